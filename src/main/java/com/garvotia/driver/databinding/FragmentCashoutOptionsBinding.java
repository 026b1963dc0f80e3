/*
 * Base type for the cash-out options screen's binding. It exposes an add-debit-card button, two
 * included option-card bindings and five banner views, plus the CashoutOptionsState variable.
 * Static inflate and bind methods create an instance from the fragment_cashout_options layout. A
 * subclass passes the view references into the constructor and implements setState, which is where
 * mState gets written.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsState;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public abstract class FragmentCashoutOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addDebitCardButton;

  /**
   * Included layouts appear as their own binding objects, not as views. Their views are reached
   * through the nested binding's fields.
   */
  @NonNull
  public final CashoutOptionCardBinding bankAccountCard;

  @NonNull
  public final LoudUtilityBanner bankErrorBanner;

  @NonNull
  public final LoudUtilityBanner createUserErrorBanner;

  @NonNull
  public final CashoutOptionCardBinding debitAccountCard;

  @NonNull
  public final LoudUtilityBanner errorBanner;

  @NonNull
  public final LoudUtilityBanner errorUnsupportedBanner;

  @NonNull
  public final LoudUtilityBanner fraudBanner;

  /**
   * Stays null until a subclass's setState stores a value, and getState simply returns whatever is
   * held.
   */
  protected CashoutOptionsState mState;

  /**
   * The arguments are assigned once to final fields, so a binding keeps the same views for its
   * whole life. _localFieldCount goes to ViewDataBinding for tracking observable fields.
   */
  public FragmentCashoutOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addDebitCardButton,
      CashoutOptionCardBinding bankAccountCard, LoudUtilityBanner bankErrorBanner,
      LoudUtilityBanner createUserErrorBanner, CashoutOptionCardBinding debitAccountCard,
      LoudUtilityBanner errorBanner, LoudUtilityBanner errorUnsupportedBanner,
      LoudUtilityBanner fraudBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDebitCardButton = addDebitCardButton;
    this.bankAccountCard = bankAccountCard;
    this.bankErrorBanner = bankErrorBanner;
    this.createUserErrorBanner = createUserErrorBanner;
    this.debitAccountCard = debitAccountCard;
    this.errorBanner = errorBanner;
    this.errorUnsupportedBanner = errorUnsupportedBanner;
    this.fraudBanner = fraudBanner;
  }

  /**
   * Each subclass decides how a new state is stored and when the views are refreshed.
   */
  public abstract void setState(CashoutOptionsState state);

  public CashoutOptionsState getState() {
    return mState;
  }

  @NonNull
  public static FragmentCashoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward a null one; the deprecated overloads are the only
    // way to pass a different component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCashoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCashoutOptionsBinding>inflateInternal(inflater, R.layout.fragment_cashout_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashoutOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCashoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root is not attached, and parent-dependent layout params are
    // not applied.
    return ViewDataBinding.<FragmentCashoutOptionsBinding>inflateInternal(inflater, R.layout.fragment_cashout_options, null, false, component);
  }

  public static FragmentCashoutOptionsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCashoutOptionsBinding bind(@NonNull View view,
      Object component) {
    // The layout id tells the base which binding type to build for the view. The view must have
    // been inflated from fragment_cashout_options for the cast to succeed.
    return (FragmentCashoutOptionsBinding)bind(component, view, R.layout.fragment_cashout_options);
  }
}
