/*
 * Holds typed references to the views of the navigation preferences layout. These are two option
 * rows, each a text view with a check image, plus two divider lines and a spacer view. Static
 * inflate methods create that layout, and bind methods attach to a view already built from it.
 * Each overload without a component argument passes DataBindingUtil's default component on to a
 * deprecated overload, which does the work through ViewDataBinding. No bindable variables are
 * declared, so callers only get views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class FragmentNavigationPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceNaviOption;

  @NonNull
  public final ImageView deviceNaviOptionCheck;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final View firstDividerLine;

  @NonNull
  public final TextView ghNaviOption;

  @NonNull
  public final ImageView ghNaviOptionCheck;

  @NonNull
  public final View secondDividerLine;

  /**
   * Each view is assigned once and the fields are final, so the references stay fixed for the
   * binding's lifetime. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public FragmentNavigationPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceNaviOption, ImageView deviceNaviOptionCheck,
      View emptySpace, View firstDividerLine, TextView ghNaviOption,
      ImageView ghNaviOptionCheck, View secondDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNaviOption = deviceNaviOption;
    this.deviceNaviOptionCheck = deviceNaviOptionCheck;
    this.emptySpace = emptySpace;
    this.firstDividerLine = firstDividerLine;
    this.ghNaviOption = ghNaviOption;
    this.ghNaviOptionCheck = ghNaviOptionCheck;
    this.secondDividerLine = secondDividerLine;
  }

  @NonNull
  public static FragmentNavigationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with no parent, which inflates without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavigationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_navigation_preferences and returns its binding. With attachToRoot
    // true, the new view hierarchy is added under root.
    return ViewDataBinding.<FragmentNavigationPreferencesBinding>inflateInternal(inflater, R.layout.fragment_navigation_preferences, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationPreferencesBinding>inflateInternal(inflater, R.layout.fragment_navigation_preferences, null, false, component);
  }

  public static FragmentNavigationPreferencesBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on the view and casts it to this type.
    return (FragmentNavigationPreferencesBinding)bind(component, view, R.layout.fragment_navigation_preferences);
  }
}
