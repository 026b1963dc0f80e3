/*
 * Marker type for picture callbacks; FrameLoader casts it to MiSnapCamera.
 */
package com.lanlazo.misnap.camera;

public interface PictureCallback {
}
