package com.selririo.photocrop.cropoverlay.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

public class PaintUtil {

    /**
     * An anti-aliased 3dp stroke for the crop window's border.
     */
    public static Paint newBorderPaint(Context context) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()));
        return paint;
    }
}
