package com.solrero.namaz.models;

/**
 * One entry of the home grid: heading, sub-heading and drawable id.
 */
public class ModelGrid {
    String heading;
    String subHeading;
    int imageId;

    public ModelGrid(String heading, String subHeading, int imageId) {
        this.heading = heading;
        this.subHeading = subHeading;
        this.imageId = imageId;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public int getImageId() {
        return imageId;
    }
}
