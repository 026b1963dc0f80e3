/*
 * Declares the view references and static entry points for the fragment_healthcare_subsidy_card
 * layout: a card with a title, hours and insurance entries, a progress list, a no-data banner and
 * a progress button. A SubsidyState is held in mState, set by a subclass's setState and read
 * through getState. Instances come from inflate, which builds the layout, or from bind, which
 * wraps a view already inflated from it; both go through ViewDataBinding with the layout id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.SubsidyState;
import com.garvotia.driver.pay.version3.widget.LabeledProgressBarList;
import com.garvotia.localbookbook.widget.QuietUtilityBanner;

public abstract class FragmentHealthcareSubsidyCardBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked never null, and set once by the constructor from a view
   * located in the inflated layout.
   */
  @NonNull
  public final MaterialCardView cashOutCard;

  @NonNull
  public final MaterialTextView hours;

  @NonNull
  public final MaterialTextView hoursHeading;

  @NonNull
  public final MaterialButton insurance;

  @NonNull
  public final MaterialTextView insuranceHeading;

  @NonNull
  public final QuietUtilityBanner noDataBanner;

  @NonNull
  public final LabeledProgressBarList progressList;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Guideline titleSplitGuideline;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final MaterialButton viewProgressBtn;

  /**
   * Starts null and is returned as is by getState.
   */
  protected SubsidyState mState;

  /**
   * Keeps the views in the declared parameter order; the local field count goes to the parent
   * unchanged.
   */
  public FragmentHealthcareSubsidyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cashOutCard, MaterialTextView hours,
      MaterialTextView hoursHeading, MaterialButton insurance, MaterialTextView insuranceHeading,
      QuietUtilityBanner noDataBanner, LabeledProgressBarList progressList, MaterialTextView title,
      Guideline titleSplitGuideline, Barrier topBarrier, MaterialButton viewProgressBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOutCard = cashOutCard;
    this.hours = hours;
    this.hoursHeading = hoursHeading;
    this.insurance = insurance;
    this.insuranceHeading = insuranceHeading;
    this.noDataBanner = noDataBanner;
    this.progressList = progressList;
    this.title = title;
    this.titleSplitGuideline = titleSplitGuideline;
    this.topBarrier = topBarrier;
    this.viewProgressBtn = viewProgressBtn;
  }

  /**
   * setState is left to a subclass, which decides how the stored state reaches the views.
   */
  public abstract void setState(@Nullable SubsidyState state);

  @Nullable
  public SubsidyState getState() {
    return mState;
  }

  @NonNull
  public static FragmentHealthcareSubsidyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthcareSubsidyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated card.
    return ViewDataBinding.<FragmentHealthcareSubsidyCardBinding>inflateInternal(inflater, R.layout.fragment_healthcare_subsidy_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthcareSubsidyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthcareSubsidyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthcareSubsidyCardBinding>inflateInternal(inflater, R.layout.fragment_healthcare_subsidy_card, null, false, component);
  }

  public static FragmentHealthcareSubsidyCardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHealthcareSubsidyCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from this layout; the layout id
    // tells ViewDataBinding which binding to build.
    return (FragmentHealthcareSubsidyCardBinding)bind(component, view, R.layout.fragment_healthcare_subsidy_card);
  }
}
