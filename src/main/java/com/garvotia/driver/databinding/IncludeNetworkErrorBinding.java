/*
 * Holds the view references and the visible property for the include_network_error layout, plus
 * static entry points that inflate that layout or bind an already inflated view. Every inflate
 * overload ends in inflateInternal with that layout id. The forms without a parent pass a null
 * root and attachToRoot false. bind checks the view against the same layout id through the base
 * class. setVisible is abstract, so the subclass decides how the flag reaches the views, and
 * getVisible only reads the stored field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;

public abstract class IncludeNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  @NonNull
  public final MaterialButton bottomButton;

  @NonNull
  public final MaterialTextView copy;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final ImageView icon;

  /**
   * The subclass's setVisible writes this field and its executeBindings reads it. getVisible
   * returns it without triggering a rebind.
   */
  @Bindable
  protected boolean mVisible;

  public IncludeNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar, MaterialButton bottomButton, MaterialTextView copy,
      MaterialTextView header, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomButton = bottomButton;
    this.copy = copy;
    this.header = header;
    this.icon = icon;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return this.mVisible;
  }

  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null component, which inflates without a parent and so attaches to
    // nothing.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNetworkErrorBinding>inflateInternal(inflater, R.layout.include_network_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNetworkErrorBinding>inflateInternal(inflater, R.layout.include_network_error, null, false, component);
  }

  public static IncludeNetworkErrorBinding bind(@NonNull View view) {
    // This uses a null component, so the base class's bind performs the lookup by layout id alone.
    return bind(view, null);
  }

  @Deprecated
  public static IncludeNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeNetworkErrorBinding)bind(component, view, R.layout.include_network_error);
  }
}
