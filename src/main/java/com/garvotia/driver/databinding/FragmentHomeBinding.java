/*
 * Declares the typed view references and the state variable for the fragment_home layout, plus the
 * static factories that inflate or bind it. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_home, and casts the result to this type. setState
 * is abstract so the implementing class can set its own dirty flags; getState only reads the
 * stored field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.home.HomeFragmentState;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Stores every view and included binding; _localFieldCount tells the base class how many local
     * fields it observes.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SlhAvailabilityBannerBinding availabilityBanner, CoordinatorLayout coordinatorLayout, ActionSheetHomeBinding homeBottomSheet, ImageButton listViewIcon, MaterialButton marketHours, Barrier payBarrier, ImageButton recenterIcon, TextView regionClosedBanner, MaterialButton todaysEarnings, View topLine, ImageButton vehicleManagementIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // availabilityBanner and homeBottomSheet hold the bindings of included layouts, not plain
        // views.
        this.availabilityBanner = availabilityBanner;
        this.coordinatorLayout = coordinatorLayout;
        this.homeBottomSheet = homeBottomSheet;
        this.listViewIcon = listViewIcon;
        this.marketHours = marketHours;
        this.payBarrier = payBarrier;
        this.recenterIcon = recenterIcon;
        this.regionClosedBanner = regionClosedBanner;
        this.todaysEarnings = todaysEarnings;
        this.topLine = topLine;
        this.vehicleManagementIcon = vehicleManagementIcon;
    }

    @NonNull
    public final SlhAvailabilityBannerBinding availabilityBanner;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ActionSheetHomeBinding homeBottomSheet;

    @NonNull
    public final ImageButton listViewIcon;

    @NonNull
    public final MaterialButton marketHours;

    @NonNull
    public final Barrier payBarrier;

    @NonNull
    public final ImageButton recenterIcon;

    @NonNull
    public final TextView regionClosedBanner;

    @NonNull
    public final MaterialButton todaysEarnings;

    @NonNull
    public final View topLine;

    @NonNull
    public final ImageButton vehicleManagementIcon;

    @Bindable
    protected HomeFragmentState mState;

    public abstract void setState(@Nullable HomeFragmentState state);

    @Nullable
    public HomeFragmentState getState() {
        return mState;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot has the same meaning as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes an explicit component through to inflateInternal along with this layout's
        // resource id.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no layout params are taken from a container.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_home layout for the cast to this type to hold.
        return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
