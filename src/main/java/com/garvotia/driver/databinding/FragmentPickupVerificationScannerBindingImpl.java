/*
 * Concrete binding for the pickup scanner layout that keeps the scanning reticule and the torch
 * toggle in step with a PickupVerificationScannerState. Construction maps the layout into an
 * eight-slot array, passes the slots to the base constructor and marks everything dirty. setState
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, reads two drawable ids from the state and applies them through
 * DataBindingAdapters.setSrc. The other five child views are only referenced and are never updated
 * here.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.DataBindingAdapters;
import com.garvotia.driver.R;

public class FragmentPickupVerificationScannerBindingImpl extends FragmentPickupVerificationScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 3 to 7; slots 1 and 2 (the torch toggle and the reticule)
        // have no entry, because they are found through their binding tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.scannerMessage, 5);
        sViewsWithIds.put(R.id.footerContainer, 6);
        sViewsWithIds.put(R.id.somethingsWrongButton, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1L sets every bit, so the binding counts as pending even before invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPickupVerificationScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 is the root and slots 1 to 7 are the seven child views
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPickupVerificationScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the bound views during mapping, so the tags are free for
        // other use.
        this.mboundView0.setTag(null);
        this.scanningReticule.setTag(null);
        this.toggleFlashButton.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings applies drawables even if
        // setState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value; for example, after this call dirtyFlags & 0x3
                // is 2, which is non-zero, so both drawables are reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to take and clear
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the generated id of the "state" variable
        if (71 == variableId) {
            setState((com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerState) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerState State) {
        // The state is stored first; the flag bit then records the change, and
        // notifyPropertyChanged informs any observers of this binding.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a setState arriving during
            // the update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerState state = mState;
        int statetorchDrawable = 0;
        int stateScannerReticuleDrawable = 0;

        // 0x3 covers both the state bit and the invalidate-all bit; either one means the drawables
        // must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state both ids stay 0, and setSrc is still called with 0 for each
                // view.
                if (state != null) {
                    // read state.scannerReticuleDrawable
                    stateScannerReticuleDrawable = state.getScannerReticuleDrawable();
                    // read state.torchDrawable
                    statetorchDrawable = state.getTorchDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapters.setSrc(this.scanningReticule, stateScannerReticuleDrawable);
            DataBindingAdapters.setSrc(this.toggleFlashButton, statetorchDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
