/*
 * One category entry from the category list answer; the fields carry its id, name and image
 * values.
 */
package com.evvelix.photoframes.model;

public class Category {
    private String id;
    private String categoryName;
    private String cat_image;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCat_image() {
        return cat_image;
    }
}
