/*
 * Declares the binding for the header row of the SNP missing-items report, exposing its name label
 * and a bindable ItemCard. Subclasses implement setCard, and getCard returns the stored card. The
 * static inflate and bind methods create an instance, or attach one to an existing view, through
 * ViewDataBinding for the list_item_snp_report_missing_items_header layout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates;

public abstract class ListItemSnpReportMissingItemsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Card most recently stored through setCard, which getCard returns as is; marked Bindable so it
   * can take part in property-change notification.
   */
  @Bindable
  public SNPReportMissingItemsStates.ItemCard mCard;

  public ListItemSnpReportMissingItemsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setCard(@Nullable SNPReportMissingItemsStates.ItemCard card);

  @Nullable
  public SNPReportMissingItemsStates.ItemCard getCard() {
    return mCard;
  }

  @NonNull
  public static ListItemSnpReportMissingItemsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null root and a null component, so the view comes back detached from any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemSnpReportMissingItemsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemSnpReportMissingItemsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate variant ends here, passing the header layout id, the optional parent, the
    // attach choice and the component on to inflateInternal.
    return ViewDataBinding.<ListItemSnpReportMissingItemsHeaderBinding>inflateInternal(inflater, R.layout.list_item_snp_report_missing_items_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSnpReportMissingItemsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSnpReportMissingItemsHeaderBinding>inflateInternal(inflater, R.layout.list_item_snp_report_missing_items_header, null, false, component);
  }

  public static ListItemSnpReportMissingItemsHeaderBinding bind(@NonNull View view) {
    // Passes a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSnpReportMissingItemsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, giving the header layout id as the expected layout, and casts the
    // result to this type.
    return (ListItemSnpReportMissingItemsHeaderBinding)bind(component, view, R.layout.list_item_snp_report_missing_items_header);
  }
}
