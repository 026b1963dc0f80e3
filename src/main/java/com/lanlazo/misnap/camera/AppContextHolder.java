package com.lanlazo.misnap.camera;

import android.content.Context;

/**
 * Holds the application context, which CameraWrapper asks whether the device has a camera.
 */
public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(final Context context) {
        appContext = context.getApplicationContext();
    }
}
