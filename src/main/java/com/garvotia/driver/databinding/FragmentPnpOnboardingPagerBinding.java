/*
 * Ties the onboarding pager layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which finds the back and next arrows, the dots tab strip, the
 * got-it text and the ViewPager2 by id and keeps them with the root. Callers must go through
 * inflate or bind, because the constructor is private. bind either returns a binding holding all
 * five views or throws, so every field is non-null once an instance exists.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garvotia.driver.R;

public final class FragmentPnpOnboardingPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backArrow;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final TextView gotIt;

  @NonNull
  public final TextView nextArrow;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPnpOnboardingPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backArrow, @NonNull TabLayout dots, @NonNull TextView gotIt,
      @NonNull TextView nextArrow, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.dots = dots;
    this.gotIt = gotIt;
    this.nextArrow = nextArrow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPnpOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPnpOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout's own root
    // rather than the parent. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pnp_onboarding_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPnpOnboardingPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found. Reaching the return inside the block means all five lookups
    // succeeded.
    missingId: {
      id = R.id.back_arrow;
      TextView backArrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.dots;
      TabLayout dots = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.got_it;
      TextView gotIt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      TextView nextArrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPnpOnboardingPagerBinding((ConstraintLayout) rootView, backArrow, dots,
          gotIt, nextArrow, viewPager);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout lacking
    // the dots view ends here with id set to R.id.dots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
