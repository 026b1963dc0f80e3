/*
 * Clears PhotoActivity's mUploading flag whenever a dialog it listens to is cancelled, including a
 * cancel made through dialog.cancel().
 */
package com.garvotia.driver.photo;

import android.content.DialogInterface;

public class PhotoActivityCancelListener implements DialogInterface.OnCancelListener {
    public final PhotoActivity photoActivity;

    public PhotoActivityCancelListener(PhotoActivity photoActivity) {
        this.photoActivity = photoActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.photoActivity.mUploading = false;
    }
}
