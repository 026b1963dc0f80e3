/*
 * Declares the views of a restaurant pickup screen, covering order placement, payment and pickup
 * status icons, pickup time and instructions, and drink details, plus the
 * RestaurantFragmentViewModel they show. A concrete subclass implements setViewModel and the
 * binding logic; this class only stores the view references and the model. All inflate and bind
 * overloads converge on library calls keyed by one layout resource.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.RestaurantFragmentViewModel;

public abstract class SlhFragmentRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drinkHolder;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final TextView drinkLabel;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final ImageView paidStatusIcon;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final ImageView pickedUpStatusIcon;

  @NonNull
  public final LinearLayout pickupByContainer;

  @NonNull
  public final TextView pickupByTime;

  @NonNull
  public final TextView pickupInstructions;

  @NonNull
  public final LinearLayout placeOrderContainer;

  @NonNull
  public final ImageView placedStatusIcon;

  @NonNull
  public final TextView sgoPretext;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel hands it back unchanged.
   */
  public RestaurantFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable objects to listen to; the
   * thirteen views arrive already located in the layout.
   */
  public SlhFragmentRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout drinkHolder, ImageView drinkIcon, TextView drinkLabel,
      TextView instruction, ImageView paidStatusIcon, LinearLayout paymentContainer,
      ImageView pickedUpStatusIcon, LinearLayout pickupByContainer, TextView pickupByTime,
      TextView pickupInstructions, LinearLayout placeOrderContainer, ImageView placedStatusIcon,
      TextView sgoPretext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drinkHolder = drinkHolder;
    this.drinkIcon = drinkIcon;
    this.drinkLabel = drinkLabel;
    this.instruction = instruction;
    this.paidStatusIcon = paidStatusIcon;
    this.paymentContainer = paymentContainer;
    this.pickedUpStatusIcon = pickedUpStatusIcon;
    this.pickupByContainer = pickupByContainer;
    this.pickupByTime = pickupByTime;
    this.pickupInstructions = pickupInstructions;
    this.placeOrderContainer = placeOrderContainer;
    this.placedStatusIcon = placedStatusIcon;
    this.sgoPretext = sgoPretext;
  }

  /**
   * Left abstract so the implementing binding controls how a new model, or null, is observed and
   * pushed to the views.
   */
  public abstract void setViewModel(@Nullable RestaurantFragmentViewModel viewModel);

  @Nullable
  public RestaurantFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SlhFragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlhFragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static SlhFragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default-component fallback, keeping the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlhFragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path lands here; inflateInternal returns the binding the library maps to
    // slh_fragment_restaurant.
    return inflateInternal(inflater, R.layout.slh_fragment_restaurant, parent, attachToParent, component);
  }

  @NonNull
  public static SlhFragmentRestaurantBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlhFragmentRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a subclass of this type; view
    // should be the root of that layout.
    return (SlhFragmentRestaurantBinding)bind(component, view, R.layout.slh_fragment_restaurant);
  }
}
