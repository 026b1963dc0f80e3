/*
 * Declares the public side of the fragment_cashout_request_v2 binding: final references to its
 * views, the current CashoutRequestState, and static factories. Each inflate or bind overload ends
 * in inflateInternal or the base bind with that layout id. The overloads that take no component
 * argument pass DataBindingUtil's default component. A concrete subclass implements setState and
 * the view updates.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState;

public abstract class FragmentCashoutRequestV2Binding extends ViewDataBinding {

    /**
     * Holds whatever a subclass's setState stores; getState returns it unchanged, or null if
     * nothing was stored.
     */
    protected CashoutRequestState mState;

    @NonNull
    public final MaterialButton actionBtn;

    @NonNull
    public final MaterialTextView actionBtnDailyLimit;

    @NonNull
    public final MaterialTextView amount;

    @NonNull
    public final MaterialTextView auxDescriptor;

    @NonNull
    public final RecyclerView banners;

    @NonNull
    public final FrameLayout buttonBar;

    @NonNull
    public final ImageView caret;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialTextView descriptor;

    @NonNull
    public final TextView errorModalBody;

    @NonNull
    public final Button errorModalPrimaryButton;

    @NonNull
    public final Button errorModalSecondaryButton;

    @NonNull
    public final TextView errorModalTitle;

    @NonNull
    public final MaterialTextView fee;

    @NonNull
    public final MaterialTextView feeLabel;

    @NonNull
    public final ImageView graphic;

    @NonNull
    public final View gutter;

    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final ConstraintLayout headerCell;

    @NonNull
    public final ConstraintLayout methodSelection;

    @NonNull
    public final MaterialTextView selectorLabel;

    @NonNull
    public final View separator;

    /**
     * Stores each view that the caller has already found in its matching final field;
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public FragmentCashoutRequestV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionBtn, MaterialTextView actionBtnDailyLimit, MaterialTextView amount,
        MaterialTextView auxDescriptor, RecyclerView banners, FrameLayout buttonBar, ImageView caret,
        CoordinatorLayout coordinatorLayout, MaterialTextView descriptor, TextView errorModalBody,
        Button errorModalPrimaryButton, Button errorModalSecondaryButton, TextView errorModalTitle,
        MaterialTextView fee, MaterialTextView feeLabel, ImageView graphic, View gutter, MaterialTextView header,
        ConstraintLayout headerCell, ConstraintLayout methodSelection, MaterialTextView selectorLabel, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.actionBtnDailyLimit = actionBtnDailyLimit;
        this.amount = amount;
        this.auxDescriptor = auxDescriptor;
        this.banners = banners;
        this.buttonBar = buttonBar;
        this.caret = caret;
        this.coordinatorLayout = coordinatorLayout;
        this.descriptor = descriptor;
        this.errorModalBody = errorModalBody;
        this.errorModalPrimaryButton = errorModalPrimaryButton;
        this.errorModalSecondaryButton = errorModalSecondaryButton;
        this.errorModalTitle = errorModalTitle;
        this.fee = fee;
        this.feeLabel = feeLabel;
        this.graphic = graphic;
        this.gutter = gutter;
        this.header = header;
        this.headerCell = headerCell;
        this.methodSelection = methodSelection;
        this.selectorLabel = selectorLabel;
        this.separator = separator;
    }

    /**
     * Abstract, so the implementing subclass decides how a new state marks its views for
     * rebinding.
     */
    public abstract void setState(@Nullable CashoutRequestState state);

    public CashoutRequestState getState() {
        return mState;
    }

    @NonNull
    public static FragmentCashoutRequestV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument inflate, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashoutRequestV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing hierarchy instead of inflating one; the view is expected to come from
     * fragment_cashout_request_v2.
     */
    public static FragmentCashoutRequestV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCashoutRequestV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, root receives the new views only when attachToRoot is
        // true; otherwise it only supplies layout parameters.
        return ViewDataBinding.<FragmentCashoutRequestV2Binding>inflateInternal(inflater, R.layout.fragment_cashout_request_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCashoutRequestV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach flag mean the new root is returned detached.
        return ViewDataBinding.<FragmentCashoutRequestV2Binding>inflateInternal(inflater, R.layout.fragment_cashout_request_v2, null, false, component);
    }

    @Deprecated
    public static FragmentCashoutRequestV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which resolves the binding for this layout id on the
        // given view.
        return (FragmentCashoutRequestV2Binding)bind(component, view, R.layout.fragment_cashout_request_v2);
    }
}
