/*
 * Declares the data-binding class for activity_offer: public fields for its coordinator layout,
 * map cell, toolbar and three included layouts, plus an OfferState variable whose setter a
 * subclass must supply. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The binding
 * component is null unless a deprecated overload is given one.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.global.model.OfferState;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public abstract class ActivityOfferBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final IncludeOfferDetailsBinding detailsCell;

  @NonNull
  public final FrameLayout mapCell;

  @NonNull
  public final IncludeNoOffersContractorBinding noOffersContractor;

  @NonNull
  public final IncludeNoOffersEmployeeBinding noOffersEmployee;

  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  /**
   * Written by the subclass's setState; getState only reads it back and returns null until a state
   * is given.
   */
  public OfferState mState;

  public ActivityOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, IncludeOfferDetailsBinding detailsCell,
      FrameLayout mapCell, IncludeNoOffersContractorBinding noOffersContractor,
      IncludeNoOffersEmployeeBinding noOffersEmployee,
      LocalcookbookToolbarBinding toolbar) {
    // _localFieldCount tells the base class how many observed local fields to track, and the
    // subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.detailsCell = detailsCell;
    this.mapCell = mapCell;
    this.noOffersContractor = noOffersContractor;
    this.noOffersEmployee = noOffersEmployee;
    this.toolbar = toolbar;
  }

  public abstract void setState(@Nullable OfferState state);

  @Nullable
  public OfferState getState() {
    return mState;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null component, which inflates with no parent
    // and no attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding created for activity_offer is of this type.
    return (ActivityOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offer, null, false, component);
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View view) {
    // Same as the two-argument form with no binding component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and that view must come from activity_offer.
    return (ActivityOfferBinding)ViewDataBinding.bind(component, view, R.layout.activity_offer);
  }
}
