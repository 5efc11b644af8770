/*
 * Launch screen that requests the category list once in onCreate and, when the answer arrives,
 * gives the ViewPager an adapter with one page per category. viewPager is set before the call is
 * enqueued because onResponse uses it. Failures only show a toast with the error message.
 */
package com.evvelix.photoframes.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.evvelix.photoframes.Adapter.Viewpager_adaper;
import com.evvelix.photoframes.R;
import com.evvelix.photoframes.Retrofit.RetrofitClient;
import com.evvelix.photoframes.model.CategoryRoot;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends Activity implements Callback<CategoryRoot> {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewpager);
        RetrofitClient.getService().fetchCategory().enqueue(this);
    }

    @Override
    public void onResponse(Call<CategoryRoot> call, Response<CategoryRoot> response) {
        // Non-2xx answers have no body, so they leave the pager without pages.
        if (response.body() != null) {
            viewPager.setAdapter(new Viewpager_adaper(response.body().getCategories(), this));
        }
    }

    @Override
    public void onFailure(Call<CategoryRoot> call, Throwable t) {
        Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
