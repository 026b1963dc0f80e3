/*
 * Binds the views of the slh_fragment_task_list layout to typed fields, so callers can reach each
 * child without repeated lookups. Both inflate overloads turn the layout into a view tree and pass
 * its root to bind. bind finds each required child by ID, wraps the nested availability banner in
 * its own binding, and builds the instance through the private constructor. Once built, the
 * binding does not change, and getRoot returns the outer FrameLayout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.views.ClickControlLayout;
import com.garvotia.driver.views.SnapRecyclerView;

public final class SlhFragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activeDeliveries;

  /**
   * Holds the binding of the included banner layout rather than a plain view, so the banner's own
   * children are reached through this object.
   */
  @NonNull
  public final SlhAvailabilityBannerBinding availabilityBanner;

  @NonNull
  public final View dimmer;

  @NonNull
  public final CardView emergencyBanner;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final TextView mapRoute;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final ClickControlLayout tasksLayout;

  @NonNull
  public final SnapRecyclerView tasksList;

  @NonNull
  public final LinearLayout tasksView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private SlhFragmentTaskListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activeDeliveries, @NonNull SlhAvailabilityBannerBinding availabilityBanner,
      @NonNull View dimmer, @NonNull CardView emergencyBanner, @NonNull FrameLayout footer,
      @NonNull TextView mapRoute, @NonNull TextView message, @NonNull TextView moreInfo,
      @NonNull ProgressBar spinner, @NonNull ClickControlLayout tasksLayout,
      @NonNull SnapRecyclerView tasksList, @NonNull LinearLayout tasksView) {
    this.rootView = rootView;
    this.activeDeliveries = activeDeliveries;
    this.availabilityBanner = availabilityBanner;
    this.dimmer = dimmer;
    this.emergencyBanner = emergencyBanner;
    this.footer = footer;
    this.mapRoute = mapRoute;
    this.message = message;
    this.moreInfo = moreInfo;
    this.spinner = spinner;
    this.tasksLayout = tasksLayout;
    this.tasksList = tasksList;
    this.tasksView = tasksView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and takes no layout parameters from a container.
   */
  @NonNull
  public static SlhFragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhFragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below so that bind always receives the
    // inflated root rather than the parent. A true attachToParent with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.slh_fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhFragmentTaskListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on failure, it still holds the ID of the view that was
    // not found.
    int id;
    // Any lookup that returns null breaks out of this block to the error path below, so the return
    // is reached only when all twelve children are found.
    missingId: {
      id = R.id.active_deliveries;
      TextView activeDeliveries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeDeliveries == null) {
        break missingId;
      }

      id = R.id.availability_banner;
      View availabilityBanner = ViewBindings.findChildViewById(rootView, id);
      if (availabilityBanner == null) {
        break missingId;
      }
      // The included banner is wrapped by its own binding as soon as it is found, before the
      // remaining lookups run.
      SlhAvailabilityBannerBinding binding_availabilityBanner = SlhAvailabilityBannerBinding.bind(availabilityBanner);

      id = R.id.dimmer;
      View dimmer = ViewBindings.findChildViewById(rootView, id);
      if (dimmer == null) {
        break missingId;
      }

      id = R.id.emergencyBanner;
      CardView emergencyBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emergencyBanner == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.map_route;
      TextView mapRoute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapRoute == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      TextView moreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tasks_layout;
      ClickControlLayout tasksLayout = (ClickControlLayout) ViewBindings.findChildViewById(rootView, id);
      if (tasksLayout == null) {
        break missingId;
      }

      id = R.id.tasks_list;
      SnapRecyclerView tasksList = (SnapRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tasksList == null) {
        break missingId;
      }

      id = R.id.tasks_view;
      LinearLayout tasksView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tasksView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so passing a view of another type to bind throws
      // ClassCastException even when every child exists.
      return new SlhFragmentTaskListBinding((FrameLayout) rootView, activeDeliveries,
          binding_availabilityBanner, dimmer, emergencyBanner, footer, mapRoute, message, moreInfo,
          spinner, tasksLayout, tasksList, tasksView);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/message, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
