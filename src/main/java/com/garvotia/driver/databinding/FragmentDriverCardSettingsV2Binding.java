/*
 * Declares the typed handle to the driver card settings layout: one final field per view the code
 * reaches, plus one bindable SettingsState slot. The static inflate and bind overloads fix the
 * layout resource and hand the work to ViewDataBinding. They return a concrete subclass that fills
 * the view fields through this constructor and implements setState. Callers inflate or bind first
 * and then pass a state; getState only reads back the value last stored in mState.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

/**
 * It cannot be instantiated on its own: setState and the view updates live in a subclass, and
 * callers normally get an instance through inflate or bind.
 */
public abstract class FragmentDriverCardSettingsV2Binding extends ViewDataBinding {

  /**
   * Holds the last state given to setState, and is null until one is set. The subclass reads it
   * when it rebinds. Assigning the field directly marks nothing dirty and schedules no update;
   * only setState does that.
   */
  @Bindable
  public DriverCardStates.SettingsState mState;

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
  public final TextView gracePeriodDate;

  @NonNull
  public final TextView gracePeriodLabel;

  @NonNull
  public final TextView manageDriverCardLabel;

  @NonNull
  public final CardView myDriverCard;

  @NonNull
  public final TextView myDriverCardLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ConstraintLayout viewShippingStatus;

  @NonNull
  public final TextView viewShippingStatusLine1;

  @NonNull
  public final TextView viewShippingStatusLine2;

  /**
   * Stores each view reference exactly as passed. The subclass must supply the views in this
   * parameter order. Many neighbouring parameters share the TextView, View or ConstraintLayout
   * type, so a swap would still compile but would wire the wrong widget.
   */
  public FragmentDriverCardSettingsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activateCard, TextView activateCardLine1,
      TextView activateCardLine2, View bottomDivider, ImageView cardImage,
      ConstraintLayout contactDriverCare, TextView contactDriverCareLine1,
      TextView contactDriverCareLine2, FrameLayout dimAndSpin, View divider1, View divider2,
      View divider3, TextView driverCardId, TextView driverCardIdLabel, ImageView driverCardImage,
      TextView driverCardStatus, ConstraintLayout getANewCard, TextView getANewCardLine1,
      TextView getANewCardLine2, TextView gracePeriodDate, TextView gracePeriodLabel,
      TextView manageDriverCardLabel, CardView myDriverCard, TextView myDriverCardLabel,
      TextView statusLabel, ConstraintLayout viewShippingStatus, TextView viewShippingStatusLine1,
      TextView viewShippingStatusLine2) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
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
    this.gracePeriodDate = gracePeriodDate;
    this.gracePeriodLabel = gracePeriodLabel;
    this.manageDriverCardLabel = manageDriverCardLabel;
    this.myDriverCard = myDriverCard;
    this.myDriverCardLabel = myDriverCardLabel;
    this.statusLabel = statusLabel;
    this.viewShippingStatus = viewShippingStatus;
    this.viewShippingStatusLine1 = viewShippingStatusLine1;
    this.viewShippingStatusLine2 = viewShippingStatusLine2;
  }

  /**
   * Null is accepted. The subclass then shows the unassigned-card layout with empty texts.
   */
  public abstract void setState(@Nullable DriverCardStates.SettingsState state);

  /**
   * Returns the stored field as is, so it is null before the first setState.
   */
  @Nullable
  public DriverCardStates.SettingsState getState() {
    return mState;
  }

  /**
   * Uses the process-wide default component held by DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static FragmentDriverCardSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentDriverCardSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false: the same as the one-argument overload, but with
    // an explicit component.
    return ViewDataBinding.<FragmentDriverCardSettingsV2Binding>inflateInternal(inflater, R.layout.fragment_driver_card_settings_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverCardSettingsV2Binding>inflateInternal(inflater, R.layout.fragment_driver_card_settings_v2, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentDriverCardSettingsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardSettingsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (FragmentDriverCardSettingsV2Binding)bind(component, view, R.layout.fragment_driver_card_settings_v2);
  }
}
