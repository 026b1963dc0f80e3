/*
 * Binds views from a fragment's layout to its fields and clears them again. The constructor looks
 * up every view by id in the given root. It fails as soon as one is missing or has the wrong type.
 * unbind nulls the same fields once, so the fragment stops holding views after its view is gone.
 */
package com.garvotia.driver.tasks.future;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;
import com.garvotia.driver.views.GHTabLayout;
import com.garvotia.driver.views.ResizeViewPager;

public class FutureTaskDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; null once unbind has run, which marks the bindings as cleared.
   */
  private FutureTaskDetailsFragment target;

  /**
   * Must run on the UI thread after the layout is inflated, with source as the root that contains
   * every id below.
   */
  @UiThread
  public FutureTaskDetailsFragment_ViewBinding(FutureTaskDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view is not an ImageView.
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.call_icon, "field 'phoneImg'", ImageView.class);
    target.navigateImg = Utils.findRequiredViewAsType(source, R.id.navigate, "field 'navigateImg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", GHTabLayout.class);
    target.tabsPager = Utils.findRequiredViewAsType(source, R.id.tabs_pager, "field 'tabsPager'", ResizeViewPager.class);
    target.problemText = Utils.findRequiredViewAsType(source, R.id.problem_text, "field 'problemText'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Bound as a plain View with no type check, since only the id lookup is required.
    target.taskCardView = Utils.findRequiredView(source, R.id.task_card, "field 'taskCardView'");
    target.mapViewContainer = Utils.findRequiredViewAsType(source, R.id.map_view_container, "field 'mapViewContainer'", FrameLayout.class);
    target.streetAddress = Utils.findRequiredViewAsType(source, R.id.task_address_street, "field 'streetAddress'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.dimmer = Utils.findRequiredView(source, R.id.dimmer, "field 'dimmer'");
    // Bound as an untyped View, although the field name suggests text.
    target.deliveryDayText = Utils.findRequiredView(source, R.id.delivery_day_text, "field 'deliveryDayText'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FutureTaskDetailsFragment target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before clearing the fields, so this binder no longer holds the
    // fragment.
    this.target = null;

    target.phoneImg = null;
    target.navigateImg = null;
    target.tabLayout = null;
    target.tabsPager = null;
    target.problemText = null;
    target.scrollView = null;
    target.taskCardView = null;
    target.mapViewContainer = null;
    target.streetAddress = null;
    target.spinner = null;
    target.dimmer = null;
    target.deliveryDayText = null;
  }
}
