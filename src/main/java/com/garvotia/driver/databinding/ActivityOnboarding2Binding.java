/*
 * Gives typed access to the activity_onboarding_2 layout: a LinearLayout root that doubles as
 * mainLayout, a CoordinatorLayout, a LoudUtilityBanner and an included toolbar wrapped in its own
 * binding. bind looks up the required children in order and stops at the first one missing. It
 * reports that view's resource name in a NullPointerException, and when all are found it builds
 * the binding. inflate inflates without attaching, optionally adds the root to the parent, then
 * calls bind.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public final class ActivityOnboarding2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LoudUtilityBanner errorUtilityBanner;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  private ActivityOnboarding2Binding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LoudUtilityBanner errorUtilityBanner,
      @NonNull LinearLayout mainLayout, @NonNull LocalcookbookToolbarBinding toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.errorUtilityBanner = errorUtilityBanner;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; adding the view is left to the next step.
    View root = inflater.inflate(R.layout.activity_onboarding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboarding2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is updated before each one, so only the first
      // missing view is reported even when several are absent.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The cast expects the view with this id to be a LoudUtilityBanner.
      id = R.id.errorUtilityBanner;
      LoudUtilityBanner errorUtilityBanner = (LoudUtilityBanner) ViewBindings.findChildViewById(rootView, R.id.errorUtilityBanner);
      if (errorUtilityBanner == null) {
        break missingId;
      }

      // mainLayout is the root itself, so it cannot be missing and no id is recorded for it.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is wrapped by its own binding class
      // rather than kept as a widget.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what the toolbar field holds.
      LocalcookbookToolbarBinding binding_toolbar = LocalcookbookToolbarBinding.bind(toolbar);

      return new ActivityOnboarding2Binding((LinearLayout) rootView, coordinatorLayout,
          errorUtilityBanner, mainLayout, binding_toolbar);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
