/*
 * Declares the data-binding contract for the snp_incorrect_item_bottom_sheet_dialog_fragment
 * layout. It exposes typed references to the grippy header, header and title texts, an image
 * container with a photo and a placeholder image, the item name text and two action buttons,
 * together with a bindable state. setState is left to a subclass, which stores the value and
 * schedules the refresh that shows or hides these views. The inflate and bind variants without a
 * component route through the deprecated component-taking forms, which call ViewDataBinding using
 * this layout's resource id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemStates;

public abstract class SnpIncorrectItemBottomSheetDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View grippyHeader;

    @NonNull
    public final TextView header;

    @NonNull
    public final LinearLayoutCompat imageContainer;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final AppCompatImageView photo;

    @NonNull
    public final AppCompatImageView placeholderImage;

    @NonNull
    public final MaterialButton primaryActionButton;

    @NonNull
    public final MaterialButton secondaryActionButton;

    @NonNull
    public final TextView title;

    /**
     * The state last passed to setState, or null. The subclass writes it and getState returns it
     * unchanged.
     */
    @Bindable
    protected SNPIncorrectItemStates.SNPIncorrectItemState mState;

    /**
     * Each argument is a view the subclass has already located. _localFieldCount is forwarded to
     * ViewDataBinding as the count of observable fields to watch, which is 0 here.
     */
    public SnpIncorrectItemBottomSheetDialogFragmentBinding(Object _bindingComponent,
            View _root, int _localFieldCount, View grippyHeader, TextView header,
            LinearLayoutCompat imageContainer, TextView itemName, AppCompatImageView photo,
            AppCompatImageView placeholderImage, MaterialButton primaryActionButton,
            MaterialButton secondaryActionButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grippyHeader = grippyHeader;
        this.header = header;
        this.imageContainer = imageContainer;
        this.itemName = itemName;
        this.photo = photo;
        this.placeholderImage = placeholderImage;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.title = title;
    }

    /**
     * Implementations must store the value and request a rebind. The photo, placeholder and name
     * views update on the following executeBindings pass.
     */
    public abstract void setState(
            @Nullable SNPIncorrectItemStates.SNPIncorrectItemState state);

    @Nullable
    public SNPIncorrectItemStates.SNPIncorrectItemState getState() {
        return mState;
    }

    @NonNull
    public static SnpIncorrectItemBottomSheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component is passed on, and the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SnpIncorrectItemBottomSheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null);
    }

    /**
     * The view should be the root of an inflated snp_incorrect_item layout, since the lookup is
     * keyed by that layout id.
     */
    public static SnpIncorrectItemBottomSheetDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static SnpIncorrectItemBottomSheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates by layout id through inflateInternal, with the type argument fixing the
        // returned binding to this class.
        return ViewDataBinding.<SnpIncorrectItemBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.snp_incorrect_item_bottom_sheet_dialog_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SnpIncorrectItemBottomSheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<SnpIncorrectItemBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.snp_incorrect_item_bottom_sheet_dialog_fragment, null, false, component);
    }

    @Deprecated
    public static SnpIncorrectItemBottomSheetDialogFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup returns a general binding; the cast succeeds only when the view was inflated
        // from this layout.
        return (SnpIncorrectItemBottomSheetDialogFragmentBinding) bind(component, view, R.layout.snp_incorrect_item_bottom_sheet_dialog_fragment);
    }
}
