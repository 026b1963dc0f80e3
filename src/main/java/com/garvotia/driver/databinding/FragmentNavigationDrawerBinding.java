/*
 * Exposes the navigation drawer's logo, list view and inner layout as public fields, with no
 * binding variables. The static inflate and bind methods go through ViewDataBinding, which
 * resolves the layout to its binding class and returns it as this type. The constructor only
 * stores the views it receives.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class FragmentNavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ListView navListView;

  @NonNull
  public final RelativeLayout relativeLayout;

  public FragmentNavigationDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logo, ListView navListView, RelativeLayout relativeLayout) {
    // The subclass passes 0 for _localFieldCount, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.navListView = navListView;
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no component, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and supplies no component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the drawer layout by id and binds the resulting root.
    return ViewDataBinding.<FragmentNavigationDrawerBinding>inflateInternal(inflater, R.layout.fragment_navigation_drawer, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentNavigationDrawerBinding>inflateInternal(inflater, R.layout.fragment_navigation_drawer, null, false, component);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View view) {
    // Binds a drawer root that is already inflated, without a component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding class for the layout id and casts the result to this type.
    return (FragmentNavigationDrawerBinding)bind(component, view, R.layout.fragment_navigation_drawer);
  }
}
