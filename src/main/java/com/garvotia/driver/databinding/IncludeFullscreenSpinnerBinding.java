/*
 * Declares the binding for the full-screen spinner layout, which exposes no views as fields and
 * only a bindable visible flag. setVisible is left to an implementation, while getVisible returns
 * mVisible, which is false until something sets it. Every inflate and bind overload resolves to
 * the include_fullscreen_spinner layout through ViewDataBinding, passing a null component unless
 * one is given.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class IncludeFullscreenSpinnerBinding extends ViewDataBinding {
  @Bindable
  protected boolean mVisible;

  /**
   * Takes no view arguments because the layout exposes no views as fields.
   */
  public IncludeFullscreenSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static IncludeFullscreenSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IncludeFullscreenSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static IncludeFullscreenSpinnerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static IncludeFullscreenSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFullscreenSpinnerBinding>inflateInternal(inflater, R.layout.include_fullscreen_spinner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeFullscreenSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFullscreenSpinnerBinding>inflateInternal(inflater, R.layout.include_fullscreen_spinner, null, false, component);
  }

  @Deprecated
  public static IncludeFullscreenSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFullscreenSpinnerBinding)bind(component, view, R.layout.include_fullscreen_spinner);
  }
}
