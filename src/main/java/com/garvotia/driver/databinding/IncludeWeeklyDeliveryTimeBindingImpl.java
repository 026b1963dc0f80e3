/*
 * Fills a weekly delivery time card from one WeeklyData value. The constructor takes five tagged
 * views, where slot 0 is the card and slot 1 is the active time text, and keeps the other three in
 * its own fields. setState, or setVariable with id 71, stores the state and sets a dirty bit.
 * executeBindings then copies four values out of the state and pushes them into the two text
 * views, the band widget and the frame layout. A null state yields default values instead of an
 * exception.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeWeeklyDeliveryTimeBindingImpl extends IncludeWeeklyDeliveryTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id. All five are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.garvotia.localbookbook.widget.BandWidget mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public IncludeWeeklyDeliveryTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card at 0, then activeTime, the band widget, the week label text, and
        // the loading frame at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeWeeklyDeliveryTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. activeTime comes from slot 1 and currentWeeklyTime from
        // slot 0, in the order the superclass parameters require.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Removes each view's lookup tag once it is held in a field. The same is done below for
        // the three views kept only in this class.
        this.activeTime.setTag(null);
        this.currentWeeklyTime.setTag(null);
        this.mboundView2 = (com.garvotia.localbookbook.widget.BandWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Guarantees a first pass. With mState still null, that pass clears both texts, highlights
        // index 0, and hides the frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and lies inside the 0x3 mask used by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (71 == variableId) {
                // The cast throws ClassCastException for a non-WeeklyData value. A null passes
                // through and is stored as the new state.
                setState((com.garvotia.driver.neon.account.screens.extraPerks.model.WeeklyData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.screens.extraPerks.model.WeeklyData State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 records that the state object was replaced. Changes inside the same
            // WeeklyData instance are not observed, because onFieldChange ignores everything and
            // no fields are registered.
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
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a setState made during
            // this pass from being lost. It sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one state object, even if setState runs
        // concurrently.
        com.garvotia.driver.neon.account.screens.extraPerks.model.WeeklyData state = mState;
        java.lang.String weekLabel = null;
        int stateHighlight = 0;
        int stateLoadingViewGone = 0;
        boolean stateLoading = false;
        java.lang.String stateEngagedTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // If the state is null, the locals keep their defaults: null texts, highlight 0, and
            // loading false, which leads to GONE.
            if (state != null) {
                // read state.weekLabel
                weekLabel = state.getWeekLabel();
                // read state.highlight
                stateHighlight = state.getHighlight();
                // read state.loading
                stateLoading = state.isLoading();
                // read state.engagedTime
                stateEngagedTime = state.getEngagedTime();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.loading ? View.VISIBLE : View.GONE
                stateLoadingViewGone = ((stateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a state with engagedTime "3h", weekLabel "Week 2", highlight 2 and loading
            // true sets both texts, passes 2 to highlight_index, and makes the frame VISIBLE.
            // TextViewBindingAdapter compares against the current text before setting it.
            TextViewBindingAdapter.setText(this.activeTime, stateEngagedTime);
            this.mboundView2.highlight_index(stateHighlight);
            TextViewBindingAdapter.setText(this.mboundView3, weekLabel);
            this.mboundView4.setVisibility(stateLoadingViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.loading ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
