/*
 * Looks up a PhotoCropFragment's photo view, crop overlay, and cancel and select labels under a
 * given root view, and stores them on the fragment. unbind nulls all four and detaches the target.
 */
package com.garvotia.driver.photo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selririo.photocrop.cropoverlay.CropOverlayView;
import com.selririo.photocrop.photoview.PhotoView;
import com.garvotia.driver.R;

public class PhotoCropFragment_ViewBinding implements Unbinder {
  public PhotoCropFragment target;

  public PhotoCropFragment_ViewBinding(PhotoCropFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout that
    // lacks any of the four views cannot be bound.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mPhotoView'", PhotoView.class);
    target.mCropOverlay = Utils.findRequiredViewAsType(source, R.id.crop_overlay, "field 'mCropOverlay'", CropOverlayView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mSelect = Utils.findRequiredViewAsType(source, R.id.select, "field 'mSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoCropFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mCropOverlay = null;
    target.mCancel = null;
    target.mSelect = null;
  }
}
