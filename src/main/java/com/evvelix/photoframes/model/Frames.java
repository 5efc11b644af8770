/*
 * Whole frames answer, holding its list of Frame entries.
 */
package com.evvelix.photoframes.model;

import java.util.List;

public class Frames {
    private List<Frame> frames;

    public List<Frame> getFrames() {
        return frames;
    }
}
