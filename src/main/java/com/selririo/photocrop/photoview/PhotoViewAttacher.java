package com.selririo.photocrop.photoview;

import android.graphics.Rect;

public class PhotoViewAttacher {

    /**
     * Supplies the bounds the image is kept within, such as a crop window.
     */
    public interface IGetImageBounds {
        Rect getImageBounds();
    }
}
