package com.garvotia.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.cookbook.R;

/**
 * Holds the vertical button bar's views: its container and the primary and secondary buttons.
 */
public abstract class CookbookLayoutButtonBarVerticalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cookbookButtonBarContainer;

  @NonNull
  public final MaterialButton cookbookButtonBarPrimaryButton;

  @NonNull
  public final MaterialButton cookbookButtonBarSecondaryButton;

  public CookbookLayoutButtonBarVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cookbookButtonBarContainer,
      MaterialButton cookbookButtonBarPrimaryButton, MaterialButton cookbookButtonBarSecondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookbookButtonBarContainer = cookbookButtonBarContainer;
    this.cookbookButtonBarPrimaryButton = cookbookButtonBarPrimaryButton;
    this.cookbookButtonBarSecondaryButton = cookbookButtonBarSecondaryButton;
  }

  @NonNull
  public static CookbookLayoutButtonBarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookLayoutButtonBarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CookbookLayoutButtonBarVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookLayoutButtonBarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CookbookLayoutButtonBarVerticalBinding>inflateInternal(inflater, R.layout.cookbook_layout_button_bar_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CookbookLayoutButtonBarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CookbookLayoutButtonBarVerticalBinding>inflateInternal(inflater, R.layout.cookbook_layout_button_bar_vertical, null, false, component);
  }

  @Deprecated
  public static CookbookLayoutButtonBarVerticalBinding bind(@NonNull View view,
      Object component) {
    return (CookbookLayoutButtonBarVerticalBinding)bind(component, view, R.layout.cookbook_layout_button_bar_vertical);
  }
}
