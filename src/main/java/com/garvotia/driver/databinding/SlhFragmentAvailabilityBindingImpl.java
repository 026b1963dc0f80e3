/*
 * Keeps the availability screen in step with an AvailabilityViewModel: title and subtitle text,
 * two text colors, the visibility of the PPE reminder panel, and the visibility and body of the
 * warning card. The view model is registered as local field 0. Its change notices map each
 * property id to one bit of mDirtyFlags, and setViewModel sets bit 0x1. executeBindings takes and
 * clears the bits, calls only the getters whose mask holds a set bit, then writes only the
 * matching views. Every mask also includes 0x1 (model replaced) and 0x100 (full invalidation), so
 * a new model or invalidateAll refreshes every view.
 */
package com.garvotia.driver.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class SlhFragmentAvailabilityBindingImpl extends SlhFragmentAvailabilityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These thirteen ids take slots 8 to 20; slots 0 to 7 hold views the constructor reads
        // without an id entry and then clears of tags.
        sViewsWithIds.put(R.id.screen_container, 8);
        sViewsWithIds.put(R.id.availability_view, 9);
        sViewsWithIds.put(R.id.bar_click_area, 10);
        sViewsWithIds.put(R.id.content_container, 11);
        sViewsWithIds.put(R.id.bar_container, 12);
        sViewsWithIds.put(R.id.bar, 13);
        sViewsWithIds.put(R.id.button_container, 14);
        sViewsWithIds.put(R.id.slider_point, 15);
        sViewsWithIds.put(R.id.slider_spinner, 16);
        sViewsWithIds.put(R.id.warningIcon, 17);
        sViewsWithIds.put(R.id.warningLabel, 18);
        sViewsWithIds.put(R.id.ppeImage, 19);
        sViewsWithIds.put(R.id.ppeMessage, 20);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;

    public SlhFragmentAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one past the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SlhFragmentAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // availabilityView comes from slot 9 and prop22Warning from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.prop22Warning.setTag(null);
        this.warningBody.setTag(null);
        setRootTag(root);
        // Starting with 0x100 makes the first pass write every view; with no model the texts
        // become null, both colors 0 and both panels GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones start value; 0x100 alone falls inside every mask
                // in executeBindings.
                mDirtyFlags = 0x100L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is accepted, the same number setViewModel passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (107 == variableId) {
            setViewModel((com.garvotia.driver.availability.AvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.availability.AvailabilityViewModel ViewModel) {
        // Moves the change listener to the new model under local field 0 before storing it, so
        // notices from that model reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so replacing the model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit, matching the flag mapping: 118 sets 0x2 for title and
     * 182 sets 0x80 for showPpeReminder, for example. Id 0 sets 0x1 like a new model and refreshes
     * everything. Unknown ids return false and leave the flags unchanged.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean viewModelProp22WarningVisibilGetValue = null;
        int viewModelProp22WarningVisibilViewGONEViewVISIBLE = 0;
        boolean viewModelShowPpeReminder = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProp22WarningVisibil = false;
        int viewModelShowPpeReminderViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets bits for
            // the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelProp22WarningBody = null;
        java.lang.String viewModelSubtitle = null;
        com.garvotia.driver.availability.AvailabilityViewModel viewModel = mViewModel;
        int viewModelUnavailableColorId = 0;
        int viewModelAvailableColorId = 0;

        // 0x1ff covers bits 0 to 8, every bit mDirtyFlags can receive in this class.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines model 0x1, showPpeReminder 0x80 and invalidation 0x100; with dirty
            // bits 0x80 alone, only this read and the mboundView7 write run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPpeReminder
                        viewModelShowPpeReminder = viewModel.getShowPpeReminder();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelShowPpeReminder) {
                            // These bits go only into the local copy, and no later mask in this
                            // method tests them.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.showPpeReminder ? View.VISIBLE : View.GONE
                    viewModelShowPpeReminderViewVISIBLEViewGONE = ((viewModelShowPpeReminder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x141 picks up the prop22WarningBody bit 0x40.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prop22WarningBody
                        viewModelProp22WarningBody = viewModel.getProp22WarningBody();
                    }
            }
            // 0x111 picks up the availableColorId bit 0x10.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableColorId
                        viewModelAvailableColorId = viewModel.getAvailableColorId();
                    }
            }
            // 0x103 picks up the title bit 0x2.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // 0x105 picks up the subtitle bit 0x4.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
            }
            // 0x109 picks up the unavailableColorId bit 0x8.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unavailableColorId
                        viewModelUnavailableColorId = viewModel.getUnavailableColorId();
                    }
            }
            // 0x121 picks up bit 0x20. getProp22WarningVisibility returns a Boolean, and safeUnbox
            // turns a null, including the null left when no model is set, into false, so the card
            // goes GONE.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prop22WarningVisibility
                        viewModelProp22WarningVisibilGetValue = viewModel.getProp22WarningVisibility();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prop22WarningVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProp22WarningVisibil = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProp22WarningVisibilGetValue);
                if((dirtyFlags & 0x121L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelProp22WarningVisibil) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prop22WarningVisibility) ? View.VISIBLE : View.GONE
                    viewModelProp22WarningVisibilViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProp22WarningVisibil) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes use the same masks as the reads, so a view is only touched when its value was
        // just read; dirty bits 0x4 alone update only mboundView2.
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The color id passes through DataBindingAdapters.setTextColor, and it is 0 when no
            // model is set or the read was skipped.
            com.garvotia.driver.DataBindingAdapters.setTextColor(this.mboundView3, viewModelUnavailableColorId);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setTextColor(this.mboundView4, viewModelAvailableColorId);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView7.setVisibility(viewModelShowPpeReminderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The card gets VISIBLE only when the unboxed Boolean is true; null and false both
            // give GONE.
            this.prop22Warning.setVisibility(viewModelProp22WarningVisibilViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.warningBody, viewModelProp22WarningBody);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.unavailableColorId
        flag 4 (0x10L): viewModel.availableColorId
        flag 5 (0x20L): viewModel.prop22WarningVisibility
        flag 6 (0x40L): viewModel.prop22WarningBody
        flag 7 (0x80L): viewModel.showPpeReminder
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.showPpeReminder ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showPpeReminder ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prop22WarningVisibility) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prop22WarningVisibility) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
