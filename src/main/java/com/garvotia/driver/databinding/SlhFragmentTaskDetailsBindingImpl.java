/*
 * Keeps the task details screen's views in step with an observable TaskDetailsViewModel, using a
 * bitmask of dirty flags. setTask and the model's property notifications, routed through
 * onFieldChange into onChangeTask, set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock. It reads only the model getters whose
 * bits are set, then applies only the matching view setters. invalidateAll sets a bit that every
 * mask includes, which forces a full refresh; the constructor calls it once so the first pass
 * fills every view. The map view lives in a stub, and its own binding is run at the end of every
 * pass once the stub is inflated.
 */
package com.garvotia.driver.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.BR;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.TaskDetailsViewModel;

public class SlhFragmentTaskDetailsBindingImpl extends SlhFragmentTaskDetailsBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id. Slots 0 through 13 are
     * filled from view tags instead, and these 17 ids take slots 14 through 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 tag-found slots plus these 17 id-found slots give the 31 slots requested from
        // mapBindings in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dimmer, 14);
        sViewsWithIds.put(R.id.spinner, 15);
        sViewsWithIds.put(R.id.content_container, 16);
        sViewsWithIds.put(R.id.vr_title_text, 17);
        sViewsWithIds.put(R.id.vr_text, 18);
        sViewsWithIds.put(R.id.vr_learn_more, 19);
        sViewsWithIds.put(R.id.task_card, 20);
        sViewsWithIds.put(R.id.navigate_to_address, 21);
        sViewsWithIds.put(R.id.preview_map, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.map_view_container, 24);
        sViewsWithIds.put(R.id.map_view, 25);
        sViewsWithIds.put(R.id.navigate, 26);
        sViewsWithIds.put(R.id.tabs_header, 27);
        sViewsWithIds.put(R.id.tabs, 28);
        sViewsWithIds.put(R.id.tabs_pager, 29);
        sViewsWithIds.put(R.id.problem_text, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks the root view tree once and returns an array of 31 views indexed by slot.
     * It fills the array from tags and from the sViewsWithIds table.
     */
    public SlhFragmentTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot the view occupies in the bindings array; for example,
     * vrBanner is slot 1 and callIcon is slot 9. The 1 passed as the local field count reserves
     * one observable slot, slot 0, which setTask uses for the task model.
     */
    private SlhFragmentTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.ProgressBar) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.garvotia.localbookbook.widget.SwipeButton) bindings[13]
            , (com.garvotia.driver.views.GHTabLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.garvotia.driver.views.ResizeViewPager) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // The views in slots 0 to 13 were found by their tags. Clearing those tags afterwards
        // leaves View.getTag free for other code.
        this.callIcon.setTag(null);
        this.contactName.setTag(null);
        this.contactlessBanner.setTag(null);
        this.footerButton.setTag(null);
        this.gradientAboveButtons.setTag(null);
        // Links the stub to this binding, so that once the stub inflates, its binding is tied to
        // this one and can be run from executeBindings.
        this.mapView.setContainingBinding(this);
        // Slot 0 is the layout's root FrameLayout. It is kept only so its locating tag can be
        // cleared; no binding writes to it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerButton.setTag(null);
        this.swipeButton.setTag(null);
        this.taskAddressCity.setTag(null);
        this.taskAddressStreet.setTag(null);
        this.taskDescriptor.setTag(null);
        this.taskName.setTag(null);
        this.taskType.setTag(null);
        this.vrBanner.setTag(null);
        // Ties the root view to this binding, so bind can find the existing binding again for the
        // same view.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial value even before setTask
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 0x20000 is part of every mask in
                // executeBindings, so any pending bits it overwrites would be refreshed anyway.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending, including the all-ones start value before
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than task, so a caller setting variables generically can tell
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "task"
        if (245 == variableId) {
            setTask((com.garvotia.driver.tasks.TaskDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.garvotia.driver.tasks.TaskDetailsViewModel Task) {
        // Moves the slot 0 property listener from the previous model to this one, so only the
        // current model's notifications reach onFieldChange. With null, the listener is removed
        // and nothing is observed.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so a new model refreshes every bound view. With
            // a null model, every getter value stays at its default: the flag-driven views become
            // GONE, texts are cleared, and the footer shows because isHistoryTask defaults to
            // false.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the task variable changed; the id is the
        // same one setVariable tests.
        notifyPropertyChanged(245);
        // Only schedules executeBindings rather than running it, so several setters called in a
        // row cost one pass.
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so any other slot id is ignored and returns false,
     * meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((TaskDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one model property notification into one dirty bit, following the flag mapping at the
     * end of the class. Returning true asks the base class to schedule a rebind. An unknown
     * fieldId returns false, so a property this layout does not display causes no work.
     */
    private boolean onChangeTask(TaskDetailsViewModel Task, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            // Field id 0 means the whole model changed. Bit 0x1 is in every mask, so every getter
            // is read again and every bound view is set again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // task.showVirtualRestaurantBanner
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // task.contactlessDeliveryBannerText
        else if (fieldId == BR.contactlessDeliveryBannerText) {
            // Unlike the numeric ids around it, this one is compared through the BR constant, so
            // it follows that constant's value.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // task.showContactlessDeliveryBanner
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // task.title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // task.subtitle
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // task.subtitleVis
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // task.name
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // task.sgoContactName
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // task.showContactName
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // task.addressSt
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // task.addressCity
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // task.callIconResId
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // task.shouldSpin
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // task.actionButtonIsVisible
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // task.actionButtonText
        else if (fieldId == BR.actionButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // task.actionSwipeButtonIsVisible
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Binding runs in two phases: first only the dirty getters are read into locals, then only the
     * matching views are written. A read and its write share the same mask, so a view is written
     * only in a pass where its value was actually read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setTask on another thread during this pass
        // cannot mix two models' values.
        com.garvotia.driver.tasks.TaskDetailsViewModel task = mTask;
        boolean taskActionButtonIsVisible = false;
        int taskActionButtonIsVisibleViewVisibleViewGone = 0;
        java.lang.String taskTitle = null;
        int taskSubtitleVis = 0;
        java.lang.String taskName = null;
        boolean taskShouldSpin = false;
        java.lang.String taskSubtitle = null;
        int taskCallIconResId = 0;
        java.lang.String taskAddressCity = null;
        boolean taskIsHistoryTask = false;
        int taskIsHistoryTaskViewGoneViewVisible = 0;
        boolean taskShowContactName = false;
        int taskShowContactNameViewVisibleViewGone = 0;
        SpannableStringBuilder taskContactlessDeliveryBannerText = null;
        boolean taskActionSwipeButtonIsVisible = false;
        int taskActionSwipeButtonIsVisibleViewVisibleViewGone = 0;
        boolean taskShowContactlessDeliveryBanner = false;
        int taskShowContactlessDeliveryBannerViewVisibleViewGone = 0;
        java.lang.String taskSgoContactName = null;
        boolean taskShowVirtualRestaurantBanner = false;
        int taskShowVirtualRestaurantBannerViewVisibleViewGone = 0;
        java.lang.String taskAddressSt = null;
        java.lang.String taskActionButtonText = null;

        // 0x3ffff covers flags 0 through 17, meaning the task, its 16 properties, and
        // invalidate-all. If none are set, every read and every view write is skipped, and only
        // the map stub's binding below still runs.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x24001 combines bit 0 (task), bit 14 (actionButtonIsVisible) and bit 17 (invalidate
            // all). For example, after invalidateAll, 0x20000 & 0x24001 = 0x20000, which is
            // nonzero, so the value is read.
            if ((dirtyFlags & 0x24001L) != 0) {

                    if (task != null) {
                        // read task.actionButtonIsVisible
                        taskActionButtonIsVisible = task.getActionButtonIsVisible();
                    }
                if((dirtyFlags & 0x24001L) != 0) {
                    if(taskActionButtonIsVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read ((task.actionButtonIsVisible)) ? (View.VISIBLE) : (View.GONE)
                    taskActionButtonIsVisibleViewVisibleViewGone = ((taskActionButtonIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20011L) != 0) {

                    if (task != null) {
                        // read task.title
                        taskTitle = task.getTitle();
                    }
            }
            // subtitleVis arrives already as a visibility int and is passed straight to
            // setVisibility below. It must therefore hold View.VISIBLE, View.INVISIBLE or
            // View.GONE; with no model it is 0, which equals VISIBLE.
            if ((dirtyFlags & 0x20041L) != 0) {

                    if (task != null) {
                        // read task.subtitleVis
                        taskSubtitleVis = task.getSubtitleVis();
                    }
            }
            if ((dirtyFlags & 0x20081L) != 0) {

                    if (task != null) {
                        // read task.name
                        taskName = task.getName();
                    }
            }
            // Only bit 13 or a full refresh reads shouldSpin. The spinner button's text and
            // visibility use their own bits, 15 and 14.
            if ((dirtyFlags & 0x22001L) != 0) {

                    if (task != null) {
                        // read task.shouldSpin
                        taskShouldSpin = task.getShouldSpin();
                    }
            }
            if ((dirtyFlags & 0x20021L) != 0) {

                    if (task != null) {
                        // read task.subtitle
                        taskSubtitle = task.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x21001L) != 0) {

                    if (task != null) {
                        // read task.callIconResId
                        taskCallIconResId = task.getCallIconResId();
                    }
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                    if (task != null) {
                        // read task.addressCity
                        taskAddressCity = task.getAddressCity();
                    }
            }
            // isHistoryTask has no bit of its own in onChangeTask. Only a new model, a
            // whole-object change (field id 0) or invalidateAll refreshes the footer it controls.
            if ((dirtyFlags & 0x20001L) != 0) {

                    if (task != null) {
                        // read task.isHistoryTask
                        taskIsHistoryTask = task.isHistoryTask();
                    }
                if((dirtyFlags & 0x20001L) != 0) {
                    if(taskIsHistoryTask) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read ((task.isHistoryTask)) ? (View.GONE) : (View.VISIBLE)
                    taskIsHistoryTaskViewGoneViewVisible = ((taskIsHistoryTask) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x20201 is bits 0, 9 and 17. showContactName decides whether contactName is shown,
            // while the name text itself follows bit 8.
            if ((dirtyFlags & 0x20201L) != 0) {

                    if (task != null) {
                        // read task.showContactName
                        taskShowContactName = task.getShowContactName();
                    }
                if((dirtyFlags & 0x20201L) != 0) {
                    if(taskShowContactName) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read ((task.showContactName)) ? (View.VISIBLE) : (View.GONE)
                    taskShowContactNameViewVisibleViewGone = ((taskShowContactName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x20005 is bits 0, 2 and 17. The banner text is a SpannableStringBuilder, so styled
            // spans from the model reach the TextView intact.
            if ((dirtyFlags & 0x20005L) != 0) {

                    if (task != null) {
                        // read task.contactlessDeliveryBannerText
                        taskContactlessDeliveryBannerText = task.getContactlessDeliveryBannerText();
                    }
            }
            // 0x30001 is bits 0, 16 and 17. The swipe button gets only visibility from this
            // binding, never text.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (task != null) {
                        // read task.actionSwipeButtonIsVisible
                        taskActionSwipeButtonIsVisible = task.getActionSwipeButtonIsVisible();
                    }
                if((dirtyFlags & 0x30001L) != 0) {
                    if(taskActionSwipeButtonIsVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read ((task.actionSwipeButtonIsVisible)) ? (View.VISIBLE) : (View.GONE)
                    taskActionSwipeButtonIsVisibleViewVisibleViewGone = ((taskActionSwipeButtonIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x20009 is bits 0, 3 and 17. Banner visibility and banner text refresh
            // independently, so changing one does not rewrite the other.
            if ((dirtyFlags & 0x20009L) != 0) {

                    if (task != null) {
                        // read task.showContactlessDeliveryBanner
                        taskShowContactlessDeliveryBanner = task.getShowContactlessDeliveryBanner();
                    }
                if((dirtyFlags & 0x20009L) != 0) {
                    if(taskShowContactlessDeliveryBanner) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read ((task.showContactlessDeliveryBanner)) ? (View.VISIBLE) : (View.GONE)
                    taskShowContactlessDeliveryBannerViewVisibleViewGone = ((taskShowContactlessDeliveryBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20101L) != 0) {

                    if (task != null) {
                        // read task.sgoContactName
                        taskSgoContactName = task.getSgoContactName();
                    }
            }
            // 0x20003 is bits 0, 1 and 17. This flag alone controls the vrBanner container; its
            // inner texts are not bound here.
            if ((dirtyFlags & 0x20003L) != 0) {

                    if (task != null) {
                        // read task.showVirtualRestaurantBanner
                        taskShowVirtualRestaurantBanner = task.getShowVirtualRestaurantBanner();
                    }
                if((dirtyFlags & 0x20003L) != 0) {
                    if(taskShowVirtualRestaurantBanner) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read ((task.showVirtualRestaurantBanner)) ? (View.VISIBLE) : (View.GONE)
                    taskShowVirtualRestaurantBannerViewVisibleViewGone = ((taskShowVirtualRestaurantBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20401L) != 0) {

                    if (task != null) {
                        // read task.addressSt
                        taskAddressSt = task.getAddressSt();
                    }
            }
            if ((dirtyFlags & 0x28001L) != 0) {

                    if (task != null) {
                        // read task.actionButtonText
                        taskActionButtonText = task.getActionButtonText();
                    }
            }
        }

        // From here on, each write repeats the mask of its read. A view whose value was not read
        // this pass keeps its current state instead of receiving a default.
        if ((dirtyFlags & 0x21001L) != 0) {

            // With no model the resource id passed is 0, and handling that case is left to
            // DataBindingAdapters.setSrc.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.callIcon, taskCallIconResId);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, taskSgoContactName);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            this.contactName.setVisibility(taskShowContactNameViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactlessBanner, taskContactlessDeliveryBannerText);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            this.contactlessBanner.setVisibility(taskShowContactlessDeliveryBannerViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x20001L) != 0) {

            // One value drives both views: a history task hides the footer buttons and the
            // gradient above them together, and any other task shows both.
            this.footerButton.setVisibility(taskIsHistoryTaskViewGoneViewVisible);
            this.gradientAboveButtons.setVisibility(taskIsHistoryTaskViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            // spinnerButton gets three independent updates, loading state, visibility and text,
            // each with its own bit, so any one can change without the others.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.spinnerButton, taskShouldSpin);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            this.spinnerButton.setVisibility(taskActionButtonIsVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerButton, taskActionButtonText);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.swipeButton.setVisibility(taskActionSwipeButtonIsVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAddressCity, taskAddressCity);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAddressStreet, taskAddressSt);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDescriptor, taskSubtitle);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            // The model's int is applied unchanged, with no mapping to VISIBLE or GONE as the
            // boolean flags above get.
            this.taskDescriptor.setVisibility(taskSubtitleVis);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, taskName);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            // The model's title goes into the taskType view, while taskName gets the model's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskType, taskTitle);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            this.vrBanner.setVisibility(taskShowVirtualRestaurantBannerViewVisibleViewGone);
        }
        // The map's binding is run on every pass, whatever the flags. It runs only after the stub
        // has been inflated and has a binding; before that, the map is skipped.
        if (mapView.getBinding() != null) {
            executeBindingsOn(mapView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): task.showVirtualRestaurantBanner
        flag 2 (0x4L): task.contactlessDeliveryBannerText
        flag 3 (0x8L): task.showContactlessDeliveryBanner
        flag 4 (0x10L): task.title
        flag 5 (0x20L): task.subtitle
        flag 6 (0x40L): task.subtitleVis
        flag 7 (0x80L): task.name
        flag 8 (0x100L): task.sgoContactName
        flag 9 (0x200L): task.showContactName
        flag 10 (0x400L): task.addressSt
        flag 11 (0x800L): task.addressCity
        flag 12 (0x1000L): task.callIconResId
        flag 13 (0x2000L): task.shouldSpin
        flag 14 (0x4000L): task.actionButtonIsVisible
        flag 15 (0x8000L): task.actionButtonText
        flag 16 (0x10000L): task.actionSwipeButtonIsVisible
        flag 17 (0x20000L): invalidate all
        flag 18 (0x40000L): !task.actionButtonIsVisible
        flag 19 (0x80000L): task.actionButtonIsVisible
        flag 20 (0x100000L): !task.isHistoryTask
        flag 21 (0x200000L): task.isHistoryTask
        flag 22 (0x400000L): !task.actionSwipeButtonIsVisible
        flag 23 (0x800000L): task.actionSwipeButtonIsVisible
        flag 24 (0x1000000L): !task.showContactName
        flag 25 (0x2000000L): task.showContactName
        flag 26 (0x4000000L): !task.showVirtualRestaurantBanner
        flag 27 (0x8000000L): task.showVirtualRestaurantBanner
        flag 28 (0x10000000L): !task.showContactlessDeliveryBanner
        flag 29 (0x20000000L): task.showContactlessDeliveryBanner
    flag mapping end*/
}
