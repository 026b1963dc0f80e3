/*
 * Immutable width and height pair that is compared by value.
 */
package com.lanlazo.misnap.camera;

public final class CameraSize {
    public final int width;
    public final int height;

    public CameraSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Equal when obj is a CameraSize with the same width and height; null fails the instanceof
     * test.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof CameraSize)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        final CameraSize other = (CameraSize) obj;
        return (other.width == width && other.height == height) ? true : false;
    }
}
