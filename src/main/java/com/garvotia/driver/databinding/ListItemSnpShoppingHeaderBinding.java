/*
 * Declares the abstract binding for a shopping-list section header that holds one name TextView
 * and the bound shopping-list ItemCard; the subclass implements setCard to fill the header. The
 * inflate overloads build the view from the list_item_snp_shopping_header layout, the bind
 * overloads wrap a view inflated from it, and the shorter overloads pass a null component.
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
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates;

public abstract class ListItemSnpShoppingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @Bindable
  public SNPShoppingListStates.ItemCard mCard;

  /**
   * The subclass passes in the TextView it resolved from its mapped bindings array.
   */
  public ListItemSnpShoppingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * Implementations store the card and schedule a rebind rather than updating the view directly.
   */
  public abstract void setCard(@Nullable SNPShoppingListStates.ItemCard card);

  @Nullable
  public SNPShoppingListStates.ItemCard getCard() {
    return mCard;
  }

  @NonNull
  public static ListItemSnpShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemSnpShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the header is also added to root.
    return ViewDataBinding.<ListItemSnpShoppingHeaderBinding>inflateInternal(inflater, R.layout.list_item_snp_shopping_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSnpShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemSnpShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSnpShoppingHeaderBinding>inflateInternal(inflater, R.layout.list_item_snp_shopping_header, null, false, component);
  }

  public static ListItemSnpShoppingHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSnpShoppingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the list_item_snp_shopping_header layout.
    return (ListItemSnpShoppingHeaderBinding)bind(component, view, R.layout.list_item_snp_shopping_header);
  }
}
