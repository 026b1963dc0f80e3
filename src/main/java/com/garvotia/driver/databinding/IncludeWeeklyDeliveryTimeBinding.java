/*
 * Declares the typed view holder for the include_weekly_delivery_time layout. It exposes the
 * activeTime text view and the currentWeeklyTime card as final fields and holds one bindable
 * WeeklyData, mState, which a subclass sets through setState. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout's resource id and returns this type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.extraPerks.model.WeeklyData;

public abstract class IncludeWeeklyDeliveryTimeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView activeTime;

    @NonNull
    public final MaterialCardView currentWeeklyTime;

    @Bindable
    protected WeeklyData mState;

    /**
     * The two views come from the inflated layout. _localFieldCount tells the base class how many
     * observable fields to watch.
     */
    public IncludeWeeklyDeliveryTimeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView activeTime, MaterialCardView currentWeeklyTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeTime = activeTime;
        this.currentWeeklyTime = currentWeeklyTime;
    }

    /**
     * Implementations must store the state, mark it dirty, and request a rebind. Assigning mState
     * directly leaves the views stale.
     */
    public abstract void setState(WeeklyData State);

    public WeeklyData getState() {
        return mState;
    }

    @NonNull
    public static IncludeWeeklyDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies no binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static IncludeWeeklyDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The root's XML layout params are not resolved, so the
        // container that later adds the view must supply them.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static IncludeWeeklyDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource id selects the XML to inflate and the binding class created for it.
        return ViewDataBinding.<IncludeWeeklyDeliveryTimeBinding>inflateInternal(inflater, R.layout.include_weekly_delivery_time, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static IncludeWeeklyDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludeWeeklyDeliveryTimeBinding>inflateInternal(inflater, R.layout.include_weekly_delivery_time, null, false, component);
    }

    public static IncludeWeeklyDeliveryTimeBinding bind(@NonNull View view) {
        // The view should be the root of an inflated include_weekly_delivery_time layout.
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static IncludeWeeklyDeliveryTimeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the id passed is this class's own layout.
        return (IncludeWeeklyDeliveryTimeBinding)bind(component, view, R.layout.include_weekly_delivery_time);
    }
}
