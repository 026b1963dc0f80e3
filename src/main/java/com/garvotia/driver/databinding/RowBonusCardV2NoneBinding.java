/*
 * Typed surface for the row_bonus_card_v2_none layout, which exposes only a topDivider view and
 * declares no variables. Every inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout id, and bind goes through ViewDataBinding.bind with it. RowBonusCardV2NoneBindingImpl
 * supplies the divider view from its mapped slots.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class RowBonusCardV2NoneBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  public RowBonusCardV2NoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // RowBonusCardV2NoneBindingImpl finds this view by id and passes it from slot 1.
    this.topDivider = topDivider;
  }

  @NonNull
  public static RowBonusCardV2NoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the (LayoutInflater, Object) overload, so this inflates with no
    // parent, no attachment and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowBonusCardV2NoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowBonusCardV2NoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBonusCardV2NoneBinding>inflateInternal(inflater, R.layout.row_bonus_card_v2_none, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBonusCardV2NoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBonusCardV2NoneBinding>inflateInternal(inflater, R.layout.row_bonus_card_v2_none, null, false, component);
  }

  public static RowBonusCardV2NoneBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowBonusCardV2NoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from row_bonus_card_v2_none, whose layout id is
    // passed along.
    return (RowBonusCardV2NoneBinding)bind(component, view, R.layout.row_bonus_card_v2_none);
  }
}
