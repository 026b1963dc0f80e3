/*
 * Declares the typed binding for the payment info layout. It exposes the spinner and the support
 * form button, and holds the PaymentInfoViewModel that a subclass binds through setPaymentInfo.
 * Every inflate overload ends in inflateInternal with the fragment_payment_info layout. Both bind
 * overloads attach to a view already inflated from that layout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.pay.PaymentInfoViewModel;

public abstract class FragmentPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final Button supportForm;

  /**
   * Assigned by the subclass in setPaymentInfo and read there when views are rebound;
   * getPaymentInfo returns null until a model is set.
   */
  protected PaymentInfoViewModel mPaymentInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass shown
   * passes 1, for the model.
   */
  public FragmentPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar spinner, Button supportForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.supportForm = supportForm;
  }

  public abstract void setPaymentInfo(@Nullable PaymentInfoViewModel paymentInfo);

  @Nullable
  public PaymentInfoViewModel getPaymentInfo() {
    return mPaymentInfo;
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses no binding component, so this is the same as the deprecated four-argument overload with
    // a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload with a null component, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, null, false, component);
  }

  public static FragmentPaymentInfoBinding bind(@NonNull View view) {
    // Passes a null component; the cast in the overload below holds only when the view was
    // inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentInfoBinding)bind(component, view, R.layout.fragment_payment_info);
  }
}
