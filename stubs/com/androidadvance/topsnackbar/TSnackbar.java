// Stand-in for TopSnackbar's TSnackbar (com.androidadvance.topsnackbar, not served by any registry):
// a snackbar shown at the top of a CoordinatorLayout or FrameLayout. It does the work with plain
// views: a bar holding one message TextView (id "snackbar_text" of the app's resources), added to
// the top of the parent while SnackbarManager shows it.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class TSnackbar {

    /** Durations as Material's Snackbar counts them; a positive value is milliseconds. */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final ViewGroup mParent;
    public final SnackbarLayout mView;
    public int mDuration = LENGTH_SHORT;

    public final SnackbarManager.Callback mManagerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            if (mView.getParent() == null) {
                ViewGroup.MarginLayoutParams params;
                if (mParent instanceof CoordinatorLayout) {
                    CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.gravity = Gravity.TOP;
                    params = lp;
                } else {
                    params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
                }
                mParent.addView(mView, params);
            }
        }

        @Override
        public void dismiss() {
            mParent.removeView(mView);
        }
    };

    public TSnackbar(ViewGroup parent) {
        mParent = parent;
        mView = new SnackbarLayout(parent.getContext());
    }

    public static class SnackbarLayout extends LinearLayout {

        private final TextView mMessageView;

        public SnackbarLayout(Context context) {
            super(context);
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            mMessageView = new TextView(context);
            mMessageView.setId(context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName()));
            addView(mMessageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        public TextView getMessageView() {
            return mMessageView;
        }
    }
}
