/*
 * Cancels the dialog on a button press, which fires any OnCancelListener the dialog has, such as
 * PhotoActivityCancelListener.
 */
package com.garvotia.driver.photo;

import android.content.DialogInterface;

public class PhotoActivityDismissListener implements DialogInterface.OnClickListener {
    public PhotoActivityDismissListener(PhotoActivity photoActivity) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
