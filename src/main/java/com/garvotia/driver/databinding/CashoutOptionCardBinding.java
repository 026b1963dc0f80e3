/*
 * Abstract data-binding class for the cashout option card. It holds five views and a
 * CashoutOptionsCardState variable named cardInfo, and the concrete implementation renders that
 * state. Every static inflate and bind overload routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the cashout card layout id. The non-deprecated overloads pass a null
 * binding component. getCardInfo returns the last value stored by setCardInfo, which may be null.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsCardState;

public abstract class CashoutOptionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final Button accountBadge;

  @NonNull
  public final TextView accountLabel;

  /**
   * A plain View with only an id; the implementation applies no expressions to it.
   */
  @NonNull
  public final View cardGuideline;

  @NonNull
  public final TextView editButton;

  /**
   * Set only through the subclass setter and read during executeBindings; it is null until a state
   * is given.
   */
  protected CashoutOptionsCardState mCardInfo;

  public CashoutOptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, Button accountBadge, TextView accountLabel, View cardGuideline,
      TextView editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountBadge = accountBadge;
    this.accountLabel = accountLabel;
    this.cardGuideline = cardGuideline;
    this.editButton = editButton;
  }

  /**
   * The implementation stores the state, marks it dirty and schedules a rebind, so the views
   * update on the next bindings pass.
   */
  public abstract void setCardInfo(@Nullable CashoutOptionsCardState cardInfo);

  @Nullable
  public CashoutOptionsCardState getCardInfo() {
    return mCardInfo;
  }

  @NonNull
  public static CashoutOptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, which means the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CashoutOptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached card with neither a parent nor a component.
    return inflate(inflater, null);
  }

  @NonNull
  public static CashoutOptionCardBinding bind(@NonNull View view) {
    // Binds an already inflated card view with the default component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CashoutOptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the cashout card layout and returns its binding, attaching to root
    // only if attachToRoot is true.
    return ViewDataBinding.<CashoutOptionCardBinding>inflateInternal(inflater, R.layout.cashout_option_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CashoutOptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the previous overload, but never attached.
    return ViewDataBinding.<CashoutOptionCardBinding>inflateInternal(inflater, R.layout.cashout_option_card, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CashoutOptionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the cashout card layout.
    return (CashoutOptionCardBinding)bind(component, view, R.layout.cashout_option_card);
  }
}
