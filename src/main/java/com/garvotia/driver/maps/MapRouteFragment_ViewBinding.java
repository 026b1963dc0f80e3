/*
 * Finds the three views of MapRouteFragment by id in the inflated layout and assigns them to its
 * fields, and unbind sets those fields back to null. A missing view throws, and the message names
 * the field.
 */
package com.garvotia.driver.maps;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class MapRouteFragment_ViewBinding implements Unbinder {
  private MapRouteFragment target;

  @UiThread
  public MapRouteFragment_ViewBinding(MapRouteFragment target, View source) {
    this.target = target;

    target.mMapViewStub = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapViewStub'", ViewStub.class);
    target.mCenterBtn = Utils.findRequiredView(source, R.id.center_btn, "field 'mCenterBtn'");
    target.mNavigateBtn = Utils.findRequiredView(source, R.id.navigate_btn, "field 'mNavigateBtn'");
  }

  @Override
  public void unbind() {
    MapRouteFragment target = this.target;
    // A second unbind fails because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapViewStub = null;
    target.mCenterBtn = null;
    target.mNavigateBtn = null;
  }
}
