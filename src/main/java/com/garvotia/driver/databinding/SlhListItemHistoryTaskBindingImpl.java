/*
 * Concrete binding for the history-task row. The constructor locates the row's nine views.
 * setTask, invalidateAll and the model's property callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and writes only the views whose masks
 * match: the divider's visibility, the name text and the taskType text. After its initializer,
 * every update of mDirtyFlags happens inside synchronized(this), so a change signalled during a
 * pass sets fresh bits for the next pass instead of being lost.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class SlhListItemHistoryTaskBindingImpl extends SlhListItemHistoryTaskBinding {

    /**
     * Null because mapBindings is given no included layouts for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; they fill slots 4 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.vertical_line, 6);
        sViewsWithIds.put(R.id.text_layout, 7);
        sViewsWithIds.put(R.id.chevron, 8);
    }

    public SlhListItemHistoryTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, one slot for each view passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SlhListItemHistoryTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, matching registration slot 0 used for the task.
        // Slots 0 to 3 come from the layout's binding tags and 4 to 8 from sViewsWithIds; for
        // example, slot 8 is R.id.chevron and is passed as chevron.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the tags on the four tag-located views now that the array holds them.
        this.dividerLine.setTag(null);
        this.listItemTaskHistory.setTag(null);
        this.name.setTag(null);
        this.taskType.setTag(null);
        // Stores this binding on the root view so a later lookup for that view finds it.
        setRootTag(root);
        // Queues a first full pass so the views show the model, or defaults, before any setTask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in each mask 0x13, 0x15 and 0x19, so this one bit makes the next
                // pass write all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the task's returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 245: id of the "task" variable
        if (245 == variableId) {
            setTask((com.garvotia.driver.tasks.HistoryTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.garvotia.driver.tasks.HistoryTaskViewModel Task) {
        // Points listener slot 0 at the new model, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its task variable changed.
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    /**
     * A true return marks a view as dirty, which the runtime uses to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.garvotia.driver.tasks.HistoryTaskViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTask(com.garvotia.driver.tasks.HistoryTaskViewModel Task, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dividerVisibility
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // titleText
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids touch no view here, so they return false and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set after this point trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the task is null: visibility 0 (View.VISIBLE) and null texts.
        int taskDividerVisibility = 0;
        com.garvotia.driver.tasks.HistoryTaskViewModel task = mTask;
        java.lang.String taskTitleText = null;
        java.lang.String taskName = null;

        // 0x1f is the union of all five flag bits; nothing is read if none is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a titleText change sets 0x4. Because 0x4 & 0x13 and 0x4 & 0x19 are 0 while
            // 0x4 & 0x15 is 0x4, only taskTitleText is read and only taskType is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (task != null) {
                        // read task.dividerVisibility
                        taskDividerVisibility = task.getDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (task != null) {
                        // read task.titleText
                        taskTitleText = task.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (task != null) {
                        // read task.name
                        taskName = task.getName();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is only set from a value read in this
        // pass.
        if ((dirtyFlags & 0x13L) != 0) {

            this.dividerLine.setVisibility(taskDividerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, taskName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskType, taskTitleText);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): task.dividerVisibility
        flag 2 (0x4L): task.titleText
        flag 3 (0x8L): task.name
        flag 4 (0x10L): null
    flag mapping end*/
}
