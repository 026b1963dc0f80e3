/*
 * Marker type for preview callbacks; FrameLoader casts it to MiSnapCamera.
 */
package com.lanlazo.misnap.camera;

public interface PreviewCallback {
}
