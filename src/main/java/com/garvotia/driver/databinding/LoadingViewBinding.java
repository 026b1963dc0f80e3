/*
 * Holds the two views of the loading layout, a LinearLayout root and a subtitle TextView, and
 * offers static factories that either inflate R.layout.loading_view or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the result is typed or cast as this class.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class LoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView subtitle;

  /**
   * Called by a subclass with the views already located in the inflated tree; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingView, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.subtitle = subtitle;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component, so the deprecated two-argument overload inflates with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the loading layout whatever
    // the caller's context.
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.loading_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.loading_view, null, false, component);
  }

  public static LoadingViewBinding bind(@NonNull View view) {
    // Delegates with a null component; the view must come from R.layout.loading_view, since that
    // id is what is passed on.
    return bind(view, null);
  }

  @Deprecated
  public static LoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingViewBinding)bind(component, view, R.layout.loading_view);
  }
}
