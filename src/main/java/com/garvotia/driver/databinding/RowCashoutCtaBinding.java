/*
 * Gives typed access to the row_cashout_cta layout through a data-binding object whose only
 * exposed view is the cta text view. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the row_cashout_cta layout id, and each bind overload ends in ViewDataBinding.bind. Callers
 * get back this abstract type, and the library picks the concrete class from that layout id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class RowCashoutCtaBinding extends ViewDataBinding {
  @NonNull
  public final TextView cta;

  /**
   * _localFieldCount goes to the base class unchanged; the concrete subclass passes 0 because the
   * layout observes no fields.
   */
  public RowCashoutCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
  }

  @NonNull
  public static RowCashoutCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowCashoutCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the (inflater, Object) overload, so the row is inflated with no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RowCashoutCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCashoutCtaBinding>inflateInternal(inflater, R.layout.row_cashout_cta, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCashoutCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCashoutCtaBinding>inflateInternal(inflater, R.layout.row_cashout_cta, null, false, component);
  }

  public static RowCashoutCtaBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowCashoutCtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCashoutCtaBinding)bind(component, view, R.layout.row_cashout_cta);
  }
}
