/*
 * Binds a schedule-day view model to an empty edit-day list row. Calling setViewModel, or a
 * property change on the model, sets bits in mDirtyFlags and calls requestRebind. executeBindings
 * then reads only the model getters whose bits are set and writes the results to the header text,
 * the root's tag, and the second text view's text and visibility. The model is observed in
 * registration slot 0, so onFieldChange sends its property changes to onChangeViewModel. Every
 * access to mDirtyFlags holds the instance lock, and executeBindings takes and clears the flags in
 * one step, so a change that arrives during binding sets fresh bits for the next pass.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class ListItemEmptyEditDayBindingImpl extends ListItemEmptyEditDayBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the day_divider id to slot 3 of the array that mapBindings fills. Slots 0 to 2 are
        // views found by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_divider, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemEmptyEditDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 4-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemEmptyEditDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot that setViewModel registers
        // the model in. Slot 3 becomes the divider and slot 1 the header in the superclass.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the plain tags that mapBindings used to find these views. executeBindings later
        // puts the model's tag on the root view.
        this.dayHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full rebind as pending and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x20 only. Every mask in executeBindings includes
                // that bit, so a full rebind reads every getter.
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

    /**
     * Only variable id 1 is accepted, and its value must be a ScheduleDayViewModel or the cast
     * throws ClassCastException. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.garvotia.driver.scheduling.ScheduleDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.scheduling.ScheduleDayViewModel ViewModel) {
        // Registers the new model in slot 0, replacing whatever was registered there, so its
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so changes from any other slot return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.scheduling.ScheduleDayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garvotia.driver.scheduling.ScheduleDayViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed and sets bit 0x1, which every getter mask
        // includes. Ids 73, 76, 29 and 30 set 0x2, 0x4, 0x8 and 0x10 respectively. Any other id
        // returns false, so no rebind is requested.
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
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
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
            // Copying and zeroing under the lock means a change made while the views are being
            // written sets new bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int hoursMinsVisibility = 0;
        java.lang.String viewModelHoursMins = null;
        com.garvotia.driver.scheduling.HeaderTag viewModelTag = null;
        com.garvotia.driver.scheduling.ScheduleDayViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask combines 0x1 (new model), 0x20 (full rebind) and one property bit. For
            // example, a change with fieldId 76 leaves dirtyFlags at 0x4, which matches only 0x25,
            // so only the title is read and only dayHeader is updated.
            if ((dirtyFlags & 0x23L) != 0) {
                // With a null model the defaults stay in place: null title, hours text and tag,
                // and visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hoursMins
                    viewModelHoursMins = viewModel.getHoursMins();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hoursMinsVisibility
                    hoursMinsVisibility = viewModel.getHoursMinsVisibility();
                }
            }
        }
        // Each view is written under the same mask as its read, so a skipped read never overwrites
        // a view with a default value.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.dayHeader, viewModelTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView0.setTag(viewModelTag);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelHoursMins);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setVisibility(hoursMinsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tag
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.hoursMins
        flag 4 (0x10L): viewModel.hoursMinsVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
