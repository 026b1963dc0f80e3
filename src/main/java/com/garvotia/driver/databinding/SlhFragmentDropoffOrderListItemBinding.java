/*
 * Declares the typed binding for the drop-off order list item layout: public final fields hold its
 * views, mViewModel holds the bound list item model, and static methods inflate or bind the
 * layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.slh_fragment_dropoff_order_list_item, and the Impl subclass supplies setViewModel and
 * the rebinding logic.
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
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.DeliveryOrderListItemViewModel;

public abstract class SlhFragmentDropoffOrderListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView chevron;
    @NonNull
    public final ImageView drinkIcon;
    @NonNull
    public final TextView drinkLabel;
    @NonNull
    public final TextView getOrderText;
    @NonNull
    public final View leftCellEdge;
    @NonNull
    public final View leftVertical;
    @NonNull
    public final TextView mealCount;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView orderNotesIcon;
    @NonNull
    public final TextView orderNotesLabel;
    @NonNull
    public final ConstraintLayout pickupOrderListItemLayout;
    /**
     * Set by the subclass's setViewModel and read by its executeBindings; it stays null until a
     * model is set.
     */
    public DeliveryOrderListItemViewModel mViewModel;

    /**
     * Only stores the views it is given; _localFieldCount tells the base class how many observed
     * fields the subclass tracks.
     */
    public SlhFragmentDropoffOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chevron, ImageView drinkIcon, TextView drinkLabel, TextView getOrderText, View leftCellEdge, View leftVertical, TextView mealCount, TextView name, ImageView orderNotesIcon, TextView orderNotesLabel, ConstraintLayout pickupOrderListItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.drinkIcon = drinkIcon;
        this.drinkLabel = drinkLabel;
        this.getOrderText = getOrderText;
        this.leftCellEdge = leftCellEdge;
        this.leftVertical = leftVertical;
        this.mealCount = mealCount;
        this.name = name;
        this.orderNotesIcon = orderNotesIcon;
        this.orderNotesLabel = orderNotesLabel;
        this.pickupOrderListItemLayout = pickupOrderListItemLayout;
    }

    public abstract void setViewModel(@Nullable com.garvotia.driver.tasks.DeliveryOrderListItemViewModel viewModel);

    @Nullable
    public DeliveryOrderListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SlhFragmentDropoffOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; the new view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SlhFragmentDropoffOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, by way of the two-argument overload that takes
        // a binding component, here null.
        return inflate(inflater, null);
    }

    @NonNull
    public static SlhFragmentDropoffOrderListItemBinding bind(@NonNull View view) {
        // Goes through the two-argument bind with a null component, which casts what
        // ViewDataBinding.bind returns for this layout.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static SlhFragmentDropoffOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The layout id picks which binding class the library builds, and the result is typed as
        // this class by the generic argument.
        return ViewDataBinding.<SlhFragmentDropoffOrderListItemBinding>inflateInternal(inflater, R.layout.slh_fragment_dropoff_order_list_item, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static SlhFragmentDropoffOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<SlhFragmentDropoffOrderListItemBinding>inflateInternal(inflater, R.layout.slh_fragment_dropoff_order_list_item, null, false, dataBindingComponent);
    }

    @Nullable
    @Deprecated
    public static SlhFragmentDropoffOrderListItemBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (SlhFragmentDropoffOrderListItemBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.slh_fragment_dropoff_order_list_item);
    }
}
