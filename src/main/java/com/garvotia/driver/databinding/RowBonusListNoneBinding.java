/*
 * Typed surface for the row_bonus_list_none layout, exposing a heading and a copy text view and no
 * variables. The inflate overloads pass the row_bonus_list_none layout id to
 * ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind.
 * RowBonusListNoneBindingImpl maps the two views.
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

public abstract class RowBonusListNoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView copy;

  @NonNull
  public final MaterialTextView heading;

  /**
   * Takes copy before heading; RowBonusListNoneBindingImpl matches this order by passing slot 2
   * and then slot 1.
   */
  public RowBonusListNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView copy, MaterialTextView heading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.heading = heading;
  }

  @NonNull
  public static RowBonusListNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the (LayoutInflater, Object) overload, so this inflates with no
    // parent, no attachment and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowBonusListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowBonusListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBonusListNoneBinding>inflateInternal(inflater, R.layout.row_bonus_list_none, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBonusListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBonusListNoneBinding>inflateInternal(inflater, R.layout.row_bonus_list_none, null, false, component);
  }

  public static RowBonusListNoneBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowBonusListNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from row_bonus_list_none, whose layout id is passed
    // along.
    return (RowBonusListNoneBinding)bind(component, view, R.layout.row_bonus_list_none);
  }
}
