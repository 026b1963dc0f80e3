/*
 * Base type for the create-account screen's binding: it holds the layout's fixed view references
 * and the CashoutCreateAccountState variable. Its static inflate and bind methods turn the
 * fragment_cashout_create_account layout into an instance. A subclass supplies the views through
 * the constructor and implements setState, which writes mState; getState only reads it back.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutCreateAccountState;

public abstract class FragmentCashoutCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthdayContainer;

  @NonNull
  public final TextInputEditText birthdayField;

  @NonNull
  public final FrameLayout buttonBar;

  @NonNull
  public final TextView disclaimerWithLinks;

  @NonNull
  public final MaterialCardView knownInfoCard;

  @NonNull
  public final MaterialButton proceedButton;

  /**
   * Null until setState is first called on the subclass, so getState returns null before then.
   */
  protected CashoutCreateAccountState mState;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observable fields. The
   * view arguments are taken from the subclass's bindings array, and their order must match this
   * parameter list.
   */
  public FragmentCashoutCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout birthdayContainer, TextInputEditText birthdayField,
      FrameLayout buttonBar, TextView disclaimerWithLinks, MaterialCardView knownInfoCard,
      MaterialButton proceedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayContainer = birthdayContainer;
    this.birthdayField = birthdayField;
    this.buttonBar = buttonBar;
    this.disclaimerWithLinks = disclaimerWithLinks;
    this.knownInfoCard = knownInfoCard;
    this.proceedButton = proceedButton;
  }

  public abstract void setState(CashoutCreateAccountState state);

  public CashoutCreateAccountState getState() {
    return mState;
  }

  @NonNull
  public static FragmentCashoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward with a null component, so only the deprecated variants
    // let a caller choose one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCashoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentCashoutCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_cashout_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root is attached nowhere, and any layout params that
    // depend on a parent are not applied.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCashoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCashoutCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_cashout_create_account, null, false, component);
  }

  /**
   * Works only on a view already inflated from fragment_cashout_create_account. The layout id
   * passed below tells the base which binding type to create.
   */
  public static FragmentCashoutCreateAccountBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCashoutCreateAccountBinding bind(@NonNull View view,
      Object component) {
    return (FragmentCashoutCreateAccountBinding)bind(component, view, R.layout.fragment_cashout_create_account);
  }
}
