/*
 * Typed view handle for the action_sheet_home layout. After inflation or binding it exposes the
 * bottom-sheet root, its grippy header and the fragment container as final fields. Every inflate
 * overload ends in inflateInternal with R.layout.action_sheet_home. Every bind overload ends in
 * the static ViewDataBinding.bind with the same layout id, so this class and that layout must name
 * the same views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class ActionSheetHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View grippyHeader;

  /**
   * The layout's root view; the concrete subclass takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout persistentBottomSheet;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount is the number of
   * observed fields and goes straight to the base class.
   */
  public ActionSheetHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, View grippyHeader, LinearLayout persistentBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.grippyHeader = grippyHeader;
    this.persistentBottomSheet = persistentBottomSheet;
  }

  @NonNull
  public static ActionSheetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActionSheetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionSheetHomeBinding>inflateInternal(inflater, R.layout.action_sheet_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActionSheetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload with a null component, so the view is inflated
    // without a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionSheetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view has no parent and is returned
    // detached.
    return ViewDataBinding.<ActionSheetHomeBinding>inflateInternal(inflater, R.layout.action_sheet_home, null, false, component);
  }

  public static ActionSheetHomeBinding bind(@NonNull View view) {
    // Uses no binding component. The cast in the next overload assumes the view was inflated from
    // action_sheet_home.
    return bind(view, null);
  }

  @Deprecated
  public static ActionSheetHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionSheetHomeBinding)bind(component, view, R.layout.action_sheet_home);
  }
}
