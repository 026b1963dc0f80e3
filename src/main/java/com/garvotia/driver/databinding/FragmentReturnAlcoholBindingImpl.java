/*
 * Wires the views of the return-alcohol fragment layout into the typed fields of
 * FragmentReturnAlcoholBinding, with no bound variables. mapBindings fills an array in which slot
 * 0 is the root ConstraintLayout and slots 1 to 10 hold the views named in the static id table.
 * The private constructor then passes those slots to the superclass in the order it expects.
 * Because nothing is bound, the dirty-flag cycle only records the first full rebind: invalidateAll
 * sets one bit and executeBindings clears it without writing to any view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import com.garvotia.driver.R;

public class FragmentReturnAlcoholBindingImpl extends FragmentReturnAlcoholBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is an index into the bindings array, and the superclass call below reads those
     * same indexes, so a change to one must be matched in the other.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollContent, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.contentInfo, 4);
        sViewsWithIds.put(R.id.warning_card, 5);
        sViewsWithIds.put(R.id.warning_icon, 6);
        sViewsWithIds.put(R.id.warning_header, 7);
        sViewsWithIds.put(R.id.warning_body, 8);
        sViewsWithIds.put(R.id.button_bar, 9);
        sViewsWithIds.put(R.id.continueBtn, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReturnAlcoholBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 11 slots: the root at index 0 plus the ten mapped ids at indexes 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReturnAlcoholBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view has been captured; setRootTag then runs on the
        // same root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty means the first pending-binding pass still runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x1L is the only flag, and the flag table maps
                // it to null, which stands for a full rebind.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is declared, so every id, known or not, is answered with true while nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind;
            // after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
