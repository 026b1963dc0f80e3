/*
 * Declares the typed view references and bindable variables for the place-order layout, plus
 * static factories that inflate or bind it through the data binding library. Only the
 * PlaceOrderViewModel variable has an abstract setter, so the subclass can register it for change
 * tracking and schedule rebinds. The two count variables are plain fields whose concrete setters
 * only store the value. Factories taking no component forward DataBindingUtil's default component
 * to deprecated overloads, which ask ViewDataBinding to build the subclass for the layout id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.PlaceOrderViewModel;
import com.garvotia.driver.views.DynamicSpinnerButton;

public abstract class FragmentPlaceOrderBinding extends ViewDataBinding {

    /**
     * Twenty-one view references, all final and set once by the subclass constructor. The
     * constructor's argument order, not this declaration order, decides which inflated view each
     * field receives.
     */
    public final DynamicSpinnerButton actionButton;
    public final ImageView callDropoff;
    public final ImageView callRestaurant;
    public final RecyclerView deliveryItemList;
    public final View dimmer;
    public final ImageView drinkIcon;
    public final TextView drinkWarning;
    public final TextView dropoffLabel;
    public final TextView dropoffName;
    public final View footerBackground;
    public final TextView itemCount;
    public final ImageView ottIcon;
    public final TextView ottText;
    public final ImageView payIcon;
    public final TextView payText;
    public final TextView problemText;
    public final TextView restaurantName;
    public final ImageView setupIcon;
    public final TextView setupWarning;
    public final ProgressBar spinner;
    public final View topDivider;

    /**
     * Current view model, possibly null. The subclass's setViewModel writes it, and
     * executeBindings reads every displayed value from it.
     */
    @Bindable
    public PlaceOrderViewModel mViewModel;

    public FragmentPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicSpinnerButton actionButton, ImageView callDropoff, ImageView callRestaurant, RecyclerView deliveryItemList, View dimmer, ImageView drinkIcon, TextView drinkWarning, TextView dropoffLabel, TextView dropoffName, View footerBackground, TextView itemCount, ImageView ottIcon, TextView ottText, ImageView payIcon, TextView payText, TextView problemText, TextView restaurantName, ImageView setupIcon, TextView setupWarning, ProgressBar spinner, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.callDropoff = callDropoff;
        this.callRestaurant = callRestaurant;
        this.deliveryItemList = deliveryItemList;
        this.dimmer = dimmer;
        this.drinkIcon = drinkIcon;
        this.drinkWarning = drinkWarning;
        this.dropoffLabel = dropoffLabel;
        this.dropoffName = dropoffName;
        this.footerBackground = footerBackground;
        this.itemCount = itemCount;
        this.ottIcon = ottIcon;
        this.ottText = ottText;
        this.payIcon = payIcon;
        this.payText = payText;
        this.problemText = problemText;
        this.restaurantName = restaurantName;
        this.setupIcon = setupIcon;
        this.setupWarning = setupWarning;
        this.spinner = spinner;
        this.topDivider = topDivider;
    }

    /**
     * Abstract so the implementation can move its change registration from the old model to the
     * new one before it rebinds.
     */
    public abstract void setViewModel(@Nullable PlaceOrderViewModel viewModel);

    @Nullable
    public PlaceOrderViewModel getViewModel() {
        return mViewModel;
    }

    /** The order's unavailable items and the texts sent to the diner for them; no view of the layout binds them. */
    @Bindable
    public Integer mMissingItemCount;
    @Bindable
    public Integer mTextSentCount;

    /**
     * Only stores the value. Unlike setViewModel, it neither marks the binding dirty nor notifies
     * property listeners, so calling it refreshes no view.
     */
    public void setMissingItemCount(@Nullable Integer missingItemCount) {
        mMissingItemCount = missingItemCount;
    }

    @Nullable
    public Integer getMissingItemCount() {
        return mMissingItemCount;
    }

    /**
     * Same as setMissingItemCount: a plain store with no notification, and null is accepted.
     */
    public void setTextSentCount(@Nullable Integer textSentCount) {
        mTextSentCount = textSentCount;
    }

    @Nullable
    public Integer getTextSentCount() {
        return mTextSentCount;
    }

    @NonNull
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the layout id maps to this class's implementation.
        return (FragmentPlaceOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_place_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, so the caller attaches the root.
        return (FragmentPlaceOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_place_order, null, false, component);
    }

    public static FragmentPlaceOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentPlaceOrderBinding)bind(component, view, R.layout.fragment_place_order);
    }
}
