/*
 * Plain ImageView subclass with only the constructor that layout inflation calls.
 */
package com.evvelix.photoframes.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class My_Imageview extends ImageView {
    public My_Imageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
