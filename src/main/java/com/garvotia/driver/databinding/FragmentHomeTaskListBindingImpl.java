/*
 * Binds a TaskListState to the task list layout: the size of state.tasks decides whether
 * emptyTasksView or recyclerView is shown, and HomeTaskListStates.bindBonuses receives the
 * recycler together with the state. setState sets dirty bit 0x1 and invalidateAll sets 0x2, each
 * requesting a rebind. executeBindings takes a snapshot of the flags and clears them under the
 * lock, then updates both views when either bit is set.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.home.taskList.HomeTaskListStates;

import java.util.List;

public class FragmentHomeTaskListBindingImpl extends FragmentHomeTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all three views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the recycler and 2 the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.emptyTasksView.setTag(null);
        // The root is kept only so its tag can be reset.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit; it matches the 0x3 mask used in executeBindings.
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
        // Only id 71 maps to setState; other ids return false.
        if (71 == variableId) {
            setState((HomeTaskListStates.TaskListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable HomeTaskListStates.TaskListState State) {
        this.mState = State;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears in one locked step, so a setState made during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<HomeTaskListStates.TaskCard> stateTasksJavaLangObjectNull = null;
        int stateTasksSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0GONEVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0VISIBLEGONE1 = 0;
        HomeTaskListStates.TaskListState state = mState;

        // A null state or a null task list leaves the size at 0, so the test "greater than 0" is
        // false; for example, 3 tasks make it true.
        if ((dirtyFlags & 0x3L) != 0) {

                if (state != null) {
                    // read state.tasks
                    stateTasksJavaLangObjectNull = state.getTasks();
                }

                if (stateTasksJavaLangObjectNull != null) {
                    // read state.tasks.size()
                    stateTasksSize = stateTasksJavaLangObjectNull.size();
                }



                // read androidx.databinding.ViewDataBinding.safeUnbox(state.tasks.size())
                androidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0 = (ViewDataBinding.safeUnbox(stateTasksSize)) > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0) {
                        dirtyFlags |= 0x28L;
                } else {
                        dirtyFlags |= 0x14L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(state.tasks.size()) > 0) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0GONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(state.tasks.size()) > 0) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0VISIBLEGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two views get opposite values: with 0 tasks the empty view is VISIBLE and the
            // recycler GONE, and with 3 tasks it is the reverse.
            this.emptyTasksView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0GONEVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindBonuses receives the state even when it is null, and runs before the recycler's
            // visibility is set.
            HomeTaskListStates.bindBonuses(this.recyclerView, state);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxStateTasksSizeInt0VISIBLEGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): state.tasks.size() > 0 is false
        flag 3 (0x8L), flag 5 (0x20L): state.tasks.size() > 0 is true
    flag mapping end*/
}
