/*
 * Binds a GHMapBoxNavigationState onto the navigation action sheet. setState stores the state,
 * marks it dirty and requests a rebind, and a later executeBindings copies the action sheet's
 * texts and show flags into the views. One long, mDirtyFlags, is shared between callers and the
 * binding pass and is guarded by synchronized(this). Bit 0x1 means the state changed and bit 0x2
 * means every view must be rewritten. The constructor finds all views, clears their tags, sets bit
 * 0x2 and requests a first rebind, so a new binding draws once even before any state is set.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionSheetMapboxNavigationBindingImpl extends ActionSheetMapboxNavigationBinding {

    /**
     * This layout includes no other layouts, so there is nothing to describe here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views located by id, which gives slots 10
     * to 18. Slots 0 to 9 hold the ten views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvotia.driver.R.id.header, 10);
        sViewsWithIds.put(com.garvotia.driver.R.id.timeRemainingText, 11);
        sViewsWithIds.put(com.garvotia.driver.R.id.distanceRemainingText, 12);
        sViewsWithIds.put(com.garvotia.driver.R.id.arrivalTimeText, 13);
        sViewsWithIds.put(com.garvotia.driver.R.id.theresAProblem, 14);
        sViewsWithIds.put(com.garvotia.driver.R.id.divider1, 15);
        sViewsWithIds.put(com.garvotia.driver.R.id.divider2, 16);
        sViewsWithIds.put(com.garvotia.driver.R.id.divider3, 17);
        sViewsWithIds.put(com.garvotia.driver.R.id.exitNavigation, 18);
    }

    public ActionSheetMapboxNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument comes from a fixed slot. For example, address is slot 4, divider4
     * is slot 9 and exitNavigation is slot 18. These numbers must agree with sViewsWithIds and
     * with the tags in the layout.
     */
    private ActionSheetMapboxNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that let mapBindings find these ten views. They are the root and the
        // views whose text or visibility executeBindings writes.
        this.actionSheet.setTag(null);
        this.address.setTag(null);
        this.address2.setTag(null);
        this.cityStateZip.setTag(null);
        this.divider4.setTag(null);
        this.instructions.setTag(null);
        this.name.setTag(null);
        this.promisedTime.setTag(null);
        this.promisedTimeText.setTag(null);
        this.separatorGreyEllipse.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // returns it.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which writes every view even while mState is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // rewrite every view, so earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since invalidateAll sets 0x2, until executeBindings
            // copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the same property id that setState passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows this binding has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (22 == variableId) {
            setState((com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationState State) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 22, then schedules executeBindings instead of
        // updating views now. As a result, several setState calls before the next pass share a
        // single pass.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so a field
        // change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setState that arrives during this pass
        // sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateNavigationActionSheetName = null;
        boolean stateNavigationActionSheetShowAddress2 = false;
        java.lang.String stateNavigationActionSheetAddress = null;
        boolean stateNavigationActionSheetShowPromisedTime = false;
        java.lang.String stateNavigationActionSheetCityStateZip = null;
        java.lang.String stateNavigationActionSheetAddress2 = null;
        com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationState state = mState;
        java.lang.String stateNavigationActionSheetPromisedTime = null;
        java.lang.String stateNavigationActionSheetPromisedTimeText = null;
        boolean stateNavigationActionSheetShowSeparatorGreyEllipse = false;
        int viewVISIBLEViewGONE = 0;
        int viewVISIBLEViewGONE1 = 0;
        int viewVISIBLEViewGONE2 = 0;
        java.lang.String stateNavigationActionSheetInstructions = null;

        // Runs when either the state bit 0x1 or the full-rewrite bit 0x2 is set; with neither set,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // read state.navigationActionSheet
                com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.NavigationActionSheet stateNavigationActionSheet = null;
                // read state != null
                boolean stateJavaLangObjectNull = false;



                // A null state, or a state whose getNavigationActionSheet returns null, leaves
                // every string null and every show flag false. Texts are then cleared and the
                // optional views become GONE.
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    stateNavigationActionSheet = state.getNavigationActionSheet();
                }


                if (stateNavigationActionSheet != null) {
                    // read state.navigationActionSheet.showSeparatorGreyEllipse
                    stateNavigationActionSheetShowSeparatorGreyEllipse = stateNavigationActionSheet.getShowSeparatorGreyEllipse();
                    // read state.navigationActionSheet.name
                    stateNavigationActionSheetName = stateNavigationActionSheet.getName();
                    // read state.navigationActionSheet.showAddress2
                    stateNavigationActionSheetShowAddress2 = stateNavigationActionSheet.getShowAddress2();
                    // read state.navigationActionSheet.address
                    stateNavigationActionSheetAddress = stateNavigationActionSheet.getAddress();
                    // read state.navigationActionSheet.address2
                    stateNavigationActionSheetAddress2 = stateNavigationActionSheet.getAddress2();
                    // read state.navigationActionSheet.promisedTime
                    stateNavigationActionSheetPromisedTime = stateNavigationActionSheet.getPromisedTime();
                    // read state.navigationActionSheet.showPromisedTime
                    stateNavigationActionSheetShowPromisedTime = stateNavigationActionSheet.getShowPromisedTime();
                    // read state.navigationActionSheet.cityStateZip
                    stateNavigationActionSheetCityStateZip = stateNavigationActionSheet.getCityStateZip();
                    // read state.navigationActionSheet.promisedTimeText
                    stateNavigationActionSheetPromisedTimeText = stateNavigationActionSheet.getPromisedTimeText();
                    // read state.navigationActionSheet.instructions
                    stateNavigationActionSheetInstructions = stateNavigationActionSheet.getInstructions();
                }
            // Records which branch each show flag took in the local copy, in the bit pairs named
            // by the flag mapping below. For example, showAddress2 true sets 0x8 and false sets
            // 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateNavigationActionSheetShowSeparatorGreyEllipse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateNavigationActionSheetShowAddress2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateNavigationActionSheetShowPromisedTime) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read stateNavigationActionSheet.showSeparatorGreyEllipse ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((stateNavigationActionSheetShowSeparatorGreyEllipse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateNavigationActionSheet.showAddress2 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE1 = ((stateNavigationActionSheetShowAddress2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateNavigationActionSheet.showPromisedTime ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE2 = ((stateNavigationActionSheetShowPromisedTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the read block, so values are read and written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, stateNavigationActionSheetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2, stateNavigationActionSheetAddress2);
            // address2 is shown only when showAddress2 is true, but its text is still set while it
            // is hidden.
            this.address2.setVisibility(viewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityStateZip, stateNavigationActionSheetCityStateZip);
            // showPromisedTime drives three views: divider4, promisedTime and promisedTimeText.
            // When it is false all three are GONE, and when it is true all three are VISIBLE.
            this.divider4.setVisibility(viewVISIBLEViewGONE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructions, stateNavigationActionSheetInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stateNavigationActionSheetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promisedTime, stateNavigationActionSheetPromisedTime);
            this.promisedTime.setVisibility(viewVISIBLEViewGONE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promisedTimeText, stateNavigationActionSheetPromisedTimeText);
            this.promisedTimeText.setVisibility(viewVISIBLEViewGONE2);
            // showSeparatorGreyEllipse true gives VISIBLE and false gives GONE. GONE also frees
            // the space the view took in the layout.
            this.separatorGreyEllipse.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): stateNavigationActionSheet.showAddress2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): stateNavigationActionSheet.showAddress2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): stateNavigationActionSheet.showSeparatorGreyEllipse ? View.VISIBLE : View.GONE
        flag 5 (0x20L): stateNavigationActionSheet.showSeparatorGreyEllipse ? View.VISIBLE : View.GONE
        flag 6 (0x40L): stateNavigationActionSheet.showPromisedTime ? View.VISIBLE : View.GONE
        flag 7 (0x80L): stateNavigationActionSheet.showPromisedTime ? View.VISIBLE : View.GONE
    flag mapping end*/
}
