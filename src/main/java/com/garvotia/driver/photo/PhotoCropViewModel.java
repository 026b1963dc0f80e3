/*
 * Holds the photo for the crop screen, either as a Uri or as a camera Bitmap, and picks the labels
 * for its two buttons by where the photo came from.
 */
package com.garvotia.driver.photo;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.garvotia.driver.R;

public class PhotoCropViewModel {
    public boolean mFromCamera;
    public Uri mPhotoUri;
    public Bitmap mBitmap;
    public String mRetakeStr;
    public String mUsePhotoStr;
    public String mCancelStr;
    public String mChooseStr;

    public PhotoCropViewModel(Resources res, Uri photoUri) {
        mPhotoUri = photoUri;
        init(res);
    }

    public PhotoCropViewModel(Resources res, Bitmap bitmap) {
        mBitmap = bitmap;
        // Only this constructor marks the source as the camera. The Uri form leaves mFromCamera
        // false and mBitmap null.
        mFromCamera = true;
        init(res);
    }

    public final void init(Resources res) {
        mRetakeStr = res.getString(R.string.retake);
        mUsePhotoStr = res.getString(R.string.use_photo);
        mCancelStr = res.getString(R.string.cancel);
        mChooseStr = res.getString(R.string.choose);
    }

    public String getCancelString() {
        // For a camera photo the cancel button reads retake and the select button reads use photo.
        // Otherwise they read cancel and choose.
        return mFromCamera ? mRetakeStr : mCancelStr;
    }

    public String getSelectString() {
        return mFromCamera ? mUsePhotoStr : mChooseStr;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public Uri getPhotoUri() {
        return mPhotoUri;
    }
}
