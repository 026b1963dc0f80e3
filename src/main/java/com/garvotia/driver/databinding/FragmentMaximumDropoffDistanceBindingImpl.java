/*
 * Concrete binding for the maximum drop-off distance layout: it locates the views, keeps the
 * current MaximumDropoffDistanceState and applies it to five views on each rebind. setState stores
 * the state, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings later takes and clears the bits under the object lock, and when either
 * bit is set it pushes the state into the views. The bits in mDirtyFlags are the state shared
 * between callers and the binding pass, which is why every access to them is synchronized.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentMaximumDropoffDistanceBindingImpl extends FragmentMaximumDropoffDistanceBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for the views found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 16 are found through this table. Slots 0 to 5 are not listed here and are
        // located by the tags the layout puts on views that carry binding expressions.
        sViewsWithIds.put(R.id.primary_view, 6);
        sViewsWithIds.put(R.id.parentBody, 7);
        sViewsWithIds.put(R.id.tag_line, 8);
        sViewsWithIds.put(R.id.main_copy_detail, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.snackBarCoordinatorLayout, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.red_cross, 13);
        sViewsWithIds.put(R.id.errorModalTitle, 14);
        sViewsWithIds.put(R.id.errorModalBody, 15);
        sViewsWithIds.put(R.id.gotitButton, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMaximumDropoffDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMaximumDropoffDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange. The arguments
        // follow the superclass's field order rather than slot order, so errorModalBody is slot 15
        // and errorModalTitle is slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[2]
            );
        // Clears the tags that marked the bound views, including the root, for lookup during
        // mapping.
        this.fetchErrorScreen.setTag(null);
        this.infoBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.spinner.setTag(null);
        this.utilityBanner.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Starts with a full refresh, so the first pass applies null-state values even before
        // setState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the value instead of adding to it, which drops the initial -1 (all bits
                // set) so only the full-refresh bit 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 235 is the id this binding uses for its state variable, the same id setState reports.
        // Any other id is ignored and reported as not set.
        if (235 == variableId) {
            setState((com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState State) {
        // The field is written before the dirty bit is set, so the next binding pass reads the new
        // state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the state property changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setState that arrives during a pass sets
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int stateInfoBannerVisibility = 0;
        boolean stateHasUnsavedChanges = false;
        // mState is read once into a local, so every view in this pass sees the same state even if
        // setState runs in the meantime.
        com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState state = mState;
        boolean stateMetadataMismatch = false;
        com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState.Stage stateStage = null;

        // 0x3 covers both the state bit and the full-refresh bit. After setState only 0x1 is set
        // and after invalidateAll only 0x2, and either one enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state the defaults above stay in place: no unsaved changes, no
                // mismatch and a null stage.
                if (state != null) {
                    // read state.hasUnsavedChanges
                    stateHasUnsavedChanges = state.getHasUnsavedChanges();
                    // read state.metadataMismatch
                    stateMetadataMismatch = state.isMetadataMismatch();
                    // read state.stage
                    stateStage = state.getStage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateHasUnsavedChanges) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateMetadataMismatch) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !state.metadataMismatch ? View.GONE : View.VISIBLE
                stateInfoBannerVisibility = ((stateMetadataMismatch) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked example: a state with unsaved changes and no metadata mismatch enables the save
        // button and hides the info banner, and a null state disables the button and hides the
        // banner. Stage-driven visibility of the fetch error screen, save button, spinner and
        // utility banner is handed to static helpers on the state class, which receive null when
        // there is no state.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState.bindFetchErrorVisibility(this.fetchErrorScreen, stateStage);
            this.infoBanner.setVisibility(stateInfoBannerVisibility);
            this.saveButton.setEnabled(stateHasUnsavedChanges);
            com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState.bindButtonSpinnerVisibility(this.saveButton, stateStage);
            com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState.bindProgressBarVisibility(this.spinner, stateStage);
            com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState.bindUtilityBannerVisibility(this.utilityBanner, stateStage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): !state.hasUnsavedChanges
        flag 3 (0x8L): state.hasUnsavedChanges
        flag 4 (0x10L): !state.metadataMismatch
        flag 5 (0x20L): state.metadataMismatch
    flag mapping end*/
}
