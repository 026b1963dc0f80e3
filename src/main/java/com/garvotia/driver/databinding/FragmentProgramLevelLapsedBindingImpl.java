/*
 * Keeps the lapsed layout's lastUpdated text in step with a ProgramLevelLapsedViewModel, the only
 * value it binds. setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the instance lock, reads getLastUpdatedText
 * and writes it to lastUpdated. Every bit in use falls inside the single 0x7 mask, so any recorded
 * change refreshes that one text, and a null model sets it to null.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentProgramLevelLapsedBindingImpl extends FragmentProgramLevelLapsedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are found by these ids. Slot 0 (the root ScrollView) and slot 1
        // (lastUpdated) are the views this class handles and are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_label, 2);
        sViewsWithIds.put(R.id.measurement_description, 3);
        sViewsWithIds.put(R.id.rate_descriptions_header, 4);
        sViewsWithIds.put(R.id.acceptance_rate_description, 5);
        sViewsWithIds.put(R.id.acceptance_rate_description_text, 6);
        sViewsWithIds.put(R.id.attendance_rate_description, 7);
        sViewsWithIds.put(R.id.attendance_rate_description_text, 8);
        sViewsWithIds.put(R.id.drop_rate_description, 9);
        sViewsWithIds.put(R.id.drop_rate_description_text, 10);
        sViewsWithIds.put(R.id.learn_more_link, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProgramLevelLapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProgramLevelLapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, local field 0, which is the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tag on lastUpdated is cleared after lookup, like the root's below.
        this.lastUpdated.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone lies within the 0x7 mask, so the first pass writes lastUpdated; it
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id as the one passed to notifyPropertyChanged below; any other id returns false and
        // nothing is stored.
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.driver.program_level.ProgramLevelLapsedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.driver.program_level.ProgramLevelLapsedViewModel ViewModel) {
        // Swaps the change listener onto the new model, or just drops it for null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x7, so the new model's text is read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, produces changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.driver.program_level.ProgramLevelLapsedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garvotia.driver.driver.program_level.ProgramLevelLapsedViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // fieldId 133 sets 0x2; since 0x2 & 0x7 is 0x2, lastUpdated is rewritten. Other ids
            // reach the final return false and set no bits.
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
        synchronized(this) {
            // Copy-and-clear under the lock, so changes made during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.driver.program_level.ProgramLevelLapsedViewModel viewModel = mViewModel;
        java.lang.String viewModelLastUpdatedText = null;

        // The outer and inner checks use the same 0x7 mask, so any set bit leads to the getter
        // call.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.lastUpdatedText
                    viewModelLastUpdatedText = ((viewModel != null) ? viewModel.getLastUpdatedText() : null);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model gives null here, which empties the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdated, viewModelLastUpdatedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.lastUpdatedText
        flag 2 (0x4L): null
    flag mapping end*/
}
