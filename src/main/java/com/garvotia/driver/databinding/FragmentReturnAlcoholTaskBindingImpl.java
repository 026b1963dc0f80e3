/*
 * Pushes a ReturnAlcoholTaskState into four views of the return-alcohol task layout. A call to
 * setVariable or setState sets dirty bit 0x1 and calls requestRebind, which leads to
 * executeBindings. That method reads the restaurant name, city, street and loading flag from the
 * state and writes them to taskName, taskAddressCity, taskAddressStreet and spinnerButton. After
 * construction, mDirtyFlags is only read or written inside synchronized(this), so a setter on one
 * thread and a rebind on another see the same bits. The four bound views sit at array indexes 1 to
 * 4, the root at 0, and every other view is found through the static id table.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import com.garvotia.driver.R;

public class FragmentReturnAlcoholTaskBindingImpl extends FragmentReturnAlcoholTaskBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values 5 to 17 are array indexes. Indexes 1 to 4 are absent because those views carry
     * expressions and are found by their binding tags, which the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.task_card, 5);
        sViewsWithIds.put(R.id.task_type, 6);
        sViewsWithIds.put(R.id.callIcon, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.map_view_container, 9);
        sViewsWithIds.put(R.id.map, 10);
        sViewsWithIds.put(R.id.navigate, 11);
        sViewsWithIds.put(R.id.tabs_header, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.tabsPager, 14);
        sViewsWithIds.put(R.id.gradient_above_buttons, 15);
        sViewsWithIds.put(R.id.footerButton, 16);
        sViewsWithIds.put(R.id.problemText, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReturnAlcoholTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 18 slots: the root at 0, four bound views at 1 to 4, and thirteen mapped
        // ids at 5 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentReturnAlcoholTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[8]
            , (com.garvotia.driver.views.SpinnerButton) bindings[4]
            , (com.garvotia.driver.views.GHTabLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared only after the views have been captured from the bindings array.
        this.spinnerButton.setTag(null);
        this.taskAddressCity.setTag(null);
        this.taskAddressStreet.setTag(null);
        this.taskName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x2, so the first rebind writes all four views even while
        // mState is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them. 0x2 still passes the 0x3 mask
                // in executeBindings, so a full invalidate runs the same work as a state change.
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
            setState((com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskStates.ReturnAlcoholTaskState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@androidx.annotation.Nullable com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskStates.ReturnAlcoholTaskState State) {
        // The reference is stored before the dirty bit is set, so a rebind triggered by that bit
        // reads the new state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for the same id that setVariable checks, so observers registered on this
        // binding learn of the new state.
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
            // The flags are copied and cleared under the lock, so a setState that lands while the
            // views are being written sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restaurantNameState = null;
        boolean actionButtonLoadingState = false;
        // mState is read once into a local, so the whole pass uses one state object even if
        // setState replaces it meanwhile.
        com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskStates.ReturnAlcoholTaskState state = mState;
        java.lang.String addressCityState = null;
        java.lang.String addressStreetState = null;

        // The 0x3 mask covers both the state bit and the invalidate-all bit. For example, after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state the locals keep their defaults, so the three TextViews get
                // null text and setShouldSpin receives false.
                if (state != null) {
                    // read state.restaurantName
                    restaurantNameState = state.getRestaurantName();
                    // read state.addressCity
                    addressCityState = state.getAddressCity();
                    // read state.addressStreet
                    addressStreetState = state.getAddressStreet();
                    // read state.actionButtonLoading
                    actionButtonLoadingState = state.getActionButtonLoading();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four views are always written together; no view is updated on its own, whichever
            // bit was set.
            com.garvotia.driver.DataBindingAdapters.setShouldSpin(this.spinnerButton, actionButtonLoadingState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAddressCity, addressCityState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAddressStreet, addressStreetState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, restaurantNameState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
