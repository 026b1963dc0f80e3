/*
 * Pushes a SNPBarcodeScannerStates.BarcodeScannerState into the scanner screen's views. The
 * state's hint text and hint drawable go to scannerMessage, its reticule drawable to
 * scanningReticule, and its torch drawable to toggleFlashButton. The state is never registered as
 * observed, so only setState (or setVariable with id 71) marks it dirty and requests a rebind.
 * executeBindings then reads all four values together. Changes made inside a state object that is
 * already set reach the views only after setState is called again or the binding is invalidated.
 */
package com.garvotia.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentSnpBarcodeScannerBindingImpl extends FragmentSnpBarcodeScannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound value are found by id and given slots 4 to 7. The three bound views take
     * slots 1 to 3, and the root takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.footerContainer, 6);
        sViewsWithIds.put(R.id.tapToEnterBarcodeButton, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSnpBarcodeScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of that slot array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSnpBarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the three views with bound values have their tag cleared.
        this.mboundView0.setTag(null);
        this.scannerMessage.setTag(null);
        this.scanningReticule.setTag(null);
        this.toggleFlashButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" flag. Together with 0x1 it forms the 0x3 mask that
                // executeBindings tests, so an invalidate rewrites all four view properties.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the same id that setState announces through notifyPropertyChanged. Any other id
        // returns false.
        if (71 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerStates.BarcodeScannerState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerStates.BarcodeScannerState State) {
        // The state is stored before the flag is set, so the rebind requested here reads the new
        // state.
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
        // Copies and zeroes the bits under the lock, so a setState that arrives during binding
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateScannerHint = null;
        int stateScannerReticuleDrawable = 0;
        int stateScannerHintDrawableJavaLangObjectNull = 0;
        // With a null state every value keeps its default: the hint text is null and the drawable
        // ids are 0.
        com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerStates.BarcodeScannerState state = mState;
        int stateTorchDrawable = 0;
        java.lang.Integer stateScannerHintDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.torchDrawable
                    stateTorchDrawable = state.getTorchDrawable();
                    // read state.scannerHint
                    stateScannerHint = state.getScannerHint();
                    // read state.scannerReticuleDrawable
                    stateScannerReticuleDrawable = state.getScannerReticuleDrawable();
                    // read state.scannerHintDrawable
                    stateScannerHintDrawable = state.getScannerHintDrawable();
                }


                // read safeUnbox(state.scannerHintDrawable)
                stateScannerHintDrawableJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(stateScannerHintDrawable);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turned a null hint-drawable Integer into 0 rather than throwing, so that
            // case reaches setDrawableLeft as 0. Both flags share this one block, so any change
            // rewrites all four properties.
            com.garvotia.driver.DataBindingAdapters.setDrawableLeft(this.scannerMessage, stateScannerHintDrawableJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.scannerMessage, stateScannerHint);
            com.garvotia.driver.DataBindingAdapters.setSrc(this.scanningReticule, stateScannerReticuleDrawable);
            com.garvotia.driver.DataBindingAdapters.setSrc(this.toggleFlashButton, stateTorchDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
