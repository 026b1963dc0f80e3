/*
 * Binds a PhotoFragment's camera screen. The spinner, camera preview, cancel label, capture
 * button, camera switch and flash toggle are found under the root view and stored on the fragment,
 * and unbind clears all six.
 */
package com.garvotia.driver.photo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;
import com.garvotia.driver.views.CameraView;
import com.garvotia.driver.views.CheckableImageView;

public class PhotoFragment_ViewBinding implements Unbinder {
  public PhotoFragment target;

  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    target.mSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.spinner_layout, "field 'mSpinnerLayout'", FrameLayout.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mCameraView'", CameraView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mCaptureButton = Utils.findRequiredViewAsType(source, R.id.capture_button, "field 'mCaptureButton'", ImageView.class);
    target.mSwitchCamera = Utils.findRequiredViewAsType(source, R.id.switch_camera, "field 'mSwitchCamera'", ImageView.class);
    // mFlash must be a CheckableImageView. The lookup throws if the view at that id is a plain
    // ImageView or any other type.
    target.mFlash = Utils.findRequiredViewAsType(source, R.id.flash, "field 'mFlash'", CheckableImageView.class);
  }

  @Override
  public void unbind() {
    PhotoFragment target = this.target;
    // A second unbind throws instead of passing quietly, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerLayout = null;
    target.mCameraView = null;
    target.mCancel = null;
    target.mCaptureButton = null;
    target.mSwitchCamera = null;
    target.mFlash = null;
  }
}
