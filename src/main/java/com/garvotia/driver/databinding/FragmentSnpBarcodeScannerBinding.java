/*
 * Declares the binding type for the fragment_snp_barcode_scanner layout. It has seven view fields
 * filled through the constructor and one bindable variable, mState, whose setter setState a
 * subclass supplies. All the static inflate and bind methods route to ViewDataBinding's
 * inflateInternal or bind with this layout id. The shorter forms just fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerStates;

public abstract class FragmentSnpBarcodeScannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final com.google.android.material.button.MaterialButton scannerMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView scanningReticule;
    @NonNull
    public final com.google.android.material.button.MaterialButton tapToEnterBarcodeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView toggleFlashButton;
    @NonNull
    public final androidx.camera.view.PreviewView viewFinder;
    /**
     * The latest state given to setState. getState returns it, and it stays null until setState
     * stores one.
     */
    protected SNPBarcodeScannerStates.BarcodeScannerState mState;

    public FragmentSnpBarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , LinearLayout footerContainer
        , com.google.android.material.button.MaterialButton scannerMessage
        , androidx.appcompat.widget.AppCompatImageView scanningReticule
        , com.google.android.material.button.MaterialButton tapToEnterBarcodeButton
        , androidx.appcompat.widget.AppCompatImageView toggleFlashButton
        , androidx.camera.view.PreviewView viewFinder
    ) {
        // _localFieldCount tells the base class how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.footerContainer = footerContainer;
        this.scannerMessage = scannerMessage;
        this.scanningReticule = scanningReticule;
        this.tapToEnterBarcodeButton = tapToEnterBarcodeButton;
        this.toggleFlashButton = toggleFlashButton;
        this.viewFinder = viewFinder;
    }

    /**
     * The subclass's version stores the value in mState and then requests a rebind of the views
     * that depend on it.
     */
    public abstract void setState(@Nullable SNPBarcodeScannerStates.BarcodeScannerState State);
    @Nullable
    public SNPBarcodeScannerStates.BarcodeScannerState getState() {
        return mState;
    }

    @NonNull
    public static FragmentSnpBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSnpBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSnpBarcodeScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSnpBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the base class which layout to inflate, and the type argument fixes
        // the return type.
        return ViewDataBinding.<FragmentSnpBarcodeScannerBinding>inflateInternal(inflater, R.layout.fragment_snp_barcode_scanner, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSnpBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attach false: the caller adds the root to a container itself.
        return ViewDataBinding.<FragmentSnpBarcodeScannerBinding>inflateInternal(inflater, R.layout.fragment_snp_barcode_scanner, null, false, component);
    }
    @Deprecated
    public static FragmentSnpBarcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id producing a binding of this type.
        return (FragmentSnpBarcodeScannerBinding)bind(component, view, R.layout.fragment_snp_barcode_scanner);
    }
}
