/*
 * Holds the view references and the visible property for the include_platform_error layout, along
 * with static helpers that inflate that layout or bind a view already inflated from it. The
 * inflate overloads without a component forward a null component to the deprecated ones, which
 * call inflateInternal with this layout id. setVisible is left abstract for a subclass to apply,
 * while getVisible returns the stored primitive, so its default is false.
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

public abstract class IncludePlatformErrorBinding extends ViewDataBinding {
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
   * The value is a primitive, so it cannot be null. It starts as false until a subclass's
   * setVisible writes it.
   */
  @Bindable
  protected boolean mVisible;

  public IncludePlatformErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static IncludePlatformErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IncludePlatformErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call uses a null parent and attachToRoot false, so the view is returned
    // unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static IncludePlatformErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePlatformErrorBinding>inflateInternal(inflater, R.layout.include_platform_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludePlatformErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed through unchanged. When it is null, the base class inflates
    // with its default binding component.
    return ViewDataBinding.<IncludePlatformErrorBinding>inflateInternal(inflater, R.layout.include_platform_error, null, false, component);
  }

  public static IncludePlatformErrorBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static IncludePlatformErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class binds by layout id, and the cast assumes the view was inflated from
    // include_platform_error.
    return (IncludePlatformErrorBinding)bind(component, view, R.layout.include_platform_error);
  }
}
