/*
 * Declares the progress spinner, status dot and status text handles of the availability banner
 * layout, plus a slot for the banner data. It also gives static helpers that inflate that layout
 * or attach to an existing view. Creation goes through ViewDataBinding, which returns the concrete
 * subclass that implements setBannerData and updates the views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.home.HomeFragmentState;

public abstract class SlhAvailabilityBannerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final ImageView statusDot;

  @NonNull
  public final TextView statusText;

  /**
   * Written only by the subclass setter. getBannerData returns it as stored, which is null before
   * the first set.
   */
  @Bindable
  protected HomeFragmentState.AvailabilityBannerData mBannerData;

  public SlhAvailabilityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressSpinner, ImageView statusDot, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressSpinner = progressSpinner;
    this.statusDot = statusDot;
    this.statusText = statusText;
  }

  public abstract void setBannerData(@Nullable HomeFragmentState.AvailabilityBannerData bannerData);

  @Nullable
  public HomeFragmentState.AvailabilityBannerData getBannerData() {
    return mBannerData;
  }

  @NonNull
  public static SlhAvailabilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SlhAvailabilityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument picks the overload that takes an Object component, so the layout is
    // inflated without a parent and with the default binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SlhAvailabilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlhAvailabilityBannerBinding>inflateInternal(inflater, R.layout.slh_availability_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlhAvailabilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlhAvailabilityBannerBinding>inflateInternal(inflater, R.layout.slh_availability_banner, null, false, component);
  }

  @NonNull
  public static SlhAvailabilityBannerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SlhAvailabilityBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind verifies the view against R.layout.slh_availability_banner before the
    // result is cast; bind(view) reaches this with a null component.
    return (SlhAvailabilityBannerBinding)bind(component, view, R.layout.slh_availability_banner);
  }
}
