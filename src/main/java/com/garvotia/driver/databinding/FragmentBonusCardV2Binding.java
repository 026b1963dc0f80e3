/*
 * Declares typed view fields and the state variable for the bonus card layout, and leaves setState
 * and the view updates to an implementing class. Every inflate and bind path passes this layout id
 * to the library's inflateInternal or bind and casts the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Of the seven views, bonusList, earned,
 * upcoming and week are filled from the state on rebind; the rest are plain references for
 * callers.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.BonusCardV2State;

public abstract class FragmentBonusCardV2Binding extends ViewDataBinding {

  @NonNull
  public final RecyclerView bonusList;

  @NonNull
  public final ConstraintLayout bottomSection;

  @NonNull
  public final MaterialTextView detailsBtn;

  @NonNull
  public final Button earned;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final Button upcoming;

  @NonNull
  public final MaterialTextView week;

  /**
   * Most recent state passed to setState, null until then; read whenever the views are rebound.
   */
  protected BonusCardV2State mState;

  /**
   * The implementing class passes views mapped from the inflated layout, and their order must
   * match these parameters.
   */
  public FragmentBonusCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bonusList, ConstraintLayout bottomSection, MaterialTextView detailsBtn,
      Button earned, MaterialTextView header, Button upcoming, MaterialTextView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusList = bonusList;
    this.bottomSection = bottomSection;
    this.detailsBtn = detailsBtn;
    this.earned = earned;
    this.header = header;
    this.upcoming = upcoming;
    this.week = week;
  }

  public abstract void setState(@Nullable BonusCardV2State state);

  @Nullable
  public BonusCardV2State getState() {
    return mState;
  }

  @NonNull
  public static FragmentBonusCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the matching binding for its root.
    return ViewDataBinding.<FragmentBonusCardV2Binding>inflateInternal(inflater, R.layout.fragment_bonus_card_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentBonusCardV2Binding>inflateInternal(inflater, R.layout.fragment_bonus_card_v2, null, false, component);
  }

  public static FragmentBonusCardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusCardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_bonus_card_v2 layout for the cast to hold.
    return (FragmentBonusCardV2Binding)bind(component, view, R.layout.fragment_bonus_card_v2);
  }
}
