package com.selririo.photocrop.cropoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.selririo.photocrop.cropoverlay.edge.Edge;
import com.selririo.photocrop.cropoverlay.utils.PaintUtil;
import com.selririo.photocrop.photoview.PhotoViewAttacher;

/**
 * A square crop window in the middle of the view, a margin in from its shorter side, with the rest dimmed. The window's
 * edges are the Edge coordinates, which it gives as the image bounds.
 */
public class CropOverlayView extends View implements PhotoViewAttacher.IGetImageBounds {

    private static final float MARGIN_DP = 16;

    private final Paint mBorderPaint;
    private final int mDimColor = Color.argb(0x99, 0, 0, 0);

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint = PaintUtil.newBorderPaint(context);
        mBorderPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h) - 2 * MARGIN_DP * getResources().getDisplayMetrics().density;
        Edge.LEFT.mCoordinate = (w - side) / 2;
        Edge.RIGHT.mCoordinate = (w + side) / 2;
        Edge.TOP.mCoordinate = (h - side) / 2;
        Edge.BOTTOM.mCoordinate = (h + side) / 2;
    }

    @Override
    public Rect getImageBounds() {
        return new Rect((int) Edge.LEFT.mCoordinate, (int) Edge.TOP.mCoordinate, (int) Edge.RIGHT.mCoordinate, (int) Edge.BOTTOM.mCoordinate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = Edge.LEFT.mCoordinate, top = Edge.TOP.mCoordinate, right = Edge.RIGHT.mCoordinate, bottom = Edge.BOTTOM.mCoordinate;
        Paint dim = new Paint();
        dim.setColor(mDimColor);
        canvas.drawRect(0, 0, getWidth(), top, dim);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, top, left, bottom, dim);
        canvas.drawRect(right, top, getWidth(), bottom, dim);
        canvas.drawRect(left, top, right, bottom, mBorderPaint);
    }
}
