/*
 * Declares the data-bound view holder for the fragment_extra_perks layout: public final references
 * to five bar views, a divider, an error banner, three MaterialTextViews and two nested
 * IncludeWeeklyDeliveryTimeBinding bindings, plus one PerksState variable. Callers obtain an
 * instance only through the static inflate and bind overloads, which pass the layout id to
 * ViewDataBinding and cast what it returns. Assigning the state goes through the abstract
 * setState, so a subclass decides how the views react; getState just reads the stored field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.extraPerks.model.PerksState;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public abstract class FragmentExtraPerksBinding extends ViewDataBinding {
  @NonNull
  public final View bar1;

  @NonNull
  public final View bar2;

  @NonNull
  public final View bar3;

  @NonNull
  public final View bar4;

  @NonNull
  public final View bar5;

  @NonNull
  public final View divider;

  @NonNull
  public final LoudUtilityBanner errorBanner;

  @NonNull
  public final MaterialTextView graphTitle;

  @NonNull
  public final IncludeWeeklyDeliveryTimeBinding incWeekTime;

  @NonNull
  public final MaterialTextView mainCopy;

  @NonNull
  public final IncludeWeeklyDeliveryTimeBinding previousWeekTime;

  @NonNull
  public final MaterialTextView tagLine;

  /**
   * Last value given to setState by a subclass; it stays null until the first assignment.
   */
  protected PerksState mState;

  /**
   * Subclasses call this with views already looked up; _localFieldCount tells ViewDataBinding how
   * many local fields it may observe.
   */
  public FragmentExtraPerksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar1, View bar2, View bar3, View bar4, View bar5, View divider,
      LoudUtilityBanner errorBanner, MaterialTextView graphTitle,
      IncludeWeeklyDeliveryTimeBinding incWeekTime, MaterialTextView mainCopy,
      IncludeWeeklyDeliveryTimeBinding previousWeekTime, MaterialTextView tagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.divider = divider;
    this.errorBanner = errorBanner;
    this.graphTitle = graphTitle;
    this.incWeekTime = incWeekTime;
    this.mainCopy = mainCopy;
    this.previousWeekTime = previousWeekTime;
    this.tagLine = tagLine;
  }

  /**
   * A subclass stores the value in mState so that getState returns it; null is accepted.
   */
  public abstract void setState(@Nullable PerksState state);

  @Nullable
  public PerksState getState() {
    return mState;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static FragmentExtraPerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentExtraPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate overload ends here or in the next method; inflateInternal inflates
   * fragment_extra_perks and returns the binding the library builds for that layout, and the cast
   * assumes it extends this class.
   */
  @Deprecated
  @NonNull
  public static FragmentExtraPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExtraPerksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extra_perks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExtraPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExtraPerksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extra_perks, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_extra_perks, with no binding component.
   */
  public static FragmentExtraPerksBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentExtraPerksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExtraPerksBinding)bind(component, view, R.layout.fragment_extra_perks);
  }
}
