/*
 * Binds views from a TaskListFragment layout to the fragment's fields and clears them again. The
 * constructor looks up each view by id inside the given source view and assigns it. unbind nulls
 * the same fields so the fragment stops referring to those views. It must follow the constructor
 * and may run only once per binding.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;
import com.garvotia.driver.views.ClickControlLayout;
import com.garvotia.driver.views.SnapRecyclerView;

public class TaskListFragment_ViewBinding implements Unbinder {
  private TaskListFragment target;

  /**
   * The findRequired helpers throw IllegalStateException when an id is absent under source, naming
   * the quoted field in the message; the AsType variants also fail when the view has another
   * class. Views bound before a failing lookup stay assigned.
   */
  public TaskListFragment_ViewBinding(TaskListFragment target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.tasks_layout, "field 'mLayout'", ClickControlLayout.class);
    target.mDimmer = Utils.findRequiredView(source, R.id.dimmer, "field 'mDimmer'");
    target.mSpinner = Utils.findRequiredView(source, R.id.spinner, "field 'mSpinner'");
    target.mAvailabilityBanner = Utils.findRequiredViewAsType(source, R.id.availability_banner, "field 'mAvailabilityBanner'", CardView.class);
    target.mTaskList = Utils.findRequiredViewAsType(source, R.id.tasks_list, "field 'mTaskList'", SnapRecyclerView.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'mFooter'", FrameLayout.class);
    target.mMapRoute = Utils.findRequiredViewAsType(source, R.id.map_route, "field 'mMapRoute'", TextView.class);
    target.mActiveDeliveries = Utils.findRequiredViewAsType(source, R.id.active_deliveries, "field 'mActiveDeliveries'", TextView.class);
    target.emergencyBanner = Utils.findRequiredViewAsType(source, R.id.emergencyBanner, "field 'emergencyBanner'", CardView.class);
    // message and moreInfo are looked up across the whole source hierarchy, not inside
    // emergencyBanner, so the first matching view found under source is the one bound.
    target.emergencyBannerMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'emergencyBannerMessage'", TextView.class);
    target.emergencyBannerMoreInfo = Utils.findRequiredViewAsType(source, R.id.moreInfo, "field 'emergencyBannerMoreInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mDimmer = null;
    target.mSpinner = null;
    target.mAvailabilityBanner = null;
    target.mTaskList = null;
    target.mFooter = null;
    target.mMapRoute = null;
    target.mActiveDeliveries = null;
    target.emergencyBanner = null;
    target.emergencyBannerMessage = null;
    target.emergencyBannerMoreInfo = null;
  }
}
