/*
 * Binds TripOfferActivity's views and one string resource from a root view, and clears the view
 * references on unbind. Each required lookup throws an error naming the field if the id is absent
 * or the view has a different type.
 */
package com.garvotia.driver.offer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garvotia.driver.R;

public class TripOfferActivity_ViewBinding implements Unbinder {
  private TripOfferActivity target;

  public TripOfferActivity_ViewBinding(TripOfferActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TripOfferActivity_ViewBinding(TripOfferActivity target, View source) {
    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_layout, "field 'spinner'", FrameLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager2.class);
    target.dots = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dots'", TabLayout.class);
    target.emptyOffersView = Utils.findRequiredViewAsType(source, R.id.empty_offers, "field 'emptyOffersView'", FrameLayout.class);
    target.emptyContractorView = Utils.findRequiredViewAsType(source, R.id.empty_offers_contractor, "field 'emptyContractorView'", LinearLayout.class);
    target.emptyEmployeeView = Utils.findRequiredViewAsType(source, R.id.empty_offers_employee, "field 'emptyEmployeeView'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once from the root view's context when binding.
    target.networkErrorStr = res.getString(R.string.network_error);
  }

  @Override
  public void unbind() {
    TripOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.pager = null;
    target.dots = null;
    target.emptyOffersView = null;
    target.emptyContractorView = null;
    target.emptyEmployeeView = null;
  }
}
