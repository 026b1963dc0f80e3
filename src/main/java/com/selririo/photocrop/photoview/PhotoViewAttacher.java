package com.selririo.photocrop.photoview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.selririo.photocrop.photoview.gestures.EclairGestureDetector;

/**
 * Pans (one finger, EclairGestureDetector) and pinch-zooms the image of an ImageView through its matrix. The image
 * always covers the bounds that IGetImageBounds gives (the crop window), or else the whole view.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener,
        ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Supplies the bounds the image is kept within, such as a crop window.
     */
    public interface IGetImageBounds {
        Rect getImageBounds();
    }

    private static final float MAX_SCALE = 4f;

    private final ImageView mImageView;
    private final EclairGestureDetector mDragDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final Matrix mMatrix = new Matrix();
    private IGetImageBounds mBoundsListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mDragDetector = new EclairGestureDetector(imageView.getContext());
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
    }

    public void setImageBoundsListener(IGetImageBounds listener) {
        mBoundsListener = listener;
        update();
    }

    /** The window the image must cover, in view pixels. */
    private RectF getBounds() {
        Rect bounds = mBoundsListener != null ? mBoundsListener.getImageBounds() : null;
        if (bounds == null || bounds.isEmpty()) return new RectF(0, 0, mImageView.getWidth(), mImageView.getHeight());
        return new RectF(bounds);
    }

    /** The image's displayed rectangle, or null without an image. */
    public RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) return null;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        return rect;
    }

    public Matrix getDisplayMatrix() {
        return mMatrix;
    }

    /** Fits a new image (or new bounds): centred on the bounds, just covering them. */
    public void update() {
        Drawable drawable = mImageView.getDrawable();
        RectF bounds = getBounds();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || bounds.isEmpty()) return;
        float scale = Math.max(bounds.width() / drawable.getIntrinsicWidth(), bounds.height() / drawable.getIntrinsicHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(bounds.centerX() - drawable.getIntrinsicWidth() * scale / 2, bounds.centerY() - drawable.getIntrinsicHeight() * scale / 2);
        mImageView.setImageMatrix(mMatrix);
    }

    /** Moves the image back so that it covers the bounds again. */
    private void checkBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) return;
        RectF bounds = getBounds();
        float dx = rect.left > bounds.left ? bounds.left - rect.left : rect.right < bounds.right ? bounds.right - rect.right : 0;
        float dy = rect.top > bounds.top ? bounds.top - rect.top : rect.bottom < bounds.bottom ? bounds.bottom - rect.bottom : 0;
        mMatrix.postTranslate(dx, dy);
        mImageView.setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        mScaleDetector.onTouchEvent(ev);
        float lastX = mDragDetector.mLastTouchX;
        float lastY = mDragDetector.mLastTouchY;
        mDragDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mScaleDetector.isInProgress()) {
            mMatrix.postTranslate(mDragDetector.mLastTouchX - lastX, mDragDetector.mLastTouchY - lastY);
            checkBounds();
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        RectF rect = getDisplayRect();
        Drawable drawable = mImageView.getDrawable();
        if (rect == null) return false;
        RectF bounds = getBounds();
        float minScale = Math.max(bounds.width() / drawable.getIntrinsicWidth(), bounds.height() / drawable.getIntrinsicHeight());
        float current = rect.width() / drawable.getIntrinsicWidth();
        float target = Math.max(minScale, Math.min(minScale * MAX_SCALE, current * detector.getScaleFactor()));
        mMatrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
        checkBounds();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // after the pass, once the bounds' own view (laid out after this one) has its size
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) v.post(this::update);
    }
}
