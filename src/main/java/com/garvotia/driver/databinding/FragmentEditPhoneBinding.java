/*
 * Holds typed references to the views of the fragment_edit_phone layout and to the current
 * EditPhoneViewModel, and offers static inflate and bind entry points that return an instance. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads give the layout id to ViewDataBinding, which creates
 * the binding or attaches it to an existing view. Setting the view model is abstract, so the
 * concrete subclass decides how model changes reach the views.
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
import com.garvotia.driver.settings.editphone.EditPhoneViewModel;
import com.garvotia.driver.views.EvilSpinnerButton;

public abstract class FragmentEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView callDriverCare;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EvilSpinnerButton nextButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Returned as is by getViewModel; it stays null until the subclass's setViewModel stores a
   * model.
   */
  @Bindable
  public EditPhoneViewModel mViewModel;

  /**
   * Takes views that the caller has already found and stores them in parameter order;
   * _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks.
   */
  public FragmentEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callDriverCare, EditText editPhoneNumber, TextView errorText,
      EvilSpinnerButton nextButton, TextView textView, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDriverCare = callDriverCare;
    this.editPhoneNumber = editPhoneNumber;
    this.errorText = errorText;
    this.nextButton = nextButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * The implementation stores the model and arranges for its property changes to reach the views.
   */
  public abstract void setViewModel(@Nullable EditPhoneViewModel viewModel);

  @Nullable
  public EditPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_phone under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_edit_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view, which the caller must add to a hierarchy.
    return ViewDataBinding.<FragmentEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_edit_phone, null, false, component);
  }

  @Deprecated
  public static FragmentEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from fragment_edit_phone; the cast narrows the
    // ViewDataBinding that bind returns.
    return (FragmentEditPhoneBinding)bind(component, view, R.layout.fragment_edit_phone);
  }
}
