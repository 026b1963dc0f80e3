/*
 * Declares the typed surface of the row_bonus_card_v2 binding: public fields for the row's text
 * views, dividers and barriers, the included goal tracker binding, and a Bonus state held in
 * mState. The abstract setState is filled in by RowBonusCardV2BindingImpl, which writes mState and
 * schedules a rebind; getState only reads it back. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the row_bonus_card_v2 layout id, and both bind overloads go
 * through ViewDataBinding.bind with the same id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.cookbook.databinding.CookbookLayoutGoalTrackerCircularMediumBinding;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.Bonus;

public abstract class RowBonusCardV2Binding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomClearance;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView miscText;

  @NonNull
  public final MaterialTextView pastTitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Barrier titleBottomBarrier;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CookbookLayoutGoalTrackerCircularMediumBinding tracker;

  /**
   * Stays null until setState runs; RowBonusCardV2BindingImpl reads it once at the start of each
   * executeBindings pass.
   */
  protected Bonus mState;

  public RowBonusCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomClearance, View bottomDivider, MaterialTextView description,
      MaterialTextView miscText, MaterialTextView pastTitle, MaterialTextView title,
      Barrier titleBottomBarrier, View topDivider,
      CookbookLayoutGoalTrackerCircularMediumBinding tracker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomClearance = bottomClearance;
    this.bottomDivider = bottomDivider;
    this.description = description;
    this.miscText = miscText;
    this.pastTitle = pastTitle;
    this.title = title;
    this.titleBottomBarrier = titleBottomBarrier;
    this.topDivider = topDivider;
    this.tracker = tracker;
  }

  public abstract void setState(@Nullable Bonus state);

  @Nullable
  public Bonus getState() {
    return mState;
  }

  @NonNull
  public static RowBonusCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the (LayoutInflater, Object) overload, so this inflates with no
    // parent, no attachment and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowBonusCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowBonusCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to inflateInternal, so attachment to root is decided there
    // rather than in this class.
    return ViewDataBinding.<RowBonusCardV2Binding>inflateInternal(inflater, R.layout.row_bonus_card_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBonusCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBonusCardV2Binding>inflateInternal(inflater, R.layout.row_bonus_card_v2, null, false, component);
  }

  public static RowBonusCardV2Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowBonusCardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_bonus_card_v2; the same layout id is
    // passed so the library returns this binding type.
    return (RowBonusCardV2Binding)bind(component, view, R.layout.row_bonus_card_v2);
  }
}
