/*
 * Declares the typed view holder for the fragment_snp_order_loading layout. It exposes the
 * call-care and retry buttons, a dimmer view, the error body text and a progress spinner, and
 * holds an SNPOrderLoadingState. setState is abstract, so the concrete binding decides how a new
 * state schedules a rebind, while getState returns the stored reference. Each static inflate or
 * bind overload resolves through ViewDataBinding with this layout resource and casts the result to
 * this type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingState;

public abstract class FragmentSnpOrderLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Button callCareButton;

  @NonNull
  public final View dimmer;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Written by the subclass's setState and read by getState and during rebinding; it is null until
   * a state is set.
   */
  protected SNPOrderLoadingState mState;

  /**
   * Only stores the views resolved by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentSnpOrderLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button callCareButton, View dimmer, TextView errorBody,
      Button retryButton, ProgressBar spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCareButton = callCareButton;
    this.dimmer = dimmer;
    this.errorBody = errorBody;
    this.retryButton = retryButton;
    this.spinner = spinner;
  }

  public abstract void setState(SNPOrderLoadingState state);

  public SNPOrderLoadingState getState() {
    return mState;
  }

  @NonNull
  public static FragmentSnpOrderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSnpOrderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and no parent layout params apply.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSnpOrderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the layout is not mapped to a subclass of this type.
    return (FragmentSnpOrderLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_snp_order_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSnpOrderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentSnpOrderLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_snp_order_loading, null, false, bindingComponent);
  }

  public static FragmentSnpOrderLoadingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSnpOrderLoadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree inflated from this layout.
    return (FragmentSnpOrderLoadingBinding)bind(bindingComponent, view, R.layout.fragment_snp_order_loading);
  }
}
