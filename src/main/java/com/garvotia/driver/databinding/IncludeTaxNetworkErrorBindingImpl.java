/*
 * Binds the tax network error layout so that its root ConstraintLayout follows one boolean. The
 * constructor locates the tagged views, passes four of them upward, and forces a full rebind.
 * setVisible, or setVariable with id 79, stores the flag and sets a dirty bit. executeBindings
 * takes and clears the bits under the object's lock, then sets the root to VISIBLE or GONE. No
 * other view receives a bound value.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class IncludeTaxNetworkErrorBindingImpl extends IncludeTaxNetworkErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 1 to 4 to the identified views. Slot 0 belongs to the root, and the
        // constructor's casts depend on these exact indexes.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.copy, 3);
        sViewsWithIds.put(R.id.bottomButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeTaxNetworkErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTaxNetworkErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order of the superclass constructor's parameters (button,
        // copy, header, icon), not in slot order. Zero observable fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that marked the root for lookup, now that the root is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass. Because mVisible starts false, that first pass hides the
        // root unless setVisible(true) comes first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and lies inside the 0x3 mask checked by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This includes the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (79 == variableId) {
                // Unboxing the Object throws on null or on a non-Boolean value, so the method does
                // not return false in those cases.
                setVisible((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x1 marks the visibility as changed. The view waits for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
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
            // Taking and clearing the flags atomically keeps a concurrent setVisible from being
            // lost. That call sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;
        int visibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (visible) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }

            // read visible ? View.VISIBLE : View.GONE
            visibleViewGone = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setVisible(true) leaves the flags at 0x1, which passes the mask, so the
            // root becomes View.VISIBLE. With no bit in 0x3 set, the root's visibility is left
            // alone.
            this.mboundView0.setVisibility(visibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): visible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
