/*
 * Binds one current-task list row to a CurrentTaskViewModel. setTask registers the model in
 * observable slot 0 and marks it dirty. Property changes arrive through onFieldChange and
 * onChangeTask, which turn each property id into one bit of mDirtyFlags. executeBindings later
 * takes a snapshot of those bits, clears them, calls only the getters whose bits are set, and
 * pushes the values into text, visibility, content description, height and image setters. After
 * construction, every access to mDirtyFlags happens inside synchronized(this). With a null task,
 * each value keeps its default (null, 0 or false), and those defaults are still applied to the
 * views.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.CurrentTaskViewModel;
import com.garvotia.driver.tasks.TaskViewModel;

public class SlhListItemCurrentTaskBindingImpl extends SlhListItemCurrentTaskBinding {

    /**
     * No included layouts belong to this row, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but receive no bound value are placed by id into slots 15 to 18 of the
     * bindings array. Slots 0 to 14 hold the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indices the constructor reads, for example
        // vertical_line at slot 15, which becomes the last superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_line, 15);
        sViewsWithIds.put(R.id.frame, 16);
        sViewsWithIds.put(R.id.left_vertical, 17);
        sViewsWithIds.put(R.id.text_layout, 18);
    }

    /**
     * mapBindings walks the root's view tree into a 19-slot array, indices 0 to 18, before
     * delegating to the private constructor.
     */
    public SlhListItemCurrentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SlhListItemCurrentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setTask
        // registers. Each cast throws ClassCastException if the layout's view at that slot has a
        // different type.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            );
        // mapBindings found these views through their tags, so each tag is cleared once its view
        // reference is held. All 15 bound views, slots 0 to 14, are cleared here.
        this.address.setTag(null);
        this.chevron.setTag(null);
        this.contactName.setTag(null);
        this.containsMultipleMeals.setTag(null);
        this.containsMultipleMealsIcon.setTag(null);
        this.currentCellCardView.setTag(null);
        this.currentTaskLayout.setTag(null);
        this.dividerLine.setTag(null);
        this.eraser.setTag(null);
        this.image.setTag(null);
        this.largeOrderLabel.setTag(null);
        this.name.setTag(null);
        this.taskTime.setTag(null);
        this.taskType.setTag(null);
        this.topEraser.setTag(null);
        // Stores this binding on the root view so that the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value even before any
        // task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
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
        // 245: task
        if (245 == variableId) {
            setTask((CurrentTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable CurrentTaskViewModel Task) {
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((CurrentTaskViewModel) object, fieldId);
        }
        return false;
    }
    // Maps a changed property id of the task to its dirty flag bit
    private boolean onChangeTask(CurrentTaskViewModel Task, int fieldId) {
        // Property id 0 means the whole object changed, so it sets the task bit 0x1, which
        // re-reads every getter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // currentTaskLayoutHeight
            synchronized(this) {
                    // Each named property sets a single bit, from 0x2 up to 0x400000. That bit
                    // must also appear in the matching masks in executeBindings: for example,
                    // timeText's 0x1000 appears in 0x801001.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // dividerVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 262) {
            // topEraserVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // bottomEraserVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // currentTaskCardHeight
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // iconId
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // iconContentDescr
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 93) {
            // headerText
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 92) {
            // headerDescriptionVisible
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 261) {
            // titleTextId
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 258) {
            // titleContentDescr
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 252) {
            // timeText
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            // timeContentDescr
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            // nameContentDescr
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 216) {
            // showContactName
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // contactName
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // contactNameContentDescr
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // addressText
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // addrContentDescr
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 218) {
            // showContainsMultipleMeals
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // chevronContentDescr
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // A property this layout never reads leaves the flags alone, and false tells the caller
        // that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A change that arrives while the views
        // are being updated below sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the task is null or its bit is not set.
        java.lang.String name = null;
        java.lang.String addressText = null;
        java.lang.String timeContentDescr = null;
        int currentTaskCardHeight = 0;
        boolean showContactName = false;
        int showContactNameVisibility = 0;
        java.lang.String contactNameContentDescr = null;
        int dividerVisibility = 0;
        java.lang.String iconContentDescr = null;
        java.lang.String titleContentDescr = null;
        int titleTextId = 0;
        int currentTaskLayoutHeight = 0;
        int bottomEraserVisibility = 0;
        java.lang.String headerText = null;
        java.lang.String contactName = null;
        int topEraserVisibility = 0;
        int showContainsMultipleMealsViewVisibility = 0;
        int headerDescriptionVisibleViewVisibility = 0;
        int iconId = 0;
        boolean headerDescriptionVisible = false;
        java.lang.String timeText = null;
        java.lang.String chevronContentDescr = null;
        boolean showContainsMultipleMeals = false;
        java.lang.String nameContentDescr = null;
        java.lang.String addrContentDescr = null;

        // mTask is read once, so every getter in this pass uses the same model even if setTask
        // swaps it concurrently.
        TaskViewModel task = mTask;

        // The mask 0xffffff covers bits 0x1 through 0x800000. When none of them is set, all reads
        // are skipped, and every view update below is skipped too.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Each read mask is the property's bit ORed with the task bit 0x1 and the invalidate
            // bit 0x800000. For example, 0x800081 is 0x80 (iconContentDescr) plus 0x1 plus
            // 0x800000, so the getter runs when that property, the whole task or everything has
            // changed.
            if ((dirtyFlags & 0x800081L) != 0) {

                    if (task != null) {
                        // read task.iconContentDescr
                        iconContentDescr = task.getIconContentDescr();
                    }
            }
            if ((dirtyFlags & 0x800003L) != 0) {

                    if (task != null) {
                        // read task.currentTaskLayoutHeight
                        currentTaskLayoutHeight = task.getCurrentTaskLayoutHeight();
                    }
            }
            if ((dirtyFlags & 0x840001L) != 0) {

                    if (task != null) {
                        // read task.contactNameContentDescr
                        contactNameContentDescr = task.getContactNameContentDescr();
                    }
            }
            // When headerDescriptionVisible is false, including when the task is null, the value
            // maps to GONE, which hides largeOrderLabel at the update below.
            if ((dirtyFlags & 0x800201L) != 0) {

                    if (task != null) {
                        // read task.headerDescriptionVisible
                        headerDescriptionVisible = task.getHeaderDescriptionVisible();
                    }
                if((dirtyFlags & 0x800201L) != 0) {
                    if(headerDescriptionVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read headerDescriptionVisible? VISIBLE : GONE
                    headerDescriptionVisibleViewVisibility = headerDescriptionVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x804001L) != 0) {

                    if (task != null) {
                        // read task.name
                        name = task.getName();
                    }
            }
            if ((dirtyFlags & 0x880001L) != 0) {

                    if (task != null) {
                        // read task.addressText
                        addressText = task.getAddressText();
                    }
            }
            if ((dirtyFlags & 0x820001L) != 0) {

                    if (task != null) {
                        // read task.contactName
                        contactName = task.getContactName();
                    }
            }
            if ((dirtyFlags & 0x800801L) != 0) {

                    if (task != null) {
                        // read task.titleContentDescr
                        titleContentDescr = task.getTitleContentDescr();
                    }
            }
            if ((dirtyFlags & 0x800041L) != 0) {

                    if (task != null) {
                        // read task.iconId
                        iconId = task.getIconId();
                    }
            }
            // A false showContactName maps to GONE. Only the visibility of contactName depends on
            // this bit, not its text.
            if ((dirtyFlags & 0x810001L) != 0) {

                    if (task != null) {
                        // read task.showContactName
                        showContactName = task.getShowContactName();
                    }
                if((dirtyFlags & 0x810001L) != 0) {
                    if(showContactName) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read showContactName? VISIBLE : GONE
                    showContactNameVisibility = showContactName ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x801001L) != 0) {

                    if (task != null) {
                        // read task.timeText
                        timeText = task.getTimeText();
                    }
            }
            if ((dirtyFlags & 0x800009L) != 0) {

                    if (task != null) {
                        // read task.topEraserVisibility
                        topEraserVisibility = task.getTopEraserVisibility();
                    }
            }
            if ((dirtyFlags & 0x808001L) != 0) {

                    if (task != null) {
                        // read task.nameContentDescr
                        nameContentDescr = task.getNameContentDescr();
                    }
            }
            if ((dirtyFlags & 0x800005L) != 0) {

                    if (task != null) {
                        // read task.dividerVisibility
                        dividerVisibility = task.getDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0x802001L) != 0) {

                    if (task != null) {
                        // read task.timeContentDescr
                        timeContentDescr = task.getTimeContentDescr();
                    }
            }
            if ((dirtyFlags & 0x800021L) != 0) {

                    if (task != null) {
                        // read task.currentTaskCardHeight
                        currentTaskCardHeight = task.getCurrentTaskCardHeight();
                    }
            }
            if ((dirtyFlags & 0x800101L) != 0) {

                    if (task != null) {
                        // read task.headerText
                        headerText = task.getHeaderText();
                    }
            }
            if ((dirtyFlags & 0x800401L) != 0) {

                    if (task != null) {
                        // read task.titleTextId
                        titleTextId = task.getTitleTextId();
                    }
            }
            // The chevronContentDescr bit 0x400000 and the invalidate bit 0x800000 combine into
            // the 0xc in 0xc00001.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (task != null) {
                        // read task.chevronContentDescr
                        chevronContentDescr = task.getChevronContentDescr();
                    }
            }
            // The mask 0xa00001 is 0x200000 plus 0x800000 plus 0x1. The single visibility value
            // computed here drives both the label and its icon.
            if ((dirtyFlags & 0xa00001L) != 0) {

                    if (task != null) {
                        // read task.showContainsMultipleMeals
                        showContainsMultipleMeals = task.getShowContainsMultipleMeals();
                    }
                if((dirtyFlags & 0xa00001L) != 0) {
                    if(showContainsMultipleMeals) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read showContainsMultipleMeals? VISIBLE : GONE
                    showContainsMultipleMealsViewVisibility = showContainsMultipleMeals ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x900001L) != 0) {

                    if (task != null) {
                        // read task.addrContentDescr
                        addrContentDescr = task.getAddrContentDescr();
                    }
            }
            if ((dirtyFlags & 0x800011L) != 0) {

                    if (task != null) {
                        // read task.bottomEraserVisibility
                        bottomEraserVisibility = task.getBottomEraserVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x880001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressText);
        }
        // Content descriptions are set only when getBuildSdkInt() is at least 4. Below that, the
        // view keeps whatever description it already had.
        if ((dirtyFlags & 0x900001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.address.setContentDescription(addrContentDescr);
            }
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.chevron.setContentDescription(chevronContentDescr);
            }
        }
        // The visibility and the text of contactName use separate bits, 0x10000 and 0x20000, so a
        // change to one does not re-apply the other.
        if ((dirtyFlags & 0x810001L) != 0) {
            // api target 1

            this.contactName.setVisibility(showContactNameVisibility);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, contactName);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.contactName.setContentDescription(contactNameContentDescr);
            }
        }
        // Both views take the same visibility value, so they always appear or disappear together.
        if ((dirtyFlags & 0xa00001L) != 0) {
            // api target 1

            this.containsMultipleMeals.setVisibility(showContainsMultipleMealsViewVisibility);
            this.containsMultipleMealsIcon.setVisibility(showContainsMultipleMealsViewVisibility);
        }
        // The card height (bit 0x20) and the outer layout height (bit 0x2) go through the same
        // adapter, DataBindingAdapters.setLayoutHeight, but update independently.
        if ((dirtyFlags & 0x800021L) != 0) {
            // api target 1

            com.garvotia.driver.DataBindingAdapters.setLayoutHeight(this.currentCellCardView, currentTaskCardHeight);
        }
        if ((dirtyFlags & 0x800003L) != 0) {
            // api target 1

            com.garvotia.driver.DataBindingAdapters.setLayoutHeight(this.currentTaskLayout, currentTaskLayoutHeight);
        }
        // The divider, bottom eraser and top eraser take the visibility ints from the model
        // directly, with no boolean mapping. A null task passes 0.
        if ((dirtyFlags & 0x800005L) != 0) {
            // api target 1

            this.dividerLine.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            // api target 1

            this.eraser.setVisibility(bottomEraserVisibility);
        }
        // iconId goes to DataBindingAdapters.setSrc as an int. With a null task, that int is 0.
        if ((dirtyFlags & 0x800041L) != 0) {
            // api target 1

            com.garvotia.driver.DataBindingAdapters.setSrc(this.image, iconId);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(iconContentDescr);
            }
        }
        // The header text and the header visibility both target largeOrderLabel but use separate
        // bits, 0x100 and 0x200.
        if ((dirtyFlags & 0x800101L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.largeOrderLabel, headerText);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            // api target 1

            this.largeOrderLabel.setVisibility(headerDescriptionVisibleViewVisibility);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.name.setContentDescription(nameContentDescr);
            }
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTime, timeText);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.taskTime.setContentDescription(timeContentDescr);
            }
        }
        // TextView.setText(int) looks titleTextId up as a string resource id rather than showing
        // the number itself.
        if ((dirtyFlags & 0x800401L) != 0) {
            // api target 1

            this.taskType.setText(titleTextId);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.taskType.setContentDescription(titleContentDescr);
            }
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            // api target 1

            this.topEraser.setVisibility(topEraserVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
