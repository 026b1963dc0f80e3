/*
 * Exposes the views of R.layout.fragment_pickup_order_is_missing, including the card summary,
 * three text fields, a button container and a Material button, as public final fields. It also
 * supplies static factories that inflate the layout or bind to an existing view. Each overload
 * delegates to a ViewDataBinding helper with that layout id and returns the result as this type.
 * No variables are declared, so the screen's contents are set by callers through these view
 * references.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;

public abstract class FragmentPickupOrderIsMissingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton contactCareBtn;

  @NonNull
  public final TextView dinerName;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final MaterialCardView orderCardSummary;

  @NonNull
  public final TextView orderIsMissingRestaurantDetails;

  @NonNull
  public final TextView orderNotReadyDelayCauseHeader;

  @NonNull
  public final TextView orderNumber;

  /**
   * Parameters are in alphabetical order of field name (buttonContainer first, orderNumber last),
   * which any concrete subclass must match when it passes its views up. _localFieldCount goes
   * straight to the base class.
   */
  public FragmentPickupOrderIsMissingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainer, MaterialButton contactCareBtn,
      TextView dinerName, TextView itemCount, MaterialCardView orderCardSummary,
      TextView orderIsMissingRestaurantDetails, TextView orderNotReadyDelayCauseHeader,
      TextView orderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contactCareBtn = contactCareBtn;
    this.dinerName = dinerName;
    this.itemCount = itemCount;
    this.orderCardSummary = orderCardSummary;
    this.orderIsMissingRestaurantDetails = orderIsMissingRestaurantDetails;
    this.orderNotReadyDelayCauseHeader = orderNotReadyDelayCauseHeader;
    this.orderNumber = orderNumber;
  }

  @NonNull
  public static FragmentPickupOrderIsMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPickupOrderIsMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root (possibly null) only provides layout parameters and the
    // caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<FragmentPickupOrderIsMissingBinding>inflateInternal(inflater, R.layout.fragment_pickup_order_is_missing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupOrderIsMissingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPickupOrderIsMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentPickupOrderIsMissingBinding>inflateInternal(inflater, R.layout.fragment_pickup_order_is_missing, null, false, component);
  }

  public static FragmentPickupOrderIsMissingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPickupOrderIsMissingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the helper's result is cast to this type.
    return (FragmentPickupOrderIsMissingBinding)bind(component, view, R.layout.fragment_pickup_order_is_missing);
  }
}
