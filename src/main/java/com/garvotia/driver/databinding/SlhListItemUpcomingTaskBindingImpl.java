/*
 * Keeps the views of one upcoming-task list row in step with an UpcomingTaskViewModel. setTask
 * stores the model and subscribes to its property changes, and onChangeTask turns each changed
 * property id into one bit of mDirtyFlags. executeBindings later takes and clears those bits,
 * reads only the matching getters and writes only the matching views. Bit 0x1 means the whole task
 * was replaced and bit 0x200000 means everything was invalidated, so both are part of every update
 * mask. The row height is the one derived value: it depends on two flags of the task and picks
 * among four dimension resources.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.DataBindingAdapters;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.TaskViewModel;
import com.garvotia.driver.tasks.UpcomingTaskViewModel;

/**
 * Binds through a single observed slot, local field 0, which holds the task; the 17 view
 * references handed to the superclass come from bindings array slots 0 to 16.
 */
public class SlhListItemUpcomingTaskBindingImpl extends SlhListItemUpcomingTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views that carry no binding expression but still need a field are found by id and stored
        // at the fixed slots 13 to 16; slots 0 to 12 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 13);
        sViewsWithIds.put(R.id.vertical_line, 14);
        sViewsWithIds.put(R.id.divider_line, 15);
        sViewsWithIds.put(R.id.text_layout, 16);
    }

    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0 to 20 come from
     * setTask and onChangeTask, bit 21 (0x200000) from invalidateAll, and higher bits are only
     * ever set on the local copy inside executeBindings. The all-ones start value counts as
     * pending until the constructor's invalidateAll replaces it with 0x200000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SlhListItemUpcomingTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: 13 tagged views plus the 4 id-mapped views, so every index
        // cast in the private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SlhListItemUpcomingTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observable local field, the task at index 0 used
        // by updateRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order; the id-mapped views land in it from slots 15, 13, 16 and
        // 14.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate the bound views; the id-mapped
        // views at slots 13 to 16 are not touched because they were found by id.
        this.address.setTag(null);
        this.chevron.setTag(null);
        this.contactName.setTag(null);
        this.containsMultipleMeals.setTag(null);
        this.containsMultipleMealsIcon.setTag(null);
        this.eraser.setTag(null);
        this.image.setTag(null);
        this.largeOrderLabel.setTag(null);
        this.name.setTag(null);
        this.taskTime.setTag(null);
        this.taskType.setTag(null);
        this.topEraser.setTag(null);
        this.upcomingTaskLayout.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x200000 alone falls inside every mask in
        // executeBindings, so the next pass reads every getter and writes every view, the height
        // included.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set after the last executeBindings took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 245 is the task variable's id, the same one passed to notifyPropertyChanged in setTask;
        // any other id leaves the binding unchanged and returns false so the caller knows it was
        // not accepted.
        if (245 == variableId) {
            setTask((UpcomingTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable UpcomingTaskViewModel Task) {
        // Registering first moves the property-change listener from the previous task to the new
        // one; with null it only drops the old listener, and executeBindings then binds the
        // defaults.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x1 is part of every read and write mask, so replacing the task refreshes every
            // view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other slots return false and cause no rebind; a true
        // return makes the library schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((UpcomingTaskViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated binding ids of the task's observable properties
    private boolean onChangeTask(UpcomingTaskViewModel Task, int fieldId) {
        // 0 is the catch-all id sent when the whole task reports a change, so it is treated like a
        // new task: bit 0x1 refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // Bit 0x4 is tested only by the 0x200007 mask, so this id recomputes the row height
            // without touching the large-order label's visibility, which waits on bit 0x2 from id
            // 92.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 141) {
            // Example: id 141 sets 0x1000, which passes only the 0x201001 test, so the next pass
            // calls getName alone and sets only the name view's text.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // Ids this row does not display return false, leaving the flags untouched and triggering
        // no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change arriving while views are being written sets
        // fresh bits in mDirtyFlags for a later pass instead of being lost, and bits added further
        // down go only into this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value keeps its default (null, 0 or false) unless its bits are set, and the
        // matching view write below tests the same mask, so a view is written only when its value
        // was just computed.
        java.lang.String titleContentDescr = null;
        int titleTextId = 0;
        java.lang.String iconContentDescr = null;
        java.lang.String nameContentDescr = null;
        int iconId = 0;
        boolean headerDescriptionVisible = false;
        int largeOrderLabelVisibility = 0;
        java.lang.String timeContentDescr = null;
        boolean containsMultipleMealsShouldBeShow = false;
        boolean isScheduledGroupOrder = false;
        java.lang.String addrContentDescr = null;
        float layoutHeight = 0;
        java.lang.String contactName = null;
        int bottomEraserVisibility = 0;
        int topEraserVisibility = 0;
        java.lang.String chevronContentDescr = null;
        // With a null task every getter is skipped and the defaults are bound: null texts and
        // content descriptions, GONE for the label, contact name and multiple-meals views, 0
        // (View.VISIBLE) for both erasers and the regular cell height.
        TaskViewModel task = mTask;
        java.lang.String contactNameContentDescr = null;
        java.lang.String addressText = null;
        boolean contactNameShouldBeShow = false;
        int contactNameVisibility = 0;
        float heightsgo_orderDimen = 0;
        java.lang.String timeText = null;
        float heightsgo_large_orderDimen = 0;
        java.lang.String nameText = null;
        int containsMultipleMealsShouldBeShowVisibility = 0;
        java.lang.String headerText = null;

        // 0x3fffff covers bits 0 to 21, every bit mDirtyFlags can hold, so all reads are skipped
        // when the snapshot is empty.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            if ((dirtyFlags & 0x200011L) != 0) {

                    if (task != null) {
                        // read task.iconContentDescr
                        iconContentDescr = task.getIconContentDescr();
                    }
            }
            if ((dirtyFlags & 0x210001L) != 0) {

                    if (task != null) {
                        // read task.contactNameContentDescr
                        contactNameContentDescr = task.getContactNameContentDescr();
                    }
            }
            // The header flag feeds both the label visibility (0x200003) and the row height
            // (0x200007); the wider mask reads it for either case.
            if ((dirtyFlags & 0x200007L) != 0) {

                    if (task != null) {
                        // read task.headerDescriptionVisible
                        headerDescriptionVisible = task.getHeaderDescriptionVisible();
                    }
                // Marks which height the row needs, 0x2000000 for the large-order one and
                // 0x1000000 for the regular one, so only that dimension is looked up below.
                if((dirtyFlags & 0x200007L) != 0) {
                    if(headerDescriptionVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x200003L) != 0) {
                    if(headerDescriptionVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                    // read task.headerDescriptionVisible ? android.view.View.VISIBLE : android.view.View.GONE
                    largeOrderLabelVisibility = ((headerDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x201001L) != 0) {

                    if (task != null) {
                        // read task.name
                        nameText = task.getName();
                    }
            }
            if ((dirtyFlags & 0x220001L) != 0) {

                    if (task != null) {
                        // read task.addressText
                        addressText = task.getAddressText();
                    }
            }
            if ((dirtyFlags & 0x208001L) != 0) {

                    if (task != null) {
                        // read task.contactName
                        contactName = task.getContactName();
                    }
            }
            if ((dirtyFlags & 0x200201L) != 0) {

                    if (task != null) {
                        // read task.titleContentDescr
                        titleContentDescr = task.getTitleContentDescr();
                    }
            }
            if ((dirtyFlags & 0x200009L) != 0) {

                    if (task != null) {
                        // read task.iconId
                        iconId = task.getIconId();
                    }
            }
            // The visibility is computed outside the null check, so a null task or a false flag
            // hides the contact name with GONE.
            if ((dirtyFlags & 0x204001L) != 0) {

                    if (task != null) {
                        // read task.showContactName
                        contactNameShouldBeShow = task.getShowContactName();
                    }
                if((dirtyFlags & 0x204001L) != 0) {
                    if(contactNameShouldBeShow) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read task.showContactName ? android.view.View.VISIBLE : android.view.View.GONE
                contactNameVisibility = ((contactNameShouldBeShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x200401L) != 0) {

                    if (task != null) {
                        // read task.timeText
                        timeText = task.getTimeText();
                    }
            }
            if ((dirtyFlags & 0x202001L) != 0) {

                    if (task != null) {
                        // read task.nameContentDescr
                        nameContentDescr = task.getNameContentDescr();
                    }
            }
            if ((dirtyFlags & 0x200801L) != 0) {

                    if (task != null) {
                        // read task.timeContentDescr
                        timeContentDescr = task.getTimeContentDescr();
                    }
            }
            if ((dirtyFlags & 0x200081L) != 0) {

                    if (task != null) {
                        // read task.headerText
                        headerText = task.getHeaderText();
                    }
            }
            if ((dirtyFlags & 0x200101L) != 0) {

                    if (task != null) {
                        // read task.titleTextId
                        titleTextId = task.getTitleTextId();
                    }
            }
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (task != null) {
                        // read task.chevronContentDescr
                        chevronContentDescr = task.getChevronContentDescr();
                    }
            }
            // Entered only when the header flag was just evaluated, since 0x1000000 and 0x2000000
            // are set nowhere else.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (task != null) {
                        // read task.isScheduledGroupOrder
                        isScheduledGroupOrder = task.getIsScheduledGroupOrder();
                    }
                if((dirtyFlags & 0x2000000L) != 0) {
                    if(isScheduledGroupOrder) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(isScheduledGroupOrder) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Example: header visible and a scheduled group order read
                // task_list_upcoming_cell_height_sgo_large_order; header hidden and no group order
                // read task_list_upcoming_cell_height. The other height variable stays 0.
                if((dirtyFlags & 0x2000000L) != 0) {
                    // read task.isScheduledGroupOrder ? @dimen/task_list_upcoming_cell_height_sgo_large_order : @dimen/task_list_upcoming_cell_height_large_order
                    heightsgo_large_orderDimen = (isScheduledGroupOrder ? upcomingTaskLayout.getResources().getDimension(R.dimen.task_list_upcoming_cell_height_sgo_large_order) : upcomingTaskLayout.getResources().getDimension(R.dimen.task_list_upcoming_cell_height_large_order));
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    // read task.isScheduledGroupOrder ? @dimen/task_list_upcoming_cell_height_sgo_order : @dimen/task_list_upcoming_cell_height
                    heightsgo_orderDimen = (isScheduledGroupOrder ? upcomingTaskLayout.getResources().getDimension(R.dimen.task_list_upcoming_cell_height_sgo_order) : upcomingTaskLayout.getResources().getDimension(R.dimen.task_list_upcoming_cell_height));
                }
            }
            if ((dirtyFlags & 0x200021L) != 0) {

                    if (task != null) {
                        // read task.topEraserVisibility
                        topEraserVisibility = task.getTopEraserVisibility();
                    }
            }
            // As with the contact name, the visibility is derived outside the null check, so a
            // null task hides both multiple-meals views.
            if ((dirtyFlags & 0x280001L) != 0) {

                    if (task != null) {
                        // read task.showContainsMultipleMeals
                        containsMultipleMealsShouldBeShow = task.getShowContainsMultipleMeals();
                    }
                if((dirtyFlags & 0x280001L) != 0) {
                    if(containsMultipleMealsShouldBeShow) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read task.showContainsMultipleMeals ? android.view.View.VISIBLE : android.view.View.GONE
                containsMultipleMealsShouldBeShowVisibility = ((containsMultipleMealsShouldBeShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x200041L) != 0) {

                    if (task != null) {
                        // read task.bottomEraserVisibility
                        bottomEraserVisibility = task.getBottomEraserVisibility();
                    }
            }
            if ((dirtyFlags & 0x240001L) != 0) {

                    if (task != null) {
                        // read task.addrContentDescr
                        addrContentDescr = task.getAddrContentDescr();
                    }
            }
        }
        // Picks between the two height variables by the same header flag that chose which one was
        // looked up above, so the chosen one is always the one that was filled in.
        if ((dirtyFlags & 0x200007L) != 0) {

                // read task.headerDescriptionVisible ? large order height : regular height
                layoutHeight = ((headerDescriptionVisible) ? (heightsgo_large_orderDimen) : (heightsgo_orderDimen));
        }
        // Every write below repeats the mask of its read above, so a view is touched only for its
        // own property bit, a task change (0x1) or invalidateAll (0x200000).
        if ((dirtyFlags & 0x220001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.address, addressText);
        }
        // Content descriptions are applied only when getBuildSdkInt() reports 4 or higher; below
        // that the view keeps its old description.
        if ((dirtyFlags & 0x240001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.address.setContentDescription(addrContentDescr);
            }
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.chevron.setContentDescription(chevronContentDescr);
            }
        }
        // Contact name visibility (0x4000) and text (0x8000) are separate bits, so hiding the name
        // does not rewrite its text.
        if ((dirtyFlags & 0x204001L) != 0) {
            // api target 1

            this.contactName.setVisibility(contactNameVisibility);
        }
        if ((dirtyFlags & 0x208001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.contactName, contactName);
        }
        if ((dirtyFlags & 0x210001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.contactName.setContentDescription(contactNameContentDescr);
            }
        }
        // The multiple-meals text and its icon share one computed visibility, so they always show
        // and hide together.
        if ((dirtyFlags & 0x280001L) != 0) {
            // api target 1

            this.containsMultipleMeals.setVisibility(containsMultipleMealsShouldBeShowVisibility);
            this.containsMultipleMealsIcon.setVisibility(containsMultipleMealsShouldBeShowVisibility);
        }
        if ((dirtyFlags & 0x200041L) != 0) {
            // api target 1

            this.eraser.setVisibility(bottomEraserVisibility);
        }
        // setSrc receives the raw icon id, which is 0 when the task is null.
        if ((dirtyFlags & 0x200009L) != 0) {
            // api target 1

            DataBindingAdapters.setSrc(this.image, iconId);
        }
        if ((dirtyFlags & 0x200011L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(iconContentDescr);
            }
        }
        if ((dirtyFlags & 0x200081L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.largeOrderLabel, headerText);
        }
        // Label text (0x80) and label visibility (0x2) update independently; the label is GONE
        // whenever the header flag is false.
        if ((dirtyFlags & 0x200003L) != 0) {
            // api target 1

            this.largeOrderLabel.setVisibility(largeOrderLabelVisibility);
        }
        if ((dirtyFlags & 0x201001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x202001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.name.setContentDescription(nameContentDescr);
            }
        }
        if ((dirtyFlags & 0x200401L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.taskTime, timeText);
        }
        if ((dirtyFlags & 0x200801L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.taskTime.setContentDescription(timeContentDescr);
            }
        }
        // setText(int) treats titleTextId as a string resource id, not as text to display.
        if ((dirtyFlags & 0x200101L) != 0) {
            // api target 1

            this.taskType.setText(titleTextId);
        }
        if ((dirtyFlags & 0x200201L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.taskType.setContentDescription(titleContentDescr);
            }
        }
        if ((dirtyFlags & 0x200021L) != 0) {
            // api target 1

            this.topEraser.setVisibility(topEraserVisibility);
        }
        // The height passed here is the pixel value returned by getDimension for the chosen
        // resource, or 0 only if neither height was computed, which this mask rules out.
        if ((dirtyFlags & 0x200007L) != 0) {
            // api target 1

            DataBindingAdapters.setLayoutHeight(this.upcomingTaskLayout, layoutHeight);
        }
    }
}
