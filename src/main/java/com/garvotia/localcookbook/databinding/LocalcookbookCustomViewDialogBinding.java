/*
 * Abstract data binding for the custom view dialog layout, exposing a FrameLayout container for
 * caller-supplied content and the dialog title view. Inflate overloads chain down to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind, both keyed by this
 * layout's id. The returned object's concrete class is chosen by the data binding library, here
 * the Impl class.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.R;

public abstract class LocalcookbookCustomViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final TextView dialogTitle;

  public LocalcookbookCustomViewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout customViewContainer, TextView dialogTitle) {
    // Views arrive already looked up, so this class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.customViewContainer = customViewContainer;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static LocalcookbookCustomViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload with a null component, inflating without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static LocalcookbookCustomViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookCustomViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookCustomViewDialogBinding>inflateInternal(inflater, R.layout.localcookbook_custom_view_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookCustomViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookCustomViewDialogBinding>inflateInternal(inflater, R.layout.localcookbook_custom_view_dialog, null, false, component);
  }

  public static LocalcookbookCustomViewDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookCustomViewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built around view; the cast narrows the general
    // ViewDataBinding result.
    return (LocalcookbookCustomViewDialogBinding)bind(component, view, R.layout.localcookbook_custom_view_dialog);
  }
}
