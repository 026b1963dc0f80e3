/*
 * Holds the SOS screen's layout handle: its root LinearLayout and the binding of the included
 * toolbar layout, with static methods that either inflate the layout or attach to an existing
 * view. Overloads without a component use DataBindingUtil's default component and forward to
 * ViewDataBinding with this layout's id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public abstract class ActivitySosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * A nested binding for the included toolbar rather than a plain view, so the toolbar's own child
   * views are reachable through it.
   */
  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  public ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, LocalcookbookToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only when attachToRoot is true; otherwise the caller places
    // getRoot itself.
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false give a detached tree.
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, null, false, component);
  }

  public static ActivitySosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivitySosBinding)bind(component, view, R.layout.activity_sos);
  }
}
