/*
 * Gives typed access to the views of the verify-code layout: a header image, intro text, a code
 * field in a TextInputLayout, a progress spinner, and next and back buttons. It also holds one
 * bindable value, a VerifyCodeViewModel, read through getCodeViewModel. Static inflate and bind
 * methods build or attach to that layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. Setting the view model is left to a subclass through the abstract
 * setCodeViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;
import com.garvotia.driver.startup.VerifyCodeViewModel;

public abstract class FragmentVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputLayout emailAddressWrapper;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView textIntro;

  @NonNull
  public final EditText verificationCode;

  @Bindable
  public VerifyCodeViewModel mCodeViewModel;

  /**
   * Each of the seven views goes into a final field once. _localFieldCount tells ViewDataBinding
   * how many observed fields the subclass uses.
   */
  public FragmentVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoBack, Button btnNext, TextInputLayout emailAddressWrapper, ImageView headerImg,
      ProgressBar spinner, TextView textIntro, EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
    this.btnNext = btnNext;
    this.emailAddressWrapper = emailAddressWrapper;
    this.headerImg = headerImg;
    this.spinner = spinner;
    this.textIntro = textIntro;
    this.verificationCode = verificationCode;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with no parent, which inflates without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_verify_code and returns its binding. With attachToRoot true, the
    // hierarchy is added under root, and with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, null, false, component);
  }

  public static FragmentVerifyCodeBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds this layout's binding on the view and casts it to this type.
    return (FragmentVerifyCodeBinding)bind(component, view, R.layout.fragment_verify_code);
  }

  /**
   * A subclass defines what storing a new model does to the views.
   */
  public abstract void setCodeViewModel(@Nullable VerifyCodeViewModel codeViewModel);

  @Nullable
  public VerifyCodeViewModel getCodeViewModel() {
    // Returns the last stored view model, or null before one is set.
    return mCodeViewModel;
  }
}
