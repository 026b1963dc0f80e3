/*
 * Keeps the schedule block row in step with its BlockViewModel by tracking changed properties in a
 * bit set and rewriting only the affected views. setBlockViewModel and property callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, calls
 * only the needed getters, and pushes text, colours, visibility and a tag into the views. Bit 0x1
 * means the model was replaced, bits 0x2 to 0x40 each follow one property, and 0x80 means
 * everything. Every change to mDirtyFlags after construction is made under synchronized(this).
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.DataBindingAdapters;
import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.BlockViewModel;
import com.garvotia.driver.scheduling.HeaderTag;

public class ListItemScheduleBlockBindingImpl extends ListItemScheduleBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with an id but no binding expression is found by that id and stored at slot 3
        // of the bindings array; the other bound views are located through their layout tags.
        sViewsWithIds.put(R.id.view, 3);
    }

    public ListItemScheduleBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemScheduleBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable, the block model, is
        // watched; slot 0 is the id used by setBlockViewModel and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // Clears the marker tags on the bound views once they are mapped; editBlockLayout's tag is
        // later overwritten with the model's HeaderTag.
        this.blockTextView.setTag(null);
        this.detailText.setTag(null);
        this.editBlockLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of each view mask tested in executeBindings, so this one bit makes
                // every view refresh, replacing the all-ones starting value.
                mDirtyFlags = 0x80L;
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
        // Unknown variable ids return false so the caller can tell the variable is not part of
        // this layout; a non-null value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // variable id of blockViewModel
        if (6 == variableId) {
            setBlockViewModel((BlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlockViewModel(@Nullable BlockViewModel BlockViewModel) {
        // Moves the change listener from the old model to the new one, so later property
        // notifications reach onFieldChange as local field 0.
        updateRegistration(0, BlockViewModel);
        this.mBlockViewModel = BlockViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every property mask, so a new model refreshes all views just as
            // invalidateAll does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlockViewModel((BlockViewModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 all, 73 tag, 75 timeRangeString, 43 mySchedulePrimaryTextColor,
    // 60 secondaryText, 61 secondaryTextColor, 68 showMyScheduleSecondaryText
    private boolean onChangeBlockViewModel(BlockViewModel BlockViewModel, int fieldId) {
        // Field 0 signals that the whole model changed and is treated like a new model; each other
        // known field sets its own bit, and an unknown field returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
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
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int blockViewModelSecondaryTextColor = 0;
        int blockViewModelMySchedulePrimaryTextColor = 0;
        String blockViewModelTimeRangeString = null;
        String blockViewModelSecondaryText = null;
        boolean blockViewModelShowMyScheduleSecondaryText = false;
        int detailTextVisibility = 0;
        HeaderTag blockViewModelTag = null;
        // With a null model every getter is skipped, so texts become null, colours 0, the detail
        // text GONE and the layout tag null.
        BlockViewModel blockViewModel = mBlockViewModel;


        // Each mask below is 0x80 and 0x1 plus the bit of one property, so a getter runs only when
        // its property, the model or everything changed.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.secondaryTextColor
                        blockViewModelSecondaryTextColor = blockViewModel.getSecondaryTextColor();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.showMyScheduleSecondaryText
                        blockViewModelShowMyScheduleSecondaryText = blockViewModel.getShowMyScheduleSecondaryText();
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (blockViewModelShowMyScheduleSecondaryText) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }


                    // read showMyScheduleSecondaryText ? View.VISIBLE : View.GONE
                    detailTextVisibility = ((blockViewModelShowMyScheduleSecondaryText) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.timeRangeString
                        blockViewModelTimeRangeString = blockViewModel.getTimeRangeString();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.secondaryText
                        blockViewModelSecondaryText = blockViewModel.getSecondaryText();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.mySchedulePrimaryTextColor
                        blockViewModelMySchedulePrimaryTextColor = blockViewModel.getMySchedulePrimaryTextColor();
                    }
            }
            // Example: a tag change alone sets 0x2; 0x2 & 0x83 is nonzero but 0x2 & 0x85 is zero,
            // so only getTag runs and only editBlockLayout is touched.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.tag
                        blockViewModelTag = blockViewModel.getTag();
                    }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.blockTextView, blockViewModelTimeRangeString);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            DataBindingAdapters.setTextColor(this.blockTextView, blockViewModelMySchedulePrimaryTextColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, blockViewModelSecondaryText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            DataBindingAdapters.setTextColor(this.detailText, blockViewModelSecondaryTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.detailText.setVisibility(detailTextVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.editBlockLayout.setTag(blockViewModelTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
