/*
 * Concrete binding for the incentive metric card, which maps six views from the inflated tree and
 * turns one cardState variable into text and visibility on them. Changes are recorded as bits in
 * mDirtyFlags under synchronized(this): setCardState sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes a snapshot of the flags, clears them, and writes every view whenever
 * either bit is set. Each change only requests a rebind, and the library calls executeBindings
 * later, so view updates are deferred and can coalesce.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public class CardDriverIncentiveMetricBindingImpl extends CardDriverIncentiveMetricBinding {

    /**
     * Null because the card includes no other layouts; sViewsWithIds is null too, since every
     * mapped view carries a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public CardDriverIncentiveMetricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the card root, 1 the label, 2 the percentage text, 3 the
        // badge, 4 the tip icon and 5 the tip text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardDriverIncentiveMetricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, because no
        // observable sub-properties are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views through their binding tags; clearing the tags frees them,
        // and setRootTag then ties the root to this binding.
        this.badge.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.percentageText.setTag(null);
        this.tipIcon.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, including the null-state defaults, even if
        // setCardState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x2 alone passes the 0x3 test in
                // executeBindings, which rebuilds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated id of the cardState variable; any other id returns false and leaves
        // the binding unchanged.
        if (10 == variableId) {
            setCardState((com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveCardState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardState(@Nullable com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveCardState CardState) {
        this.mCardState = CardState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 10 before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read after the flags are cleared, so a setCardState that races with this
        // pass sets the flags again and gets a pass of its own.
        com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveCardState cardState = mCardState;
        java.lang.String cardStateRateText = null;
        int cardStateTipTextVisibility = 0;
        java.lang.String cardStateTipText = null;
        java.lang.String cardStateLabel = null;
        boolean cardStateTipTextVisibilityCardStateTipTextJavaLangStringPageViewVISIBLEPageViewGONE = false;
        com.garvotia.driver.driverincentiveprogram.model.IncentiveBadgeType cardStateIncentiveBadgeType = null;

        // Mask 0x3 covers both a new cardState (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, every string and the badge type stay null, so the labels are
                // cleared and the tip views end up GONE.
                if (cardState != null) {
                    // read cardState.rateText
                    cardStateRateText = cardState.getRateText();
                    // read cardState.tipText
                    cardStateTipText = cardState.getTipText();
                    // read cardState.label
                    cardStateLabel = cardState.getLabel();
                    // read cardState.incentiveBadgeType
                    cardStateIncentiveBadgeType = cardState.getIncentiveBadgeType();
                }


                // read cardState.tipText != null
                cardStateTipTextVisibilityCardStateTipTextJavaLangStringPageViewVISIBLEPageViewGONE = (cardStateTipText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(cardStateTipTextVisibilityCardStateTipTextJavaLangStringPageViewVISIBLEPageViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read cardState.tipText != null ? View.VISIBLE : View.GONE
                cardStateTipTextVisibility = ((cardStateTipTextVisibilityCardStateTipTextJavaLangStringPageViewVISIBLEPageViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The badge adapter is a static method on IncentiveBadgeType and can receive a null
            // type when there is no state.
            com.garvotia.driver.driverincentiveprogram.model.IncentiveBadgeType.bindIncentiveBadgeType(this.badge, cardStateIncentiveBadgeType);
            TextViewBindingAdapter.setText(this.label, cardStateLabel);
            TextViewBindingAdapter.setText(this.percentageText, cardStateRateText);
            // The icon and the text share one visibility value, so the tip always appears or
            // disappears as a unit.
            this.tipIcon.setVisibility(cardStateTipTextVisibility);
            this.tipText.setVisibility(cardStateTipTextVisibility);
            TextViewBindingAdapter.setText(this.tipText, cardStateTipText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardState
        flag 1 (0x2L): null
        flag 2 (0x4L): cardState.tipText != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): cardState.tipText != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
