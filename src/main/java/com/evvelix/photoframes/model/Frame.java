/*
 * One frame entry of the frames answer: its name and thumbnail.
 */
package com.evvelix.photoframes.model;

public class Frame {
    private String name;
    private String thumb;

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
