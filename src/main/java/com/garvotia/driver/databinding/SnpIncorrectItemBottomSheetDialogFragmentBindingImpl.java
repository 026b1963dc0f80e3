/*
 * Concrete binding for the incorrect-item sheet that derives visibility and text from the state.
 * suppressItem hides the image container and item name, and hasPhoto shows the photo instead of
 * the placeholder. It keeps a dirty mask (0x1 for a new state, 0x2 for a full invalidation) that
 * setState and invalidateAll set before requesting a rebind. executeBindings atomically takes and
 * clears the mask, reads the state once, turns its flags into View visibility constants and
 * applies all five view updates together. The constructor maps the views, clears their lookup tags
 * and marks everything dirty.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class SnpIncorrectItemBottomSheetDialogFragmentBindingImpl extends SnpIncorrectItemBottomSheetDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only id-only views are listed here, in slots 5 through 9. Slots 1 to 4 (image container,
        // placeholder, photo, item name) and the root in slot 0 are found by tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grippyHeader, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.primaryActionButton, 8);
        sViewsWithIds.put(R.id.secondaryActionButton, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SnpIncorrectItemBottomSheetDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot for each index 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SnpIncorrectItemBottomSheetDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to find these views and the root during mapping.
        this.imageContainer.setTag(null);
        this.itemName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photo.setTag(null);
        this.placeholderImage.setTag(null);
        setRootTag(root);
        // Forces a first pass even without a state. A null state yields null name text, a visible
        // container and name, a hidden photo and a visible placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any older bits, which is safe because 0x2 alone triggers the
                // full update below.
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
        // Only 71, the id setState reports, is handled; any other id returns false.
        if (71 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemStates.SNPIncorrectItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemStates.SNPIncorrectItemState State) {
        this.mState = State;
        synchronized(this) {
            // Set under the lock executeBindings uses to swap the mask, so the change is picked up
            // by this pass or the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one step means updates made during this pass set new
            // bits instead of vanishing.
            mDirtyFlags = 0;
        }
        java.lang.String stateItemName = null;
        boolean stateSuppressItem = false;
        boolean stateHasPhoto = false;
        // A single read of mState keeps every derived value in this pass consistent.
        com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemStates.SNPIncorrectItemState state = mState;
        int stateSuppressItemViewGONEViewVISIBLE = 0;
        int stateHasPhotoViewGONEViewVISIBLE = 0;
        int stateHasPhotoViewVISIBLEViewGONE = 0;

        // 0x3 is true if either the state changed or everything was invalidated; otherwise no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, the name stays null and both flags stay false.
                if (state != null) {
                    // read state.itemName
                    stateItemName = state.getItemName();
                    // read state.suppressItem
                    stateSuppressItem = state.getSuppressItem();
                    // read state.hasPhoto
                    stateHasPhoto = state.getHasPhoto();
                }
            // Records in the local copy only which branch each flag takes: 0x20 or 0x10 for
            // suppressItem, and 0x8 with 0x80 or 0x4 with 0x40 for hasPhoto.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateSuppressItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateHasPhoto) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read state.suppressItem ? View.GONE : View.VISIBLE
                stateSuppressItemViewGONEViewVISIBLE = ((stateSuppressItem) ? (View.GONE) : (View.VISIBLE));
                // read state.hasPhoto ? View.GONE : View.VISIBLE
                stateHasPhotoViewGONEViewVISIBLE = ((stateHasPhoto) ? (View.GONE) : (View.VISIBLE));
                // read state.hasPhoto ? View.VISIBLE : View.GONE
                stateHasPhotoViewVISIBLEViewGONE = ((stateHasPhoto) ? (View.VISIBLE) : (View.GONE));
        }
        // Applies every view update together under the same 0x3 test. For example, suppressItem
        // true with hasPhoto false hides the container, name and photo and shows the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image container and item name share one visibility value, so suppressItem hides
            // or shows both together.
            this.imageContainer.setVisibility(stateSuppressItemViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.itemName, stateItemName);
            this.itemName.setVisibility(stateSuppressItemViewGONEViewVISIBLE);
            // The photo and placeholder use opposite values, so exactly one of them is visible.
            this.photo.setVisibility(stateHasPhotoViewVISIBLEViewGONE);
            this.placeholderImage.setVisibility(stateHasPhotoViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
