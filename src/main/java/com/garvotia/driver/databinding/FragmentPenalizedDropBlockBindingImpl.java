/*
 * Keeps the penalized drop block views in step with a PenalizedDropBlockViewModel through dirty
 * flag bits. Setting the model, or a change it reports, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock and writes only the views
 * whose mask overlaps them: the time range and day title texts, the warning text, and the
 * background colour of an inner layout. The constructor ends with invalidateAll, so the first pass
 * writes all four.
 */
package com.garvotia.driver.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentPenalizedDropBlockBindingImpl extends FragmentPenalizedDropBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views sit in slots 5 to 8 by id only; executeBindings never writes them.
        sViewsWithIds.put(R.id.warning_icon, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.drop_button, 7);
        sViewsWithIds.put(R.id.dismiss_button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPenalizedDropBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-slot array, one slot per view this binding holds, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPenalizedDropBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: blockTextView comes from slot 2 and
        // dailyScheduleTextview from slot 1, so a layout change must keep these indexes matched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.blockTextView.setTag(null);
        this.dailyScheduleTextview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves bit 0x20 set, which every update mask includes, so the first pass writes all four
        // bound values even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops other pending bits; 0x20 alone reaches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // 50 is the only variable id this binding takes; any other id returns false without
        // touching the binding.
        if (50 == variableId) {
            setPenalizedDropBlockViewModel((com.garvotia.driver.scheduling.PenalizedDropBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPenalizedDropBlockViewModel(@Nullable com.garvotia.driver.scheduling.PenalizedDropBlockViewModel PenalizedDropBlockViewModel) {
        // Re-registers slot 0 before raising bit 0x1, so changes from the new model (or none, when
        // null) reach onFieldChange; 0x1 is in every mask, so all four values refresh.
        updateRegistration(0, PenalizedDropBlockViewModel);
        this.mPenalizedDropBlockViewModel = PenalizedDropBlockViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangePenalizedDropBlockViewModel((com.garvotia.driver.scheduling.PenalizedDropBlockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePenalizedDropBlockViewModel(com.garvotia.driver.scheduling.PenalizedDropBlockViewModel PenalizedDropBlockViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and maps to the same bit as setting it. The
        // others map to one property each: 15 to dayTitle, 75 to timeRangeString, 81 to
        // warningColor and 82 to warningString. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int penalizedDropBlockViewModelWarningColor = 0;
        java.lang.String penalizedDropBlockViewModelTimeRangeString = null;
        java.lang.String penalizedDropBlockViewModelDayTitle = null;
        // With a null model the three strings stay null and the colour stays 0, which as an ARGB
        // value is fully transparent.
        com.garvotia.driver.scheduling.PenalizedDropBlockViewModel penalizedDropBlockViewModel = mPenalizedDropBlockViewModel;
        java.lang.String penalizedDropBlockViewModelWarningString = null;

        // 0x3f covers bits 0 to 5: the model, its four properties and full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is model, warningColor and full invalidation. Example: a fieldId 81 change sets
            // only 0x8, so only this read and the background write run.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (penalizedDropBlockViewModel != null) {
                        // read penalizedDropBlockViewModel.warningColor
                        penalizedDropBlockViewModelWarningColor = penalizedDropBlockViewModel.getWarningColor();
                    }
            }
            // 0x25 is model, timeRangeString and full invalidation; 0x23 below pairs dayTitle and
            // 0x31 pairs warningString with the same two bits.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (penalizedDropBlockViewModel != null) {
                        // read penalizedDropBlockViewModel.timeRangeString
                        penalizedDropBlockViewModelTimeRangeString = penalizedDropBlockViewModel.getTimeRangeString();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (penalizedDropBlockViewModel != null) {
                        // read penalizedDropBlockViewModel.dayTitle
                        penalizedDropBlockViewModelDayTitle = penalizedDropBlockViewModel.getDayTitle();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (penalizedDropBlockViewModel != null) {
                        // read penalizedDropBlockViewModel.warningString
                        penalizedDropBlockViewModelWarningString = penalizedDropBlockViewModel.getWarningString();
                    }
            }
        }
        // The writes reuse the read masks, so each view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockTextView, penalizedDropBlockViewModelTimeRangeString);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyScheduleTextview, penalizedDropBlockViewModelDayTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A new ColorDrawable is built on every pass that hits this mask, replacing the
            // previous background.
            this.mboundView3.setBackground(new ColorDrawable(penalizedDropBlockViewModelWarningColor));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, penalizedDropBlockViewModelWarningString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): penalizedDropBlockViewModel
        flag 1 (0x2L): penalizedDropBlockViewModel.dayTitle
        flag 2 (0x4L): penalizedDropBlockViewModel.timeRangeString
        flag 3 (0x8L): penalizedDropBlockViewModel.warningColor
        flag 4 (0x10L): penalizedDropBlockViewModel.warningString
        flag 5 (0x20L): null
    flag mapping end*/
}
