/*
 * Declares typed references to the network-error layout's views and the static factories that
 * create its binding. It declares no variables, so it only carries views. The concrete subclass
 * resolves the views and passes them to the constructor. Every inflate and bind overload ends in a
 * component-taking variant that passes R.layout.fragment_onboarding_network_error to the data
 * binding library.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentOnboardingNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorBody;

  @NonNull
  public final AppCompatImageView errorBorder;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final AppCompatImageView errorIcon;

  /**
   * The layout's root view itself: the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * The view parameters are in alphabetical field order, which the subclass's casts must follow.
   */
  public FragmentOnboardingNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorBody, AppCompatImageView errorBorder, TextView errorHeader,
      AppCompatImageView errorIcon, ConstraintLayout errorView, MaterialButton retryButton) {
    // _localFieldCount is the number of observable local fields the base class tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBody = errorBody;
    this.errorBorder = errorBorder;
    this.errorHeader = errorHeader;
    this.errorIcon = errorIcon;
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static FragmentOnboardingNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentOnboardingNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentOnboardingNetworkErrorBinding bind(@NonNull View view) {
    // Delegates with no binding component; the view must be this layout's root.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root must be non-null when attachToRoot is true.
    return ViewDataBinding.<FragmentOnboardingNetworkErrorBinding>inflateInternal(inflater, R.layout.fragment_onboarding_network_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<FragmentOnboardingNetworkErrorBinding>inflateInternal(inflater, R.layout.fragment_onboarding_network_error, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the base bind is cast to this type.
    return (FragmentOnboardingNetworkErrorBinding)bind(component, view, R.layout.fragment_onboarding_network_error);
  }
}
