/*
 * Binds the activity_trip_offers layout, whose root is a RelativeLayout, to typed fields: a
 * TabLayout named dots, the empty_offers FrameLayout, two LinearLayouts for contractor and
 * employee empty states, a ViewPager2, a progress spinner, a spinner layout and an included
 * toolbar. inflate builds the tree and hands its root to bind. bind looks up the eight children in
 * a fixed order, stops at the first missing one and throws a NullPointerException naming it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

@SuppressWarnings("unused")
public final class ActivityTripOffersBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind's final cast needs the layout root to be a RelativeLayout
   * or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final FrameLayout emptyOffers;

  @NonNull
  public final LinearLayout emptyOffersContractor;

  @NonNull
  public final LinearLayout emptyOffersEmployee;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final FrameLayout spinnerLayout;

  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  private ActivityTripOffersBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout dots,
      @NonNull FrameLayout emptyOffers, @NonNull LinearLayout emptyOffersContractor,
      @NonNull LinearLayout emptyOffersEmployee, @NonNull ViewPager2 pager,
      @NonNull ProgressBar progressSpinner, @NonNull FrameLayout spinnerLayout,
      @NonNull LocalcookbookToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dots = dots;
    this.emptyOffers = emptyOffers;
    this.emptyOffersContractor = emptyOffersContractor;
    this.emptyOffersEmployee = emptyOffersEmployee;
    this.pager = pager;
    this.progressSpinner = progressSpinner;
    this.spinnerLayout = spinnerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; when
    // attachToParent is true the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_trip_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets every failed lookup leave with one break to a single throw, with id holding
    // the last id tried.
    missingId: {
      // Lookup order is dots, empty_offers, empty_offers_contractor, empty_offers_employee, pager,
      // progress_spinner, spinner_layout, toolbar, and when several views are absent only the
      // earliest is reported.
      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.empty_offers;
      FrameLayout emptyOffers = ViewBindings.findChildViewById(rootView, id);
      if (emptyOffers == null) {
        break missingId;
      }

      id = R.id.empty_offers_contractor;
      LinearLayout emptyOffersContractor = ViewBindings.findChildViewById(rootView, id);
      if (emptyOffersContractor == null) {
        break missingId;
      }

      id = R.id.empty_offers_employee;
      LinearLayout emptyOffersEmployee = ViewBindings.findChildViewById(rootView, id);
      if (emptyOffersEmployee == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      FrameLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is checked for presence first, then wrapped in its own binding type,
      // which the toolbar field holds.
      LocalcookbookToolbarBinding binding_toolbar = LocalcookbookToolbarBinding.bind(toolbar);

      return new ActivityTripOffersBinding((RelativeLayout) rootView, dots, emptyOffers,
          emptyOffersContractor, emptyOffersEmployee, pager, progressSpinner, spinnerLayout,
          binding_toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // id/pager when the pager is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
