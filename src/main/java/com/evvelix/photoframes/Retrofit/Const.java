/*
 * Server base address, endpoint and form field name for Retrofit.
 */
package com.evvelix.photoframes.Retrofit;

public interface Const {
     String CATEGORY_ID = "category";
     String BASE_URL = "http://frames-api.example/";
     String FRAMES = "frames.php";
}
