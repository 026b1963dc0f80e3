/*
 * Concrete binding for widget_timeslot_picker_header_cell that copies a HeaderViewModel's date,
 * dayOfWeek and hours strings into the three TextViews. setModel, called directly or through
 * setVariable with id 42, stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock and rewrites
 * all three texts when either bit is set. No view ids are mapped, so the views are found by their
 * tags.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WidgetTimeslotPickerHeaderCellBindingImpl extends WidgetTimeslotPickerHeaderCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings locates every bound view by its tag, filling slots 1 to 3 as well
        // as the root in slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetTimeslotPickerHeaderCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetTimeslotPickerHeaderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is date, slot 1 is dayOfWeek and slot 3
        // is hours.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.date.setTag(null);
        this.dayOfWeek.setTag(null);
        this.hours.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the texts are written on the first pass even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit and is distinct from the model bit 0x1;
            // executeBindings treats both alike through the mask 0x3.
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
        // 42 is the only id accepted; any other id leaves the model untouched and returns false.
        if (42 == variableId) {
            setModel((com.garvotia.driver.scheduling.timeslotpicker.model.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.garvotia.driver.scheduling.timeslotpicker.model.HeaderViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setModel during the pass
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDate = null;
        java.lang.String modelDayOfWeek = null;
        // mModel is read once into a local, so all three texts come from the same model even if it
        // is replaced mid-pass.
        com.garvotia.driver.scheduling.timeslotpicker.model.HeaderViewModel model = mModel;
        java.lang.String modelHours = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three strings null, so the texts are set to null rather
                // than kept.
                if (model != null) {
                    // read model.date
                    modelDate = model.getDate();
                    // read model.dayOfWeek
                    modelDayOfWeek = model.getDayOfWeek();
                    // read model.hours
                    modelHours = model.getHours();
                }
        }
        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 is 1, so the texts are
        // rewritten; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.date, modelDate);
            TextViewBindingAdapter.setText(this.dayOfWeek, modelDayOfWeek);
            TextViewBindingAdapter.setText(this.hours, modelHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
