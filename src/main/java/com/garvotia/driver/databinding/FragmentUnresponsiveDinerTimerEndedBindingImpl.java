/*
 * Keeps the timer-ended screen in step with its view model. The view model is observed in slot 0,
 * its change notifications set bits in mDirtyFlags, and executeBindings reads back only the
 * properties whose bits are set. dimAndSpin sets the visibility of both dimmer and spinner, and
 * timerEndedText fills timerEnded. Every access to mDirtyFlags is made under the object's lock.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentUnresponsiveDinerTimerEndedBindingImpl extends FragmentUnresponsiveDinerTimerEndedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots in the array that mapBindings fills; slots 0 to 3, which the
        // constructor casts to the root, dimmer, spinner and timerEnded, are not listed here.
        sViewsWithIds.put(R.id.markerView, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.deliveredToDiner, 6);
        sViewsWithIds.put(R.id.deliveredToDinerImage, 7);
        sViewsWithIds.put(R.id.dinerDidntAnswer, 8);
        sViewsWithIds.put(R.id.dinerDidntAnswerImage, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnresponsiveDinerTimerEndedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUnresponsiveDinerTimerEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed object, the view model, matching slot 0 in updateRegistration
        // and onFieldChange; array indexes follow the superclass parameter order, e.g. slot 5
        // becomes body.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.dimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.timerEnded.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no property but is part of both the 0xb and 0xd masks, so a full
                // invalidation re-reads dimAndSpin and timerEndedText.
                mDirtyFlags = 0x8L;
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
        // 264 is the viewModel variable ID, the same one passed to notifyPropertyChanged; any
        // other ID returns false and the value is ignored.
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerTimerEndedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerTimerEndedViewModel ViewModel) {
        // Moves the change listener from any previous view model to this one before the field is
        // replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerTimerEndedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerTimerEndedViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed; 63 and 253 mark only dimAndSpin or
        // timerEndedText, so only that output is refreshed, and unknown IDs set no flag.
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
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives while views are updating
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDimAndSpinViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTimerEndedText = null;
        boolean viewModelDimAndSpin = false;
        com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerTimerEndedViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the view model, dimAndSpin and invalidation bits. Example: a dimAndSpin
            // change leaves 0x2; 0x2 & 0xb is nonzero, so visibility is recomputed, while 0x2 &
            // 0xd is zero, so the text is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no view model, dimAndSpin stays false, so dimmer and spinner become
                    // GONE.
                    if (viewModel != null) {
                        // read viewModel.dimAndSpin
                        viewModelDimAndSpin = viewModel.getDimAndSpin();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelDimAndSpin) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.dimAndSpin ? View.VISIBLE : View.GONE
                    viewModelDimAndSpinViewVISIBLEViewGONE = ((viewModelDimAndSpin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is the view model, timerEndedText and invalidation bits; a null view model
            // leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerEndedText
                        viewModelTimerEndedText = viewModel.getTimerEndedText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Both views take one computed value, so they are shown or hidden together.
            this.dimmer.setVisibility(viewModelDimAndSpinViewVISIBLEViewGONE);
            this.spinner.setVisibility(viewModelDimAndSpinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerEnded, viewModelTimerEndedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dimAndSpin
        flag 2 (0x4L): viewModel.timerEndedText
        flag 3 (0x8L): null
    flag mapping end*/
}
