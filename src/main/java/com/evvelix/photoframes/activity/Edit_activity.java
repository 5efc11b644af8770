/*
 * Shows one frame: Glide loads the URL passed as the imageUrl extra into the My_Imageview of the
 * frames_raw layout.
 */
package com.evvelix.photoframes.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.evvelix.photoframes.R;
import com.evvelix.photoframes.utils.My_Imageview;

public class Edit_activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frames_raw);
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into((My_Imageview) findViewById(R.id.my_imageview));
    }
}
