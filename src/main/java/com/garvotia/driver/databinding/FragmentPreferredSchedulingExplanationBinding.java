/*
 * Declares the typed view for the preferred-scheduling explanation screen. It holds the included
 * horizontal button bar binding, the copy, heading and title text views, and a shadow view.
 * Instances come only from the static inflate and bind methods, which hand the
 * fragment_preferred_scheduling_explanation layout to ViewDataBinding. The overloads without a
 * component pass null for it. Unlike the scheduling screen, it declares no bindable variable.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding;
import com.garvotia.driver.R;

public abstract class FragmentPreferredSchedulingExplanationBinding extends ViewDataBinding {
  @NonNull
  public final CookbookLayoutButtonBarHorizontalBinding buttonBar;

  @NonNull
  public final MaterialTextView copy;

  @NonNull
  public final MaterialTextView heading;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialTextView title;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the five
   * views as given. The subclass passes a count of 1, for the button bar.
   */
  public FragmentPreferredSchedulingExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CookbookLayoutButtonBarHorizontalBinding buttonBar,
      MaterialTextView copy, MaterialTextView heading, View shadow, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.copy = copy;
    this.heading = heading;
    this.shadow = shadow;
    this.title = title;
  }

  @NonNull
  public static FragmentPreferredSchedulingExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Delegates to the deprecated four-argument form with a null component. Every inflate path uses
   * the same layout id.
   */
  @NonNull
  public static FragmentPreferredSchedulingExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredSchedulingExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredSchedulingExplanationBinding>inflateInternal(inflater, R.layout.fragment_preferred_scheduling_explanation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredSchedulingExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredSchedulingExplanationBinding>inflateInternal(inflater, R.layout.fragment_preferred_scheduling_explanation, null, false, component);
  }

  /**
   * Binds an already inflated view of the explanation layout with no component.
   */
  public static FragmentPreferredSchedulingExplanationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPreferredSchedulingExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPreferredSchedulingExplanationBinding)bind(component, view, R.layout.fragment_preferred_scheduling_explanation);
  }
}
