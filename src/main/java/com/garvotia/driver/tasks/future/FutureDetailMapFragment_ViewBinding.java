/*
 * Binds the fragment's map stub and its center and navigate buttons from the inflated layout using
 * ButterKnife, and clears them again on unbind. The constructor fails if any of the three ids is
 * missing from the source view. unbind nulls the same fields and may run only once per binding.
 */
package com.garvotia.driver.tasks.future;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class FutureDetailMapFragment_ViewBinding implements Unbinder {
  private FutureDetailMapFragment target;

  public FutureDetailMapFragment_ViewBinding(FutureDetailMapFragment target,
      View source) {
    this.target = target;

    // This binds a ViewStub, not the map itself. The fragment has to inflate the stub before any
    // real map view exists.
    target.mMapViewStub = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapViewStub'", ViewStub.class);
    target.mCenterBtn = Utils.findRequiredView(source, R.id.center_btn, "field 'mCenterBtn'");
    target.mNavigateBtn = Utils.findRequiredView(source, R.id.navigate_btn, "field 'mNavigateBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FutureDetailMapFragment target = this.target;
    // A second call finds the target already null and throws. Each binding therefore must be
    // paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapViewStub = null;
    target.mCenterBtn = null;
    target.mNavigateBtn = null;
  }
}
