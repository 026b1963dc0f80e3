/*
 * Holds typed references to the views of the fragment_program_level layout and the
 * ProgramLevelViewModel shown in them, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.fragment_program_level to ViewDataBinding, which builds the concrete binding for that
 * layout. Each view reference is set once in the constructor and never reassigned. Storing a view
 * model and scheduling view updates is left to a subclass through the abstract setViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.driver.program_level.ProgramLevelViewModel;

/**
 * Being abstract, an instance is always a subclass; the static factories return it typed as this
 * class, so callers reach the views and view model without knowing the subclass.
 */
public abstract class FragmentProgramLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptCaret;

  @NonNull
  public final ConstraintLayout acceptContainer;

  @NonNull
  public final Guideline acceptGuideline;

  @NonNull
  public final TextView acceptPercent;

  @NonNull
  public final TextView acceptRateGoal;

  @NonNull
  public final TextView acceptRateLabel;

  @NonNull
  public final ImageView attendanceCaret;

  @NonNull
  public final ConstraintLayout attendanceContainer;

  @NonNull
  public final Guideline attendanceGuideline;

  @NonNull
  public final TextView attendancePercent;

  @NonNull
  public final TextView attendanceRateGoal;

  @NonNull
  public final TextView attendanceRateLabel;

  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView dropCaret;

  @NonNull
  public final ConstraintLayout dropContainer;

  @NonNull
  public final Guideline dropGuideline;

  @NonNull
  public final TextView dropPercent;

  @NonNull
  public final TextView dropRateGoal;

  @NonNull
  public final TextView dropRateLabel;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView learnMoreLink;

  @NonNull
  public final LinearLayout levelDescriptionContainer;

  @NonNull
  public final TextView levelDescriptionHeader;

  @NonNull
  public final LinearLayout levelDescriptions;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView measurementDescription;

  @NonNull
  public final LinearLayout metricDetails;

  @NonNull
  public final ImageView overrideIcon;

  @NonNull
  public final LinearLayout partnerDescription1;

  @NonNull
  public final LinearLayout partnerDescription2;

  @NonNull
  public final LinearLayout premierDescription1;

  @NonNull
  public final LinearLayout premierDescription2;

  @NonNull
  public final LinearLayout proDescription1;

  @NonNull
  public final LinearLayout proDescription2;

  @Bindable
  public ProgramLevelViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding watches (the
   * implementation passes 1, for the view model). Each view argument lands in the field of the
   * same name, so a subclass must pass the views in exactly this order.
   */
  public FragmentProgramLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptCaret, ConstraintLayout acceptContainer, Guideline acceptGuideline,
      TextView acceptPercent, TextView acceptRateGoal, TextView acceptRateLabel,
      ImageView attendanceCaret, ConstraintLayout attendanceContainer,
      Guideline attendanceGuideline, TextView attendancePercent, TextView attendanceRateGoal,
      TextView attendanceRateLabel, TextView currentLevel, View divider1, View divider2,
      View divider3, View divider4, ImageView dropCaret, ConstraintLayout dropContainer,
      Guideline dropGuideline, TextView dropPercent, TextView dropRateGoal, TextView dropRateLabel,
      TextView lastUpdated, TextView learnMoreLink, LinearLayout levelDescriptionContainer,
      TextView levelDescriptionHeader, LinearLayout levelDescriptions, TextView levelLabel,
      TextView measurementDescription, LinearLayout metricDetails, ImageView overrideIcon,
      LinearLayout partnerDescription1, LinearLayout partnerDescription2,
      LinearLayout premierDescription1, LinearLayout premierDescription2,
      LinearLayout proDescription1, LinearLayout proDescription2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCaret = acceptCaret;
    this.acceptContainer = acceptContainer;
    this.acceptGuideline = acceptGuideline;
    this.acceptPercent = acceptPercent;
    this.acceptRateGoal = acceptRateGoal;
    this.acceptRateLabel = acceptRateLabel;
    this.attendanceCaret = attendanceCaret;
    this.attendanceContainer = attendanceContainer;
    this.attendanceGuideline = attendanceGuideline;
    this.attendancePercent = attendancePercent;
    this.attendanceRateGoal = attendanceRateGoal;
    this.attendanceRateLabel = attendanceRateLabel;
    this.currentLevel = currentLevel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dropCaret = dropCaret;
    this.dropContainer = dropContainer;
    this.dropGuideline = dropGuideline;
    this.dropPercent = dropPercent;
    this.dropRateGoal = dropRateGoal;
    this.dropRateLabel = dropRateLabel;
    this.lastUpdated = lastUpdated;
    this.learnMoreLink = learnMoreLink;
    this.levelDescriptionContainer = levelDescriptionContainer;
    this.levelDescriptionHeader = levelDescriptionHeader;
    this.levelDescriptions = levelDescriptions;
    this.levelLabel = levelLabel;
    this.measurementDescription = measurementDescription;
    this.metricDetails = metricDetails;
    this.overrideIcon = overrideIcon;
    this.partnerDescription1 = partnerDescription1;
    this.partnerDescription2 = partnerDescription2;
    this.premierDescription1 = premierDescription1;
    this.premierDescription2 = premierDescription2;
    this.proDescription1 = proDescription1;
    this.proDescription2 = proDescription2;
  }

  /**
   * Null is accepted here; in the implementation a null view model leaves every bound TextView
   * with null text and every bound visibility at GONE.
   */
  public abstract void setViewModel(@Nullable ProgramLevelViewModel viewModel);

  @Nullable
  public ProgramLevelViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentProgramLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root. A null root means the top
    // view gets no layout params from a parent, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramLevelBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_program_level instead of inflating a
    // new one; view must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to ViewDataBinding as the binding component that binding adapters may
    // use; null is allowed.
    return ViewDataBinding.<FragmentProgramLevelBinding>inflateInternal(inflater, R.layout.fragment_program_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProgramLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentProgramLevelBinding>inflateInternal(inflater, R.layout.fragment_program_level, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProgramLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given to bind selects this layout's binding class.
    return (FragmentProgramLevelBinding)bind(component, view, R.layout.fragment_program_level);
  }
}
