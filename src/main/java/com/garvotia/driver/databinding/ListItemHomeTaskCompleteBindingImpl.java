/*
 * Binds a HomeTaskListStates.TaskCard to a task row with a header TextView, an icon ImageView and
 * a line view. It fills in the header text, the icon image and the icon's background tint.
 * setState, or setVariable with the accepted id, stores the card, sets the state dirty bit and
 * asks for a rebind. executeBindings later takes and clears the dirty bits under the object's lock
 * and copies the card's values into the views. Because the constructor ends with invalidateAll,
 * the first bind runs even with no card set; the header then gets null and the icon and tint get
 * 0.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;
import com.garvotia.driver.home.taskList.HomeTaskListStates;

public class ListItemHomeTaskCompleteBindingImpl extends ListItemHomeTaskCompleteBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the taskLine id to slot 3 of the array that mapBindings fills, so the private
     * constructor can cast bindings[3] to the line view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskLine, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHomeTaskCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the header text and 3 the task
        // line, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHomeTaskCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared once these views have been located.
        this.headerText.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row is filled even if setState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces every pending bit with the full-rebind bit
                // 0x2. executeBindings tests mask 0x3, so this bit alone rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 71 is the only id accepted here. Any other id leaves the binding unchanged and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (71 == variableId) {
            setState((HomeTaskListStates.TaskCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(HomeTaskListStates.TaskCard State) {
        // The card is stored before the dirty bit is set, so a bind that sees bit 0x1 reads the
        // new card.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the state changed, then schedules executeBindings.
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
        // Bits are copied and cleared under the lock, so a setState that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTaskHeader = null;
        int stateTaskDataAnonymousTaskIconLineColorAnonymousTaskIcon = 0;
        com.garvotia.driver.home.taskList.HomeTaskListStates.TaskCard state = mState;
        java.lang.Integer stateTaskDataAnonymousTaskIcon = null;
        com.garvotia.driver.home.taskList.HomeTaskListStates.TaskData stateTaskData1 = null;
        int stateTaskDataAnonymousTaskIconBgColorAnonymousTaskIconLineColor = 0;
        java.lang.String stateTaskHeaderValue = null;
        int stateTaskDataAnonymousTaskIconLineColor = 0;

        // Mask 0x3 covers the state bit and the full-rebind bit, and either one makes every view
        // be rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                // read state.taskHeader
                stateTaskHeader = state.getTaskHeader();
                // read state.taskData
                stateTaskData1 = state.getTaskData();
            }


            // A null card, or a card with null taskData, leaves the icon null and the background
            // color 0.
            if (stateTaskData1 != null) {
                // read state.taskData.anonymous.taskIcon
                stateTaskDataAnonymousTaskIcon = stateTaskData1.getTaskIcon();
                // read state.taskData.anonymous.taskIconBgColor
                stateTaskDataAnonymousTaskIconLineColor = stateTaskData1.getTaskIconBgColor();
            }


            stateTaskHeaderValue = stateTaskHeader;
            // safeUnbox turns a missing icon Integer into 0 instead of throwing on unboxing.
            stateTaskDataAnonymousTaskIconLineColorAnonymousTaskIcon = androidx.databinding.ViewDataBinding.safeUnbox(stateTaskDataAnonymousTaskIcon);
            stateTaskDataAnonymousTaskIconBgColorAnonymousTaskIconLineColor = stateTaskDataAnonymousTaskIconLineColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, stateTaskHeaderValue);
            com.garvotia.driver.DataBindingAdapters.setSrc(this.icon, stateTaskDataAnonymousTaskIconLineColorAnonymousTaskIcon);
            // ColorStateList background tints exist only from API 21, so older devices skip the
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.icon.setBackgroundTintList(android.content.res.ColorStateList.valueOf(stateTaskDataAnonymousTaskIconBgColorAnonymousTaskIconLineColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
