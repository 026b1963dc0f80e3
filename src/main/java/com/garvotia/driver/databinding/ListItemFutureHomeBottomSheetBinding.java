/*
 * Holds the views of the future-home bottom-sheet list row and offers static factories to create
 * it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both with the layout id list_item_future_home_bottom_sheet. A null
 * component is passed when the caller supplies none. The concrete binding that comes back supplies
 * the view fields through this constructor.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;

@SuppressWarnings("unchecked")
public abstract class ListItemFutureHomeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final MaterialCardView taskCard;

  /**
   * _localFieldCount is how many observable slots the subclass uses. The view arguments come from
   * the subclass's bindings array.
   */
  public ListItemFutureHomeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, TextView pickupDate, TextView pickupTime,
      MaterialCardView taskCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.pickupDate = pickupDate;
    this.pickupTime = pickupTime;
    this.taskCard = taskCard;
  }

  @NonNull
  public static ListItemFutureHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no DataBindingComponent is given to the binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemFutureHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemFutureHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ListItemFutureHomeBottomSheetBinding>inflateInternal(inflater, R.layout.list_item_future_home_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFutureHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ListItemFutureHomeBottomSheetBinding>inflateInternal(inflater, R.layout.list_item_future_home_bottom_sheet, null, false, component);
  }

  public static ListItemFutureHomeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemFutureHomeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view of this layout. The cast holds only if the view was inflated
    // from this layout.
    return (ListItemFutureHomeBottomSheetBinding)bind(component, view, R.layout.list_item_future_home_bottom_sheet);
  }
}
