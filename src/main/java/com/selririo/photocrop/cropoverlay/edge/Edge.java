package com.selririo.photocrop.cropoverlay.edge;

/**
 * The four edges of the crop window; each holds its coordinate in view pixels.
 */
public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    public float mCoordinate;
}
