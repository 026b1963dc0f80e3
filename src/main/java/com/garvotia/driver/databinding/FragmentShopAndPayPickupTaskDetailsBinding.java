/*
 * Declares the pickup task details binding. It holds final references to the views of the pickup
 * layout and the @Bindable mState field. It also offers static inflate and bind factories, each
 * ending in a ViewDataBinding call with R.layout.fragment_shop_and_pay_pickup_task_details.
 * Writing the state and applying it to views is left to a subclass through the abstract setState,
 * and getState returns the current mState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates;

/**
 * Abstract, so the view wiring and the state-to-view updates come from a concrete subclass that
 * calls this constructor.
 */
public abstract class FragmentShopAndPayPickupTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address2;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final ImageView bagIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final Button errorCallCare;

  @NonNull
  public final RecyclerView imageContainer;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final View instructionsDivider;

  @NonNull
  public final TextView instructionsLabel;

  @NonNull
  public final TextView itemCountLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final ConstraintLayout orderDetailsCont;

  @NonNull
  public final TextView orderPlaced;

  @NonNull
  public final View orderPlacedDivider;

  @NonNull
  public final TextView orderPlacedLabel;

  @NonNull
  public final ImageView orderPreviewChevron;

  @NonNull
  public final ConstraintLayout orderPreviewContainer;

  @NonNull
  public final View orderPreviewDivider;

  @NonNull
  public final TextView orderPreviewLabel;

  @NonNull
  public final TextView originalEta;

  @NonNull
  public final View originalEtaDivider;

  @NonNull
  public final TextView originalEtaLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView theresAProblem;

  @Bindable
  public ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState mState;

  /**
   * The view parameters must arrive in exactly this order. Several share a type (TextView, View,
   * ConstraintLayout, LinearLayout), so a swap still compiles but wires the wrong view.
   */
  public FragmentShopAndPayPickupTaskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, LinearLayout actionButtonContainer,
      TextView address, TextView address2, LinearLayout addressContainer, View addressDivider,
      ImageView bagIcon, Barrier barrier, TextView cityStateZip, TextView errorBody,
      Button errorCallCare, RecyclerView imageContainer, TextView instructions,
      View instructionsDivider, TextView instructionsLabel, TextView itemCountLabel, TextView name,
      TextView orderDescription, ConstraintLayout orderDetailsCont, TextView orderPlaced,
      View orderPlacedDivider, TextView orderPlacedLabel, ImageView orderPreviewChevron,
      ConstraintLayout orderPreviewContainer, View orderPreviewDivider, TextView orderPreviewLabel,
      TextView originalEta, View originalEtaDivider, TextView originalEtaLabel, ScrollView scrollView,
      TextView theresAProblem) {
    // Hands the component, root and local field count to ViewDataBinding before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButtonContainer = actionButtonContainer;
    this.address = address;
    this.address2 = address2;
    this.addressContainer = addressContainer;
    this.addressDivider = addressDivider;
    this.bagIcon = bagIcon;
    this.barrier = barrier;
    this.cityStateZip = cityStateZip;
    this.errorBody = errorBody;
    this.errorCallCare = errorCallCare;
    this.imageContainer = imageContainer;
    this.instructions = instructions;
    this.instructionsDivider = instructionsDivider;
    this.instructionsLabel = instructionsLabel;
    this.itemCountLabel = itemCountLabel;
    this.name = name;
    this.orderDescription = orderDescription;
    this.orderDetailsCont = orderDetailsCont;
    this.orderPlaced = orderPlaced;
    this.orderPlacedDivider = orderPlacedDivider;
    this.orderPlacedLabel = orderPlacedLabel;
    this.orderPreviewChevron = orderPreviewChevron;
    this.orderPreviewContainer = orderPreviewContainer;
    this.orderPreviewDivider = orderPreviewDivider;
    this.orderPreviewLabel = orderPreviewLabel;
    this.originalEta = originalEta;
    this.originalEtaDivider = originalEtaDivider;
    this.originalEtaLabel = originalEtaLabel;
    this.scrollView = scrollView;
    this.theresAProblem = theresAProblem;
  }

  /**
   * Null is allowed by the annotation, so a subclass has to handle a missing state.
   */
  public abstract void setState(
      @Nullable ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState State);

  @Nullable
  public ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState getState() {
    return mState;
  }

  /**
   * Delegates with a null component, which ends in inflateInternal with no parent and no
   * attaching.
   */
  @NonNull
  public static FragmentShopAndPayPickupTaskDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, passing a null component.
   */
  @NonNull
  public static FragmentShopAndPayPickupTaskDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentShopAndPayPickupTaskDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts the result of inflateInternal for this layout id back to this binding type.
    return (FragmentShopAndPayPickupTaskDetailsBinding)ViewDataBinding.<FragmentShopAndPayPickupTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_shop_and_pay_pickup_task_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, passing a null component.
   */
  @NonNull
  public static FragmentShopAndPayPickupTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentShopAndPayPickupTaskDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to add the returned
    // root to a parent itself.
    return (FragmentShopAndPayPickupTaskDetailsBinding)ViewDataBinding.<FragmentShopAndPayPickupTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_shop_and_pay_pickup_task_details, null, false, component);
  }

  @Deprecated
  public static FragmentShopAndPayPickupTaskDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind and casts the result to this
    // binding type.
    return (FragmentShopAndPayPickupTaskDetailsBinding)bind(component, view, R.layout.fragment_shop_and_pay_pickup_task_details);
  }
}
