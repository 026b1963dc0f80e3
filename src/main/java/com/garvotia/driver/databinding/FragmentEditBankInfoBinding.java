/*
 * Holds direct references to the views of the bank-details edit layout so callers can read and set
 * them without repeated lookups. Either inflate method loads the layout and hands the resulting
 * tree to bind, or a caller passes an already inflated tree to bind directly. bind resolves every
 * required child by id, stops at the first absent one, and only then calls the private
 * constructor. The instance keeps no state beyond its final view fields, so it stays valid for as
 * long as the view tree it was bound to.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;

public final class FragmentEditBankInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to ConstraintLayout, so a layout whose root
   * has any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout accountHolderEditContainer;

  @NonNull
  public final TextInputEditText accountHolderEditText;

  @NonNull
  public final TextInputLayout accountNumberEditContainer;

  @NonNull
  public final TextInputEditText accountNumberEditText;

  @NonNull
  public final TextView accountTypeLabel;

  @NonNull
  public final RadioGroup accountTypeRadioGroup;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextInputLayout confirmAccountNumberEditContainer;

  @NonNull
  public final TextInputEditText confirmAccountNumberEditText;

  @NonNull
  public final TextInputLayout confirmRoutingNumberEditContainer;

  @NonNull
  public final TextInputEditText confirmRoutingNumberEditText;

  @NonNull
  public final FrameLayout dimmer;

  @NonNull
  public final FrameLayout fetchSpinner;

  @NonNull
  public final TextView instantCashoutWarning;

  /**
   * Both radio buttons are looked up on their own ids, separately from accountTypeRadioGroup. bind
   * does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton radioButtonChecking;

  @NonNull
  public final RadioButton radioButtonSavings;

  @NonNull
  public final TextInputLayout routingNumberEditContainer;

  @NonNull
  public final TextInputEditText routingNumberEditText;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final ImageView warningIcon;

  private FragmentEditBankInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout accountHolderEditContainer,
      @NonNull TextInputEditText accountHolderEditText,
      @NonNull TextInputLayout accountNumberEditContainer,
      @NonNull TextInputEditText accountNumberEditText, @NonNull TextView accountTypeLabel,
      @NonNull RadioGroup accountTypeRadioGroup, @NonNull FrameLayout buttonContainer,
      @NonNull TextInputLayout confirmAccountNumberEditContainer,
      @NonNull TextInputEditText confirmAccountNumberEditText,
      @NonNull TextInputLayout confirmRoutingNumberEditContainer,
      @NonNull TextInputEditText confirmRoutingNumberEditText, @NonNull FrameLayout dimmer,
      @NonNull FrameLayout fetchSpinner, @NonNull TextView instantCashoutWarning,
      @NonNull RadioButton radioButtonChecking, @NonNull RadioButton radioButtonSavings,
      @NonNull TextInputLayout routingNumberEditContainer,
      @NonNull TextInputEditText routingNumberEditText, @NonNull MaterialButton updateButton,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.accountHolderEditContainer = accountHolderEditContainer;
    this.accountHolderEditText = accountHolderEditText;
    this.accountNumberEditContainer = accountNumberEditContainer;
    this.accountNumberEditText = accountNumberEditText;
    this.accountTypeLabel = accountTypeLabel;
    this.accountTypeRadioGroup = accountTypeRadioGroup;
    this.buttonContainer = buttonContainer;
    this.confirmAccountNumberEditContainer = confirmAccountNumberEditContainer;
    this.confirmAccountNumberEditText = confirmAccountNumberEditText;
    this.confirmRoutingNumberEditContainer = confirmRoutingNumberEditContainer;
    this.confirmRoutingNumberEditText = confirmRoutingNumberEditText;
    this.dimmer = dimmer;
    this.fetchSpinner = fetchSpinner;
    this.instantCashoutWarning = instantCashoutWarning;
    this.radioButtonChecking = radioButtonChecking;
    this.radioButtonSavings = radioButtonSavings;
    this.routingNumberEditContainer = routingNumberEditContainer;
    this.routingNumberEditText = routingNumberEditText;
    this.updateButton = updateButton;
    this.warningIcon = warningIcon;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentEditBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build fitting layout params for the
    // root. Attaching is always deferred here (false) and is done by the explicit addView below
    // when requested.
    View root = inflater.inflate(R.layout.fragment_edit_bank_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding refers to the same tree that now sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditBankInfoBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id whose view was absent.
    int id;
    // Leaving this labeled block by break skips the return and falls into the error path below;
    // completing all lookups returns from inside it. Lookups run in field order, so if both
    // account_holder ids are missing, the error names account_holder_edit_container, the first one
    // checked.
    missingId: {
      id = R.id.account_holder_edit_container;
      // findChildViewById searches below rootView for the id. Each cast assumes the found view has
      // the declared type, so a view with the right id but another class throws ClassCastException
      // rather than the missing-view error.
      TextInputLayout accountHolderEditContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountHolderEditContainer == null) {
        break missingId;
      }

      id = R.id.account_holder_edit_text;
      TextInputEditText accountHolderEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (accountHolderEditText == null) {
        break missingId;
      }

      id = R.id.account_number_edit_container;
      TextInputLayout accountNumberEditContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditContainer == null) {
        break missingId;
      }

      id = R.id.account_number_edit_text;
      TextInputEditText accountNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditText == null) {
        break missingId;
      }

      id = R.id.account_type_label;
      TextView accountTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLabel == null) {
        break missingId;
      }

      id = R.id.account_type_radio_group;
      RadioGroup accountTypeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (accountTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.confirm_account_number_edit_container;
      TextInputLayout confirmAccountNumberEditContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountNumberEditContainer == null) {
        break missingId;
      }

      id = R.id.confirm_account_number_edit_text;
      TextInputEditText confirmAccountNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountNumberEditText == null) {
        break missingId;
      }

      id = R.id.confirm_routing_number_edit_container;
      TextInputLayout confirmRoutingNumberEditContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmRoutingNumberEditContainer == null) {
        break missingId;
      }

      id = R.id.confirm_routing_number_edit_text;
      TextInputEditText confirmRoutingNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmRoutingNumberEditText == null) {
        break missingId;
      }

      id = R.id.dimmer;
      FrameLayout dimmer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dimmer == null) {
        break missingId;
      }

      id = R.id.fetch_spinner;
      FrameLayout fetchSpinner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fetchSpinner == null) {
        break missingId;
      }

      id = R.id.instant_cashout_warning;
      TextView instantCashoutWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instantCashoutWarning == null) {
        break missingId;
      }

      id = R.id.radio_button_checking;
      RadioButton radioButtonChecking = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonChecking == null) {
        break missingId;
      }

      id = R.id.radio_button_savings;
      RadioButton radioButtonSavings = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSavings == null) {
        break missingId;
      }

      id = R.id.routing_number_edit_container;
      TextInputLayout routingNumberEditContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (routingNumberEditContainer == null) {
        break missingId;
      }

      id = R.id.routing_number_edit_text;
      TextInputEditText routingNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (routingNumberEditText == null) {
        break missingId;
      }

      id = R.id.update_button;
      MaterialButton updateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view, so every constructor argument is
      // non-null.
      return new FragmentEditBankInfoBinding((ConstraintLayout) rootView,
          accountHolderEditContainer, accountHolderEditText, accountNumberEditContainer,
          accountNumberEditText, accountTypeLabel, accountTypeRadioGroup, buttonContainer,
          confirmAccountNumberEditContainer, confirmAccountNumberEditText,
          confirmRoutingNumberEditContainer, confirmRoutingNumberEditText, dimmer, fetchSpinner,
          instantCashoutWarning, radioButtonChecking, radioButtonSavings, routingNumberEditContainer,
          routingNumberEditText, updateButton, warningIcon);
    }
    // Turns the numeric id of the first absent view into its full resource name, of the form
    // package:id/dimmer, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in this exception, so no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
