/*
 * Declares the data binding type for the incentive program detail screen: public handles to
 * seventeen views plus the DriverIncentiveProgramDetailState the screen displays. This type only
 * exposes the fields, the stored state and static factories. A concrete subclass implements
 * setState and decides how the state reaches the views. Each inflate and bind overload without a
 * component argument forwards to one that takes DataBindingUtil's default component, and those
 * call the ViewDataBinding helpers with this screen's layout resource.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramDetailState;

public abstract class FragmentDriverIncentiveProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton badge;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView fairLabel;

  @NonNull
  public final TextView fairLimit;

  @NonNull
  public final View fairLine;

  @NonNull
  public final TextView goodLabel;

  @NonNull
  public final TextView goodLimit;

  @NonNull
  public final View goodLine;

  @NonNull
  public final TextView greatLabel;

  @NonNull
  public final TextView greatLimit;

  @NonNull
  public final View greatLine;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final Group thresholdsGroup;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final TextView tipsHeader;

  /**
   * Holds the last state passed to setState. Subclasses write it and getState reads it, and it
   * stays null until a state is set.
   */
  protected DriverIncentiveProgramDetailState mState;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * binding tracks; the subclass passes zero.
   */
  public FragmentDriverIncentiveProgramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton badge, TextView description, TextView descriptionText,
      View divider1, TextView fairLabel, TextView fairLimit, View fairLine, TextView goodLabel,
      TextView goodLimit, View goodLine, TextView greatLabel, TextView greatLimit, View greatLine,
      TextView lastUpdated, Group thresholdsGroup, LinearLayout tipContainer, TextView tipsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.description = description;
    this.descriptionText = descriptionText;
    this.divider1 = divider1;
    this.fairLabel = fairLabel;
    this.fairLimit = fairLimit;
    this.fairLine = fairLine;
    this.goodLabel = goodLabel;
    this.goodLimit = goodLimit;
    this.goodLine = goodLine;
    this.greatLabel = greatLabel;
    this.greatLimit = greatLimit;
    this.greatLine = greatLine;
    this.lastUpdated = lastUpdated;
    this.thresholdsGroup = thresholdsGroup;
    this.tipContainer = tipContainer;
    this.tipsHeader = tipsHeader;
  }

  /**
   * Implementations accept null, store the state and schedule a rebind rather than updating views
   * immediately.
   */
  public abstract void setState(@Nullable DriverIncentiveProgramDetailState state);

  @Nullable
  public DriverIncentiveProgramDetailState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDriverIncentiveProgramDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverIncentiveProgramDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverIncentiveProgramDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The two inflate overloads that take a component both go through inflateInternal with this
    // layout; the other one uses no parent and does not attach.
    return ViewDataBinding.<FragmentDriverIncentiveProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_driver_incentive_program_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverIncentiveProgramDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverIncentiveProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_driver_incentive_program_detail, null, false, component);
  }

  @NonNull
  public static FragmentDriverIncentiveProgramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverIncentiveProgramDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // really comes from it.
    return (FragmentDriverIncentiveProgramDetailBinding)bind(component, view, R.layout.fragment_driver_incentive_program_detail);
  }
}
