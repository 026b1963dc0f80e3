/*
 * Holds typed references to the views of the get-a-new-card layout, together with the state object
 * they display. Its static factories either inflate that layout or bind a view that is already
 * inflated, and every one of them ends in ViewDataBinding's bind or inflateInternal with
 * fragment_driver_card_get_a_new_card_v2, casting the result to this type. The state is read
 * through getState and replaced through the abstract setState, whose implementation marks it dirty
 * and schedules the rebind that copies it into the views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

public abstract class FragmentDriverCardGetANewCardV2Binding extends ViewDataBinding {
    public final ConstraintLayout assignedCardContainer;
    public final TextView body;
    public final ImageView cardImage;
    public final TextView deactivatingDriverCardLabel;
    public final TextView driverCardId;
    public final TextView driverCardIdLabel;
    public final ImageView driverCardImage;
    public final TextView driverCardStatus;
    public final MaterialButton getANewCardButton;
    public final FrameLayout getANewCardContainer;
    public final CardView myDriverCard;
    /**
     * State currently shown by the layout; it may be null, and the implementation then binds null
     * texts and the unassigned visibility. Assigning it directly skips the dirty flag, so the
     * views would keep their old values until some other change triggers a rebind.
     */
    public DriverCardStates.GetANewCardState mState;
    public final TextView statusLabel;
    public final TextView unassignedBody;
    public final ConstraintLayout unassignedCardContainer;

    public FragmentDriverCardGetANewCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout assignedCardContainer, TextView body, ImageView cardImage, TextView deactivatingDriverCardLabel, TextView driverCardId, TextView driverCardIdLabel, ImageView driverCardImage, TextView driverCardStatus, MaterialButton getANewCardButton, FrameLayout getANewCardContainer, CardView myDriverCard, TextView statusLabel, TextView unassignedBody, ConstraintLayout unassignedCardContainer) {
        // The count passed up is the number of observable local fields; the implementation passes
        // 0, which matches its onFieldChange never reacting to anything.
        super(_bindingComponent, _root, _localFieldCount);
        this.assignedCardContainer = assignedCardContainer;
        this.body = body;
        this.cardImage = cardImage;
        this.deactivatingDriverCardLabel = deactivatingDriverCardLabel;
        this.driverCardId = driverCardId;
        this.driverCardIdLabel = driverCardIdLabel;
        this.driverCardImage = driverCardImage;
        this.driverCardStatus = driverCardStatus;
        this.getANewCardButton = getANewCardButton;
        this.getANewCardContainer = getANewCardContainer;
        this.myDriverCard = myDriverCard;
        this.statusLabel = statusLabel;
        this.unassignedBody = unassignedBody;
        this.unassignedCardContainer = unassignedCardContainer;
    }

    public static FragmentDriverCardGetANewCardV2Binding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentDriverCardGetANewCardV2Binding bind(View view, Object component) {
        // The cast assumes view is the root of fragment_driver_card_get_a_new_card_v2, so the
        // binding built for it is of this type.
        return (FragmentDriverCardGetANewCardV2Binding) bind(component, view, R.layout.fragment_driver_card_get_a_new_card_v2);
    }

    public static FragmentDriverCardGetANewCardV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root is the parent the new view is added to; with false it only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentDriverCardGetANewCardV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentDriverCardGetANewCardV2Binding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a view tree.
        return (FragmentDriverCardGetANewCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_card_get_a_new_card_v2, null, false, component);
    }

    @Deprecated
    public static FragmentDriverCardGetANewCardV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentDriverCardGetANewCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_card_get_a_new_card_v2, root, attachToRoot, component);
    }

    public DriverCardStates.GetANewCardState getState() {
        return this.mState;
    }

    /**
     * Implementations must store the state and request a rebind, so that the next executeBindings
     * writes it to the views.
     */
    public abstract void setState(DriverCardStates.GetANewCardState driverCardState);
}
