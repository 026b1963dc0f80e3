/*
 * Binds a ClosedRestaurantFragmentState to the closed-restaurant screen; the only value it writes
 * is the submit button's enabled flag. setState stores the state, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock
 * and, if either is set, enables the button from the state's EnableSubmitButton, or disables it
 * when the state is null. The state is not registered as an observable, so changes inside a state
 * object show only after setState is called again.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentClosedRestaurantBindingImpl extends FragmentClosedRestaurantBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to their slots in the bindings array,
        // letting mapBindings fill slots 2 through 15. Slot 0 (the ScrollView root) and slot 1
        // (the submit button) come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_info_needed, 2);
        sViewsWithIds.put(R.id.reason_label, 3);
        sViewsWithIds.put(R.id.reasonPickerSection, 4);
        sViewsWithIds.put(R.id.reasonPickerView, 5);
        sViewsWithIds.put(R.id.please_take_photo_label, 6);
        sViewsWithIds.put(R.id.restaurantPhotoThumbnail, 7);
        sViewsWithIds.put(R.id.receiptPhotoCard, 8);
        sViewsWithIds.put(R.id.receiptPhoto, 9);
        sViewsWithIds.put(R.id.removePhoto, 10);
        sViewsWithIds.put(R.id.commentsSection, 11);
        sViewsWithIds.put(R.id.comments_label, 12);
        sViewsWithIds.put(R.id.commentsEdit, 13);
        sViewsWithIds.put(R.id.commentsInlineError, 14);
        sViewsWithIds.put(R.id.btnContactCare, 15);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // update flags
    private long mDirtyFlags = -1L;

    public FragmentClosedRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentClosedRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is no observable slot, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass after construction sees bit 0x2 and sets the button's enabled flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 falls within the 0x3 mask, so the button is
                // refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any other variable id returns false and the value is dropped.
        boolean variableSet = true;
        // state
        if (235 == variableId) {
            setState((com.garvotia.driver.tasks.closed_restaurant.model.ClosedRestaurantStates.ClosedRestaurantFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.garvotia.driver.tasks.closed_restaurant.model.ClosedRestaurantStates.ClosedRestaurantFragmentState State) {
        // Only this call marks the state dirty; the state object itself is not observed.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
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
            // Taking and clearing the bits under the lock lets a setState that arrives mid-pass
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.tasks.closed_restaurant.model.ClosedRestaurantStates.ClosedRestaurantFragmentState state = mState;
        boolean EnableSubmitButton = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read state.EnableSubmitButton
                EnableSubmitButton = (state != null) ? state.getEnableSubmitButton() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setEnabled(EnableSubmitButton);
        }
    }
}
