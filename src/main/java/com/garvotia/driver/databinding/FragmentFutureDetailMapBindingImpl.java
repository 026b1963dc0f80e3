/*
 * Binds a task view model's name, street and city/zip text into three labels of a layout that also
 * holds a map view stub, a task card and two image buttons. setTask registers the model as
 * observable local field 0, so its property changes come back through onFieldChange and
 * onChangeTask, which each set one bit in mDirtyFlags. executeBindings takes and clears those
 * bits, calls only the getters whose masks match and writes the results to the labels, then runs
 * the binding of the map stub if it has one. Bit 0x10 is set only by invalidateAll and is part of
 * every label mask, so it forces a full pass.
 */
package com.garvotia.driver.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.future.FutureDetailMapViewModel;

public class FragmentFutureDetailMapBindingImpl extends FragmentFutureDetailMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot in the bindings array for each view reached by id, which are slots 4 to 8;
     * slots 0 to 3 hold the root and the three labels, which are found by their binding tags
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.task_card, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.center_btn, 7);
        sViewsWithIds.put(R.id.navigate_btn, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFutureDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8, so every index read in the private constructor
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFutureDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches the single slot 0 registered
        // by setTask. The casts must follow the base constructor's parameter order; swapping two
        // would assign views to the wrong fields or fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (TextView) bindings[1]
            );
        // Links the stub proxy to this binding so that a binding created when the stub inflates
        // has this one as its parent and is run from executeBindings.
        this.mapView.setContainingBinding(this);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the bound labels.
        this.mboundView0.setTag(null);
        this.taskAddressCity.setTag(null);
        this.taskAddressStreet.setTag(null);
        this.taskName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, so the labels are written even if setTask is never
        // called; in that case each receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag word is checked; any nonzero bit means executeBindings
        // still has work to do.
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
        // Variable id 245 is the only one accepted; any other id returns false and leaves the
        // binding unchanged, and a value of another type fails the cast with ClassCastException.
        if (245 == variableId) {
            setTask((FutureDetailMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable FutureDetailMapViewModel Task) {
        // Moves the local field 0 listener to the new model before storing it, then sets bit 0x1,
        // which all three label masks include, so a new task rewrites every label.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((FutureDetailMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTask(FutureDetailMapViewModel Task, int fieldId) {
        // Each known property id sets one label's bit as the flag mapping gives it: 141 name, 241
        // street, 40 cityZip. Id 0 sets the whole-task bit so all labels refresh. Returning true
        // marks the change as relevant; any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskCityZipString = null;
        java.lang.String taskName = null;
        java.lang.String taskStreet = null;
        com.garvotia.driver.tasks.future.FutureDetailMapViewModel task = mTask;

        // 0x1f is the union of all five bits, so no getter runs when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: after setTask only 0x1 is set, and 0x19 & 0x1 is nonzero, so city/zip
                // is read; the name and street masks match the same way. After a street-only
                // change (0x4) only 0x15 matches, and just the street is read and written.
                if ((dirtyFlags & 0x19L) != 0 && task != null) {
                    // read task.cityZip
                    taskCityZipString = task.getCityZip();
                }
                if ((dirtyFlags & 0x13L) != 0 && task != null) {
                    // read task.name
                    taskName = task.getName();
                }
                if ((dirtyFlags & 0x15L) != 0 && task != null) {
                    // read task.street
                    taskStreet = task.getStreet();
                }
        }
        // Each label is written only when its mask matched, and receives null when the task is
        // null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.taskAddressCity, taskCityZipString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.taskAddressStreet, taskStreet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.taskName, taskName);
        }
        // the map stub only has a binding once it has been inflated
        if (mapView.getBinding() != null) {
            executeBindingsOn(mapView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): task.name
        flag 2 (0x4L): task.street
        flag 3 (0x8L): task.cityZip
        flag 4 (0x10L): null
    flag mapping end*/
}
