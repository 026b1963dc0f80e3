/*
 * Declares typed access to the loud utility banner layout, whose one exposed member is the binding
 * of an included inset banner. Every inflate overload ends in inflateInternal with
 * R.layout.localcookbook_loud_utility_banner. The bind overloads end in ViewDataBinding.bind for
 * that same layout and cast the result to this type.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.R;

public abstract class LocalcookbookLoudUtilityBannerBinding extends ViewDataBinding {
  @NonNull
  public final LocalcookbookUtilityBannerInsetBinding quietUtilityBanner;

  public LocalcookbookLoudUtilityBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalcookbookUtilityBannerInsetBinding quietUtilityBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so the nested binding cannot be replaced after construction.
    this.quietUtilityBanner = quietUtilityBanner;
  }

  @NonNull
  public static LocalcookbookLoudUtilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component, which keeps the deprecated component overloads out of callers'
    // code.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LocalcookbookLoudUtilityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated detached, and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookLoudUtilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookLoudUtilityBannerBinding>inflateInternal(inflater, R.layout.localcookbook_loud_utility_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookLoudUtilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookLoudUtilityBannerBinding>inflateInternal(inflater, R.layout.localcookbook_loud_utility_banner, null, false, component);
  }

  public static LocalcookbookLoudUtilityBannerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookLoudUtilityBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // R.layout.localcookbook_loud_utility_banner.
    return (LocalcookbookLoudUtilityBannerBinding)bind(component, view, R.layout.localcookbook_loud_utility_banner);
  }
}
