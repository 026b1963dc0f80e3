/*
 * Holds typed handles to the views of the action_sheet_mapbox_navigation layout and the navigation
 * state bound to them, and offers static factories that create or attach such a binding. The
 * inflate overloads that take no component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which call inflateInternal with this layout id. bind does the same
 * for a view that is already inflated. Writing a state into the views is left to the subclass that
 * implements setState; this class only stores the view handles and the current state.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates;

/**
 * Abstract because setState has no body here, so only a subclass can turn a state into view
 * updates.
 */
public abstract class ActionSheetMapboxNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionSheet;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView arrivalTimeText;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final TextView distanceRemainingText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final MaterialButton exitNavigation;

  @NonNull
  public final View header;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView promisedTime;

  @NonNull
  public final TextView promisedTimeText;

  @NonNull
  public final ImageView separatorGreyEllipse;

  @NonNull
  public final ImageView theresAProblem;

  @NonNull
  public final TextView timeRemainingText;

  /**
   * Holds the last state given to setState and is read back by getState. It may be null, and
   * ActionSheetMapboxNavigationBindingImpl then clears every text and hides the optional views.
   */
  @Bindable
  public GHMapBoxNavigationStates.GHMapBoxNavigationState mState;

  /**
   * Takes every view already found in the layout and stores each in its final field.
   * _localFieldCount goes to the superclass, which uses it to size its tracking of observable
   * fields.
   */
  public ActionSheetMapboxNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionSheet, TextView address, TextView address2,
      TextView arrivalTimeText, TextView cityStateZip, TextView distanceRemainingText, View divider1,
      View divider2, View divider3, View divider4, MaterialButton exitNavigation, View header,
      TextView instructions, TextView name, TextView promisedTime, TextView promisedTimeText,
      ImageView separatorGreyEllipse, ImageView theresAProblem, TextView timeRemainingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSheet = actionSheet;
    this.address = address;
    this.address2 = address2;
    this.arrivalTimeText = arrivalTimeText;
    this.cityStateZip = cityStateZip;
    this.distanceRemainingText = distanceRemainingText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.exitNavigation = exitNavigation;
    this.header = header;
    this.instructions = instructions;
    this.name = name;
    this.promisedTime = promisedTime;
    this.promisedTimeText = promisedTimeText;
    this.separatorGreyEllipse = separatorGreyEllipse;
    this.theresAProblem = theresAProblem;
    this.timeRemainingText = timeRemainingText;
  }

  /**
   * ActionSheetMapboxNavigationBindingImpl implements this by storing the value in mState, marking
   * it dirty and scheduling a rebind, so the views change later rather than during the call.
   */
  public abstract void setState(@Nullable GHMapBoxNavigationStates.GHMapBoxNavigationState state);

  @Nullable
  public GHMapBoxNavigationStates.GHMapBoxNavigationState getState() {
    return mState;
  }

  @NonNull
  public static ActionSheetMapboxNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionSheetMapboxNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view is
    // added.
    return ViewDataBinding.<ActionSheetMapboxNavigationBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.action_sheet_mapbox_navigation, null, false, component);
  }

  @NonNull
  public static ActionSheetMapboxNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionSheetMapboxNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Following LayoutInflater rules, the root is added to parent only when attachToParent is
    // true. With a parent but false, the parent only supplies layout params for the root.
    return ViewDataBinding.<ActionSheetMapboxNavigationBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.action_sheet_mapbox_navigation, parent, attachToParent, component);
  }

  public static ActionSheetMapboxNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionSheetMapboxNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from this layout, because the superclass bind
    // chooses the binding class by the layout id passed here.
    return (ActionSheetMapboxNavigationBinding)bind(component, view, com.garvotia.driver.R.layout.action_sheet_mapbox_navigation);
  }
}
