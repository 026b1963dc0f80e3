/*
 * Declares the abstract binding for a missing-item row. It exposes the row's six views as final
 * fields and holds the bound ItemCard, and it leaves setCard to the concrete subclass that writes
 * card values into the views. The static inflate methods create the row from the
 * list_item_snp_report_missing_items_item layout, and the bind methods attach to a view that is
 * already inflated. The shorter overloads pass a null component and delegate to the deprecated
 * ones.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates;

public abstract class ListItemSnpReportMissingItemsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cost;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView thumbnail;

  @Bindable
  public SNPReportMissingItemsStates.ItemCard mCard;

  /**
   * The subclass passes in views it has already resolved from the mapped bindings array;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public ListItemSnpReportMissingItemsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cost, View divider, ConstraintLayout itemCard, TextView name,
      TextView quantity, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.divider = divider;
    this.itemCard = itemCard;
    this.name = name;
    this.quantity = quantity;
    this.thumbnail = thumbnail;
  }

  /**
   * Implementations store the card, mark it dirty and schedule a rebind, so the views update later
   * and not inside this call.
   */
  public abstract void setCard(@Nullable SNPReportMissingItemsStates.ItemCard card);

  @Nullable
  public SNPReportMissingItemsStates.ItemCard getCard() {
    return mCard;
  }

  @NonNull
  public static ListItemSnpReportMissingItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemSnpReportMissingItemsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // row is also added to root.
    return ViewDataBinding.<ListItemSnpReportMissingItemsItemBinding>inflateInternal(inflater, R.layout.list_item_snp_report_missing_items_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSnpReportMissingItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and parent layout params are not
    // applied.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemSnpReportMissingItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSnpReportMissingItemsItemBinding>inflateInternal(inflater, R.layout.list_item_snp_report_missing_items_item, null, false, component);
  }

  public static ListItemSnpReportMissingItemsItemBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSnpReportMissingItemsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root was inflated from this layout.
    return (ListItemSnpReportMissingItemsItemBinding)bind(component, view, R.layout.list_item_snp_report_missing_items_item);
  }
}
