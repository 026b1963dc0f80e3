/*
 * Gives typed final fields for the five views of the fragment_banner_bar layout and holds a
 * BannerViewModel in mBannerData. The inflate overloads reach ViewDataBinding.inflateInternal and
 * the bind overloads reach ViewDataBinding.bind, both with that layout id. setBannerData is
 * abstract, so a subclass decides how a new model is stored and shown, while getBannerData only
 * reads the field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.banner.BannerViewModel;

public abstract class FragmentBannerBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView notifCount;

  @NonNull
  public final TextView timestamp;

  /**
   * Null until a model is set; getBannerData returns it as it stands.
   */
  @Bindable
  public BannerViewModel mBannerData;

  /**
   * Views arrive already found and cast, in parameter order, and each is stored once in its final
   * field.
   */
  public FragmentBannerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, LinearLayout container, TextView message, TextView notifCount,
      TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.message = message;
    this.notifCount = notifCount;
    this.timestamp = timestamp;
  }

  public abstract void setBannerData(@Nullable BannerViewModel bannerData);

  @Nullable
  public BannerViewModel getBannerData() {
    return mBannerData;
  }

  @NonNull
  public static FragmentBannerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBannerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false by way of the deprecated two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBarBinding>inflateInternal(inflater, R.layout.fragment_banner_bar, null, false, component);
  }

  @Nullable
  public static FragmentBannerBarBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBarBinding>inflateInternal(inflater, R.layout.fragment_banner_bar, root, attachToRoot, component);
  }

  @Nullable
  @Deprecated
  public static FragmentBannerBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_banner_bar.
    return (FragmentBannerBarBinding)bind(component, view, R.layout.fragment_banner_bar);
  }
}
