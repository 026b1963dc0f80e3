/*
 * Declares the data-binding contract for an order preview header row: one TextView field, name,
 * plus the bound OrderPreviewCard in mCard. Subclasses implement setCard, and getCard returns the
 * stored card. Every inflate and bind overload hands off to ViewDataBinding with layout
 * list_item_snp_order_preview_header and uses a null component unless one is passed.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates;

public abstract class ListItemSnpOrderPreviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Card last passed to setCard; the subclass reads its header text from it, and a null card
   * clears the name view.
   */
  protected SNPOrderPreviewStates.OrderPreviewCard mCard;

  public ListItemSnpOrderPreviewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setCard(SNPOrderPreviewStates.OrderPreviewCard card);

  public SNPOrderPreviewStates.OrderPreviewCard getCard() {
    return mCard;
  }

  @NonNull
  public static ListItemSnpOrderPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null is the Object component argument, so this resolves to the two-argument overload
    // with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemSnpOrderPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpOrderPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates through ViewDataBinding, which attaches to root only when attachToRoot is true and
    // returns this layout's binding.
    return ViewDataBinding.<ListItemSnpOrderPreviewHeaderBinding>inflateInternal(inflater, R.layout.list_item_snp_order_preview_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpOrderPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ListItemSnpOrderPreviewHeaderBinding)ViewDataBinding.<ListItemSnpOrderPreviewHeaderBinding>inflateInternal(inflater, R.layout.list_item_snp_order_preview_header, null, false, component);
  }

  public static ListItemSnpOrderPreviewHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSnpOrderPreviewHeaderBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes ViewDataBinding maps this layout ID to this binding type.
    return (ListItemSnpOrderPreviewHeaderBinding)bind(component, view, R.layout.list_item_snp_order_preview_header);
  }
}
