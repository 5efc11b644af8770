/*
 * Whole category list answer, holding its categories array.
 */
package com.evvelix.photoframes.model;

import java.util.ArrayList;

public class CategoryRoot {
    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
