/*
 * Binds a FullscreenMessage to a template screen: title, sub-header, message, date, content image
 * and three horizontal buttons. The constructor locates eleven views, hands them to the parent
 * binding and marks everything dirty. setState or setVariable then store a message, set a dirty
 * bit and request a rebind, and executeBindings later copies the message's fields onto the views.
 * mDirtyFlags is the state shared between these paths, and every read or write of it happens
 * inside a block synchronized on this binding.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentGeneralTemplateBindingImpl extends FragmentGeneralTemplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.messageBarrier, 9);
        sViewsWithIds.put(R.id.buttonBarrier, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGeneralTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array, one slot for
        // each index the private constructor reads, so the array is complete before the parent
        // receives any view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none, onFieldChange has nothing to
        // react to. The casts follow the parent constructor's parameter order, not slot order:
        // slot 10, a barrier, comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tag that let mapBindings find each bound view in slots 0 to 8; the barriers
        // were found by id and keep their tags.
        this.contentImage.setTag(null);
        this.date.setTag(null);
        this.horizontalPrimaryButton.setTag(null);
        this.horizontalSecondaryButton.setTag(null);
        this.horizontalTertiaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.subHeader.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass writes all views even while
        // mState is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 instead of OR-ing it in; executeBindings tests
                // the mask 0x3, so this bit alone forces a full pass whether or not the state
                // changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that the constructor's
            // invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted, the same id setState reports to notifyPropertyChanged; any other
        // id returns false so the caller knows nothing was stored, and a value of the wrong type
        // fails the cast.
        if (71 == variableId) {
            setState((com.garvotia.data.entities.FullscreenMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.data.entities.FullscreenMessage State) {
        // Null is allowed; the next pass then sets every text to null, passes 0 to bindDate and a
        // null message to bindImage.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under one lock, so a setState that arrives while views
        // are being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateSecondaryCtaLabel = null;
        java.lang.String stateTertiaryCtaLabel = null;
        com.garvotia.data.entities.FullscreenMessage.CTA stateSecondaryCta = null;
        long stateSavedAt = 0;
        java.lang.String stateTitle = null;
        java.lang.String stateMessage = null;
        com.garvotia.data.entities.FullscreenMessage.CTA statePrimaryCta = null;
        java.lang.String stateSubHeader = null;
        com.garvotia.data.entities.FullscreenMessage.CTA stateTertiaryCta = null;
        com.garvotia.data.entities.FullscreenMessage state = mState;
        java.lang.String statePrimaryCtaLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every local keeps its default, so each label becomes null
                // and each CTA stays null.
                if (state != null) {
                    // read state.tertiaryCtaLabel
                    stateTertiaryCtaLabel = state.getTertiaryCtaLabel();
                    // read state.secondaryCta
                    stateSecondaryCta = state.getSecondaryCta();
                    // read state.savedAt
                    stateSavedAt = state.getSavedAt();
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.secondaryCtaLabel
                    stateSecondaryCtaLabel = state.getSecondaryCtaLabel();
                    // read state.message
                    stateMessage = state.getMessage();
                    // read state.primaryCta
                    statePrimaryCta = state.getPrimaryCta();
                    // read state.primaryCtaLabel
                    statePrimaryCtaLabel = state.getPrimaryCtaLabel();
                    // read state.subHeader
                    stateSubHeader = state.getSubHeader();
                    // read state.tertiaryCta
                    stateTertiaryCta = state.getTertiaryCta();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // bindImage receives the whole message, possibly null, rather than a single field.
            com.garvotia.driver.neon.announcement.general.model.GeneralTemplateState.bindImage(this.contentImage, state);
            com.garvotia.driver.neon.announcement.general.model.GeneralTemplateState.bindDate(this.date, stateSavedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalPrimaryButton, statePrimaryCtaLabel);
            // Each button first gets its label, then its visibility is decided from the matching
            // CTA object, which is passed through even when null.
            com.garvotia.driver.neon.announcement.general.model.GeneralTemplateState.setCtaVisible(this.horizontalPrimaryButton, statePrimaryCta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalSecondaryButton, stateSecondaryCtaLabel);
            com.garvotia.driver.neon.announcement.general.model.GeneralTemplateState.setCtaVisible(this.horizontalSecondaryButton, stateSecondaryCta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalTertiaryButton, stateTertiaryCtaLabel);
            com.garvotia.driver.neon.announcement.general.model.GeneralTemplateState.setCtaVisible(this.horizontalTertiaryButton, stateTertiaryCta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, stateMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeader, stateSubHeader);
            // The sub-header's visibility is decided from its own text, the same string just set
            // on it.
            com.garvotia.driver.neon.announcement.general.model.GeneralTemplateState.setVisible(this.subHeader, stateSubHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
