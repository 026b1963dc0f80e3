/*
 * Copies the view model's walkthrough text into the page's TextView and keeps it current.
 * setViewModel registers a listener on the model as observable slot 0. When the model reports a
 * change, onChangeViewModel sets a dirty bit and a rebind follows. executeBindings takes and
 * clears the dirty bits under the lock, then re-reads the text and sets it.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragmentViewModel;

public class FragmentScheduleWalkthroughPageBindingImpl extends FragmentScheduleWalkthroughPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: viewModel, bit 1: viewModel.walkthroughText, bit 2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScheduleWalkthroughPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleWalkthroughPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 is the viewModel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.walkthroughPage.setTag(null);
        this.walkthroughPageTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, which still passes the 0x7 mask in executeBindings and forces
                // the text to be re-read.
                mDirtyFlags = 0x4L;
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
        // 78: viewModel variable id
        if (78 == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((ScheduleWalkthroughPageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleWalkthroughPageFragmentViewModel ViewModel) {
        // Moves the change listener from the previous model to this one; a null model just drops
        // it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property (id 78) changed.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ScheduleWalkthroughPageFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for a whole-object change (bit 0) or a walkthroughText change (bit 1), so the
     * binding schedules a rebind; other property ids are ignored.
     */
    private boolean onChangeViewModel(ScheduleWalkthroughPageFragmentViewModel ViewModel, int fieldId) {
        // 0: all properties, 80: walkthroughText
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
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
            // Snapshot and clear under the lock. A change arriving while the views update then
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelWalkthroughText = null;
        ScheduleWalkthroughPageFragmentViewModel viewModel = mViewModel;

        // Any of the three bits refreshes the text. For example, a walkthroughText change leaves
        // 0x2, and 0x2 & 0x7 = 2, so the getter is called again. With a null viewModel the text
        // stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelWalkthroughText = viewModel.getWalkthroughText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives null when there is no model.
            TextViewBindingAdapter.setText(this.walkthroughPageTextview, viewModelWalkthroughText);
        }
    }
}
