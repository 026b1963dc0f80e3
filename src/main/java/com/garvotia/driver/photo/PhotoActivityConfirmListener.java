/*
 * On a dialog button press, calls PhotoActivity.callApi with the activity's mTempFile. The file is
 * read at click time, not when the listener is built.
 */
package com.garvotia.driver.photo;

import android.content.DialogInterface;

public class PhotoActivityConfirmListener implements DialogInterface.OnClickListener {
    public final PhotoActivity photoActivity;

    public PhotoActivityConfirmListener(PhotoActivity photoActivity) {
        this.photoActivity = photoActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.photoActivity.callApi(this.photoActivity.mTempFile);
    }
}
