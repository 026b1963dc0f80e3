/*
 * Base binding for the contact-diner header row: it holds the header text, item image, item
 * container, item cost, item name and quantity views, plus the state object bound to them. Its
 * inflate and bind factories are keyed to list_item_snp_contact_diner_header. The state is read
 * through getState, while setState is left to the concrete binding, which also rewrites the item
 * texts from it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates;

public abstract class ListItemSnpContactDinerHeaderBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can store the state in setState and read it in
   * executeBindings; null until set.
   */
  protected SNPContactDinerStates.SNPContactDinerState mState;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView quantityText;

  /**
   * The views arrive in the order the concrete binding pulls them from its mapped array;
   * localFieldCount goes straight to ViewDataBinding.
   */
  public ListItemSnpContactDinerHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      TextView header, AppCompatImageView image, ConstraintLayout itemContainer, TextView itemCost,
      TextView itemName, TextView quantityText) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.image = image;
    this.itemContainer = itemContainer;
    this.itemCost = itemCost;
    this.itemName = itemName;
    this.quantityText = quantityText;
  }

  public SNPContactDinerStates.SNPContactDinerState getState() {
    return mState;
  }

  /**
   * Implementations store the state and schedule a rebind so the item text views follow it.
   */
  public abstract void setState(SNPContactDinerStates.SNPContactDinerState state);

  @NonNull
  public static ListItemSnpContactDinerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpContactDinerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Overloads without a component pass null and end here or in ViewDataBinding.bind. The cast
    // holds only for a binding made for this layout.
    return (ListItemSnpContactDinerHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_snp_contact_diner_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSnpContactDinerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpContactDinerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ListItemSnpContactDinerHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_snp_contact_diner_header, null, false, component);
  }

  public static ListItemSnpContactDinerHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSnpContactDinerHeaderBinding bind(@NonNull View view, Object component) {
    return (ListItemSnpContactDinerHeaderBinding) ViewDataBinding.bind(component, view,
        R.layout.list_item_snp_contact_diner_header);
  }
}
