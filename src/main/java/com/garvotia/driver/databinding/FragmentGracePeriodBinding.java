/*
 * Declares the grace-period screen's binding. It holds non-null references to the seven views of
 * fragment_grace_period and the GracePeriodState variable, and routes every inflate and bind
 * overload into the data binding library with that one layout. Subclasses decide how setState
 * turns the state into view content, while getState just returns the last value stored in mState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.availability.graceperiod.eligible.model.GracePeriodState;
import com.garvotia.driver.views.SpinnerButton;

public abstract class FragmentGracePeriodBinding extends ViewDataBinding {

    @NonNull
    public final SpinnerButton activateBtn;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final MaterialTextView copy;

    @NonNull
    public final MaterialTextView disclaimer;

    @NonNull
    public final MaterialTextView dismissBtn;

    @NonNull
    public final MaterialTextView gracePeriod;

    @NonNull
    public final MaterialTextView heading;

    /**
     * Written by the subclass's setState and read by getState; it stays null until a state is set.
     */
    public GracePeriodState mState;
    public FragmentGracePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpinnerButton activateBtn
        , ImageView cardIcon
        , MaterialTextView copy
        , MaterialTextView disclaimer
        , MaterialTextView dismissBtn
        , MaterialTextView gracePeriod
        , MaterialTextView heading
    ) {
        // Passes the local field count through unchanged; the view fields are final and are set
        // only once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.activateBtn = activateBtn;
        this.cardIcon = cardIcon;
        this.copy = copy;
        this.disclaimer = disclaimer;
        this.dismissBtn = dismissBtn;
        this.gracePeriod = gracePeriod;
        this.heading = heading;
    }
    public abstract void setState(@Nullable GracePeriodState state);

    @Nullable
    public GracePeriodState getState() {
        return mState;
    }

    @NonNull
    public static FragmentGracePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentGracePeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static FragmentGracePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGracePeriodBinding>inflateInternal(inflater, R.layout.fragment_grace_period, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentGracePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGracePeriodBinding>inflateInternal(inflater, R.layout.fragment_grace_period, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGracePeriodBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentGracePeriodBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from fragment_grace_period; the cast depends on the
        // view having come from that layout.
        return (FragmentGracePeriodBinding)bind(component, view, R.layout.fragment_grace_period);
    }
}
