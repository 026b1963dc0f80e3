/*
 * Implements the walkthrough binding: it locates the views once, watches the view model, and shows
 * or hides buttons and chevrons depending on whether the walkthrough is on its first or last page.
 * Changes arrive through setViewModel or through property callbacks in onFieldChange; each sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 means the view model itself, 0x2 isFirst,
 * 0x4 isLast and 0x8 everything, and each read or write of mDirtyFlags happens under the instance
 * lock.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

@SuppressWarnings("unchecked")
public class ActivityScheduleWalkthroughBindingImpl extends ActivityScheduleWalkthroughBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expressions to their slots in the bindings array;
        // slots 0 to 6 hold the views that carry expressions, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.walkthrough_animation, 7);
        sViewsWithIds.put(R.id.walkthrough_pager_separator, 8);
        sViewsWithIds.put(R.id.walkthrough_pager, 9);
        sViewsWithIds.put(R.id.walkthrough_controls, 10);
        sViewsWithIds.put(R.id.walkthrough_dot_indicator, 11);
    }

    public ActivityScheduleWalkthroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot per view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleWalkthroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, observed as field 0 and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.view.View) bindings[8]
            );
        // The tags served only to locate these views while mapping, so they are reset once the
        // fields hold the views.
        this.backButton.setTag(null);
        this.finishedButton.setTag(null);
        this.leftChevron.setTag(null);
        this.nextButton.setTag(null);
        this.rightChevron.setTag(null);
        this.skipButton.setTag(null);
        this.walkthrough.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view gets its visibility even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing; 0x8 alone suffices because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78: the viewModel variable id
        if (78 == variableId) {
            setViewModel((com.garvotia.driver.scheduling.ScheduleWalkthroughActivityViewModel) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.scheduling.ScheduleWalkthroughActivityViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one under local field 0,
        // so its later property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 78 is the same viewModel id used by setVariable, so observers of this binding learn of
        // the swap.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.scheduling.ScheduleWalkthroughActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the three ids it recognises, signalling that a rebind is needed; any
     * other property id is ignored.
     */
    private boolean onChangeViewModel(com.garvotia.driver.scheduling.ScheduleWalkthroughActivityViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 32: isFirst
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 33: isLast
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLastViewVISIBLEViewGONE = 0;
        int viewModelIsFirstViewVISIBLEViewGONE = 0;
        boolean viewModelIsLast = false;
        int viewModelIsLastViewGONEViewVISIBLE = 0;
        int viewModelIsFirstViewGONEViewVISIBLE = 0;
        com.garvotia.driver.scheduling.ScheduleWalkthroughActivityViewModel viewModel = mViewModel;
        boolean viewModelIsFirst = false;

        // Example: an isFirst change sets 0x2; 0x2 & 0xb is nonzero but 0x2 & 0xd is zero, so only
        // the back button, left chevron and skip button are touched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    // With no view model isFirst stays false, which shows back and the left
                    // chevron and hides skip.
                    if (viewModel != null) {
                        // read viewModel.isFirst
                        viewModelIsFirst = viewModel.getIsFirst();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsFirst) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsFirst) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isFirst ? View.GONE : View.VISIBLE
                    viewModelIsFirstViewGONEViewVISIBLE = ((viewModelIsFirst) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isFirst ? View.VISIBLE : View.GONE
                    viewModelIsFirstViewVISIBLEViewGONE = ((viewModelIsFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    // With no view model isLast stays false, which shows next and the right
                    // chevron and hides finished.
                    if (viewModel != null) {
                        // read viewModel.isLast
                        viewModelIsLast = viewModel.getIsLast();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLast) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLast) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isLast ? View.VISIBLE : View.GONE
                    viewModelIsLastViewVISIBLEViewGONE = ((viewModelIsLast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLast ? View.GONE : View.VISIBLE
                    viewModelIsLastViewGONEViewVISIBLE = ((viewModelIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Back and the left chevron hide on the first page, where skip shows instead.
            this.backButton.setVisibility(viewModelIsFirstViewGONEViewVISIBLE);
            this.leftChevron.setVisibility(viewModelIsFirstViewGONEViewVISIBLE);
            this.skipButton.setVisibility(viewModelIsFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Finished shows only on the last page, where next and the right chevron hide.
            this.finishedButton.setVisibility(viewModelIsLastViewVISIBLEViewGONE);
            this.nextButton.setVisibility(viewModelIsLastViewGONEViewVISIBLE);
            this.rightChevron.setVisibility(viewModelIsLastViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
