/*
 * Declares the typed holder for the rate-details layout. It has a bindable RateDetailsViewModel
 * field and eight view references: divider1 as a plain View, and TextViews metricName, metricRate,
 * metricDescription, metricLastUpdated, partnerRate, premierRate and proRate. Every static factory
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_program_level_rate_details. The overloads without a component first supply
 * DataBindingUtil.getDefaultComponent. A subclass fills the view fields through the constructor
 * and implements setViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.driver.program_level.RateDetailsViewModel;

public abstract class FragmentProgramLevelRateDetailsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public RateDetailsViewModel mViewModel;

  /**
   * Typed as View rather than TextView, so only general view operations apply to it.
   */
  public final View divider1;

  public final TextView metricDescription;

  public final TextView metricLastUpdated;

  public final TextView metricName;

  public final TextView metricRate;

  public final TextView partnerRate;

  public final TextView premierRate;

  public final TextView proRate;

  /**
   * A subclass must pass the views in this parameter order; swapping two TextViews would still
   * compile but would put the wrong view into each field.
   */
  public FragmentProgramLevelRateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, TextView metricDescription, TextView metricLastUpdated,
      TextView metricName, TextView metricRate, TextView partnerRate, TextView premierRate,
      TextView proRate) {
    // _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.metricDescription = metricDescription;
    this.metricLastUpdated = metricLastUpdated;
    this.metricName = metricName;
    this.metricRate = metricRate;
    this.partnerRate = partnerRate;
    this.premierRate = premierRate;
    this.proRate = proRate;
  }

  /**
   * Abstract so the subclass can register change listeners and request a rebind along with storing
   * the model.
   */
  public abstract void setViewModel(@Nullable RateDetailsViewModel viewModel);

  @Nullable
  public RateDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgramLevelRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramLevelRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root comes back detached.
    return ViewDataBinding.<FragmentProgramLevelRateDetailsBinding>inflateInternal(inflater,
        R.layout.fragment_program_level_rate_details, null, false, component);
  }

  @NonNull
  public static FragmentProgramLevelRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramLevelRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated root takes its layout params from it even if attachToRoot
    // is false.
    return ViewDataBinding.<FragmentProgramLevelRateDetailsBinding>inflateInternal(inflater,
        R.layout.fragment_program_level_rate_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramLevelRateDetailsBinding bind(@NonNull View view) {
    // For a view that already holds this layout's hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramLevelRateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (FragmentProgramLevelRateDetailsBinding)bind(component, view, R.layout.fragment_program_level_rate_details);
  }
}
