/*
 * Declares the connection bar binding, which holds the errorText view and the bound
 * ConnectionBarViewModel and applies the model through a subclass's setViewModel. Every inflate
 * overload ends in inflateInternal with the connection_bar layout, and every bind overload casts
 * the binding found for that layout. The overloads that take no component use the default binding
 * component.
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

import com.garvotia.driver.ConnectionBarViewModel;
import com.garvotia.driver.R;

public abstract class ConnectionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @Bindable
  public ConnectionBarViewModel mViewModel;

  public ConnectionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
  }

  /**
   * getViewModel only returns mViewModel, so an implementation must keep that field current;
   * ConnectionBarBindingImpl stores the model there and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConnectionBarViewModel viewModel);

  @Nullable
  public ConnectionBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectionBarBinding>inflateInternal(inflater, R.layout.connection_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // No parent is passed, so the tree comes back unattached and the caller must place it.
    return ViewDataBinding.<ConnectionBarBinding>inflateInternal(inflater, R.layout.connection_bar, null, false, component);
  }

  public static ConnectionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for the connection_bar layout id is a
    // ConnectionBarBinding.
    return (ConnectionBarBinding)bind(component, view, R.layout.connection_bar);
  }
}
