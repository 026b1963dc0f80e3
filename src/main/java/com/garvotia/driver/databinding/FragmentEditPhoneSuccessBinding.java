/*
 * Holds typed references to the done button and three text views of the
 * fragment_edit_phone_success layout, along with the current EditPhoneSuccessViewModel. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads give the layout id to ViewDataBinding, which inflates
 * the layout or attaches the binding. Storing the model and reacting to it are left to a subclass
 * through the abstract setViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.editphone.EditPhoneSuccessViewModel;
import com.garvotia.driver.views.EvilSpinnerButton;

public abstract class FragmentEditPhoneSuccessBinding extends ViewDataBinding {
  @NonNull
  public final EvilSpinnerButton doneButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  public EditPhoneSuccessViewModel mViewModel;

  /**
   * Views are stored in parameter order, so callers must pass doneButton first and then the three
   * text views.
   */
  public FragmentEditPhoneSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EvilSpinnerButton doneButton, TextView textView, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setViewModel(@Nullable EditPhoneSuccessViewModel viewModel);

  @Nullable
  public EditPhoneSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPhoneSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditPhoneSuccessBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view, which the caller must add to a hierarchy.
    return ViewDataBinding.<FragmentEditPhoneSuccessBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_success, null, false, component);
  }

  @Deprecated
  public static FragmentEditPhoneSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from fragment_edit_phone_success and narrows the
    // result with a cast.
    return (FragmentEditPhoneSuccessBinding)bind(component, view, R.layout.fragment_edit_phone_success);
  }
}
