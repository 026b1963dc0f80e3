/*
 * Declares typed references for the bonus detail layout, together with the state variable that an
 * implementing class binds. bonusSummary is the binding of an included row layout rather than a
 * plain view. Each inflate and bind overload passes this layout id to the library, fills in
 * DataBindingUtil.getDefaultComponent() when no component is given, and casts the result to this
 * type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.BonusDetailV2State;

public abstract class FragmentBonusDetailV2Binding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView bonusDetails;

  /**
   * A nested binding, so the row's views are reached through its own fields, not through this
   * class.
   */
  @NonNull
  public final RowBonusCardV2Binding bonusSummary;

  @NonNull
  public final MaterialTextView detailLabel;

  @NonNull
  public final ImageView grip;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final ScrollView scroll;

  /**
   * Null until setState is called; setState is abstract here, so how the state reaches the views
   * is up to the implementing class.
   */
  protected BonusDetailV2State mState;

  /**
   * Views arrive in parameter order from the inflated layout; bonusSummary arrives already bound
   * to the included row.
   */
  public FragmentBonusDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bonusDetails, RowBonusCardV2Binding bonusSummary,
      MaterialTextView detailLabel, ImageView grip, MaterialTextView header, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusDetails = bonusDetails;
    this.bonusSummary = bonusSummary;
    this.detailLabel = detailLabel;
    this.grip = grip;
    this.header = header;
    this.scroll = scroll;
  }

  public abstract void setState(@Nullable BonusDetailV2State state);

  @Nullable
  public BonusDetailV2State getState() {
    return mState;
  }

  @NonNull
  public static FragmentBonusDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusDetailV2Binding>inflateInternal(inflater, R.layout.fragment_bonus_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back standalone.
    return ViewDataBinding.<FragmentBonusDetailV2Binding>inflateInternal(inflater, R.layout.fragment_bonus_detail_v2, null, false, component);
  }

  public static FragmentBonusDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_bonus_detail_v2 layout for the cast to hold.
    return (FragmentBonusDetailV2Binding)bind(component, view, R.layout.fragment_bonus_detail_v2);
  }
}
