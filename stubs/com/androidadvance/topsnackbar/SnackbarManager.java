// Stand-in for TopSnackbar's SnackbarManager (com.androidadvance.topsnackbar, not served by any
// registry): shows one snackbar at a time and dismisses it when its duration is up.
package com.androidadvance.topsnackbar;

public class SnackbarManager {

    public interface Callback {
        void show();

        void dismiss();
    }

    private static SnackbarManager sInstance;

    private Callback mCurrent;

    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            if (mCurrent != null) {
                mCurrent.dismiss();
                mCurrent = null;
            }
        }
    };

    public static synchronized SnackbarManager getInstance() {
        if (sInstance == null) {
            sInstance = new SnackbarManager();
        }
        return sInstance;
    }

    public void show(int duration, Callback callback) {
        TSnackbar.sHandler.removeCallbacks(mTimeout);
        if (mCurrent != null && mCurrent != callback) {
            mCurrent.dismiss();
        }
        mCurrent = callback;
        callback.show();
        if (duration == TSnackbar.LENGTH_INDEFINITE) {
            return;
        }
        long millis = duration > 0 ? duration : duration == TSnackbar.LENGTH_LONG ? 2750 : 1500;
        TSnackbar.sHandler.postDelayed(mTimeout, millis);
    }
}
