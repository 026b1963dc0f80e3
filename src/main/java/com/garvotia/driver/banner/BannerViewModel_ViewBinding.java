/*
 * Fills the ButterKnife-annotated color and string fields of BannerViewModel from resources.
 * ButterKnife.bind(this, view) in startObservingBanners reaches this class through the View
 * constructor, which forwards the view's Context.
 */
package com.garvotia.driver.banner;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.garvotia.driver.R;

public class BannerViewModel_ViewBinding implements Unbinder {
  /** @deprecated Use {@link #BannerViewModel_ViewBinding(BannerViewModel, Context)} for direct creation. */
  @Deprecated
  @UiThread
  public BannerViewModel_ViewBinding(BannerViewModel target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BannerViewModel_ViewBinding(BannerViewModel target, Context context) {
    Resources res = context.getResources();
    // The values are copied into the fields once, so a later change to the resources is not seen
    // until the next bind.
    target.mColorWhite = ContextCompat.getColor(context, R.color.cookbook_background_untinted);
    target.mColorDarkGray = ContextCompat.getColor(context, R.color.cookbook_text_secondary);
    target.mStringMoreBanner = res.getString(R.string.more_notification);
    target.mStringMoreBanners = res.getString(R.string.more_notifications);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
