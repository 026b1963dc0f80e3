package com.garvotia.driver.network;

import android.graphics.Bitmap;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Extend the default Android image loader to include a method to force the cache to dump an image.
 */
public class GHImageLoader extends ImageLoader {
    /**
     * The same cache given to the superclass is kept here because the base ImageCache interface
     * has no way to remove an entry.
     */
    public GHImageCache mImageCache;

    public GHImageLoader(RequestQueue queue, GHImageCache imageCache) {
        super(queue, imageCache);
        this.mImageCache = imageCache;
    }

    /**
     * Removes only the cached bitmap for this key; any request already running is left alone.
     */
    public void forceCacheDrain(String key){
        mImageCache.unCacheBitmap(key);
    }

    public interface GHImageCache extends ImageLoader.ImageCache {
        Bitmap getBitmap(String url);
        void putBitmap(String url, Bitmap bitmap);
        void unCacheBitmap(String url);
    }
}
