/*
 * Declares the abstract binding for the shopping-list empty-state row. It exposes the body text,
 * header text, image and container views and holds the bound shopping-list ItemCard. The concrete
 * subclass implements setCard and fills the views from the card's empty state. Static inflate
 * overloads build the view from the list_item_snp_shopping_empty layout, bind overloads wrap a
 * view already inflated from it, and the overloads without a component pass null onward.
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
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates;

public abstract class ListItemSnpShoppingEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyBodyText;

  @NonNull
  public final TextView emptyHeaderText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout emptyState;

  @Bindable
  public SNPShoppingListStates.ItemCard mCard;

  /**
   * The subclass supplies the four views already resolved from its mapped bindings array.
   */
  public ListItemSnpShoppingEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyBodyText, TextView emptyHeaderText, ImageView emptyImage,
      ConstraintLayout emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBodyText = emptyBodyText;
    this.emptyHeaderText = emptyHeaderText;
    this.emptyImage = emptyImage;
    this.emptyState = emptyState;
  }

  /**
   * Implementations store the card and schedule a rebind; the views change only when the bindings
   * execute.
   */
  public abstract void setCard(@Nullable SNPShoppingListStates.ItemCard card);

  @Nullable
  public SNPShoppingListStates.ItemCard getCard() {
    return mCard;
  }

  @NonNull
  public static ListItemSnpShoppingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemSnpShoppingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ListItemSnpShoppingEmptyBinding>inflateInternal(inflater, R.layout.list_item_snp_shopping_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSnpShoppingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and no parent layout params apply.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemSnpShoppingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSnpShoppingEmptyBinding>inflateInternal(inflater, R.layout.list_item_snp_shopping_empty, null, false, component);
  }

  public static ListItemSnpShoppingEmptyBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSnpShoppingEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the list_item_snp_shopping_empty layout.
    return (ListItemSnpShoppingEmptyBinding)bind(component, view, R.layout.list_item_snp_shopping_empty);
  }
}
