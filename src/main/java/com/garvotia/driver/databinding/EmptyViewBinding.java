/*
 * Exposes the three views of the empty_view layout, a LinearLayout container with title and
 * description TextViews, as final fields. Its static factories either inflate that layout or bind
 * a view that is already inflated. Each overload without a component argument delegates to the one
 * that takes it, passing null, and those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.empty_view.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView title;

  public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout emptyView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.emptyView = emptyView;
    this.title = title;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated views are returned detached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.empty_view.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
