/*
 * Keeps the unresponsive-diner screen in step with its view model: the diner's name and address
 * text, plus a dimmer view and progress spinner that are shown together only while dimAndSpin is
 * true. Setting the model, or a property change reported by it, only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits and writes only to the
 * views whose bits are set. Each change to mDirtyFlags in these methods is made under the instance
 * lock, so changes that arrive while a pass runs are kept for the next pass.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentUnresponsiveDinerBindingImpl extends FragmentUnresponsiveDinerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are missing here; they hold
        // the root, dimmer, spinner, dinerName and dinerAddress, which the constructor reads by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.dinerInformationHeader, 6);
        sViewsWithIds.put(R.id.deliveryInstructionsHeader, 7);
        sViewsWithIds.put(R.id.dinerInstructions, 8);
        sViewsWithIds.put(R.id.topDivider, 9);
        sViewsWithIds.put(R.id.instructions, 10);
        sViewsWithIds.put(R.id.importantImage, 11);
        sViewsWithIds.put(R.id.startTimerButton, 12);
        sViewsWithIds.put(R.id.nevermind, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnresponsiveDinerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUnresponsiveDinerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which updateRegistration uses for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (com.garvotia.driver.views.SpinnerButton) bindings[12]
            , (android.view.View) bindings[9]
            );
        // Resets the tags of the views held at slots 0 to 4, which mapBindings read to place them.
        this.dimmer.setTag(null);
        this.dinerAddress.setTag(null);
        this.dinerName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the views reflect the view model from the start even when
        // it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, because every mask in executeBindings includes 0x10.
                // Assigning instead of OR-ing also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 264 is accepted and routed to setViewModel; any other id returns false,
        // telling the caller it was not taken.
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerViewModel ViewModel) {
        // Swaps the object watched in slot 0: the previous model stops reporting changes, and a
        // non-null new one starts calling onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of all three masks in executeBindings, so a new model refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids: 0 = whole view model, 63 = dimAndSpin, 66 = dinerName, 64 = dinerAddress.
    private boolean onChangeViewModel(com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed, so the whole model is marked dirty, as
        // setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids are ignored, and returning false asks for no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change made during the pass sets a fresh
            // bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDinerName = null;
        java.lang.String viewModelDinerAddress = null;
        com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerViewModel viewModel = mViewModel;
        boolean viewModelDimAndSpin = false;
        int dimAndSpinViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4; if none of them is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the model, dinerAddress or invalidate-all. For example, a change on field 66
            // sets only 0x4, so this block and the visibility block are skipped, and only
            // dinerName is read and written.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dinerAddress
                    viewModelDinerAddress = viewModel.getDinerAddress();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dimAndSpin
                        viewModelDimAndSpin = viewModel.getDimAndSpin();
                    }
                // Bits 5 and 6 in the local snapshot record which visibility branch was taken.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelDimAndSpin) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.dimAndSpin ? View.VISIBLE : View.GONE
                    dimAndSpinViewVISIBLEViewGONE = ((viewModelDimAndSpin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dinerName
                        viewModelDinerName = viewModel.getDinerName();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The dimmer and spinner always share one visibility. With a null model
            // viewModelDimAndSpin stays false, so both become GONE.
            this.dimmer.setVisibility(dimAndSpinViewVISIBLEViewGONE);
            this.spinner.setVisibility(dimAndSpinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model viewModelDinerAddress stays null, and that null is what gets
            // passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dinerAddress, viewModelDinerAddress);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dinerName, viewModelDinerName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dimAndSpin
        flag 2 (0x4L): viewModel.dinerName
        flag 3 (0x8L): viewModel.dinerAddress
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.dimAndSpin ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.dimAndSpin ? View.VISIBLE : View.GONE
    flag mapping end*/
}
