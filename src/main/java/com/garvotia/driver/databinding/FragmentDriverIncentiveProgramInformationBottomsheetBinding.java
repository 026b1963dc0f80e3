/*
 * Declares the data binding type for the incentive program information bottom sheet. It exposes
 * ten views, including separate main and error containers, and the
 * DriverIncentiveProgramInformationState being shown. A concrete subclass implements setState and
 * applies the state to the views; this type keeps the fields, the stored state and the static
 * factories. Overloads without a component argument use DataBindingUtil's default component and
 * forward to the ones that take it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationState;

public abstract class FragmentDriverIncentiveProgramInformationBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView conditionalText;

  @NonNull
  public final TextView errorModalTitle;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView grippy;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final TextView levelHeader;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout perksList;

  @NonNull
  public final ImageView redCross;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever setState last stored; getState returns it, and it is null before any state is
   * set.
   */
  protected DriverIncentiveProgramInformationState mState;

  public FragmentDriverIncentiveProgramInformationBottomsheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView conditionalText, TextView errorModalTitle,
      LinearLayout errorView, ImageView grippy, Button learnMoreButton, TextView levelHeader,
      LinearLayout mainView, LinearLayout perksList, ImageView redCross, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionalText = conditionalText;
    this.errorModalTitle = errorModalTitle;
    this.errorView = errorView;
    this.grippy = grippy;
    this.learnMoreButton = learnMoreButton;
    this.levelHeader = levelHeader;
    this.mainView = mainView;
    this.perksList = perksList;
    this.redCross = redCross;
    this.title = title;
  }

  /**
   * Takes a nullable state; how and when it reaches the views is left to the implementing
   * subclass.
   */
  public abstract void setState(@Nullable DriverIncentiveProgramInformationState state);

  @Nullable
  public DriverIncentiveProgramInformationState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDriverIncentiveProgramInformationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument overload goes through the component-taking variant with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverIncentiveProgramInformationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverIncentiveProgramInformationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. The component argument
    // selects the binding component that supplies binding adapters.
    return ViewDataBinding.<FragmentDriverIncentiveProgramInformationBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_driver_incentive_program_information_bottomsheet, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverIncentiveProgramInformationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<FragmentDriverIncentiveProgramInformationBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_driver_incentive_program_information_bottomsheet, null, false, component);
  }

  @NonNull
  public static FragmentDriverIncentiveProgramInformationBottomsheetBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverIncentiveProgramInformationBottomsheetBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper creates or returns the binding for a root inflated from this
    // layout, and the cast narrows it to this type.
    return (FragmentDriverIncentiveProgramInformationBottomsheetBinding)bind(component, view, R.layout.fragment_driver_incentive_program_information_bottomsheet);
  }
}
