/*
 * Holds typed references to each view of the fragment_driver_card_settings layout and to the
 * SettingsState variable bound to it. A subclass builds the view set through the constructor and
 * implements setState, which stores the value in mState for getState to return. The static inflate
 * and bind overloads all lead to ViewDataBinding, either to inflate that layout id or to wrap a
 * view that is already inflated, and cast the result to this type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

public abstract class FragmentDriverCardSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so the references never change for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout activateCard;

  @NonNull
  public final TextView activateCardLine1;

  @NonNull
  public final TextView activateCardLine2;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout contactDriverCare;

  @NonNull
  public final TextView contactDriverCareLine1;

  @NonNull
  public final TextView contactDriverCareLine2;

  @NonNull
  public final FrameLayout dimAndSpin;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView driverCardId;

  @NonNull
  public final TextView driverCardIdLabel;

  @NonNull
  public final ImageView driverCardImage;

  @NonNull
  public final TextView driverCardStatus;

  @NonNull
  public final ConstraintLayout getANewCard;

  @NonNull
  public final TextView getANewCardLine1;

  @NonNull
  public final TextView getANewCardLine2;

  @NonNull
  public final TextView manageDriverCardLabel;

  @NonNull
  public final MaterialCardView myDriverCard;

  @NonNull
  public final TextView myDriverCardLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final ConstraintLayout viewShippingStatus;

  @NonNull
  public final TextView viewShippingStatusLine1;

  @NonNull
  public final TextView viewShippingStatusLine2;

  /**
   * Written by the subclass in setState and read by getState; null until a state is set.
   */
  protected DriverCardStates.SettingsState mState;

  /**
   * The subclass passes its mapped views in exactly this parameter order, so adding, removing or
   * reordering a parameter must be matched in its positional call.
   */
  public FragmentDriverCardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activateCard, TextView activateCardLine1,
      TextView activateCardLine2, View bottomDivider, ImageView cardImage,
      ConstraintLayout contactDriverCare, TextView contactDriverCareLine1,
      TextView contactDriverCareLine2, FrameLayout dimAndSpin, View divider1, View divider2,
      View divider3, TextView driverCardId, TextView driverCardIdLabel, ImageView driverCardImage,
      TextView driverCardStatus, ConstraintLayout getANewCard, TextView getANewCardLine1,
      TextView getANewCardLine2, TextView manageDriverCardLabel, MaterialCardView myDriverCard,
      TextView myDriverCardLabel, TextView statusLabel, TextView termsOfUse,
      ConstraintLayout viewShippingStatus, TextView viewShippingStatusLine1,
      TextView viewShippingStatusLine2) {
    // The local field count tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCard = activateCard;
    this.activateCardLine1 = activateCardLine1;
    this.activateCardLine2 = activateCardLine2;
    this.bottomDivider = bottomDivider;
    this.cardImage = cardImage;
    this.contactDriverCare = contactDriverCare;
    this.contactDriverCareLine1 = contactDriverCareLine1;
    this.contactDriverCareLine2 = contactDriverCareLine2;
    this.dimAndSpin = dimAndSpin;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.driverCardId = driverCardId;
    this.driverCardIdLabel = driverCardIdLabel;
    this.driverCardImage = driverCardImage;
    this.driverCardStatus = driverCardStatus;
    this.getANewCard = getANewCard;
    this.getANewCardLine1 = getANewCardLine1;
    this.getANewCardLine2 = getANewCardLine2;
    this.manageDriverCardLabel = manageDriverCardLabel;
    this.myDriverCard = myDriverCard;
    this.myDriverCardLabel = myDriverCardLabel;
    this.statusLabel = statusLabel;
    this.termsOfUse = termsOfUse;
    this.viewShippingStatus = viewShippingStatus;
    this.viewShippingStatusLine1 = viewShippingStatusLine1;
    this.viewShippingStatusLine2 = viewShippingStatusLine2;
  }

  /**
   * The shown implementation stores the argument in mState, marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setState(@Nullable DriverCardStates.SettingsState State);

  @Nullable
  public DriverCardStates.SettingsState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDriverCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no binding component, through the deprecated two-argument
    // overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDriverCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on to the inflation, so the new tree is added to root only when it is
    // true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this overload always inflates fragment_driver_card_settings;
    // a null component leaves the choice of component to ViewDataBinding.
    return ViewDataBinding.<FragmentDriverCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_driver_card_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, as the one-argument overload also does.
    return ViewDataBinding.<FragmentDriverCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_driver_card_settings, null, false, component);
  }

  public static FragmentDriverCardSettingsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDriverCardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_driver_card_settings, since the layout id is passed with it
    // and the result is cast to this type.
    return (FragmentDriverCardSettingsBinding)bind(component, view, R.layout.fragment_driver_card_settings);
  }
}
