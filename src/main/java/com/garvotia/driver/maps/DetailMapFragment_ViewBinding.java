/*
 * Connects the fragment's three view fields to views found by id in the inflated layout, and
 * clears them again in unbind.
 */
package com.garvotia.driver.maps;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class DetailMapFragment_ViewBinding implements Unbinder {
  private DetailMapFragment target;

  public DetailMapFragment_ViewBinding(DetailMapFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and its message names the field given in the
    // string.
    target.mMapViewStub = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapViewStub'", ViewStub.class);
    target.mCenterBtn = Utils.findRequiredView(source, R.id.center_btn, "field 'mCenterBtn'");
    target.mNavigateBtn = Utils.findRequiredView(source, R.id.navigate_btn, "field 'mNavigateBtn'");
  }

  @Override
  public void unbind() {
    DetailMapFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapViewStub = null;
    target.mCenterBtn = null;
    target.mNavigateBtn = null;
  }
}
