/*
 * Declares the data-binding contract for an order preview row: six view references (barrier, cost,
 * divider, name, quantity, thumbnail) plus the bound OrderPreviewCard kept in mCard. Subclasses
 * implement setCard to store the card and schedule a rebind, and getCard reads the stored value
 * back. The static inflate and bind overloads all hand off to ViewDataBinding with layout
 * list_item_snp_order_preview and pass a null component unless the caller supplies one.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates;

public abstract class ListItemSnpOrderPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cost;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Card last given to setCard, and null until then; the subclass's executeBindings reads it, and
   * a null card leaves all three texts null.
   */
  protected SNPOrderPreviewStates.OrderPreviewCard mCard;

  public ListItemSnpOrderPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView cost, View divider, TextView name,
      TextView quantity, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cost = cost;
    this.divider = divider;
    this.name = name;
    this.quantity = quantity;
    this.thumbnail = thumbnail;
  }

  public abstract void setCard(SNPOrderPreviewStates.OrderPreviewCard card);

  public SNPOrderPreviewStates.OrderPreviewCard getCard() {
    return mCard;
  }

  @NonNull
  public static ListItemSnpOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null fills the Object component parameter, so this call goes to the two-argument
    // overload: no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemSnpOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // ViewDataBinding inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding registered for this layout ID.
    return ViewDataBinding.<ListItemSnpOrderPreviewBinding>inflateInternal(inflater, R.layout.list_item_snp_order_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ListItemSnpOrderPreviewBinding)ViewDataBinding.<ListItemSnpOrderPreviewBinding>inflateInternal(inflater, R.layout.list_item_snp_order_preview, null, false, component);
  }

  public static ListItemSnpOrderPreviewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSnpOrderPreviewBinding bind(@NonNull View view,
      Object component) {
    // Binds a view that is already inflated from this layout; the cast relies on ViewDataBinding
    // returning this binding type for this layout ID.
    return (ListItemSnpOrderPreviewBinding)bind(component, view, R.layout.list_item_snp_order_preview);
  }
}
