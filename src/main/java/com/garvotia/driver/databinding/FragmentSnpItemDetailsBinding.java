/*
 * Declares typed view fields and one bindable state object for the shopping item details layout,
 * which is handled by the data binding library rather than by plain lookups. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_snp_item_details. A concrete subclass such as
 * FragmentSnpItemDetailsBindingImpl maps the views and implements setState. Callers pass a
 * SNPItemDetailState to setState, and the subclass refreshes texts, tints and photo visibility
 * from it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates;

/**
 * Abstract because setState has no body here. The fields and factory methods are shared, while the
 * binding logic lives in a subclass.
 */
public abstract class FragmentSnpItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View costDivider;

  @NonNull
  public final ImageView decrementButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View detailsDivider;

  @NonNull
  public final ImageView incrementButton;

  @NonNull
  public final ImageView itemQuantityInfoIcon;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final View pickedQuantityDivider;

  @NonNull
  public final TextView pickedQuantityLabel;

  @NonNull
  public final RelativeLayout pickedQuantityLabelContainer;

  @NonNull
  public final TextView pickedQuantityText;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout quantityPicker;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectedQuantity;

  @NonNull
  public final TextView theresAProblem;

  @NonNull
  public final View upcDivider;

  @NonNull
  public final TextView upcLabel;

  @NonNull
  public final TextView upcText;

  /**
   * Holds the last state given to setState and is null until then. It is marked Bindable so data
   * binding exposes it as an observable property.
   */
  @Bindable
  public SNPItemDetailsStates.SNPItemDetailState mState;

  /**
   * The views arrive already found and cast, in this fixed parameter order. A subclass that passed
   * them out of order would put same-typed views, such as the many TextViews, into the wrong
   * fields without any cast failing.
   */
  public FragmentSnpItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, LinearLayout actionButtonContainer, Barrier barrier,
      View costDivider, ImageView decrementButton, TextView descriptionText, View detailsDivider,
      ImageView incrementButton, ImageView itemQuantityInfoIcon, View locationDivider,
      TextView locationLabel, TextView locationText, ImageView photo, View pickedQuantityDivider,
      TextView pickedQuantityLabel, RelativeLayout pickedQuantityLabelContainer,
      TextView pickedQuantityText, ImageView placeholderImage, TextView priceLabel,
      TextView priceText, ConstraintLayout quantityPicker, ScrollView scrollView,
      TextView selectedQuantity, TextView theresAProblem, View upcDivider, TextView upcLabel,
      TextView upcText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButtonContainer = actionButtonContainer;
    this.barrier = barrier;
    this.costDivider = costDivider;
    this.decrementButton = decrementButton;
    this.descriptionText = descriptionText;
    this.detailsDivider = detailsDivider;
    this.incrementButton = incrementButton;
    this.itemQuantityInfoIcon = itemQuantityInfoIcon;
    this.locationDivider = locationDivider;
    this.locationLabel = locationLabel;
    this.locationText = locationText;
    this.photo = photo;
    this.pickedQuantityDivider = pickedQuantityDivider;
    this.pickedQuantityLabel = pickedQuantityLabel;
    this.pickedQuantityLabelContainer = pickedQuantityLabelContainer;
    this.pickedQuantityText = pickedQuantityText;
    this.placeholderImage = placeholderImage;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.quantityPicker = quantityPicker;
    this.scrollView = scrollView;
    this.selectedQuantity = selectedQuantity;
    this.theresAProblem = theresAProblem;
    this.upcDivider = upcDivider;
    this.upcLabel = upcLabel;
    this.upcText = upcText;
  }

  /**
   * An implementation must store the value in mState so that getState returns it, and must then
   * arrange for the views to be refreshed.
   */
  public abstract void setState(@Nullable SNPItemDetailsStates.SNPItemDetailState state);

  @Nullable
  public SNPItemDetailsStates.SNPItemDetailState getState() {
    return mState;
  }

  /**
   * Forwards a null component to the deprecated four-argument overload, which does the inflation.
   */
  @NonNull
  public static FragmentSnpItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSnpItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument component overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSnpItemDetailsBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSnpItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads do the real work; each non-deprecated factory above ends in
    // one of them.
    return ViewDataBinding.<FragmentSnpItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_snp_item_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSnpItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSnpItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_snp_item_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSnpItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_snp_item_details, the layout id passed
    // along here.
    return (FragmentSnpItemDetailsBinding)bind(component, view, R.layout.fragment_snp_item_details);
  }
}
