/*
 * Holds typed references to the views of the slh_fragment_get_order layout plus a
 * GetOrderViewModel, and supplies static ways to obtain a binding for that layout. Every inflate
 * overload ends in one of two calls to ViewDataBinding.inflateInternal with the layout resource,
 * and bind goes through the ViewDataBinding bind call with the same layout id; each result is cast
 * to this abstract type. Subclasses must implement setModel, which is expected to fill mModel, the
 * field that getModel returns. The constructor receives every view already looked up, so the view
 * fields are final and stay fixed for the life of the binding.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.GetOrderViewModel;

public abstract class SlhFragmentGetOrderBinding extends ViewDataBinding {
    /**
     * Each view field is set once by the constructor and never reassigned, so callers can hold and
     * use these references directly instead of searching the view tree.
     */
    @NonNull
    public final ImageView callCustomer;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final RecyclerView deliveryItemList;
    @NonNull
    public final View dimmer;
    @NonNull
    public final ImageView drinkIcon;
    @NonNull
    public final TextView drinkWarning;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RelativeLayout getOrderLayout;
    @NonNull
    public final TextView itemCount;
    @NonNull
    public final LinearLayout itemDetailView;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView noplasticWarning;
    @NonNull
    public final LinearLayout notes;
    @NonNull
    public final TextView orderNotesDescription;
    @NonNull
    public final TextView orderNotesHeader;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView orderPlacedWarning;
    @NonNull
    public final TextView problemText;
    @NonNull
    public final RecyclerView receiptItemList;
    @NonNull
    public final LinearLayout receiptsDetailView;
    @NonNull
    public final TextView setupInstructionsWarning;
    @NonNull
    public final ProgressBar spinner;
    @NonNull
    public final MaterialButton spinnerButton;
    @NonNull
    public final LinearLayout textbox;
    /**
     * Stays null until setModel stores a model, and is null again after setModel(null); getModel
     * returns it directly.
     */
    public GetOrderViewModel mModel;

    /**
     * The view parameters must arrive in exactly this order, because the body assigns them by
     * position; two neighbouring TextView parameters swapped by a subclass would still compile but
     * would bind the wrong views. _localFieldCount is handed to the superclass as the number of
     * observable fields the binding tracks.
     */
    public SlhFragmentGetOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView callCustomer
        , RelativeLayout content
        , RecyclerView deliveryItemList
        , View dimmer
        , ImageView drinkIcon
        , TextView drinkWarning
        , LinearLayout footer
        , RelativeLayout getOrderLayout
        , TextView itemCount
        , LinearLayout itemDetailView
        , TextView name
        , TextView noplasticWarning
        , LinearLayout notes
        , TextView orderNotesDescription
        , TextView orderNotesHeader
        , TextView orderNumber
        , TextView orderPlacedWarning
        , TextView problemText
        , RecyclerView receiptItemList
        , LinearLayout receiptsDetailView
        , TextView setupInstructionsWarning
        , ProgressBar spinner
        , MaterialButton spinnerButton
        , LinearLayout textbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callCustomer = callCustomer;
        this.content = content;
        this.deliveryItemList = deliveryItemList;
        this.dimmer = dimmer;
        this.drinkIcon = drinkIcon;
        this.drinkWarning = drinkWarning;
        this.footer = footer;
        this.getOrderLayout = getOrderLayout;
        this.itemCount = itemCount;
        this.itemDetailView = itemDetailView;
        this.name = name;
        this.noplasticWarning = noplasticWarning;
        this.notes = notes;
        this.orderNotesDescription = orderNotesDescription;
        this.orderNotesHeader = orderNotesHeader;
        this.orderNumber = orderNumber;
        this.orderPlacedWarning = orderPlacedWarning;
        this.problemText = problemText;
        this.receiptItemList = receiptItemList;
        this.receiptsDetailView = receiptsDetailView;
        this.setupInstructionsWarning = setupInstructionsWarning;
        this.spinner = spinner;
        this.spinnerButton = spinnerButton;
        this.textbox = textbox;
    }

    /**
     * The implementation registers the model for change notices and stores it in mModel; passing
     * null is allowed and leaves getModel returning null.
     */
    public abstract void setModel(@Nullable GetOrderViewModel model);

    @Nullable
    public GetOrderViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static SlhFragmentGetOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the deprecated two-argument overload with a null component, so the view has no
        // parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static SlhFragmentGetOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.slh_fragment_get_order, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static SlhFragmentGetOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view;
        // with root null, nothing is attached whatever attachToRoot says.
        return ViewDataBinding.inflateInternal(inflater, R.layout.slh_fragment_get_order, root, attachToRoot, component);
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.slh_fragment_get_order, null, false, component)
     */
    @NonNull
    @Deprecated
    public static SlhFragmentGetOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the returned
        // root to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.slh_fragment_get_order, null, false, component);
    }

    public static SlhFragmentGetOrderBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static SlhFragmentGetOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from slh_fragment_get_order.
        return (SlhFragmentGetOrderBinding)bind(component, view, R.layout.slh_fragment_get_order);
    }
}
