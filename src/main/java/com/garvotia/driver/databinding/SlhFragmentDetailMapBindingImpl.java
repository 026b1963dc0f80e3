/*
 * Implements the map detail binding by tracking which task values changed in a bitmask and writing
 * only those into the text views. setTask and observable change callbacks set bits under the
 * object's lock, then request a rebind. executeBindings later snapshots and clears the bits, calls
 * only the getters it needs and updates the matching TextViews. A nested binding inside the map
 * stub is refreshed at the end of each pass once that stub has been inflated.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class SlhFragmentDetailMapBindingImpl extends SlhFragmentDetailMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 8 of the nine-entry array built by mapBindings; slot 0, the
        // root, and slots 1 to 3, the three bound text views, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.task_card, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.center_btn, 7);
        sViewsWithIds.put(R.id.navigate_btn, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SlhFragmentDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SlhFragmentDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the task.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mapView.setContainingBinding(this);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskAddressCity.setTag(null);
        this.taskAddressStreet.setTag(null);
        this.taskName.setTag(null);
        setRootTag(root);
        // invalidateAll sets only flag 4, and every mask in executeBindings includes it, so the
        // first pass fills all three text views.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type raises ClassCastException at the cast.
        boolean variableSet = true;
        // 245: task
        if (245 == variableId) {
            setTask((com.garvotia.driver.maps.DetailMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.garvotia.driver.maps.DetailMapViewModel Task) {
        // Registers the task at local field 0 so its property changes reach onFieldChange with
        // that id, replacing any earlier registration.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // Bit 0 makes the next pass reread all three getters: 0x1 ANDed with 0x19, 0x13 and
            // 0x15 is non-zero each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.garvotia.driver.maps.DetailMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTask(com.garvotia.driver.maps.DetailMapViewModel Task, int fieldId) {
        // 0: whole object, 141: name, 241: street, 40: cityZip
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so changes arriving during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskCityZip = null;
        java.lang.String taskName = null;
        com.garvotia.driver.maps.DetailMapViewModel task = mTask;
        java.lang.String taskStreet = null;

        // 0x1f covers all five bits; each inner mask combines task, invalidate and one property,
        // e.g. 0x19 = 0x1 | 0x8 | 0x10 for cityZip.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // A null task leaves the string null, and that null is what setText receives
                    // below.
                    if (task != null) {
                        // read task.cityZip
                        taskCityZip = task.getCityZip();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (task != null) {
                        // read task.name
                        taskName = task.getName();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (task != null) {
                        // read task.street
                        taskStreet = task.getStreet();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAddressCity, taskCityZip);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAddressStreet, taskStreet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, taskName);
        }
        // The map stub's binding exists only after the stub is inflated, so nested bindings run
        // only from then on.
        if (this.mapView.getBinding() != null) {
            executeBindingsOn(this.mapView.getBinding());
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
