/*
 * Holds typed references to the views of the fragment_trip_offer layout, such as the amount cell,
 * banners, accept and reject buttons, restaurant and address texts, mileage and time, so callers
 * use fields instead of looking views up. An instance comes from one of the static inflate or bind
 * methods, which hand the layout resource to ViewDataBinding and return a concrete subclass. That
 * subclass implements setViewModel, and getViewModel reads back mViewModel. Callers inflate or
 * bind first and only then attach an OfferViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.offer.v2.view.model.OfferViewModel;
import com.garvotia.driver.views.NoLeftFadeTextView;
import com.garvotia.driver.views.SpinnerTextButton;

public abstract class FragmentTripOfferBinding extends ViewDataBinding {
  public final LinearLayout amountCell;

  public final LinearLayout bannerContainer;

  public final MaterialButton buttonAccept;

  public final SpinnerTextButton buttonReject;

  public final TextView cateringBanner;

  public final MaterialTextView complianceBreakdown;

  public final View complianceSeparator;

  public final TextView enRouteBundleBanner;

  public final LinearLayout footerButton;

  public final TextView futureTimingBanner;

  public final TextView largeOrderBanner;

  public final LinearLayout orderInfo;

  public final TextView pnpText;

  public final NoLeftFadeTextView textAdditionalPickupText;

  public final NoLeftFadeTextView textAddress;

  public final TextView textMileage;

  public final TextView textOrderCount;

  public final NoLeftFadeTextView textRestaurant;

  public final NoLeftFadeTextView textSecondRestaurant;

  public final TextView textTime;

  public final TextView textTotalAmount;

  public final View totalSeparator;

  /**
   * The constructor never assigns this field, so getViewModel returns null until a subclass's
   * setViewModel stores a model.
   */
  public OfferViewModel mViewModel;

  public FragmentTripOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountCell, LinearLayout bannerContainer, MaterialButton buttonAccept,
      SpinnerTextButton buttonReject, TextView cateringBanner, MaterialTextView complianceBreakdown,
      View complianceSeparator, TextView enRouteBundleBanner, LinearLayout footerButton,
      TextView futureTimingBanner, TextView largeOrderBanner, LinearLayout orderInfo,
      TextView pnpText, NoLeftFadeTextView textAdditionalPickupText, NoLeftFadeTextView textAddress,
      TextView textMileage, TextView textOrderCount, NoLeftFadeTextView textRestaurant,
      NoLeftFadeTextView textSecondRestaurant, TextView textTime, TextView textTotalAmount,
      View totalSeparator) {
    // ViewDataBinding receives the binding component, the root view and the number of local
    // observable fields it must track for this layout.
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
    this.orderInfo = orderInfo;
    this.pnpText = pnpText;
    this.textAdditionalPickupText = textAdditionalPickupText;
    this.textAddress = textAddress;
    this.textMileage = textMileage;
    this.textOrderCount = textOrderCount;
    this.textRestaurant = textRestaurant;
    this.textSecondRestaurant = textSecondRestaurant;
    this.textTime = textTime;
    this.textTotalAmount = textTotalAmount;
    this.totalSeparator = totalSeparator;
  }

  /**
   * Each concrete subclass decides how the model is stored and how its values reach the views
   * above.
   */
  public abstract void setViewModel(OfferViewModel viewModel);

  public OfferViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTripOfferBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing a null component makes ViewDataBinding use its default binding component, which the
    // deprecated overload would otherwise take explicitly.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentTripOfferBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The root view is attached to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<FragmentTripOfferBinding>inflateInternal(inflater, R.layout.fragment_trip_offer, root, attachToRoot, component);
  }

  public static FragmentTripOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, (Object) null);
  }

  @Deprecated
  public static FragmentTripOfferBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the inflated root gets no parent layout parameters
    // and is not attached, so the caller must place it in a hierarchy.
    return ViewDataBinding.<FragmentTripOfferBinding>inflateInternal(inflater, R.layout.fragment_trip_offer, null, false, component);
  }

  public static FragmentTripOfferBinding bind(View view) {
    // Binds an already inflated view rather than inflating a new one, using the default component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTripOfferBinding bind(View view, Object component) {
    // The layout id is passed so ViewDataBinding binds the view as fragment_trip_offer; the cast
    // relies on that call returning this binding type.
    return (FragmentTripOfferBinding)bind(component, view, R.layout.fragment_trip_offer);
  }
}
