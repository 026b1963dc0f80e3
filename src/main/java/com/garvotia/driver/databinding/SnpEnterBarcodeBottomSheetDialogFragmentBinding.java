/*
 * Declares the data-binding contract for the snp_enter_barcode_bottom_sheet_dialog_fragment
 * layout. It holds final references to the barcode field and its layout, the grippy header, header
 * and title texts, two action buttons, and a bindable state. A subclass implements setState to
 * store the state and schedule a view refresh, and getState reads it back. The inflate and bind
 * overloads without a component pass null to the deprecated component-taking forms, and those
 * delegate to ViewDataBinding with this layout's resource id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.enterBarcode.SNPEnterBarcodeStates;

public abstract class SnpEnterBarcodeBottomSheetDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText barcode;

    @NonNull
    public final TextInputLayout barcodeLayout;

    @NonNull
    public final View grippyHeader;

    @NonNull
    public final TextView header;

    @NonNull
    public final MaterialButton primaryActionButton;

    @NonNull
    public final MaterialButton secondaryActionButton;

    @NonNull
    public final TextView title;

    /**
     * Holds the last value given to setState and may be null. It is protected so the implementing
     * subclass can write it directly.
     */
    @Bindable
    protected SNPEnterBarcodeStates.SNPEnterBarcodeState mState;

    /**
     * The subclass locates every view before calling this constructor. _localFieldCount is the
     * number of observable fields tracked for change callbacks, and the subclass passes 0.
     */
    public SnpEnterBarcodeBottomSheetDialogFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText barcode, TextInputLayout barcodeLayout,
            View grippyHeader, TextView header, MaterialButton primaryActionButton,
            MaterialButton secondaryActionButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        this.barcodeLayout = barcodeLayout;
        this.grippyHeader = grippyHeader;
        this.header = header;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.title = title;
    }

    /**
     * An implementation stores the state and requests a rebind; the views change on the next
     * executeBindings pass, not inside this call.
     */
    public abstract void setState(
            @Nullable SNPEnterBarcodeStates.SNPEnterBarcodeState state);

    @Nullable
    public SNPEnterBarcodeStates.SNPEnterBarcodeState getState() {
        return mState;
    }

    @NonNull
    public static SnpEnterBarcodeBottomSheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component, so inflation and binding go through the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SnpEnterBarcodeBottomSheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null);
    }

    /**
     * Expects a view inflated from this layout, because the lookup below is keyed by this layout's
     * resource id.
     */
    public static SnpEnterBarcodeBottomSheetDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static SnpEnterBarcodeBottomSheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for it, typed
        // to this class through the explicit type argument.
        return ViewDataBinding.<SnpEnterBarcodeBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.snp_enter_barcode_bottom_sheet_dialog_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SnpEnterBarcodeBottomSheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument form with no parent and no attachment.
        return ViewDataBinding.<SnpEnterBarcodeBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.snp_enter_barcode_bottom_sheet_dialog_fragment, null, false, component);
    }

    @Deprecated
    public static SnpEnterBarcodeBottomSheetDialogFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result comes back as a general binding, so it is cast to this type. The cast holds
        // only if the view came from this layout.
        return (SnpEnterBarcodeBottomSheetDialogFragmentBinding) bind(component, view, R.layout.snp_enter_barcode_bottom_sheet_dialog_fragment);
    }
}
