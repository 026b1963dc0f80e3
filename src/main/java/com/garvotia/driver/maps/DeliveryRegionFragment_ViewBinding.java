/*
 * Looks up four views in the given root view and stores them in the fragment's fields; unbind sets
 * those fields to null so the fragment stops holding the views.
 */
package com.garvotia.driver.maps;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class DeliveryRegionFragment_ViewBinding implements Unbinder {
  private DeliveryRegionFragment target;

  public DeliveryRegionFragment_ViewBinding(DeliveryRegionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type; the quoted field name
    // goes into that error message.
    target.mMapViewStub = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapViewStub'", ViewStub.class);
    target.mCenterBtn = Utils.findRequiredView(source, R.id.center_btn, "field 'mCenterBtn'");
    target.errorBanner = Utils.findRequiredViewAsType(source, R.id.error_banner, "field 'errorBanner'", TextView.class);
    target.expandedDeliveryRegionReminder = Utils.findRequiredViewAsType(source, R.id.expandedDeliveryRegionReminder, "field 'expandedDeliveryRegionReminder'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryRegionFragment target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapViewStub = null;
    target.mCenterBtn = null;
    target.errorBanner = null;
    target.expandedDeliveryRegionReminder = null;
  }
}
