/*
 * Implements the extra perks binding by mapping 19 views of the layout by index, then pushing
 * PerksState values into them whenever the state changes. setState, invalidateAll and the two
 * include listeners set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the state once and writes the banner visibility,
 * five perk texts and the two weekly sub-bindings. The two IncludeWeeklyDeliveryTimeBinding
 * instances are registered as contained bindings, and invalidation, pending-binding checks, the
 * lifecycle owner and execution are all forwarded to them.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentExtraPerksBindingImpl extends FragmentExtraPerksBinding  {

    /**
     * Tells mapBindings that view index 1 contains two include_weekly_delivery_time layouts,
     * stored at binding indexes 8 and 9; the constructor reads those slots as incWeekTime and
     * previousWeekTime.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"include_weekly_delivery_time", "include_weekly_delivery_time"},
            new int[] {8, 9},
            new int[] {R.layout.include_weekly_delivery_time, R.layout.include_weekly_delivery_time});
        // Views reached by id, each mapped to the bindings index the constructor reads back; for
        // example R.id.bar1 lands in bindings[14] and becomes bar1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_line, 10);
        sViewsWithIds.put(R.id.main_copy, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.graph_title, 13);
        sViewsWithIds.put(R.id.bar1, 14);
        sViewsWithIds.put(R.id.bar2, 15);
        sViewsWithIds.put(R.id.bar3, 16);
        sViewsWithIds.put(R.id.bar4, 17);
        sViewsWithIds.put(R.id.bar5, 18);
    }
    /**
     * Views held only for expression output: index 0 is the root, 1 is the container of the
     * includes, and 3 to 7 show the perk texts.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    public FragmentExtraPerksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 19 slots, indexed as laid
        // out in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentExtraPerksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, matching the
        // localFieldId values 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.garvotia.driver.databinding.IncludeWeeklyDeliveryTimeBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.garvotia.driver.databinding.IncludeWeeklyDeliveryTimeBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Views located through tags get their tag cleared once they have been mapped.
        this.errorBanner.setTag(null);
        // Marks incWeekTime as nested in this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.incWeekTime);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.previousWeekTime);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Starts with a full rebind: mDirtyFlags holds all ones from its initializer, and
        // invalidateAll narrows it to 0x8, which still passes the 0xc checks in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it, dropping any pending include bits; executeBindings runs
     * both includes on every pass anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incWeekTime.invalidateAll();
        previousWeekTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incWeekTime.hasPendingBindings()) {
            return true;
        }
        if (previousWeekTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the generated id of the "state" variable
        if (71 == variableId) {
            setState((com.garvotia.driver.neon.account.screens.extraPerks.model.PerksState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.screens.extraPerks.model.PerksState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incWeekTime.setLifecycleOwner(lifecycleOwner);
        previousWeekTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviousWeekTime((com.garvotia.driver.databinding.IncludeWeeklyDeliveryTimeBinding) object, fieldId);
            case 1 :
                return onChangeIncWeekTime((com.garvotia.driver.databinding.IncludeWeeklyDeliveryTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which data binding uses for a change to the whole observed object, sets bit
     * 0x1; a change to a single property returns false.
     */
    private boolean onChangePreviousWeekTime(com.garvotia.driver.databinding.IncludeWeeklyDeliveryTimeBinding PreviousWeekTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangePreviousWeekTime, but sets bit 0x2 for incWeekTime.
     */
    private boolean onChangeIncWeekTime(com.garvotia.driver.databinding.IncludeWeeklyDeliveryTimeBinding IncWeekTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setState arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> statePerks = null;
        boolean stateErrorState = false;
        com.garvotia.driver.neon.account.screens.extraPerks.model.PerksState state = mState;
        java.lang.String statePerksElement4 = null;
        java.lang.String statePerksElement3 = null;
        java.lang.String statePerksElement2 = null;
        java.lang.String statePerksElement1 = null;
        java.lang.String statePerksElement0 = null;
        com.garvotia.driver.neon.account.screens.extraPerks.model.WeeklyData stateCurrentWeek = null;
        int viewsVisibilityMboundView1 = 0;
        com.garvotia.driver.neon.account.screens.extraPerks.model.WeeklyData statePreviousWeek = null;

        // 0xc is state (0x4) or invalidateAll (0x8); changes reported only by the includes (0x1,
        // 0x2) skip this block and just reach executeBindingsOn below.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null state leaves every value at its default: the banner becomes GONE, the
                // five texts are set to null and both includes receive a null week.
                if (state != null) {
                    // read state.previousWeek
                    statePreviousWeek = state.getPreviousWeek();
                    // read state.errorState
                    stateErrorState = state.getErrorState();
                    // read state.currentWeek
                    stateCurrentWeek = state.getCurrentWeek();
                    // read state.perks
                    statePerks = state.getPerks();
                }


                if ((dirtyFlags & 0xcL) != 0) {
                    if (stateErrorState) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if((dirtyFlags & 0xcL) != 0) {

                    // the error banner is only visible in the error state
                    viewsVisibilityMboundView1 = stateErrorState ? View.VISIBLE : View.GONE;


                    // Indexes 0 to 4 are read, so a non-null perks list needs at least five
                    // entries or get throws; a null list leaves all five texts null.
                    if (statePerks != null) {
                        // read statePerks[4]
                        statePerksElement4 = statePerks.get(4);
                        // read statePerks[3]
                        statePerksElement3 = statePerks.get(3);
                        // read statePerks[2]
                        statePerksElement2 = statePerks.get(2);
                        // read statePerks[1]
                        statePerksElement1 = statePerks.get(1);
                        // read statePerks[0]
                        statePerksElement0 = statePerks.get(0);
                    }
            }
        }
        // Example: after setState with errorState true, dirtyFlags is 0x4, and 0x4 & 0xc is 4, so
        // the banner turns VISIBLE and every perk text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorBanner.setVisibility(viewsVisibilityMboundView1);
            // The includes receive their week before executeBindingsOn runs below, so they render
            // the new value in this same pass.
            this.incWeekTime.setState(stateCurrentWeek);
            TextViewBindingAdapter.setText(this.mboundView3, statePerksElement0);
            TextViewBindingAdapter.setText(this.mboundView4, statePerksElement1);
            TextViewBindingAdapter.setText(this.mboundView5, statePerksElement2);
            TextViewBindingAdapter.setText(this.mboundView6, statePerksElement3);
            TextViewBindingAdapter.setText(this.mboundView7, statePerksElement4);
            this.previousWeekTime.setState(statePreviousWeek);
        }
        // Lets each include apply its pending bindings on every pass, whichever bits were set
        // here.
        executeBindingsOn(incWeekTime);
        executeBindingsOn(previousWeekTime);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8; every
     * method reads or writes it under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previousWeekTime
        flag 1 (0x2L): incWeekTime
        flag 2 (0x4L): state
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): state.errorState is false
        flag 5 (0x20L): state.errorState is true
    flag mapping end*/
}
