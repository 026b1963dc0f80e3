/*
 * Locates the 22 view slots of the SOS screen once, then turns three SoSState flags into button
 * enabled states and banner visibilities on each pass. setState (or setVariable) stores the state
 * and sets dirty bit 0x1; invalidateAll sets 0x2; both schedule a rebind. executeBindings takes
 * and clears the bits under the lock and, if either bit was set, writes all four bound views
 * together. The code shown writes only callButton, messageButton, ghErrorBanner and
 * noServiceBanner; the other views are exposed as fields but left untouched.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentSosBindingImpl extends FragmentSosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 5 to 21. Slots 0 to 4 are the root and the four written views,
     * which have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the index cast in the private constructor. For example,
        // swipe_button at 21 becomes swipeButton.
        sViewsWithIds.put(R.id.scrollcontainer, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.headerMessage, 8);
        sViewsWithIds.put(R.id.messageBodyCare, 9);
        sViewsWithIds.put(R.id.contactCareButton, 10);
        sViewsWithIds.put(R.id.messageBody, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.agentHeader, 13);
        sViewsWithIds.put(R.id.agentMessage, 14);
        sViewsWithIds.put(R.id.contactHeader, 15);
        sViewsWithIds.put(R.id.contactMessage, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.emergencyHeader, 18);
        sViewsWithIds.put(R.id.emergencyMessage, 19);
        sViewsWithIds.put(R.id.buttonBar, 20);
        sViewsWithIds.put(R.id.swipe_button, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, one past the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its parameter's type: bindings[13] becomes agentHeader and
        // bindings[1] becomes noServiceBanner. A mismatched view type would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.garvotia.localbookbook.widget.SwipeButton) bindings[21]
            );
        // Clears the tags on the views this binding writes, which mapBindings used to locate them.
        this.callButton.setTag(null);
        this.ghErrorBanner.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept privately because the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageButton.setTag(null);
        this.noServiceBanner.setTag(null);
        // Records this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Forces a first pass, so before any state arrives the buttons are enabled and both
        // banners are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word, so a pending 0x1 is absorbed into 0x2. Called from the
                // constructor, it also replaces the field's all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the binding id of the "state" variable
        if (71 == variableId) {
            // Null passes the cast. A non-SoSState value for this id throws ClassCastException.
            setState((com.garvotia.driver.sos.SoSState) variable);
        }
        else {
            // Any other id is rejected and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.sos.SoSState State) {
        // Written before the dirty bit, so the requested pass reads this value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change synchronously, before the views update.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock lets a setState during the pass set a new bit and
        // receive its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateGhErrorViewVisibleViewGone = 0;
        boolean stateDisableAgentTextCall = false;
        boolean stateConnectionError = false;
        boolean stateGhError = false;
        int stateConnectionErrorViewVisibleViewGone = 0;
        // A single read, so every flag in this pass comes from the same state object.
        com.garvotia.driver.sos.SoSState state = mState;
        boolean stateDisableAgentTextCallBoolean = false;

        // Proceeds if either 0x1 from setState or 0x2 from invalidateAll is set. Otherwise every
        // local keeps its default and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read state.disableAgentTextCall
                    stateDisableAgentTextCall = (state != null) ? state.getDisableAgentTextCall() : false;
                // read state.connectionError
                stateConnectionError = (state != null) ? state.getConnectionError() : false;
                // read state.ghError
                stateGhError = (state != null) ? state.getGhError() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(stateConnectionError) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateGhError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !stateDisableAgentTextCall
                stateDisableAgentTextCallBoolean = !stateDisableAgentTextCall;
                // read stateConnectionError ? View.VISIBLE : View.GONE
                stateConnectionErrorViewVisibleViewGone = ((stateConnectionError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateGhError ? View.VISIBLE : View.GONE
                stateGhErrorViewVisibleViewGone = ((stateGhError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with disableAgentTextCall true, connectionError true and ghError false, both
        // buttons are disabled, noServiceBanner is VISIBLE and ghErrorBanner is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag is inverted, so a true disableAgentTextCall turns both the call and message
            // buttons off together.
            this.callButton.setEnabled(stateDisableAgentTextCallBoolean);
            // Each banner follows its own flag, so both can show at the same time.
            this.ghErrorBanner.setVisibility(stateGhErrorViewVisibleViewGone);
            this.messageButton.setEnabled(stateDisableAgentTextCallBoolean);
            this.noServiceBanner.setVisibility(stateConnectionErrorViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
