/*
 * Static helpers for views and the display: reading theme and window sizes, converting dp to
 * pixels, checking orientation and rotation, detaching or swapping a view within its parent, and
 * building bulleted text. Each method stands alone, and none keeps state between calls.
 */
package com.garvotia.driver.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class ViewHelper {
    private ViewHelper() {
        throw new AssertionError();
    }

    public static int actionBarHeightPx(Context context) {
        // get action bar height
        TypedArray abStyled = context.getTheme().obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
        // Falls back to 0 if the theme lacks the attribute, and the cast drops fractional pixels.
        int actionBarHeightPx = (int) abStyled.getDimension(0, 0);
        // The styled array must be recycled once it has been read.
        abStyled.recycle();

        return actionBarHeightPx;
    }

    /**
     * Each line is trimmed, ended with a newline and appended to one styled sequence; an empty
     * array returns an empty string.
     */
    public static CharSequence bulletize(String[] lines, final String bulletPoint) {
        CharSequence bulletizedLines = "";
        for(String line : lines) {
            line = line.trim();

            SpannableString bulletizedLine = new SpannableString(line + "\n");
            // The span indents the line by 40 pixels. On the paragraph's first line only, it draws
            // the bullet and a space at x 0 on the baseline. The paint is switched to fill and
            // then restored, so later text drawing keeps its style. The span covers the trimmed
            // text, not the added newline.
            bulletizedLine.setSpan(new LeadingMarginSpan() {
                public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
                    if(!first)
                        return;

                    Paint.Style style = p.getStyle();
                    p.setStyle(Paint.Style.FILL);
                    c.drawText(bulletPoint + " ", 0, baseline, p);
                    p.setStyle(style);
                }

                public int getLeadingMargin(boolean first) {
                    return 40;
                }
            }, 0, line.length(), 0);

            bulletizedLines = TextUtils.concat(bulletizedLines, bulletizedLine);
        }

        return bulletizedLines;
    }

    public static int dpToPixels(int dp, DisplayMetrics displayMetrics) {
        // The cast truncates, so 10 dp at density 1.5 gives 15 px, and 3 dp gives 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static void removeView(View view) {
        ViewGroup parentView = (ViewGroup) view.getParent();
        if(parentView != null) {
            parentView.removeView(view);
        }
    }

    /**
     * The index is read before removal so the new view takes the old one's place. newView is
     * detached first because a view that still has a parent cannot be added. Nothing happens if
     * currentView has no parent.
     */
    public static void replaceView(View currentView, View newView) {
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if(parent == null) {
            return;
        }

        int viewIndex = parent.indexOfChild(currentView);
        removeView(currentView);
        removeView(newView);
        parent.addView(newView, viewIndex);
    }

    public static int screenRotationInDegrees(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();

        // Any unrecognized rotation value is treated as 0 degrees.
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
            default:
                return 0;

            case Surface.ROTATION_90:
                return 90;

            case Surface.ROTATION_180:
                return 180;

            case Surface.ROTATION_270:
                return 270;
        }
    }

    public static int statusBarHeightPx(Window window) {
        Rect rectangle = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

        // Takes the top of the window's visible display frame as the status bar height.
        return rectangle.top;
    }
}
