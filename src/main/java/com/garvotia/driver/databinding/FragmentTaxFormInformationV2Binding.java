/*
 * Declares the binding type for the second version of the tax form screen, with one public final
 * reference per view the layout exposes, two nested bindings for included error layouts, and the
 * bindable state field. Callers get an instance through the static inflate or bind methods. Every
 * one of these works with R.layout.fragment_tax_form_information_v2 and returns whatever concrete
 * binding the library creates for that layout. setState is abstract, so the subclass decides how a
 * new state marks views dirty; getState only returns the last stored value.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public abstract class FragmentTaxFormInformationV2Binding extends ViewDataBinding {

  /**
   * Last state passed to setState, null until one is set; the subclass reads it in executeBindings
   * to choose texts and visibility.
   */
  @Bindable
  public TaxFormInformationStates.TaxFormInformationStateV2 mState;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView contactTaxTeam;

  @NonNull
  public final View dimmer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout earningsIsOverContainer;

  @NonNull
  public final LinearLayout earningsIsUnderContainer;

  @NonNull
  public final TextView earningsOverMin;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final TextView infoCardMessage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView lastUpdatedText;

  /**
   * Nested binding for the included network error layout; unlike most fields it is a binding
   * object, not a view, and its own views sit behind it.
   */
  @NonNull
  public final IncludeTaxNetworkErrorBinding networkError;

  /**
   * Nested binding for the included platform error layout, handled the same way as networkError.
   */
  @NonNull
  public final IncludeTaxPlatformErrorBinding platformError;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final ImageView taxDeliveryMethodCircleCheck;

  @NonNull
  public final ImageView taxEarningsCircleCheck;

  @NonNull
  public final TextView taxFormDeliveryMethodSubHeading;

  @NonNull
  public final TextView taxFormHeader;

  @NonNull
  public final View taxFormInfoDivider;

  @NonNull
  public final ProgressBar taxGoalProgress;

  @NonNull
  public final ConstraintLayout taxYearCard;

  @NonNull
  public final TextView updateAddress;

  @NonNull
  public final LoudUtilityBanner utilityBanner;

  @NonNull
  public final TextView yearToDateEarningsSubHeading;

  @NonNull
  public final TextView yearToDateOverMinSubHeading;

  @NonNull
  public final TextView yearToDateUnderMinSubHeading;

  /**
   * Only stores what it is given: the binding component, root and count of observed local fields
   * go to ViewDataBinding, and each view or nested binding is assigned to its field. Callers must
   * pass references in exactly this parameter order, since many parameters share a type and a swap
   * would still compile.
   */
  public FragmentTaxFormInformationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView body, TextView contactTaxTeam,
      View dimmer, View divider, LinearLayout earningsIsOverContainer,
      LinearLayout earningsIsUnderContainer, TextView earningsOverMin,
      MaterialButton emailButton, TextView header, CardView infoCard, TextView infoCardMessage,
      LinearLayout infoContainer, TextView lastUpdatedText,
      IncludeTaxNetworkErrorBinding networkError, IncludeTaxPlatformErrorBinding platformError,
      ScrollView scrollView, ProgressBar spinner,
      ImageView taxDeliveryMethodCircleCheck,
      ImageView taxEarningsCircleCheck, TextView taxFormDeliveryMethodSubHeading,
      TextView taxFormHeader, View taxFormInfoDivider, ProgressBar taxGoalProgress,
      ConstraintLayout taxYearCard, TextView updateAddress, LoudUtilityBanner utilityBanner,
      TextView yearToDateEarningsSubHeading, TextView yearToDateOverMinSubHeading,
      TextView yearToDateUnderMinSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.body = body;
    this.contactTaxTeam = contactTaxTeam;
    this.dimmer = dimmer;
    this.divider = divider;
    this.earningsIsOverContainer = earningsIsOverContainer;
    this.earningsIsUnderContainer = earningsIsUnderContainer;
    this.earningsOverMin = earningsOverMin;
    this.emailButton = emailButton;
    this.header = header;
    this.infoCard = infoCard;
    this.infoCardMessage = infoCardMessage;
    this.infoContainer = infoContainer;
    this.lastUpdatedText = lastUpdatedText;
    this.networkError = networkError;
    this.platformError = platformError;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.taxDeliveryMethodCircleCheck = taxDeliveryMethodCircleCheck;
    this.taxEarningsCircleCheck = taxEarningsCircleCheck;
    this.taxFormDeliveryMethodSubHeading = taxFormDeliveryMethodSubHeading;
    this.taxFormHeader = taxFormHeader;
    this.taxFormInfoDivider = taxFormInfoDivider;
    this.taxGoalProgress = taxGoalProgress;
    this.taxYearCard = taxYearCard;
    this.updateAddress = updateAddress;
    this.utilityBanner = utilityBanner;
    this.yearToDateEarningsSubHeading = yearToDateEarningsSubHeading;
    this.yearToDateOverMinSubHeading = yearToDateOverMinSubHeading;
    this.yearToDateUnderMinSubHeading = yearToDateUnderMinSubHeading;
  }

  /**
   * Implemented by the subclass, which stores the value in mState, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setState(@Nullable TaxFormInformationStates.TaxFormInformationStateV2 State);

  /**
   * Returns mState as last stored; the result may be null.
   */
  @Nullable
  public TaxFormInformationStates.TaxFormInformationStateV2 getState() {
    return mState;
  }

  /**
   * Passes a null binding component on to the four-argument overload.
   */
  @NonNull
  public static FragmentTaxFormInformationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload with a null component, so the inflated layout has no
   * parent and is not attached.
   */
  @NonNull
  public static FragmentTaxFormInformationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The view must be the root of fragment_tax_form_information_v2; a null component is passed on.
   */
  @NonNull
  public static FragmentTaxFormInformationV2Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Every inflate path ends here or in the next overload, at ViewDataBinding.inflateInternal with
   * this layout id; root and attachToRoot keep their LayoutInflater meaning.
   */
  @Deprecated
  @NonNull
  public static FragmentTaxFormInformationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaxFormInformationV2Binding>inflateInternal(inflater, R.layout.fragment_tax_form_information_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTaxFormInformationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentTaxFormInformationV2Binding>inflateInternal(inflater, R.layout.fragment_tax_form_information_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTaxFormInformationV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (FragmentTaxFormInformationV2Binding)bind(component, view, R.layout.fragment_tax_form_information_v2);
  }
}
