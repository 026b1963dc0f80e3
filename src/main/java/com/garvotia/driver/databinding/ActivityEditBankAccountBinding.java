/*
 * Holds typed handles to the views of the activity_edit_bank_account layout, two nested bindings
 * for included layouts, and the EditBankAccountViewModel bound to them. The constructor stores
 * each view and registers bannerFragment and connectionBar as contained bindings of this one.
 * Static inflate and bind overloads create the binding from the layout id and fill in
 * DataBindingUtil's default component when none is given. Applying the view model to the views is
 * left to the subclass that implements setViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.settings.editbankaccount.EditBankAccountViewModel;
import com.garvotia.driver.views.EvilSpinnerButton;

/**
 * Abstract because setViewModel has no body here, so only a subclass decides how the view model
 * reaches the views.
 */
public abstract class ActivityEditBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountHolderName;

  @NonNull
  public final TextView accountHolderNameError;

  @NonNull
  public final TextView accountHolderNameLabel;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final TextView accountNumberError;

  @NonNull
  public final TextView accountNumberLabel;

  @NonNull
  public final TextView accountTypeLabel;

  /**
   * This is a binding of an included layout, not a plain view; its own views are reached through
   * its fields.
   */
  @NonNull
  public final FragmentBannerBarBinding bannerFragment;

  @NonNull
  public final RadioButton checkingRadioButton;

  @NonNull
  public final EditText confirmAccountNumber;

  @NonNull
  public final TextView confirmAccountNumberLabel;

  @NonNull
  public final EvilSpinnerButton confirmButton;

  @NonNull
  public final ConnectionBarBinding connectionBar;

  @NonNull
  public final View dimmer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText routingNumber;

  @NonNull
  public final TextView routingNumberError;

  @NonNull
  public final TextView routingNumberLabel;

  @NonNull
  public final RadioButton savingsRadioButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final TextView warningText;

  /**
   * Holds the last view model stored by the subclass. It may be null, and getViewModel returns it
   * as it is.
   */
  @Bindable
  public EditBankAccountViewModel mViewModel;

  public ActivityEditBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountHolderName, TextView accountHolderNameError,
      TextView accountHolderNameLabel, EditText accountNumber, TextView accountNumberError,
      TextView accountNumberLabel, TextView accountTypeLabel,
      FragmentBannerBarBinding bannerFragment, RadioButton checkingRadioButton,
      EditText confirmAccountNumber, TextView confirmAccountNumberLabel,
      EvilSpinnerButton confirmButton, ConnectionBarBinding connectionBar, View dimmer,
      RadioGroup radioGroup, EditText routingNumber, TextView routingNumberError,
      TextView routingNumberLabel, RadioButton savingsRadioButton, ScrollView scrollView,
      ProgressBar spinner, View toolbar, ImageView warningImage, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderName = accountHolderName;
    this.accountHolderNameError = accountHolderNameError;
    this.accountHolderNameLabel = accountHolderNameLabel;
    this.accountNumber = accountNumber;
    this.accountNumberError = accountNumberError;
    this.accountNumberLabel = accountNumberLabel;
    this.accountTypeLabel = accountTypeLabel;
    this.bannerFragment = bannerFragment;
    // Registers the included binding as a child so its rebinds are handled through this binding.
    // It must come after the assignment above, or a null field would be registered.
    setContainedBinding(this.bannerFragment);
    this.checkingRadioButton = checkingRadioButton;
    this.confirmAccountNumber = confirmAccountNumber;
    this.confirmAccountNumberLabel = confirmAccountNumberLabel;
    this.confirmButton = confirmButton;
    this.connectionBar = connectionBar;
    // Registers connectionBar as a child in the same way, again after its field is assigned.
    setContainedBinding(this.connectionBar);
    this.dimmer = dimmer;
    this.radioGroup = radioGroup;
    this.routingNumber = routingNumber;
    this.routingNumberError = routingNumberError;
    this.routingNumberLabel = routingNumberLabel;
    this.savingsRadioButton = savingsRadioButton;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.warningImage = warningImage;
    this.warningText = warningText;
  }

  public abstract void setViewModel(@Nullable EditBankAccountViewModel viewModel);

  @Nullable
  public EditBankAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityEditBankAccountBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.activity_edit_bank_account, null, false, component);
  }

  @NonNull
  public static ActivityEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given it supplies layout params for the root, and the root is added to it
    // only when attachToParent is true.
    return ViewDataBinding.<ActivityEditBankAccountBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.activity_edit_bank_account, parent, attachToParent, component);
  }

  public static ActivityEditBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_edit_bank_account, since the
    // superclass bind chooses the binding class by that layout id.
    return (ActivityEditBankAccountBinding)bind(component, view, com.garvotia.driver.R.layout.activity_edit_bank_account);
  }
}
