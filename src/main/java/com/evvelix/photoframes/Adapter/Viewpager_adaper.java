/*
 * Supplies one ViewPager page per category, titled with the category name. Each page inflates
 * item_raw, starts a banner ad and sends its own asynchronous frames request for that category.
 * When the response arrives, the page's RecyclerView gets a Frame_adpater, the progress bar is
 * hidden and the category banner image is loaded. Each page's key object is its inflated view, so
 * the adapter keeps no page list and just removes views from the container when the pager discards
 * them.
 */
package com.evvelix.photoframes.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evvelix.photoframes.R;
import com.evvelix.photoframes.Retrofit.RetrofitClient;
import com.evvelix.photoframes.model.Category;
import com.evvelix.photoframes.model.Frame;
import com.evvelix.photoframes.model.Frames;
import com.evvelix.photoframes.utils.My_Imageview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Viewpager_adaper extends PagerAdapter {
    private Context context;
    private ArrayList<Category> categories;
    /**
     * Every page's response callback overwrites this field, so it holds the frames of whichever
     * request finished last, not those of the page on screen.
     */
    List<Frame> frames;
    private String banner_url;

    public Viewpager_adaper(ArrayList<Category> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The views are captured as final for the network callback. That callback can run after
        // the pager has removed this page, and it then updates detached views.
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.item_raw, container, false);
        final Category category = categories.get(position);


        final RecyclerView recyclerView = layout.findViewById(R.id.recyclerview);
        final ProgressBar progressBar = layout.findViewById(R.id.progressBar);
        final My_Imageview imageView = layout.findViewById(R.id.cat_banner);
        banner_url = "http://frames-api.example/uploads/" + category.getCat_image();
        //get admob ad view
        AdView adView = layout.findViewById(R.id.adView);
        // A default request with no extra targeting. The empty onAdFailedToLoad leaves a failed ad
        // slot as it is.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }
        });


        // The category id is sent as the form field named by Const.CATEGORY_ID. Retrofit on
        // Android delivers both callbacks on the main thread, so they can touch views directly.
        RetrofitClient.getService().fetchFrames(category.getId()).enqueue(new Callback<Frames>() {
            @Override
            public void onResponse(Call<Frames> call, Response<Frames> response) {
                Frames frames1 = response.body();
                // A non-2xx status or an unparsable reply gives a null body and returns here. The
                // progress bar keeps spinning and the grid stays empty.
                if (frames1 == null) {
                    return;
                }
                frames = frames1.getFrames();
                Frame_adpater frame_adpater = new Frame_adpater(frames, context);
                recyclerView.setAdapter(frame_adpater);
                progressBar.setVisibility(View.GONE);

                  // The banner is only requested after a successful frames response, so a failed
                  // or empty fetch leaves the banner view unloaded.
                  Picasso.get().load("http://frames-api.example/uploads/" + category.getCat_image())
                  .error(R.drawable.error)
                  .placeholder(R.drawable.pholder)
                  .into(imageView);

                  Glide.with(context).load("http://frames-api.example/uploads/" + category.getCat_image())
                          .listener(new RequestListener<Drawable>() {
                              @Override
                              public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                  return false;
                              }

                              @Override
                              public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                  return false;
                              }
                          })
                           .into(imageView);

            }

            @Override
            public void onFailure(Call<Frames> call, Throwable t) {
                // Network and conversion failures end here. The spinner is hidden and the
                // throwable's message is shown briefly, with no retry.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // PagerAdapter expects instantiateItem to attach the page to the container before
        // returning the key object.
        container.addView(layout);
        return layout;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCategoryName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires item_raw's root view to be a RelativeLayout. Any other root type
        // throws ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check works because instantiateItem returns the page view itself as its key.
        return view == object;
    }




}
