/*
 * Wraps an inflated deliveries view tree whose root is a LinearLayout, giving typed access to its
 * coordinator layout, its drawer layout and a nested toolbar binding. Both inflate overloads
 * funnel into bind, which looks up each required child and fails fast with the missing view's
 * resource name. The instance only holds these references and keeps no other state.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public final class SlhActivityDeliveriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  private SlhActivityDeliveriesBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout mainLayout, @NonNull LocalcookbookToolbarBinding toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhActivityDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhActivityDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so the parent only supplies layout parameters;
    // attaching happens below instead, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.slh_activity_deliveries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhActivityDeliveriesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.coordinator_layout;
      // Lookups run in this order and id is reassigned before each one, so after a break it holds
      // the first view not found, which is what the exception reports.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // mainLayout is the root itself cast to LinearLayout, not a looked-up child, so it and
      // getRoot() return the same view; a root of another type throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to its own binding, which checks that layout's children in
      // turn.
      LocalcookbookToolbarBinding binding_toolbar = LocalcookbookToolbarBinding.bind(toolbar);

      return new SlhActivityDeliveriesBinding((LinearLayout) rootView, coordinatorLayout,
          drawerLayout, mainLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
