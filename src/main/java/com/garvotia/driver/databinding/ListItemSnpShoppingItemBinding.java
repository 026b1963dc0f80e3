/*
 * Holds the views of one shopping list row as final fields, along with the ItemCard currently
 * bound to it. Instances come from the static inflate and bind helpers, which pass the
 * list_item_snp_shopping_item layout to ViewDataBinding and cast the result to this type. Data
 * enters only through the abstract setCard, which the concrete subclass implements to store the
 * card and schedule a rebind. Callers read the view fields directly and push each row's data
 * through setCard.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates;

@SuppressWarnings({"WeakerAccess", "Annotator"})
public abstract class ListItemSnpShoppingItemBinding extends ViewDataBinding {

    // Holds the last card passed to setCard and is returned by getCard. It is public and
    // non-final, so assigning it directly changes what the next binding pass reads but does not
    // itself request a rebind.
    public SNPShoppingListStates.ItemCard mCard;

    @NonNull
    public final ImageView chevron;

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
    public final Barrier rightBarrier;

    @NonNull
    public final ImageView thumbnail;

    // Only stores the views it is handed; the caller decides which bound view fills each
    // parameter, and _localFieldCount goes straight to ViewDataBinding.
    public ListItemSnpShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView chevron, TextView cost, View divider, ConstraintLayout itemCard, TextView name, TextView quantity, Barrier rightBarrier, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.cost = cost;
        this.divider = divider;
        this.itemCard = itemCard;
        this.name = name;
        this.quantity = quantity;
        this.rightBarrier = rightBarrier;
        this.thumbnail = thumbnail;
    }

    // Null is accepted; implementations store the card in mCard and request a rebind so the row
    // text follows it.
    public abstract void setCard(@Nullable SNPShoppingListStates.ItemCard card);

    @Nullable
    public SNPShoppingListStates.ItemCard getCard() {
        return mCard;
    }

    @NonNull
    public static ListItemSnpShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated entry point; it forwards to the four-argument form with a
        // null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ListItemSnpShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root. The cast holds only
        // because this layout inflates to this binding type.
        return (ListItemSnpShoppingItemBinding) ViewDataBinding.inflateInternal(inflater, com.garvotia.driver.R.layout.list_item_snp_shopping_item,root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSnpShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ListItemSnpShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no layout params from a container are
        // applied to the row.
        return (ListItemSnpShoppingItemBinding) ViewDataBinding.inflateInternal(inflater, com.garvotia.driver.R.layout.list_item_snp_shopping_item, null, false, component);
    }

    @NonNull
    public static ListItemSnpShoppingItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ListItemSnpShoppingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated; the cast assumes the view came
        // from list_item_snp_shopping_item.
        return (ListItemSnpShoppingItemBinding)bind(component, view, R.layout.list_item_snp_shopping_item);
    }
}
