/*
 * Declares the reminder screen's binding type: public fields for the eight views in
 * fragment_availability_reminder, a protected AvailabilityReminderState that setState fills, and
 * static inflate and bind helpers. The short helper forms pass a null component to the longer
 * forms. These call ViewDataBinding.inflateInternal or bind with that layout and cast the result
 * to this type.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class FragmentAvailabilityReminderBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView bodyText;
    @NonNull
    public final android.widget.LinearLayout buttonBar;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView headerText;
    @NonNull
    public final android.widget.ImageView heroImage;
    @NonNull
    public final com.google.android.material.button.MaterialButton notNowButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton setAvailabilityButton;
    // variables
    protected com.garvotia.driver.scheduling.model.AvailabilityReminderState mState;

    /**
     * Stores the views that the subclass looked up, after the base class records the component,
     * the root and the count of observed fields.
     */
    public FragmentAvailabilityReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView bodyText
        , android.widget.LinearLayout buttonBar
        , android.widget.CheckBox checkbox
        , android.widget.ImageView closeButton
        , com.google.android.material.textview.MaterialTextView headerText
        , android.widget.ImageView heroImage
        , com.google.android.material.button.MaterialButton notNowButton
        , com.google.android.material.button.MaterialButton setAvailabilityButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.buttonBar = buttonBar;
        this.checkbox = checkbox;
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.heroImage = heroImage;
        this.notNowButton = notNowButton;
        this.setAvailabilityButton = setAvailabilityButton;
    }
    /**
     * FragmentAvailabilityReminderBindingImpl stores the state and schedules a rebind; getState
     * then returns whatever was last set, or null before any call.
     */
    public abstract void setState(@Nullable com.garvotia.driver.scheduling.model.AvailabilityReminderState State);

    @Nullable
    public com.garvotia.driver.scheduling.model.AvailabilityReminderState getState() {
        return mState;
    }

    /**
     * Shorthand for the four-argument form with a null component.
     */
    @NonNull
    public static FragmentAvailabilityReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentAvailabilityReminderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    /**
     * Binds a view tree already inflated from fragment_availability_reminder, again with a null
     * component.
     */
    public static FragmentAvailabilityReminderBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static FragmentAvailabilityReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAvailabilityReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_availability_reminder, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentAvailabilityReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAvailabilityReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_availability_reminder, null, false, component);
    }
    @Deprecated
    public static FragmentAvailabilityReminderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentAvailabilityReminderBinding)bind(component, view, R.layout.fragment_availability_reminder);
    }
}
