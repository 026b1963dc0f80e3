/*
 * Keeps the reap-streak views in step with a ReapStreakViewModel through a bit mask of dirty
 * flags. setViewModel registers the model as observed field 0, and onChangeViewModel maps each
 * property-change id to its own bit; an accepted change schedules a rebind. executeBindings later
 * takes the accumulated mask, reads only the properties whose bits are set and pushes them into
 * the views. Bit 0x1 means the whole model changed and 0x40 means everything must refresh, so each
 * view's mask includes both. Every access to mDirtyFlags happens under the instance lock, so
 * notifications and a rebind pass can interleave without losing bits.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class ActivityReapStreakBindingImpl extends ActivityReapStreakBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings also stores them:
        // the toolbar's include lands at slot 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReapStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7, from the tagged views and
        // sViewsWithIds; the private constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReapStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, index 0, which holds the view
        // model; the toolbar is wrapped only when slot 7 was filled, and otherwise that field is
        // null.
        super(bindingComponent, root, 1
            , (com.garvotia.driver.views.EvilSpinnerButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (bindings[7] != null) ? com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding.bind((View) bindings[7]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate these views; setRootTag then
        // marks the root with this binding.
        this.mboundView0.setTag(null);
        this.reapStreakActionButton.setTag(null);
        this.reapStreakAvailabilityButton.setTag(null);
        this.reapStreakHeaderText.setTag(null);
        this.reapStreakImage.setTag(null);
        this.reapStreakMessage.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every view mask in
                // executeBindings, which makes any finer pending bits redundant.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (83 == variableId) {
            setViewModel((com.garvotia.driver.tasks.ReapStreakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.garvotia.driver.tasks.ReapStreakViewModel ViewModel) {
        // Moves the observer from any previous model to this one at local field 0, so later
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model refreshes all six views at the next
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.tasks.ReapStreakViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garvotia.driver.tasks.ReapStreakViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the model-wide bit rather than a property bit, because every view mask
                    // contains it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // reapStreakHeader
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // image
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // reapStreakBody
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // actionButtonText
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // availabilityButtonVisibility
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids return false, so the change does not mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one locked step, so changes that arrive while the views are
            // being updated set fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAvailabilityButtonSpinningViewVISIBLEViewGONE = 0;
        boolean viewModelAvailabilityButtonSpinning = false;
        int viewModelAvailabilityButtonVisibility = 0;
        // Read once into a local so one pass uses a single model. With a null model each value
        // keeps its default: texts and image are cleared, the availability button gets visibility
        // 0 (VISIBLE) and the spinner gets GONE.
        com.garvotia.driver.tasks.ReapStreakViewModel viewModel = mViewModel;
        java.lang.String viewModelReapStreakBody = null;
        android.graphics.drawable.Drawable viewModelImage = null;
        java.lang.String viewModelActionButtonText = null;
        android.text.SpannableString viewModelReapStreakHeader = null;

        // 0x7f covers bits 0x1 through 0x40, which is every flag the model or invalidateAll can
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x40; for example 0x61 = 0x40 |
            // 0x20 | 0x1, so only a visibility change, a new model or a full invalidate re-reads
            // this value.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.availabilityButtonVisibility
                        viewModelAvailabilityButtonVisibility = viewModel.getAvailabilityButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonText
                        viewModelActionButtonText = viewModel.getActionButtonText();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reapStreakBody
                        viewModelReapStreakBody = viewModel.getReapStreakBody();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reapStreakHeader
                        viewModelReapStreakHeader = viewModel.getReapStreakHeader();
                    }
            }
            // availabilityButtonSpinning has no property id of its own, so mask 0x41 re-reads it
            // only for a new model or a full refresh; true maps to VISIBLE and false to GONE.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availabilityButtonSpinning
                        viewModelAvailabilityButtonSpinning = viewModel.getAvailabilityButtonSpinning();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelAvailabilityButtonSpinning) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.availabilityButtonSpinning ? View.VISIBLE : View.GONE
                    viewModelAvailabilityButtonSpinningViewVISIBLEViewGONE = ((viewModelAvailabilityButtonSpinning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes test the same masks as the reads, so a view is touched only when its value
        // was just read.
        if ((dirtyFlags & 0x51L) != 0) {
            this.reapStreakActionButton.setText(viewModelActionButtonText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.reapStreakAvailabilityButton.setVisibility(viewModelAvailabilityButtonVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // TextViewBindingAdapter.setText returns without calling setText when the new text
            // matches the current one.
            TextViewBindingAdapter.setText(this.reapStreakHeaderText, viewModelReapStreakHeader);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.reapStreakImage.setImageDrawable(viewModelImage);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.reapStreakMessage, viewModelReapStreakBody);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.spinner.setVisibility(viewModelAvailabilityButtonSpinningViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
