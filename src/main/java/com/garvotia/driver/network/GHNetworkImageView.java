/*
 * Extends Volley's network image view so that the image at the current URL can be requested again
 * on demand. The setter overrides record the URL, loader and fallback resource ids as they pass
 * them to the parent, and forceReload reuses those values to issue a fresh request through the
 * same loader.
 */
package com.garvotia.driver.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class GHNetworkImageView extends NetworkImageView {

    /**
     * Null until setImageUrl is called; while it or mImageLoader is null, forceReload does
     * nothing.
     */
    public String mUrl;
    /**
     * Resource ids recorded by the setters below, where 0 means none is set; the custom listener
     * then leaves the current image in place on error.
     */
    public int mDefaultImageId;
    public int mErrorImageId;
    public ImageLoader mImageLoader;

    public GHNetworkImageView(Context context) {
        this(context, null);
    }

    public GHNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GHNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void forceReload() {
        if (mUrl != null && mImageLoader != null) {
            try {
                // No bitmap is taken when no drawable is set or it is not a BitmapDrawable.
                Bitmap bitmap = getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getDrawable()).getBitmap() : null;
                // Volley's stock listener shows the error image on failure, and on response shows
                // the bitmap or, while there is none yet, the default image.
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(this, mDefaultImageId, mErrorImageId);
                if (bitmap != null) {
                    // With a bitmap already on screen, this listener replaces it only when a new
                    // bitmap arrives, so the old image stays visible instead of being swapped for
                    // the default image while the request runs.
                    listener = new ImageLoader.ImageListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (mErrorImageId != 0) {
                                setImageResource(mErrorImageId);
                            }
                        }

                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            if (response.getBitmap() != null) {
                                setImageBitmap(response.getBitmap());
                            }
                        }
                    };
                }
                ImageLoader.ImageContainer newContainer = mImageLoader.get(mUrl, listener);
                setTag(newContainer);
                // On a cache hit the container already carries the bitmap, so it is shown at once.
                Bitmap newBitmap = newContainer.getBitmap();
                if (newBitmap != null) {
                    setImageBitmap(newBitmap);
                }
            } catch(Exception ex) {
                FirebaseCrashlytics.getInstance().log("Swallowing up exception loading image from url: "+ mUrl);
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    @Override
    public void setDefaultImageResId(int defaultImage) {
        super.setDefaultImageResId(defaultImage);
        mDefaultImageId = defaultImage;
    }

    @Override
    public void setErrorImageResId(int errorImage) {
        super.setErrorImageResId(errorImage);
        mErrorImageId = errorImage;
    }

    @Override
    public void setImageUrl(String url, ImageLoader imageLoader) {
        // The parent runs first, then the URL and loader are kept for forceReload.
        super.setImageUrl(url, imageLoader);
        mUrl = url;
        mImageLoader = imageLoader;
    }
}
