/*
 * Fills the order tab's views from a ReturnAlcoholTaskOrderTabState: the diner name, the
 * item-count text, and the visibility of chevron and verifyReturn, which follows the arrived flag.
 * setState sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * swaps the flags out under the lock, reads the state once, and makes all four view writes
 * whenever either bit is present. detailsCard and leftIndicator are captured by id but never
 * written here.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import com.garvotia.driver.R;

public class FragmentReturnAlcoholTaskOrderTabBindingImpl extends FragmentReturnAlcoholTaskOrderTabBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detailsCard, 5);
        sViewsWithIds.put(R.id.leftIndicator, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReturnAlcoholTaskOrderTabBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 7 slots: the root at 0, four bound views at 1 to 4, detailsCard at 5 and
        // leftIndicator at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReturnAlcoholTaskOrderTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.chevron.setTag(null);
        this.dinerName.setTag(null);
        this.itemCount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags of the root and the four bound views are all cleared before setRootTag runs.
        this.mboundView0.setTag(null);
        this.verifyReturn.setTag(null);
        setRootTag(root);
        // Starting dirty means the first pass hides chevron and verifyReturn when no state has
        // been set, because arrived defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the binding id of the state variable
        if (71 == variableId) {
            setState((com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@androidx.annotation.Nullable com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState State) {
        this.mState = State;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidate-all bit (0x2) survives alongside the new
            // state bit.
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
            // Because the flags are swapped under the lock, a setState during this pass leaves 0x1
            // set and so triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCountState = null;
        int verifyReturnViewVISIBLEViewGONE = 0;
        java.lang.String dinerNameState = null;
        boolean arrivedState = false;
        int arrivedState1 = 0;
        com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState state = mState;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null state both texts become null and arrived stays false, so both views
                // end up GONE.
                if (state != null) {
                    // read state.alcoholicItemCountText
                    itemCountState = state.getAlcoholicItemCountText();
                    // read state.arrived
                    arrivedState = state.getArrived();
                    // read state.dinerName
                    dinerNameState = state.getDinerName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(arrivedState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read arrived ? View.VISIBLE : View.GONE
                arrivedState1 = ((arrivedState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read arrived ? View.VISIBLE : View.GONE
                verifyReturnViewVISIBLEViewGONE = ((arrivedState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // chevron and verifyReturn share one test. When arrived is true both are VISIBLE; when
            // it is false both are GONE and take no space in the layout, so before arrival the tab
            // shows only the name and the count.
            this.chevron.setVisibility(arrivedState1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dinerName, dinerNameState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, itemCountState);
            this.verifyReturn.setVisibility(verifyReturnViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.arrived ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): state.arrived ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
