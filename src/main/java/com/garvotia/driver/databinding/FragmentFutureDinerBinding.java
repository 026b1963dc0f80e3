/*
 * Declares the views of the future diner layout that have ids or bindings, holds the diner view
 * model, and offers static factories that inflate or bind that layout. A subclass supplies
 * setViewModel and the binding logic; the constructor only stores the views the subclass hands
 * over. Each factory casts the result of the data binding library's inflate or bind call to this
 * type.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFutureDinerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from the views the subclass
     * finds in the layout.
     */
    @NonNull
    public final android.widget.LinearLayout alternateContactContainer;
    @NonNull
    public final android.widget.TextView alternateContactLabel;
    @NonNull
    public final android.widget.TextView alternateContactName;
    @NonNull
    public final android.widget.TextView alternateContactPhone;
    @NonNull
    public final android.widget.TextView deliveryLabel;
    @NonNull
    public final android.widget.LinearLayout deliveryTextContainer;
    @NonNull
    public final android.widget.TextView deliveryTime;
    @NonNull
    public final android.widget.LinearLayout drinkHolder;
    @NonNull
    public final android.widget.ImageView drinkIcon;
    @NonNull
    public final android.widget.TextView drinkLabel;
    @NonNull
    public final android.widget.TextView instruction;
    @NonNull
    public final android.widget.LinearLayout placedTextContainer;
    @NonNull
    public final android.widget.TextView placedTime;
    @NonNull
    public final android.widget.TextView setupInstructions;
    @NonNull
    public final android.widget.TextView setupInstructionsWarning;
    @NonNull
    public final android.widget.TextView tipAmount;
    /**
     * Holds the model last passed to setViewModel; getViewModel returns it as is, so it is null
     * until one is set.
     */
    public com.garvotia.driver.tasks.future.FutureDinerViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects this binding tracks. The
     * view arguments must arrive in the same order as the fields they are assigned to, since each
     * parameter is copied to the field of the same name.
     */
    public FragmentFutureDinerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout alternateContactContainer
        , android.widget.TextView alternateContactLabel
        , android.widget.TextView alternateContactName
        , android.widget.TextView alternateContactPhone
        , android.widget.TextView deliveryLabel
        , android.widget.LinearLayout deliveryTextContainer
        , android.widget.TextView deliveryTime
        , android.widget.LinearLayout drinkHolder
        , android.widget.ImageView drinkIcon
        , android.widget.TextView drinkLabel
        , android.widget.TextView instruction
        , android.widget.LinearLayout placedTextContainer
        , android.widget.TextView placedTime
        , android.widget.TextView setupInstructions
        , android.widget.TextView setupInstructionsWarning
        , android.widget.TextView tipAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alternateContactContainer = alternateContactContainer;
        this.alternateContactLabel = alternateContactLabel;
        this.alternateContactName = alternateContactName;
        this.alternateContactPhone = alternateContactPhone;
        this.deliveryLabel = deliveryLabel;
        this.deliveryTextContainer = deliveryTextContainer;
        this.deliveryTime = deliveryTime;
        this.drinkHolder = drinkHolder;
        this.drinkIcon = drinkIcon;
        this.drinkLabel = drinkLabel;
        this.instruction = instruction;
        this.placedTextContainer = placedTextContainer;
        this.placedTime = placedTime;
        this.setupInstructions = setupInstructions;
        this.setupInstructionsWarning = setupInstructionsWarning;
        this.tipAmount = tipAmount;
    }
    /**
     * Implementations store the model, watch it for property changes and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.garvotia.driver.tasks.future.FutureDinerViewModel ViewModel);
    @Nullable
    public com.garvotia.driver.tasks.future.FutureDinerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFutureDinerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static FragmentFutureDinerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFutureDinerBinding) ViewDataBinding.inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_future_diner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFutureDinerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static FragmentFutureDinerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentFutureDinerBinding) ViewDataBinding.inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_future_diner, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view; the cast assumes the view was inflated from
     * fragment_future_diner.
     */
    public static FragmentFutureDinerBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentFutureDinerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentFutureDinerBinding)bind(bindingComponent, view, com.garvotia.driver.R.layout.fragment_future_diner);
    }
}
