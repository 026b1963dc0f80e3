/*
 * Declares the abstract binding for the simple dialog layout, holding its title, message, image
 * and button container views as public final fields. All static inflate and bind entry points go
 * to ViewDataBinding with the same layout resource. The overloads without a component pass the
 * default component from DataBindingUtil. The subclass supplies the mapping of views and the
 * rebind cycle.
 */
package com.garvotia.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.cookbook.R;

/**
 * Exposes views only; this layout declares no bindable variable.
 */
public abstract class CookbookLayoutSimpleDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout simpleDialogButtonContainer;

  /**
   * Each field is set once here from a view the subclass has already cast; the local field count
   * goes straight to ViewDataBinding.
   */
  public CookbookLayoutSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage, TextView dialogMessage, TextView dialogTitle,
      FrameLayout simpleDialogButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.simpleDialogButtonContainer = simpleDialogButtonContainer;
  }

  @NonNull
  public static CookbookLayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookLayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CookbookLayoutSimpleDialogBinding>inflateInternal(inflater, R.layout.cookbook_layout_simple_dialog, root, attachToParent, component);
  }

  @NonNull
  public static CookbookLayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookLayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters are not resolved against one and the root is left
    // unattached.
    return ViewDataBinding.<CookbookLayoutSimpleDialogBinding>inflateInternal(inflater, R.layout.cookbook_layout_simple_dialog, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static CookbookLayoutSimpleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookLayoutSimpleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CookbookLayoutSimpleDialogBinding)bind(component, view, R.layout.cookbook_layout_simple_dialog);
  }
}
