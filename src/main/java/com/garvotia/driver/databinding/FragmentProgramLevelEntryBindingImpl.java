/*
 * Pushes three strings from a ProgramLevelEntryViewModel into the entry layout: the level text
 * into currentLevel, the last-updated text into lastUpdated, and the block release time into the
 * TextView in slot 3. setViewModel and onFieldChange only record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and calls just the getters whose bit is set. The constructor ends with
 * invalidateAll so the first pass writes every text, and a null view model sets all three texts to
 * null.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentProgramLevelEntryBindingImpl extends FragmentProgramLevelEntryBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 4 to 15 are found by these ids.
        // Slots 0 to 3 (the root, currentLevel, lastUpdated and mboundView3) are the views this
        // class writes to, and they are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_label, 4);
        sViewsWithIds.put(R.id.measurement_description, 5);
        sViewsWithIds.put(R.id.rate_descriptions_header, 6);
        sViewsWithIds.put(R.id.acceptance_rate_description, 7);
        sViewsWithIds.put(R.id.acceptance_rate_description_text, 8);
        sViewsWithIds.put(R.id.attendance_rate_description, 9);
        sViewsWithIds.put(R.id.attendance_rate_description_text, 10);
        sViewsWithIds.put(R.id.drop_rate_description, 11);
        sViewsWithIds.put(R.id.drop_rate_description_text, 12);
        sViewsWithIds.put(R.id.benefits_description_header, 13);
        sViewsWithIds.put(R.id.perk_1, 14);
        sViewsWithIds.put(R.id.learn_more_link, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Has no public field; executeBindings writes the block release time here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentProgramLevelEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one entry for each slot 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProgramLevelEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects. Index 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the views written by executeBindings are cleared once they have been looked up.
        this.currentLevel.setTag(null);
        this.lastUpdated.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with root so later lookups on the same view can find it.
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every mask in executeBindings includes it, so all
                // three texts are refreshed. This also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is sent through notifyPropertyChanged in setViewModel. Other ids return
        // false, so the caller can tell the variable is not part of this layout, and an argument
        // of another type makes the cast throw ClassCastException.
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.driver.program_level.ProgramLevelEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.driver.program_level.ProgramLevelEntryViewModel ViewModel) {
        // Moves the change listener from the previous model to this one, so onFieldChange only
        // hears about the current model; a null model just drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model re-reads every getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        // Schedules executeBindings rather than running it here, so several changes in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the view model registered in setViewModel; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.driver.program_level.ProgramLevelEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garvotia.driver.driver.program_level.ProgramLevelEntryViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for a change to the whole model and dirties everything, as a new model
        // would.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 134) {
            // fieldId 134 sets bit 0x2, which only the 0x13 mask includes, so just currentLevel is
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // Worked example: fieldId 133 sets 0x4. In executeBindings, 0x4 & 0x13 and 0x4 & 0x19
            // are 0 while 0x4 & 0x15 is 0x4, so only lastUpdated is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // fieldId 25 sets 0x8, matched only by mask 0x19, which drives mboundView3.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched and report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model reference even if setViewModel
        // runs meanwhile.
        com.garvotia.driver.driver.program_level.ProgramLevelEntryViewModel viewModel = mViewModel;
        java.lang.String viewModelLastUpdatedText = null;
        java.lang.String viewModelBlockReleaseTime = null;
        java.lang.String viewModelLevelText = null;

        // 0x1f covers all five bits; the inner masks pick which getters to call.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x15 is 0x10 | 0x4 | 0x1: a full refresh, the last-updated bit, or a new model.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.lastUpdatedText
                    viewModelLastUpdatedText = ((viewModel != null) ? viewModel.getLastUpdatedText() : null);
                }
                // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, the block-release bit, or a new model.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.blockReleaseTime
                    viewModelBlockReleaseTime = ((viewModel != null) ? viewModel.getBlockReleaseTime() : null);
                }
                // 0x13 is 0x10 | 0x2 | 0x1: a full refresh, the level bit, or a new model.
                if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.levelText
                    viewModelLevelText = ((viewModel != null) ? viewModel.getLevelText() : null);
                }
        }
        // Each view is written only when its mask matched, using the value read above; with a null
        // model that value is null and the text is emptied.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLevel, viewModelLevelText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdated, viewModelLastUpdatedText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBlockReleaseTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.levelText
        flag 2 (0x4L): viewModel.lastUpdatedText
        flag 3 (0x8L): viewModel.blockReleaseTime
        flag 4 (0x10L): null
    flag mapping end*/
}
