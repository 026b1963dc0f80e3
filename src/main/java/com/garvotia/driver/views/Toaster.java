/*
 * Shows short or long toasts from a plain string or a string resource id, using the context given
 * at construction. Each call builds and shows a new Toast.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    /**
     * The same context is used for every toast this object shows, for as long as the object lives.
     */
    private Context mContext;

    public Toaster(Context context) {
        mContext = context;
    }

    private Toast buildToast(String text, int duration) {
        return Toast.makeText(mContext, text, duration);
    }

    public void showLongToast(String text) {
        buildToast(text, Toast.LENGTH_LONG).show();
    }

    public void showToast(String text) {
        buildToast(text, Toast.LENGTH_SHORT).show();
    }

    private Toast buildToast(int stringId, int duration) {
        return Toast.makeText(mContext, stringId, duration);
    }

    public void showLongToast(int stringId) {
        buildToast(stringId, Toast.LENGTH_LONG).show();
    }

    public void showToast(int stringId) {
        buildToast(stringId, Toast.LENGTH_SHORT).show();
    }

}
