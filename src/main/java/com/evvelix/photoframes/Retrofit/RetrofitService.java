/*
 * Declares two server endpoints: a category's frames, sent as a form-encoded POST, and the
 * category list, fetched with GET.
 */
package com.evvelix.photoframes.Retrofit;

import com.evvelix.photoframes.model.CategoryRoot;
import com.evvelix.photoframes.model.Frames;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RetrofitService {
    @FormUrlEncoded
    @POST(Const.FRAMES)
    Call<Frames> fetchFrames(@Field(Const.CATEGORY_ID) String id);



    @GET("category.php")
    Call<CategoryRoot> fetchCategory();
}
