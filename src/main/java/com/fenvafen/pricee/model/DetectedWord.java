/*
 * Immutable holder for one word found in an image: its text, a thumbnail URL and an int detection
 * type (LABEL or WEBLABEL), all set once in the constructor and read through getters.
 */
package com.fenvafen.pricee.model;

/**
 * Model class for words detected in an image
 */

public class DetectedWord {
    public static final int LABEL = 1;
    public static final int WEBLABEL = 2;

    private String name;
    private String thumbUrl;
    private int detectionType;

    public DetectedWord(String name, String thumbUrl, int detectionType) {
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.detectionType = detectionType;
    }

    public int getDetectionType() {
        return detectionType;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

}
