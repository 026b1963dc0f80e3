/*
 * Declares the view fields and a bindable state for the layout
 * fragment_shop_and_pay_dropoff_task_details, and leaves the binding of that state to the views to
 * a subclass that implements setState. The constructor only stores the views it is handed, in the
 * order given. The static inflate and bind methods resolve the layout by its id through
 * ViewDataBinding and cast the result to this type. The non-deprecated overloads pass
 * DataBindingUtil's default component, and the deprecated ones take a component from the caller.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates;
import com.garvotia.localbookbook.widget.SwipeButton;

public abstract class FragmentShopAndPayDropoffTaskDetailsBinding extends ViewDataBinding {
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
  public final MaterialButton arrivedButton;

  @NonNull
  public final ImageView bagIcon;

  /**
   * A ConstraintLayout Barrier positions other views against the outermost edge of a group of
   * views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactlessBanner;

  @NonNull
  public final SwipeButton deliveredButton;

  @NonNull
  public final View dimmer;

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
  public final ImageView orderDetailsChevron;

  @NonNull
  public final ConstraintLayout orderDetailsContainer;

  @NonNull
  public final View orderDetailsDivider;

  @NonNull
  public final TextView orderDetailsLabel;

  @NonNull
  public final TextView orderPlaced;

  @NonNull
  public final View orderPlacedDivider;

  @NonNull
  public final TextView orderPlacedLabel;

  @NonNull
  public final TextView originalEta;

  @NonNull
  public final View originalEtaDivider;

  @NonNull
  public final TextView originalEtaLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView theresAProblem;

  @Bindable
  public ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState mState;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The views are stored without checks, so callers must pass them in this order with these types.
   */
  public FragmentShopAndPayDropoffTaskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtonContainer, TextView address, TextView address2,
      LinearLayout addressContainer, View addressDivider, MaterialButton arrivedButton,
      ImageView bagIcon, Barrier barrier, TextView cityStateZip, ImageView contactIcon,
      TextView contactlessBanner, SwipeButton deliveredButton, View dimmer, RecyclerView imageContainer,
      TextView instructions, View instructionsDivider, TextView instructionsLabel,
      TextView itemCountLabel, TextView name, TextView orderDescription, ImageView orderDetailsChevron,
      ConstraintLayout orderDetailsContainer, View orderDetailsDivider, TextView orderDetailsLabel,
      TextView orderPlaced, View orderPlacedDivider, TextView orderPlacedLabel, TextView originalEta,
      View originalEtaDivider, TextView originalEtaLabel, ScrollView scrollView, ProgressBar spinner,
      TextView theresAProblem) {
    // Passing the slot count up lets ViewDataBinding size its listener table before any
    // registration happens.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonContainer = actionButtonContainer;
    this.address = address;
    this.address2 = address2;
    this.addressContainer = addressContainer;
    this.addressDivider = addressDivider;
    this.arrivedButton = arrivedButton;
    this.bagIcon = bagIcon;
    this.barrier = barrier;
    this.cityStateZip = cityStateZip;
    this.contactIcon = contactIcon;
    this.contactlessBanner = contactlessBanner;
    this.deliveredButton = deliveredButton;
    this.dimmer = dimmer;
    this.imageContainer = imageContainer;
    this.instructions = instructions;
    this.instructionsDivider = instructionsDivider;
    this.instructionsLabel = instructionsLabel;
    this.itemCountLabel = itemCountLabel;
    this.name = name;
    this.orderDescription = orderDescription;
    this.orderDetailsChevron = orderDetailsChevron;
    this.orderDetailsContainer = orderDetailsContainer;
    this.orderDetailsDivider = orderDetailsDivider;
    this.orderDetailsLabel = orderDetailsLabel;
    this.orderPlaced = orderPlaced;
    this.orderPlacedDivider = orderPlacedDivider;
    this.orderPlacedLabel = orderPlacedLabel;
    this.originalEta = originalEta;
    this.originalEtaDivider = originalEtaDivider;
    this.originalEtaLabel = originalEtaLabel;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.theresAProblem = theresAProblem;
  }

  /**
   * Implemented by a subclass, which decides how the state reaches the views; the annotation
   * allows null.
   */
  public abstract void setState(
      @Nullable ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState state);

  /**
   * Returns the field directly, so the result is null until something assigns mState.
   */
  @Nullable
  public ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState getState() {
    return mState;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static FragmentShopAndPayDropoffTaskDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToRoot through, so with a non-null root and true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentShopAndPayDropoffTaskDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopAndPayDropoffTaskDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast works only if inflateInternal returns the binding registered for this layout id;
    // any other binding type throws ClassCastException.
    return (FragmentShopAndPayDropoffTaskDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_and_pay_dropoff_task_details, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentShopAndPayDropoffTaskDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Same as the call above, but with the caller's parent and attach choice.
    return (FragmentShopAndPayDropoffTaskDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_and_pay_dropoff_task_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentShopAndPayDropoffTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopAndPayDropoffTaskDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library can choose the binding class for it; the cast then
    // narrows the result to this type.
    return (FragmentShopAndPayDropoffTaskDetailsBinding)bind(bindingComponent, view, R.layout.fragment_shop_and_pay_dropoff_task_details);
  }
}
