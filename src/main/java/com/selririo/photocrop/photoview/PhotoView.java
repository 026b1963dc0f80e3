package com.selririo.photocrop.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that pans and zooms its image (PhotoViewAttacher) within the bounds it is given, and cuts out the part
 * of the image inside them.
 */
public class PhotoView extends AppCompatImageView {

    private final PhotoViewAttacher mAttacher;
    private PhotoViewAttacher.IGetImageBounds mBoundsListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttacher = new PhotoViewAttacher(this);
    }

    public void setImageBoundsListener(PhotoViewAttacher.IGetImageBounds listener) {
        mBoundsListener = listener;
        mAttacher.setImageBoundsListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // the superclass constructor sets its image before the attacher exists
        if (mAttacher != null) mAttacher.update();
    }

    /**
     * The image inside the bounds, at the image's own resolution; null without an image.
     */
    public Bitmap getCroppedImage() {
        Drawable drawable = getDrawable();
        RectF display = mAttacher.getDisplayRect();
        if (drawable == null || display == null) return null;
        Rect bounds = mBoundsListener != null ? mBoundsListener.getImageBounds() : null;
        RectF window = bounds == null || bounds.isEmpty() ? new RectF(0, 0, getWidth(), getHeight()) : new RectF(bounds);
        if (!window.intersect(display)) window.set(display);
        float scale = display.width() / drawable.getIntrinsicWidth();
        int width = Math.max(1, Math.round(window.width() / scale));
        int height = Math.max(1, Math.round(window.height() / scale));
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        canvas.translate((display.left - window.left) / scale, (display.top - window.top) / scale);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return cropped;
    }
}
