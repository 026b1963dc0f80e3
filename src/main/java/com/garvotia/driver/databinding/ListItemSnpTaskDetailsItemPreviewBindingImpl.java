/*
 * Reads remainingCount and showDimAndRemainingCount from the bound state and applies them to the
 * count label and the dimmer view. A single boolean drives both visibilities, so the dimmer and
 * the label are always shown or hidden together, using VISIBLE or GONE. setState sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of the mask and applies the values
 * whenever either bit was set.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ListItemSnpTaskDetailsItemPreviewBindingImpl extends ListItemSnpTaskDetailsItemPreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the thumbnail is located by id; this class gives it no value.
        sViewsWithIds.put(R.id.thumbnail, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemSnpTaskDetailsItemPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root is 0, the dimmer 1, the count 2 and the thumbnail 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSnpTaskDetailsItemPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,   0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views, then tags the root with
        // this binding.
        this.dimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remainingCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mask with 0x2 and schedules the first pass, so both views start
        // hidden while the state is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 235 matches the id that setState notifies; any other id returns false.
        if (235 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview.SNPTaskDetailsItemPreviewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview.SNPTaskDetailsItemPreviewState State) {
        // The state is stored before its bit is set, so a pass that sees the bit reads the new
        // state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The state is not observed, so changes inside it need another setState call before they
        // are shown.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock, so a setState arriving
            // mid-pass triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateRemainingCount = null;
        // Defaults to false, so a null state yields GONE for both views and a null count text.
        boolean stateShowDimAndRemainingCount = false;
        int stateRemainingCountAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview.SNPTaskDetailsItemPreviewState State = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                if (State != null) {
                    // read state.remainingCount
                    stateRemainingCount = State.getRemainingCount();
                    // read state.showDimAndRemainingCount
                    stateShowDimAndRemainingCount = State.getShowDimAndRemainingCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowDimAndRemainingCount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read state.showDimAndRemainingCount ? View.VISIBLE : View.GONE
                stateRemainingCountAndroidViewViewGONEAndroidViewViewVISIBLE = ((stateShowDimAndRemainingCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both visibility calls use the one computed value. For example, a true flag gives VISIBLE
        // to both the dimmer and the label; false gives GONE to both, which removes them from the
        // layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dimmer.setVisibility(stateRemainingCountAndroidViewViewGONEAndroidViewViewVISIBLE);
            // The text is set even when the label is hidden, so it already holds the current count
            // when it becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingCount, stateRemainingCount);
            this.remainingCount.setVisibility(stateRemainingCountAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.showDimAndRemainingCount ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.showDimAndRemainingCount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
