/*
 * Marker interface with no methods; CameraWrapper casts instances to CameraManager.
 */
package com.lanlazo.misnap.camera;

public interface AutoFocusCallback {
}
