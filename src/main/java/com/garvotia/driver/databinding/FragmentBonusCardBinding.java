/*
 * Holds typed references to the views of the bonus card layout and the IncompleteBonus it shows,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload without a component argument supplies DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands the fixed
 * layout resource to ViewDataBinding. The concrete subclass implements setState and decides how
 * the bonus reaches the views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.data.entities.IncompleteBonus;
import com.garvotia.driver.R;

public abstract class FragmentBonusCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bonusHeading;

  @NonNull
  public final MaterialCardView cashOutCard;

  @NonNull
  public final MaterialButton detailsBtn;

  @NonNull
  public final LinearLayout trackers;

  /**
   * Bonus last passed to setState; getState returns it and the subclass reads it when rebinding.
   * It stays null until setState is first called.
   */
  @Bindable
  public IncompleteBonus mState;

  /**
   * The subclass locates these views in the inflated hierarchy and passes them in; the local field
   * count goes straight to ViewDataBinding.
   */
  public FragmentBonusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bonusHeading, MaterialCardView cashOutCard, MaterialButton detailsBtn,
      LinearLayout trackers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusHeading = bonusHeading;
    this.cashOutCard = cashOutCard;
    this.detailsBtn = detailsBtn;
    this.trackers = trackers;
  }

  public abstract void setState(@Nullable IncompleteBonus state);

  @Nullable
  public IncompleteBonus getState() {
    return mState;
  }

  @NonNull
  public static FragmentBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every factory on this class yields a binding for
    // fragment_bonus_card.
    return ViewDataBinding.<FragmentBonusCardBinding>inflateInternal(inflater, R.layout.fragment_bonus_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusCardBinding>inflateInternal(inflater, R.layout.fragment_bonus_card, null, false, component);
  }

  public static FragmentBonusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bonus_card, because the lookup is keyed
    // by that layout id.
    return (FragmentBonusCardBinding)bind(component, view, R.layout.fragment_bonus_card);
  }
}
