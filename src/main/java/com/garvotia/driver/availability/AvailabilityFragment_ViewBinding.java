/*
 * Binds five views and one string of an AvailabilityFragment from its root view, then clears the
 * view fields again on unbind. unbind may be called at most once.
 */
package com.garvotia.driver.availability;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class AvailabilityFragment_ViewBinding implements Unbinder {
  public AvailabilityFragment target;

  public AvailabilityFragment_ViewBinding(AvailabilityFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source; the quoted text names the field in
    // that error.
    target.mBarTouchArea = Utils.findRequiredView(source, R.id.bar_click_area, "field 'mBarTouchArea'");
    target.mBar = Utils.findRequiredView(source, R.id.bar, "field 'mBar'");
    // The AsType lookups also cast, so a view of the wrong class fails here instead of later.
    target.mButtonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainer'", RelativeLayout.class);
    target.mSliderPointImageView = Utils.findRequiredViewAsType(source, R.id.slider_point, "field 'mSliderPointImageView'", ImageView.class);
    target.mSliderSpinnerView = Utils.findRequiredView(source, R.id.slider_spinner, "field 'mSliderSpinnerView'");

    Context context = source.getContext();
    Resources resources = context.getResources();

    // Resolved once from the source view's resources; unbind clears only the five view fields and
    // leaves this string in place.
    target.mClockInOutErrorMsg = resources.getString(R.string.clock_in_out_error);
  }

  @Override
  public void unbind() {
    AvailabilityFragment target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared, so this binding no
    // longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTouchArea = null;
    target.mBar = null;
    target.mButtonContainer = null;
    target.mSliderPointImageView = null;
    target.mSliderSpinnerView = null;
  }
}
