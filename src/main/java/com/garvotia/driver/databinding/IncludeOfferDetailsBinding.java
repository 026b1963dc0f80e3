/*
 * Declares typed fields for the twenty-six views of the include_offer_details layout, the two
 * bindable inputs model (a DisplayOffer) and state (an OfferState), and factory methods that
 * inflate that layout or bind an existing view through the data binding runtime. The runtime
 * chooses the concrete subclass from the layout id, and that subclass must supply setModel and
 * setState. This class holds the view references and the current inputs, which getModel and
 * getState return as stored, null until assigned. Each factory without a binding component adds
 * the default one and forwards to its deprecated overload.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.global.model.DisplayOffer;
import com.garvotia.driver.neon.global.model.OfferState;
import com.garvotia.localbookbook.widget.PaginationIndicator;

@SuppressWarnings("unchecked")
public abstract class IncludeOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountCell;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonReject;

  @NonNull
  public final TextView cateringBanner;

  @NonNull
  public final MaterialTextView complianceBreakdown;

  @NonNull
  public final View complianceSeparator;

  @NonNull
  public final TextView enRouteBundleBanner;

  @NonNull
  public final LinearLayout footerButton;

  @NonNull
  public final TextView futureTimingBanner;

  @NonNull
  public final TextView largeOrderBanner;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final PaginationIndicator pagination;

  @NonNull
  public final TextView pnpText;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final TextView snpText;

  @NonNull
  public final MaterialTextView textAdditionalPickupText;

  @NonNull
  public final MaterialTextView textAddress;

  @NonNull
  public final TextView textMileage;

  @NonNull
  public final TextView textOrderCount;

  @NonNull
  public final MaterialTextView textRestaurant;

  @NonNull
  public final MaterialTextView textSecondRestaurant;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTotalAmount;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions other views and draws nothing,
   * yet it is exposed like the rest.
   */
  @NonNull
  public final Barrier verticalBarrier;

  /**
   * Public and bindable; getModel returns it as is.
   */
  @Bindable
  public DisplayOffer mModel;

  /**
   * Held apart from the model, so the offer and its state can be supplied separately.
   */
  @Bindable
  public OfferState mState;

  /**
   * Receives the twenty-six views already looked up by the subclass, in alphabetical parameter
   * order; _localFieldCount tells ViewDataBinding how many observed objects to track.
   */
  public IncludeOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountCell, FrameLayout bannerContainer, MaterialButton buttonAccept,
      MaterialButton buttonReject, TextView cateringBanner, MaterialTextView complianceBreakdown,
      View complianceSeparator, TextView enRouteBundleBanner, LinearLayout footerButton,
      TextView futureTimingBanner, TextView largeOrderBanner, ImageView nextButton,
      LinearLayout orderInfo, PaginationIndicator pagination, TextView pnpText,
      ImageView previousButton, TextView snpText, MaterialTextView textAdditionalPickupText,
      MaterialTextView textAddress, TextView textMileage, TextView textOrderCount,
      MaterialTextView textRestaurant, MaterialTextView textSecondRestaurant, TextView textTime,
      TextView textTotalAmount, Barrier verticalBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCell = amountCell;
    this.bannerContainer = bannerContainer;
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.cateringBanner = cateringBanner;
    this.complianceBreakdown = complianceBreakdown;
    this.complianceSeparator = complianceSeparator;
    this.enRouteBundleBanner = enRouteBundleBanner;
    this.footerButton = footerButton;
    this.futureTimingBanner = futureTimingBanner;
    this.largeOrderBanner = largeOrderBanner;
    this.nextButton = nextButton;
    this.orderInfo = orderInfo;
    this.pagination = pagination;
    this.pnpText = pnpText;
    this.previousButton = previousButton;
    this.snpText = snpText;
    this.textAdditionalPickupText = textAdditionalPickupText;
    this.textAddress = textAddress;
    this.textMileage = textMileage;
    this.textOrderCount = textOrderCount;
    this.textRestaurant = textRestaurant;
    this.textSecondRestaurant = textSecondRestaurant;
    this.textTime = textTime;
    this.textTotalAmount = textTotalAmount;
    this.verticalBarrier = verticalBarrier;
  }

  @NonNull
  public static IncludeOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // view hierarchy.
    return ViewDataBinding.<IncludeOfferDetailsBinding>inflateInternal(inflater, R.layout.include_offer_details, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeOfferDetailsBinding>inflateInternal(inflater, R.layout.include_offer_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeOfferDetailsBinding bind(@NonNull View view) {
    // Reuses the default binding component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOfferDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from include_offer_details, since the runtime picks
    // the subclass by that layout id.
    return (IncludeOfferDetailsBinding)bind(bindingComponent, view, R.layout.include_offer_details);
  }

  @Nullable
  public DisplayOffer getModel() {
    return mModel;
  }

  @Nullable
  public OfferState getState() {
    return mState;
  }

  /**
   * Implemented by the concrete binding the runtime returns; callers set the offer here rather
   * than writing mModel, which getModel reads.
   */
  public abstract void setModel(@Nullable DisplayOffer model);

  /**
   * Likewise for the offer state that getState reads back.
   */
  public abstract void setState(@Nullable OfferState state);
}
