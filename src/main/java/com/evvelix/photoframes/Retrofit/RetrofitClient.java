/*
 * Builds a new Retrofit instance on every call, resolving paths against Const.BASE_URL and parsing
 * JSON bodies with Gson.
 */
package com.evvelix.photoframes.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static RetrofitService getService() {
        return new Retrofit.Builder()
                .baseUrl(Const.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitService.class);
    }
}
