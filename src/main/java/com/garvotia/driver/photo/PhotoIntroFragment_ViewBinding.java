/*
 * Connects a PhotoIntroFragment's view fields to views in its inflated layout and clears them
 * again. ButterKnife.bind creates this binding. Its constructor looks up each id and fails with a
 * message naming the field if a view is missing or has the wrong type. unbind nulls the same four
 * fields.
 */
package com.garvotia.driver.photo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class PhotoIntroFragment_ViewBinding implements Unbinder {
  private PhotoIntroFragment target;

  @UiThread
  public PhotoIntroFragment_ViewBinding(PhotoIntroFragment target, View source) {
    this.target = target;

    target.mTopLine = Utils.findRequiredView(source, R.id.b2b_top_line, "field 'mTopLine'");
    target.mHeaderImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'mHeaderImg'", ImageView.class);
    target.mTakePhoto = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'mTakePhoto'", Button.class);
    target.mChoosePhoto = Utils.findRequiredViewAsType(source, R.id.choose_photo, "field 'mChoosePhoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoIntroFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLine = null;
    target.mHeaderImg = null;
    target.mTakePhoto = null;
    target.mChoosePhoto = null;
  }
}
