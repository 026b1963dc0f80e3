/*
 * Declares the abstract binding for the loud utility banner. It holds seven view references and
 * one UtilityBanner.LoudViewState variable, and leaves applying that state to a subclass through
 * the abstract setter. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.cookbook_utility_banner_loud. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garvotia.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.cookbook.R;
import com.garvotia.cookbook.widget.UtilityBanner;

public abstract class CookbookUtilityBannerLoudBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerClose;

  @NonNull
  public final TextView bannerHeader;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final Space bannerIconSpacer;

  @NonNull
  public final TextView bannerMessage;

  /**
   * This is an inner ConstraintLayout; in the shown subclass the layout's root is a separate
   * MaterialCardView in slot 0.
   */
  @NonNull
  public final ConstraintLayout bannerRoot;

  @NonNull
  public final Space bannerTextSpacer;

  /**
   * Holds the last state given to the setter; it is null until a state is set.
   */
  protected UtilityBanner.LoudViewState mBannerViewState;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public CookbookUtilityBannerLoudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerClose, TextView bannerHeader,
      AppCompatImageView bannerIcon, Space bannerIconSpacer, TextView bannerMessage,
      ConstraintLayout bannerRoot, Space bannerTextSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerClose = bannerClose;
    this.bannerHeader = bannerHeader;
    this.bannerIcon = bannerIcon;
    this.bannerIconSpacer = bannerIconSpacer;
    this.bannerMessage = bannerMessage;
    this.bannerRoot = bannerRoot;
    this.bannerTextSpacer = bannerTextSpacer;
  }

  /**
   * The shown subclass stores the state, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setBannerViewState(UtilityBanner.LoudViewState bannerViewState);

  public UtilityBanner.LoudViewState getBannerViewState() {
    return mBannerViewState;
  }

  /**
   * root supplies the parent layout params; with attachToRoot true the inflated tree is also added
   * to root.
   */
  @NonNull
  public static CookbookUtilityBannerLoudBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookUtilityBannerLoudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static CookbookUtilityBannerLoudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookUtilityBannerLoudBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path reaches this call with the fixed banner layout id.
    return ViewDataBinding.<CookbookUtilityBannerLoudBinding>inflateInternal(inflater, R.layout.cookbook_utility_banner_loud, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CookbookUtilityBannerLoudBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CookbookUtilityBannerLoudBinding>inflateInternal(inflater, R.layout.cookbook_utility_banner_loud, null, false, component);
  }

  @Deprecated
  public static CookbookUtilityBannerLoudBinding bind(@NonNull View view,
      Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (CookbookUtilityBannerLoudBinding)bind(component, view, R.layout.cookbook_utility_banner_loud);
  }
}
