/*
 * Declares the view references and static entry points for the fragment_health_subsidy layout,
 * together with the HealthSubsidyState those views show. Callers get an instance from inflate,
 * which builds the view tree from the layout, or from bind, which wraps a view already inflated
 * from it. Both go through ViewDataBinding with the layout id, and the subclass it returns writes
 * mState in setState; getState reads it back.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.HealthSubsidyState;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public abstract class FragmentHealthSubsidyBinding extends ViewDataBinding {
  /**
   * Each public view field is final, set once by the constructor from a view located in the
   * inflated layout, and marked never null.
   */
  @NonNull
  public final MaterialTextView activeHoursWorked;

  @NonNull
  public final MaterialTextView activeHoursWorkedLabel;

  @NonNull
  public final MaterialTextView disclaimer;

  @NonNull
  public final MaterialTextView eligibilityDescription;

  @NonNull
  public final LoudUtilityBanner errorBanner;

  @NonNull
  public final MaterialTextView hoursMet;

  @NonNull
  public final Guideline hoursMetGuideline;

  @NonNull
  public final MaterialTextView hoursMetLabel;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final LinearLayout levelContainer;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final MaterialTextView proofOfInsuranceLabel;

  @NonNull
  public final MaterialButton proofOfInsuranceLink;

  @NonNull
  public final View spacer;

  @NonNull
  public final Barrier statusBottomBarrier;

  /**
   * Starts null and is returned as is by getState.
   */
  protected HealthSubsidyState mState;

  /**
   * Keeps the views in the order they are passed; the local field count goes to the parent
   * unchanged.
   */
  public FragmentHealthSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView activeHoursWorked, MaterialTextView activeHoursWorkedLabel,
      MaterialTextView disclaimer, MaterialTextView eligibilityDescription,
      LoudUtilityBanner errorBanner, MaterialTextView hoursMet, Guideline hoursMetGuideline,
      MaterialTextView hoursMetLabel, MaterialButton learnMoreButton, LinearLayout levelContainer,
      RelativeLayout loadingView, MaterialTextView proofOfInsuranceLabel,
      MaterialButton proofOfInsuranceLink, View spacer, Barrier statusBottomBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeHoursWorked = activeHoursWorked;
    this.activeHoursWorkedLabel = activeHoursWorkedLabel;
    this.disclaimer = disclaimer;
    this.eligibilityDescription = eligibilityDescription;
    this.errorBanner = errorBanner;
    this.hoursMet = hoursMet;
    this.hoursMetGuideline = hoursMetGuideline;
    this.hoursMetLabel = hoursMetLabel;
    this.learnMoreButton = learnMoreButton;
    this.levelContainer = levelContainer;
    this.loadingView = loadingView;
    this.proofOfInsuranceLabel = proofOfInsuranceLabel;
    this.proofOfInsuranceLink = proofOfInsuranceLink;
    this.spacer = spacer;
    this.statusBottomBarrier = statusBottomBarrier;
  }

  public abstract void setState(@Nullable HealthSubsidyState state);

  @Nullable
  public HealthSubsidyState getState() {
    return mState;
  }

  @NonNull
  public static FragmentHealthSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated; root supplies layout parameters and, when
    // attachToRoot is true, becomes the parent of the new tree.
    return ViewDataBinding.<FragmentHealthSubsidyBinding>inflateInternal(inflater, R.layout.fragment_health_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthSubsidyBinding>inflateInternal(inflater, R.layout.fragment_health_subsidy, null, false, component);
  }

  public static FragmentHealthSubsidyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHealthSubsidyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_health_subsidy, since the result
    // is cast to this type.
    return (FragmentHealthSubsidyBinding)bind(component, view, R.layout.fragment_health_subsidy);
  }
}
