/*
 * Declares the fourteen view fields and the state holder of the tax-form information layout, plus
 * static factories to inflate or bind it. A concrete subclass supplies the views once through the
 * constructor and implements setState. getState returns whatever that subclass last stored in
 * mState. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_tax_form_information, and the single-argument forms pass a null binding
 * component.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates;

public abstract class FragmentTaxFormInformationBinding extends ViewDataBinding {

    public final TextView body;
    public final FrameLayout buttonContainer;
    public final TextView contactTaxTeam;
    public final View dimmer;
    public final MaterialButton emailButton;
    public final CardView errorCard;
    public final TextView errorMessage;
    public final TextView header;
    public final CardView infoCard;
    public final TextView infoCardMessage;
    public final LinearLayout infoContainer;
    public final ScrollView scrollView;
    public final ProgressBar spinner;
    public final TextView updateAddress;
    /**
     * Set by the subclass's setState. It is null until a state is given, and getState returns it
     * directly.
     */
    public com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.TaxFormInformationState mState;
    /**
     * The view arguments fill the fields in the same order as their parameters. _localFieldCount
     * goes to ViewDataBinding as the number of observable fields the subclass tracks.
     */
    public FragmentTaxFormInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body
, FrameLayout buttonContainer
, TextView contactTaxTeam
, View dimmer
, MaterialButton emailButton
, CardView errorCard
, TextView errorMessage
, TextView header
, CardView infoCard
, TextView infoCardMessage
, LinearLayout infoContainer
, ScrollView scrollView
, ProgressBar spinner
, TextView updateAddress
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.buttonContainer = buttonContainer;
        this.contactTaxTeam = contactTaxTeam;
        this.dimmer = dimmer;
        this.emailButton = emailButton;
        this.errorCard = errorCard;
        this.errorMessage = errorMessage;
        this.header = header;
        this.infoCard = infoCard;
        this.infoCardMessage = infoCardMessage;
        this.infoContainer = infoContainer;
        this.scrollView = scrollView;
        this.spinner = spinner;
        this.updateAddress = updateAddress;
    }
    /**
     * Implementations store the state and arrange for the views to be rebound from it.
     */
    public abstract void setState(@Nullable TaxFormInformationStates.TaxFormInformationState State);
    @Nullable
    public TaxFormInformationStates.TaxFormInformationState getState() {
        return mState;
    }
    @NonNull
    public static FragmentTaxFormInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentTaxFormInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument selects the (LayoutInflater, Object) overload, producing a view with
        // no parent that is not attached.
        return inflate(inflater, null);
    }
    @NonNull
    public static FragmentTaxFormInformationBinding bind(@NonNull View view) {
        // Forwards to the component-taking bind with a null component.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentTaxFormInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through ViewDataBinding.inflateInternal. When attachToRoot is true,
        // the new views are added to root.
        return ViewDataBinding.<FragmentTaxFormInformationBinding>inflateInternal(inflater, R.layout.fragment_tax_form_information, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTaxFormInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<FragmentTaxFormInformationBinding>inflateInternal(inflater, R.layout.fragment_tax_form_information, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTaxFormInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already-inflated view and casts it to this type.
        return (FragmentTaxFormInformationBinding)bind(component, view, R.layout.fragment_tax_form_information);
    }
}
