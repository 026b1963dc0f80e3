/*
 * Declares the typed holder for the lapsed program-level layout. It has eleven view references and
 * a bindable ProgramLevelLapsedViewModel field, plus static factories that inflate
 * R.layout.fragment_program_level_lapsed or bind an existing view of it. The overloads without a
 * component forward to the deprecated ones using DataBindingUtil.getDefaultComponent, and those
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * FragmentProgramLevelLapsedBindingImpl fills the view fields through the constructor and
 * implements setViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.driver.program_level.ProgramLevelLapsedViewModel;

public abstract class FragmentProgramLevelLapsedBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public ProgramLevelLapsedViewModel mViewModel;

  public final LinearLayout acceptanceRateDescription;

  public final TextView acceptanceRateDescriptionText;

  public final LinearLayout attendanceRateDescription;

  public final TextView attendanceRateDescriptionText;

  public final LinearLayout dropRateDescription;

  public final TextView dropRateDescriptionText;

  public final TextView lastUpdated;

  public final TextView learnMoreLink;

  public final TextView levelLabel;

  public final TextView measurementDescription;

  public final TextView rateDescriptionsHeader;

  /**
   * The order of these parameters must match the casts in FragmentProgramLevelLapsedBindingImpl,
   * which passes bindings[1] as lastUpdated and bindings[2] as levelLabel. A mismatch would put
   * views in the wrong fields, or throw ClassCastException where the types differ.
   */
  public FragmentProgramLevelLapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acceptanceRateDescription,
      TextView acceptanceRateDescriptionText, LinearLayout attendanceRateDescription,
      TextView attendanceRateDescriptionText, LinearLayout dropRateDescription,
      TextView dropRateDescriptionText, TextView lastUpdated, TextView learnMoreLink,
      TextView levelLabel, TextView measurementDescription, TextView rateDescriptionsHeader) {
    // The lapsed subclass passes 1 here, for its single observed view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptanceRateDescription = acceptanceRateDescription;
    this.acceptanceRateDescriptionText = acceptanceRateDescriptionText;
    this.attendanceRateDescription = attendanceRateDescription;
    this.attendanceRateDescriptionText = attendanceRateDescriptionText;
    this.dropRateDescription = dropRateDescription;
    this.dropRateDescriptionText = dropRateDescriptionText;
    this.lastUpdated = lastUpdated;
    this.learnMoreLink = learnMoreLink;
    this.levelLabel = levelLabel;
    this.measurementDescription = measurementDescription;
    this.rateDescriptionsHeader = rateDescriptionsHeader;
  }

  /**
   * The subclass registers the model for change callbacks before storing it and requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProgramLevelLapsedViewModel viewModel);

  @Nullable
  public ProgramLevelLapsedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgramLevelLapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramLevelLapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<FragmentProgramLevelLapsedBinding>inflateInternal(inflater,
        R.layout.fragment_program_level_lapsed, null, false, component);
  }

  @NonNull
  public static FragmentProgramLevelLapsedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument inflate, the root takes its layout params from root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramLevelLapsedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramLevelLapsedBinding>inflateInternal(inflater,
        R.layout.fragment_program_level_lapsed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramLevelLapsedBinding bind(@NonNull View view) {
    // For a view that already holds this layout's hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramLevelLapsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for this layout id.
    return (FragmentProgramLevelLapsedBinding)bind(component, view, R.layout.fragment_program_level_lapsed);
  }
}
