/*
 * Gives typed access to the row_cashout_method layout: four views for a transfer method's text,
 * disabled message and graphic, plus one bindable variable holding a
 * CashoutMethodAdapter.TransferMethodModel. Callers get an instance through the inflate or bind
 * overloads, which all route through ViewDataBinding with the row_cashout_method layout id, and
 * then call setState. The concrete subclass stores the model and later pushes its fields onto the
 * views during a binding pass.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.adapter.CashoutMethodAdapter;

public abstract class RowCashoutMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descriptor;

  @NonNull
  public final MaterialTextView disabledText;

  @NonNull
  public final ImageView graphic;

  @NonNull
  public final MaterialTextView type;

  /**
   * Backing field for the state variable. getState reads it directly, and the subclass's setState
   * writes it and schedules a rebind.
   */
  @Bindable
  protected CashoutMethodAdapter.TransferMethodModel mState;

  public RowCashoutMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descriptor, MaterialTextView disabledText, ImageView graphic,
      MaterialTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptor = descriptor;
    this.disabledText = disabledText;
    this.graphic = graphic;
    this.type = type;
  }

  /**
   * The concrete subclass stores the model, flags it dirty and requests a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setState(@Nullable CashoutMethodAdapter.TransferMethodModel state);

  @Nullable
  public CashoutMethodAdapter.TransferMethodModel getState() {
    return mState;
  }

  @NonNull
  public static RowCashoutMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowCashoutMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the (inflater, Object) overload, so the row is inflated without a parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RowCashoutMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCashoutMethodBinding>inflateInternal(inflater, R.layout.row_cashout_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCashoutMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCashoutMethodBinding>inflateInternal(inflater, R.layout.row_cashout_method, null, false, component);
  }

  public static RowCashoutMethodBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowCashoutMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCashoutMethodBinding)bind(component, view, R.layout.row_cashout_method);
  }
}
