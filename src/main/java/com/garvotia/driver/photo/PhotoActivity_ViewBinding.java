/*
 * Binds PhotoActivity's spinner layout from its view tree and its avatar size from resources, and
 * clears the view reference on unbind.
 */
package com.garvotia.driver.photo;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  public PhotoActivity target;

  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // With no view given, it looks up views under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    target.mSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.spinner_layout, "field 'mSpinnerLayout'", FrameLayout.class);
    Resources res = source.getContext().getResources();
    target.mAvatarLen = res.getInteger(R.integer.driver_photo_width_height);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mAvatarLen is a plain int and keeps its value. Only the view reference is dropped.
    target.mSpinnerLayout = null;
  }
}
