/*
 * Keeps the future-task details screen in step with a FutureTaskDetailsViewModel. setTask stores
 * the model, registers it as observed field 0 and marks it dirty; later property changes arrive
 * through onFieldChange, which sets one dirty bit per property. executeBindings takes and clears
 * the shared mDirtyFlags under the object lock and re-reads only the getters whose masks overlap
 * the dirty bits. It then pushes those values into the text views, the call icon and two
 * visibility settings, and finally forwards execution to the map view's own binding once its stub
 * has inflated. Every access to mDirtyFlags is synchronized on this, so a bit set while a pass
 * runs is either taken by that pass or kept for the next.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentFutureTaskDetailsBindingImpl extends FragmentFutureTaskDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id that carries no bound value to its slot in the array that mapBindings
        // fills. Slots 9 to 22 are listed here, slot 0 is the root, and slots 1 to 8 are not in
        // this table.
        sViewsWithIds.put(R.id.dimmer, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.task_card, 11);
        sViewsWithIds.put(R.id.navigate_to_address, 12);
        sViewsWithIds.put(R.id.preview_map, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.map_view_container, 15);
        sViewsWithIds.put(R.id.map_view, 16);
        sViewsWithIds.put(R.id.navigate, 17);
        sViewsWithIds.put(R.id.tabs_header, 18);
        sViewsWithIds.put(R.id.tabs, 19);
        sViewsWithIds.put(R.id.tabs_pager, 20);
        sViewsWithIds.put(R.id.footer_button, 21);
        sViewsWithIds.put(R.id.problem_text, 22);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentFutureTaskDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 23-slot array, indices 0 to 22, matching the
        // highest slot in the table above. The private constructor then casts each slot to its
        // view type, so a layout with different view types fails there with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFutureTaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the task model is the only one, registered
        // as field 0 in setTask. Slot 16 is wrapped in a ViewStubProxy so the map view's binding
        // can be reached after the stub inflates.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , new ViewStubProxy((android.view.ViewStub) bindings[16])
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.ProgressBar) bindings[10]
            , (com.garvotia.driver.views.GHTabLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.garvotia.driver.views.ResizeViewPager) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view that executeBindings writes to has its tag reset to null here, and so does the
        // root layout below.
        this.callIcon.setTag(null);
        this.contactName.setTag(null);
        this.deliveryDayText.setTag(null);
        // Links the stub to this binding, so the layout it later inflates gets a binding that
        // executeBindings reaches through mapView.getBinding().
        this.mapView.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taskAddressCity.setTag(null);
        this.taskAddressStreet.setTag(null);
        this.taskDescriptor.setTag(null);
        this.taskName.setTag(null);
        this.taskType.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full pass, so every view gets a value even if setTask is never called: with a null task
        // each text receives null and the contact name is hidden.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, flag 11, and every read and write mask in executeBindings
                // contains it (for example 0x803 and 0xc01), so the next pass refreshes all views.
                // The plain assignment also replaces the all-ones start value that the field
                // declaration gives mDirtyFlags.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own dirty bits; pending work inside the inflated map
            // view binding is not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 245 is the same id that setTask passes to notifyPropertyChanged; any other id is left
        // alone and returns false.
        if (245 == variableId) {
            setTask((com.garvotia.driver.tasks.future.FutureTaskDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable com.garvotia.driver.tasks.future.FutureTaskDetailsViewModel Task) {
        // Registering the model as field 0 routes its later property notifications into
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so swapping in a new model, or
            // null, rereads all its properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.garvotia.driver.tasks.future.FutureTaskDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit and returns true, so the binding schedules
     * a rebind; fieldId 0 means the whole object changed and sets the same bit as setTask. Unknown
     * ids return false and cause no work. Example: a change to deliveryDayText (id 55) sets 0x2,
     * which only the 0x803 mask contains, so only deliveryDayText is reread and rewritten.
     */
    private boolean onChangeTask(com.garvotia.driver.tasks.future.FutureTaskDetailsViewModel Task, int fieldId) {
        // all properties of task
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // deliveryDayText
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // subtitle
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // subtitleVis
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // sgoContactName
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // sgoShowContactName
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // addressSt
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // addressCity
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // callIconResId
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one synchronized step, so a bit set after this point is
        // left for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sgoShowContactNameBoolean = false;
        java.lang.String sgoContactNameGetter = null;
        java.lang.String deliveryDayTextGetter = null;
        java.lang.String taskNameGetter = null;
        int subtitleVisGetter = 0;
        java.lang.String addressCityGetter = null;
        int callIconResIdGetter = 0;
        java.lang.String addressStGetter = null;
        java.lang.String taskDescriptorGetter = null;
        java.lang.String taskTypeGetter = null;
        // The model is read once into a local. If it is null every getter is skipped, and the
        // defaults above are what gets written: null text, false and 0.
        com.garvotia.driver.tasks.future.FutureTaskDetailsViewModel Task = mTask;

        // 0xfff covers flags 0 to 11, which are all the bits any read below depends on.
        if ((dirtyFlags & 0xfffL) != 0) {



                // Each mask is the property's own bit plus 0x1 (model replaced) plus 0x800
                // (invalidateAll); here 0x803 is 0x800 | 0x2 | 0x1.
                if ((dirtyFlags & 0x803L) != 0) {

                        if (Task != null) {
                            // read Task.deliveryDayText
                            deliveryDayTextGetter = Task.getDeliveryDayText();
                        }
                }
                if ((dirtyFlags & 0x881L) != 0) {

                        if (Task != null) {
                            // read Task.sgoShowContactName
                            sgoShowContactNameBoolean = Task.getSgoShowContactName();
                        }
                    // Records which branch of the visibility choice was taken, 0x2000 for true or
                    // 0x1000 for false, in the local copy only; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x881L) != 0) {
                        if(sgoShowContactNameBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x841L) != 0) {

                        if (Task != null) {
                            // read Task.sgoContactName
                            sgoContactNameGetter = Task.getSgoContactName();
                        }
                }
                if ((dirtyFlags & 0x805L) != 0) {

                        // The title getter feeds the taskType view and subtitle feeds
                        // taskDescriptor, so these locals are named after the views rather than
                        // the properties.
                        if (Task != null) {
                            // read Task.title
                            taskTypeGetter = Task.getTitle();
                        }
                }
                if ((dirtyFlags & 0x811L) != 0) {

                        if (Task != null) {
                            // read Task.subtitleVis
                            subtitleVisGetter = Task.getSubtitleVis();
                        }
                }
                if ((dirtyFlags & 0x821L) != 0) {

                        if (Task != null) {
                            // read Task.name
                            taskNameGetter = Task.getName();
                        }
                }
                if ((dirtyFlags & 0x901L) != 0) {

                        if (Task != null) {
                            // read Task.addressSt
                            addressStGetter = Task.getAddressSt();
                        }
                }
                if ((dirtyFlags & 0x809L) != 0) {

                        if (Task != null) {
                            // read Task.subtitle
                            taskDescriptorGetter = Task.getSubtitle();
                        }
                }
                // 0xc01 is 0x800 | 0x400 | 0x1, so the call icon refreshes on invalidateAll, on a
                // callIconResId change or on a new model.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (Task != null) {
                            // read Task.callIconResId
                            callIconResIdGetter = Task.getCallIconResId();
                        }
                }
                if ((dirtyFlags & 0xa01L) != 0) {

                        if (Task != null) {
                            // read Task.addressCity
                            addressCityGetter = Task.getAddressCity();
                        }
                }
        }
        // Each write mask equals the mask that guarded its read above, so a view is only written
        // with a value read in the same pass.
        if ((dirtyFlags & 0xc01L) != 0) {

            // The resource id goes to the app's DataBindingAdapters.setSrc; with a null model it
            // receives 0.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.callIcon, callIconResIdGetter);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.contactName, sgoContactNameGetter);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // A null model or a false flag hides the contact name with GONE, which also frees its
            // space in the layout.
            this.contactName.setVisibility(sgoShowContactNameBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            TextViewBindingAdapter.setText(this.deliveryDayText, deliveryDayTextGetter);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.taskAddressCity, addressCityGetter);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.taskAddressStreet, addressStGetter);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.taskDescriptor, taskDescriptorGetter);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // subtitleVis is passed as-is, so the model must return one of View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.taskDescriptor.setVisibility(subtitleVisGetter);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.taskName, taskNameGetter);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.taskType, taskTypeGetter);
        }
        // The map view binding exists only after its stub has inflated; until then there is
        // nothing to forward.
        if (mapView.getBinding() != null) {
            executeBindingsOn(mapView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): task.deliveryDayText
        flag 2 (0x4L): task.title
        flag 3 (0x8L): task.subtitle
        flag 4 (0x10L): task.subtitleVis
        flag 5 (0x20L): task.name
        flag 6 (0x40L): task.sgoContactName
        flag 7 (0x80L): task.sgoShowContactName
        flag 8 (0x100L): task.addressSt
        flag 9 (0x200L): task.addressCity
        flag 10 (0x400L): task.callIconResId
        flag 11 (0x800L): null
        flag 12 (0x1000L): task.sgoShowContactName ? View.VISIBLE : View.GONE (false branch)
        flag 13 (0x2000L): task.sgoShowContactName ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
