/*
 * Connects a ProgramLevelViewModel to the fragment_program_level views by pulling view references
 * out of the inflated hierarchy, observing the view model, and copying its texts and booleans into
 * TextView text and view visibility. A change reaches the screen in two steps. First, setViewModel
 * or a property-change callback routed through onFieldChange sets a bit in mDirtyFlags and a
 * rebind is requested. Then executeBindings takes and clears those bits and updates only the views
 * whose bits are set. Bit 0x1 means a new view model, bits 0x2 through 0x8000 each mean one
 * view-model property, and 0x10000 forces every view to refresh; every access to mDirtyFlags holds
 * the instance lock.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentProgramLevelBindingImpl extends FragmentProgramLevelBinding {

    /**
     * Passed as null to mapBindings, so no included layouts get bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 19 to 41 of the bindings array for views that are only
     * referenced; the views at slots 0 to 18, which carry bound values, are matched by mapBindings
     * through their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_label, 19);
        sViewsWithIds.put(R.id.measurement_description, 20);
        sViewsWithIds.put(R.id.metric_details, 21);
        sViewsWithIds.put(R.id.accept_container, 22);
        sViewsWithIds.put(R.id.accept_guideline, 23);
        sViewsWithIds.put(R.id.divider1, 24);
        sViewsWithIds.put(R.id.accept_rate_label, 25);
        sViewsWithIds.put(R.id.accept_caret, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        sViewsWithIds.put(R.id.attendance_container, 28);
        sViewsWithIds.put(R.id.attendance_guideline, 29);
        sViewsWithIds.put(R.id.attendance_rate_label, 30);
        sViewsWithIds.put(R.id.attendance_caret, 31);
        sViewsWithIds.put(R.id.divider3, 32);
        sViewsWithIds.put(R.id.drop_container, 33);
        sViewsWithIds.put(R.id.drop_guideline, 34);
        sViewsWithIds.put(R.id.drop_rate_label, 35);
        sViewsWithIds.put(R.id.drop_caret, 36);
        sViewsWithIds.put(R.id.divider4, 37);
        sViewsWithIds.put(R.id.level_description_container, 38);
        sViewsWithIds.put(R.id.level_description_header, 39);
        sViewsWithIds.put(R.id.level_descriptions, 40);
        sViewsWithIds.put(R.id.learn_more_link, 41);
    }
    /**
     * The root ScrollView and the three TextViews at slots 11, 14 and 17 have no field in the base
     * class, so their references are kept privately here; the TextViews show the premier, pro and
     * partner block-release texts.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;

    /**
     * 42 is the size of the bindings array, one slot for each index 0 through 41 used by the
     * private constructor.
     */
    public FragmentProgramLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that mapBindings filled for that view, in the base constructor's
     * parameter order; for example acceptPercent comes from tagged slot 4, while acceptCaret comes
     * from slot 26, found through R.id.accept_caret. The 1 is the single observed object, the view
     * model at local field id 0.
     */
    private FragmentProgramLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The tags that located the bound views are cleared once the references are held.
        this.acceptPercent.setTag(null);
        this.acceptRateGoal.setTag(null);
        this.attendancePercent.setTag(null);
        this.attendanceRateGoal.setTag(null);
        this.currentLevel.setTag(null);
        this.dropPercent.setTag(null);
        this.dropRateGoal.setTag(null);
        this.lastUpdated.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.overrideIcon.setTag(null);
        this.partnerDescription1.setTag(null);
        this.partnerDescription2.setTag(null);
        this.premierDescription1.setTag(null);
        this.premierDescription2.setTag(null);
        this.proDescription1.setTag(null);
        this.proDescription2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules a first full bind so the views show view-model values, or the null-model
        // defaults, before any change arrives.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10000, replacing the all-ones starting value of mDirtyFlags. Every
     * mask tested in executeBindings includes 0x10000, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by id. Only 264 is handled; any other id returns false so
     * the caller knows it was not applied. An object of the wrong type for 264 fails at the cast
     * with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 264: viewModel
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.driver.program_level.ProgramLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener from the old view model to the new one,
     * with null only unregistering. The field is then stored, bit 0x1 marks every
     * view-model-derived view dirty, observers of this binding's own viewModel property are told,
     * and a rebind is scheduled.
     */
    public void setViewModel(@Nullable com.garvotia.driver.driver.program_level.ProgramLevelViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    /**
     * Called when the watched object reports a change. Local field 0, the view model, is the only
     * one registered, so any other id returns false. A true result leads the base class to request
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.driver.program_level.ProgramLevelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the changed property's id to one dirty bit, and each bit is tested by exactly one group
     * of view updates. For example, id 134 sets 0x2, which only the currentLevel text update
     * checks. Field id 0 means every property may have changed, so it sets 0x1, which every mask
     * includes. Unmatched ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.garvotia.driver.driver.program_level.ProgramLevelViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // levelText
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isOverridden
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // lastUpdatedText
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // acceptRateText
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // acceptanceGoalText
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // attendanceRateText
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // attendanceGoalText
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // dropRateText
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // dropGoalText
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // premierDescriptionVisible
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // premierBlockReleaseText
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // proDescriptionVisible
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // proBlockReleaseText
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // partnerDescriptionVisible
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // partnerBlockReleaseText
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Each view's mask is 0x10000 plus 0x1 plus its
     * property's bit, so it is rewritten on a full refresh, a new view model, or its own change.
     * For example, 0x10011 = 0x10000 + 0x10 + 0x1 gates acceptRateText into acceptPercent.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDropRateText = null;
        // Read once so every getter in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        com.garvotia.driver.driver.program_level.ProgramLevelViewModel ViewModel = mViewModel;
        java.lang.String viewModelLastUpdatedText = null;
        boolean javaLangBooleanFalseViewModelIsOverridden = false;
        int viewModelGetIsOverriddenViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAttendanceRateText = null;
        java.lang.String viewModelDropGoalText = null;
        java.lang.String viewModelAcceptRateText = null;
        java.lang.String viewModelPartnerBlockReleaseText = null;
        java.lang.String viewModelPremierBlockReleaseText = null;
        int viewModelPartnerDescriptionVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelProBlockReleaseText = null;
        int viewModelPremierDescriptionVisibleViewVISIBLEViewGONE = 0;
        int viewModelProDescriptionVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAttendanceGoalText = null;
        java.lang.String viewModelAcceptanceGoalText = null;
        java.lang.String viewModelLevelText = null;
        boolean javaLangBooleanFalseViewModelProDescriptionVisible = false;
        boolean javaLangBooleanFalseViewModelPartnerDescriptionVisible = false;
        boolean javaLangBooleanFalseViewModelPremierDescriptionVisible = false;

        // 0x1ffff covers bits 0x1 through 0x10000, every bit that setViewModel, onChangeViewModel
        // or invalidateAll can set.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // With a null view model the getter is skipped and the local stays null, so the
            // matching TextView is given null text.
            if (((dirtyFlags & 0x10009L) != 0) && (ViewModel != null)) {
                // read viewModel.lastUpdatedText
                viewModelLastUpdatedText = ViewModel.getLastUpdatedText();
            }
            if (((dirtyFlags & 0x10041L) != 0) && (ViewModel != null)) {
                // read viewModel.attendanceRateText
                viewModelAttendanceRateText = ViewModel.getAttendanceRateText();
            }
            if (((dirtyFlags & 0x10101L) != 0) && (ViewModel != null)) {
                // read viewModel.dropRateText
                viewModelDropRateText = ViewModel.getDropRateText();
            }
            // 0x10003 gates levelText, bit 0x2, which feeds currentLevel.
            if (((dirtyFlags & 0x10003L) != 0) && (ViewModel != null)) {
                // read viewModel.levelText
                viewModelLevelText = ViewModel.getLevelText();
            }
            // The boolean starts false, so a null view model yields GONE. When the read is skipped
            // because the bits are clear, the GONE computed below is harmless, because the
            // setVisibility calls use the same mask and so are skipped too.
            if (((dirtyFlags & 0x11001L) != 0) && (ViewModel != null)) {
                // read viewModel.proDescriptionVisible
                javaLangBooleanFalseViewModelProDescriptionVisible = ViewModel.getProDescriptionVisible();
            }
                if ((dirtyFlags & 0x11001L) != 0) {
                    if(javaLangBooleanFalseViewModelProDescriptionVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.proDescriptionVisible ? View.VISIBLE : View.GONE
                viewModelProDescriptionVisibleViewVISIBLEViewGONE = ((javaLangBooleanFalseViewModelProDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (((dirtyFlags & 0x10201L) != 0) && (ViewModel != null)) {
                // read viewModel.dropGoalText
                viewModelDropGoalText = ViewModel.getDropGoalText();
            }
            if (((dirtyFlags & 0x10081L) != 0) && (ViewModel != null)) {
                // read viewModel.attendanceGoalText
                viewModelAttendanceGoalText = ViewModel.getAttendanceGoalText();
            }
            // partnerDescriptionVisible, bit 0x4000, controls both partner description rows.
            if (((dirtyFlags & 0x14001L) != 0) && (ViewModel != null)) {
                // read viewModel.partnerDescriptionVisible
                javaLangBooleanFalseViewModelPartnerDescriptionVisible = ViewModel.getPartnerDescriptionVisible();
            }
                if ((dirtyFlags & 0x14001L) != 0) {
                    if(javaLangBooleanFalseViewModelPartnerDescriptionVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.partnerDescriptionVisible ? View.VISIBLE : View.GONE
                viewModelPartnerDescriptionVisibleViewVISIBLEViewGONE = ((javaLangBooleanFalseViewModelPartnerDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (((dirtyFlags & 0x10011L) != 0) && (ViewModel != null)) {
                // read viewModel.acceptRateText
                viewModelAcceptRateText = ViewModel.getAcceptRateText();
            }
            // premierDescriptionVisible, bit 0x400, controls both premier description rows.
            if (((dirtyFlags & 0x10401L) != 0) && (ViewModel != null)) {
                // read viewModel.premierDescriptionVisible
                javaLangBooleanFalseViewModelPremierDescriptionVisible = ViewModel.getPremierDescriptionVisible();
            }
                if ((dirtyFlags & 0x10401L) != 0) {
                    if(javaLangBooleanFalseViewModelPremierDescriptionVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.premierDescriptionVisible ? View.VISIBLE : View.GONE
                viewModelPremierDescriptionVisibleViewVISIBLEViewGONE = ((javaLangBooleanFalseViewModelPremierDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x10801 gates the premier block-release text, bit 0x800, which goes to the private
            // TextView at slot 11.
            if (((dirtyFlags & 0x10801L) != 0) && (ViewModel != null)) {
                // read viewModel.premierBlockReleaseText
                viewModelPremierBlockReleaseText = ViewModel.getPremierBlockReleaseText();
            }
            // isOverridden, bit 0x4, decides whether overrideIcon is VISIBLE or GONE; a null view
            // model hides the icon.
            if (((dirtyFlags & 0x10005L) != 0) && (ViewModel != null)) {
                // read viewModel.isOverridden
                javaLangBooleanFalseViewModelIsOverridden = ViewModel.getIsOverridden();
            }
                if ((dirtyFlags & 0x10005L) != 0) {
                    if(javaLangBooleanFalseViewModelIsOverridden) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.isOverridden ? View.VISIBLE : View.GONE
                viewModelGetIsOverriddenViewVISIBLEViewGONE = ((javaLangBooleanFalseViewModelIsOverridden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x18001 gates the partner block-release text, bit 0x8000, for the TextView at slot
            // 17.
            if (((dirtyFlags & 0x18001L) != 0) && (ViewModel != null)) {
                // read viewModel.partnerBlockReleaseText
                viewModelPartnerBlockReleaseText = ViewModel.getPartnerBlockReleaseText();
            }
            // 0x12001 gates the pro block-release text, bit 0x2000, for the TextView at slot 14.
            if (((dirtyFlags & 0x12001L) != 0) && (ViewModel != null)) {
                // read viewModel.proBlockReleaseText
                viewModelProBlockReleaseText = ViewModel.getProBlockReleaseText();
            }
            if (((dirtyFlags & 0x10021L) != 0) && (ViewModel != null)) {
                // read viewModel.acceptanceGoalText
                viewModelAcceptanceGoalText = ViewModel.getAcceptanceGoalText();
            }
        }
        // Writes begin only after all reads. Each write uses the same mask as its read, so a view
        // is set only when its value was read in this pass.
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptPercent, viewModelAcceptRateText);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptRateGoal, viewModelAcceptanceGoalText);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendancePercent, viewModelAttendanceRateText);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceRateGoal, viewModelAttendanceGoalText);
        }
        // 0x10003 = 0x10000 + 0x2 + 0x1, so currentLevel changes only with levelText, a new view
        // model or a full refresh.
        if ((dirtyFlags & 0x10003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLevel, viewModelLevelText);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropPercent, viewModelDropRateText);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropRateGoal, viewModelDropGoalText);
        }
        // lastUpdated follows bit 0x8, mask 0x10009.
        if ((dirtyFlags & 0x10009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdated, viewModelLastUpdatedText);
        }
        // mboundView11, mboundView14 and mboundView17 take the premier, pro and partner
        // block-release texts, under masks 0x10801, 0x12001 and 0x18001.
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPremierBlockReleaseText);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelProBlockReleaseText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelPartnerBlockReleaseText);
        }
        // A new view model or a full refresh also re-applies the icon's visibility, since 0x10005
        // includes 0x1 and 0x10000.
        if ((dirtyFlags & 0x10005L) != 0) {

            this.overrideIcon.setVisibility(viewModelGetIsOverriddenViewVISIBLEViewGONE);
        }
        // One flag drives both partner rows, so they always show or hide together; the premier and
        // pro pairs below follow the same pattern.
        if ((dirtyFlags & 0x14001L) != 0) {

            this.partnerDescription1.setVisibility(viewModelPartnerDescriptionVisibleViewVISIBLEViewGONE);
            this.partnerDescription2.setVisibility(viewModelPartnerDescriptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            this.premierDescription1.setVisibility(viewModelPremierDescriptionVisibleViewVISIBLEViewGONE);
            this.premierDescription2.setVisibility(viewModelPremierDescriptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            this.proDescription1.setVisibility(viewModelProDescriptionVisibleViewVISIBLEViewGONE);
            this.proDescription2.setVisibility(viewModelProDescriptionVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
