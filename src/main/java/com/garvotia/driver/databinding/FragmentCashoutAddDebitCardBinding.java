/*
 * Declares the typed handle for the fragment_cashout_add_debit_card layout. It holds three text
 * input fields with their containers, add and delete buttons in a button bar, two banners, a
 * warning text, a scroll view and a center guideline, plus the current CashoutAddDebitCardState. A
 * subclass implements setState, and the static inflate and bind methods produce an instance for
 * that layout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutAddDebitCardState;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public abstract class FragmentCashoutAddDebitCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final ConstraintLayout buttonBar;

  /**
   * Each TextInputEditText here has its own TextInputLayout container field: card number,
   * expiration and CVV.
   */
  @NonNull
  public final TextInputLayout cardNumberContainer;

  @NonNull
  public final TextInputEditText cardNumberInput;

  /**
   * A Guideline positions other views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextInputLayout cvvContainer;

  @NonNull
  public final TextInputEditText cvvInput;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextInputLayout expirationContainer;

  @NonNull
  public final TextInputEditText expirationInput;

  @NonNull
  public final LoudUtilityBanner prepaidCardBanner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final LoudUtilityBanner weeklyPaymentBanner;

  /**
   * Set by the subclass in setState and returned by getState.
   */
  protected CashoutAddDebitCardState mState;

  /**
   * After the three values passed to ViewDataBinding, fourteen views follow in alphabetical field
   * order, and the subclass must pass each one from its matching slot.
   */
  public FragmentCashoutAddDebitCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addButton, ConstraintLayout buttonBar,
      TextInputLayout cardNumberContainer, TextInputEditText cardNumberInput,
      Guideline centerGuideline, TextInputLayout cvvContainer, TextInputEditText cvvInput,
      MaterialButton deleteBtn, TextInputLayout expirationContainer,
      TextInputEditText expirationInput, LoudUtilityBanner prepaidCardBanner, ScrollView scrollView,
      TextView warningText, LoudUtilityBanner weeklyPaymentBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.buttonBar = buttonBar;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberInput = cardNumberInput;
    this.centerGuideline = centerGuideline;
    this.cvvContainer = cvvContainer;
    this.cvvInput = cvvInput;
    this.deleteBtn = deleteBtn;
    this.expirationContainer = expirationContainer;
    this.expirationInput = expirationInput;
    this.prepaidCardBanner = prepaidCardBanner;
    this.scrollView = scrollView;
    this.warningText = warningText;
    this.weeklyPaymentBanner = weeklyPaymentBanner;
  }

  public abstract void setState(@Nullable CashoutAddDebitCardState state);

  @Nullable
  public CashoutAddDebitCardState getState() {
    return mState;
  }

  @NonNull
  public static FragmentCashoutAddDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCashoutAddDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, (Object) null);
  }

  @NonNull
  @Deprecated
  public static FragmentCashoutAddDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cashout_add_debit_card and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentCashoutAddDebitCardBinding>inflateInternal(inflater, R.layout.fragment_cashout_add_debit_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashoutAddDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashoutAddDebitCardBinding>inflateInternal(inflater, R.layout.fragment_cashout_add_debit_card, null, false, component);
  }

  public static FragmentCashoutAddDebitCardBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCashoutAddDebitCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_cashout_add_debit_card.
    return (FragmentCashoutAddDebitCardBinding)bind(component, view, R.layout.fragment_cashout_add_debit_card);
  }
}
