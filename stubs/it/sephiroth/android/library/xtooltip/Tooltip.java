// Stand-in for xtooltip's Tooltip (it.sephiroth.android.library.xtooltip, not served by any
// registry): a text bubble shown beside an anchor view. It does the work with a PopupWindow holding
// a TextView styled by the builder's style (no arrow is drawn and no overlay is shown).
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private final PopupWindow popup;
    private final TextView textView;
    private final int offsetX;
    private final int offsetY;

    private Tooltip(Builder builder) {
        textView = new TextView(builder.context, null, 0, builder.styleId);
        textView.setText(builder.text);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        ClosePolicy policy = builder.closePolicy;
        if (policy.outside) {
            popup.setOutsideTouchable(true);
            popup.setFocusable(policy.consume);
        }
        if (policy.inside) {
            textView.setOnClickListener(v -> dismiss());
        }
    }

    public void show(View anchor, Gravity gravity, boolean fitToScreen) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = textView.getMeasuredWidth();
        int h = textView.getMeasuredHeight();
        int x = location[0] + offsetX;
        int y = location[1] + offsetY;
        switch (gravity) {
            case TOP:
                x += (anchor.getWidth() - w) / 2;
                y -= h;
                break;
            case BOTTOM:
                x += (anchor.getWidth() - w) / 2;
                y += anchor.getHeight();
                break;
            case LEFT:
                x -= w;
                y += (anchor.getHeight() - h) / 2;
                break;
            case RIGHT:
                x += anchor.getWidth();
                y += (anchor.getHeight() - h) / 2;
                break;
            default:
                x += (anchor.getWidth() - w) / 2;
                y += (anchor.getHeight() - h) / 2;
        }
        if (fitToScreen) {
            int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
            x = Math.max(0, Math.min(x, screenWidth - w));
            y = Math.max(0, y);
        }
        popup.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder {

        private final Context context;
        private CharSequence text;
        private int styleId;
        private int maxWidth;
        private int offsetX;
        private int offsetY;
        private ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            offsetX = xoff;
            offsetY = yoff;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder arrow(boolean value) {
            return this;
        }

        public Builder styleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            this.closePolicy = policy;
            return this;
        }

        public Builder overlay(boolean value) {
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
