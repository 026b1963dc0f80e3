/*
 * Declares the view fields and the state variable for the maximum drop-off distance screen, and
 * leaves the binding work to a concrete subclass. The static inflate and bind methods go through
 * ViewDataBinding, which resolves the layout to its binding class and returns it cast to this
 * type. Callers then push a MaximumDropoffDistanceState through setState. The subclass reads
 * mState on each rebind to control the visibility and enabled state of the banners, save button,
 * spinner and fetch error panel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public abstract class FragmentMaximumDropoffDistanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorModalBody;

  @NonNull
  public final TextView errorModalTitle;

  @NonNull
  public final LinearLayout fetchErrorScreen;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final MaterialButton gotitButton;

  @NonNull
  public final LoudUtilityBanner infoBanner;

  @NonNull
  public final MaterialTextView mainCopyDetail;

  @NonNull
  public final LinearLayout parentBody;

  @NonNull
  public final ScrollView primaryView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView redCross;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final CoordinatorLayout snackBarCoordinatorLayout;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final MaterialTextView tagLine;

  @NonNull
  public final LoudUtilityBanner utilityBanner;

  /**
   * The last state handed to setState. It stays null until one is set, and getState simply returns
   * it. A null state is bound as no unsaved changes, no metadata mismatch and no stage.
   */
  public MaximumDropoffDistanceState mState;

  public FragmentMaximumDropoffDistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorModalBody, TextView errorModalTitle,
      LinearLayout fetchErrorScreen, LinearLayout footer, MaterialButton gotitButton,
      LoudUtilityBanner infoBanner, MaterialTextView mainCopyDetail, LinearLayout parentBody,
      ScrollView primaryView, RadioGroup radioGroup, ImageView redCross,
      MaterialButton saveButton, CoordinatorLayout snackBarCoordinatorLayout, ProgressBar spinner,
      MaterialTextView tagLine, LoudUtilityBanner utilityBanner) {
    // _localFieldCount tells the base class how many observable fields this binding tracks, and
    // the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorModalBody = errorModalBody;
    this.errorModalTitle = errorModalTitle;
    this.fetchErrorScreen = fetchErrorScreen;
    this.footer = footer;
    this.gotitButton = gotitButton;
    this.infoBanner = infoBanner;
    this.mainCopyDetail = mainCopyDetail;
    this.parentBody = parentBody;
    this.primaryView = primaryView;
    this.radioGroup = radioGroup;
    this.redCross = redCross;
    this.saveButton = saveButton;
    this.snackBarCoordinatorLayout = snackBarCoordinatorLayout;
    this.spinner = spinner;
    this.tagLine = tagLine;
    this.utilityBanner = utilityBanner;
  }

  /**
   * Abstract so the concrete binding can store the state, mark it dirty and schedule a rebind in
   * one step.
   */
  public abstract void setState(@Nullable MaximumDropoffDistanceState state);

  @Nullable
  public MaximumDropoffDistanceState getState() {
    return mState;
  }

  @NonNull
  public static FragmentMaximumDropoffDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null component, which leads to the overload that uses no parent and does not
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMaximumDropoffDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies no binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMaximumDropoffDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and binds the resulting root, optionally
    // attaching it to the parent.
    return ViewDataBinding.<FragmentMaximumDropoffDistanceBinding>inflateInternal(inflater, R.layout.fragment_maximum_dropoff_distance, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaximumDropoffDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return ViewDataBinding.<FragmentMaximumDropoffDistanceBinding>inflateInternal(inflater, R.layout.fragment_maximum_dropoff_distance, null, false, component);
  }

  @NonNull
  public static FragmentMaximumDropoffDistanceBinding bind(@NonNull View view) {
    // Binds a root of this layout that is already inflated, without a binding component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMaximumDropoffDistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from the layout id, and the result is cast back to this
    // abstract type.
    return (FragmentMaximumDropoffDistanceBinding)bind(component, view, R.layout.fragment_maximum_dropoff_distance);
  }
}
