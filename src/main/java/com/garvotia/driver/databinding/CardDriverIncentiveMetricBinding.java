/*
 * Abstract data-binding class for the incentive metric card layout. It holds five views and a
 * DriverIncentiveCardState variable, and the concrete implementation turns that state into view
 * content. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the library picks the implementation class for
 * that layout. The non-deprecated overloads pass a null binding component. getCardState returns
 * whatever the last setCardState call stored, which may be null.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveCardState;

public abstract class CardDriverIncentiveMetricBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton badge;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipText;

  /**
   * Written only by the subclass setter and read during executeBindings; it stays null until a
   * state is supplied.
   */
  protected DriverIncentiveCardState mCardState;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the card
   * implementation passes 0.
   */
  public CardDriverIncentiveMetricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton badge, TextView label, TextView percentageText, ImageView tipIcon, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.label = label;
    this.percentageText = percentageText;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
  }

  /**
   * The implementation stores the state, marks it dirty and requests a rebind, so the views change
   * on the next bindings pass rather than at once.
   */
  public abstract void setCardState(@Nullable DriverIncentiveCardState cardState);

  @Nullable
  public DriverIncentiveCardState getCardState() {
    return mCardState;
  }

  @NonNull
  public static CardDriverIncentiveMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, which selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CardDriverIncentiveMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached card with no parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static CardDriverIncentiveMetricBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CardDriverIncentiveMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns the binding created for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<CardDriverIncentiveMetricBinding>inflateInternal(inflater, R.layout.card_driver_incentive_metric, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CardDriverIncentiveMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but always detached.
    return ViewDataBinding.<CardDriverIncentiveMetricBinding>inflateInternal(inflater, R.layout.card_driver_incentive_metric, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CardDriverIncentiveMetricBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the view against this layout id; the cast assumes the view really came
    // from the card layout.
    return (CardDriverIncentiveMetricBinding)bind(component, view, R.layout.card_driver_incentive_metric);
  }
}
