/*
 * Exposes the views of R.layout.fragment_navigation_drawer_header as public final fields and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding static helper called with
 * that layout id, and the result is returned as this type. No bindable variables are declared, so
 * callers work with the view fields directly.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class FragmentNavigationDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView driverAvatar;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final RelativeLayout listHeaderContent;

  @NonNull
  public final ImageView newMessagesIndicator;

  @NonNull
  public final RelativeLayout thumbnail;

  @NonNull
  public final TextView viewMessages;

  @NonNull
  public final TextView viewProfile;

  /**
   * Parameters follow the alphabetical order of the field names, not their position in the layout.
   * Each reference is fixed for the life of the binding, and _localFieldCount is handed unchanged
   * to the base class.
   */
  public FragmentNavigationDrawerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView driverAvatar, TextView driverName,
      RelativeLayout listHeaderContent, ImageView newMessagesIndicator, RelativeLayout thumbnail,
      TextView viewMessages, TextView viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverAvatar = driverAvatar;
    this.driverName = driverName;
    this.listHeaderContent = listHeaderContent;
    this.newMessagesIndicator = newMessagesIndicator;
    this.thumbnail = thumbnail;
    this.viewMessages = viewMessages;
    this.viewProfile = viewProfile;
  }

  @NonNull
  public static FragmentNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root (which may be
    // null) only supplies layout parameters and the caller adds getRoot() itself.
    return ViewDataBinding.<FragmentNavigationDrawerHeaderBinding>inflateInternal(inflater, R.layout.fragment_navigation_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentNavigationDrawerHeaderBinding>inflateInternal(inflater, R.layout.fragment_navigation_drawer_header, null, false, component);
  }

  public static FragmentNavigationDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNavigationDrawerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout, because the helper's
    // result is cast to this type.
    return (FragmentNavigationDrawerHeaderBinding)bind(component, view, R.layout.fragment_navigation_drawer_header);
  }
}
