/*
 * Holds typed references to the views of the fragment_edit_phone_input_code layout and to the
 * current EditPhoneInputCodeViewModel, and offers static inflate and bind entry points that return
 * an instance. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads give the layout id to ViewDataBinding, which creates
 * the binding or attaches it to an existing view. Storing the model and reacting to its changes
 * are left to a subclass through the abstract setViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.editphone.EditPhoneInputCodeViewModel;
import com.garvotia.driver.views.EvilSpinnerButton;

public abstract class FragmentEditPhoneInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final EvilSpinnerButton verifyButton;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns this field
   * as is.
   */
  @Bindable
  public EditPhoneInputCodeViewModel mViewModel;

  /**
   * Views arrive already resolved and are stored in parameter order; _localFieldCount goes to
   * ViewDataBinding as the number of observed objects.
   */
  public FragmentEditPhoneInputCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCode, TextView errorText, TextView resendCode,
      TextView textView, TextView textView2, TextView textView3, EvilSpinnerButton verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.errorText = errorText;
    this.resendCode = resendCode;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.verifyButton = verifyButton;
  }

  public abstract void setViewModel(@Nullable EditPhoneInputCodeViewModel viewModel);

  @Nullable
  public EditPhoneInputCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditPhoneInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPhoneInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPhoneInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhoneInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_phone_input_code under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentEditPhoneInputCodeBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_input_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhoneInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view, which the caller must add to a hierarchy.
    return ViewDataBinding.<FragmentEditPhoneInputCodeBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_input_code, null, false, component);
  }

  @Deprecated
  public static FragmentEditPhoneInputCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from fragment_edit_phone_input_code; the cast narrows
    // the ViewDataBinding that bind returns.
    return (FragmentEditPhoneInputCodeBinding)bind(component, view, R.layout.fragment_edit_phone_input_code);
  }
}
