/*
 * Binds a RateDetailsViewModel to a ConstraintLayout that holds seven TextViews and one divider
 * view: four text values go into the TextViews and three visibility flags show or hide the
 * partner, premier and pro rate views. Changes arrive through setViewModel or through
 * property-change callbacks that reach onFieldChange. Each one sets a bit in mDirtyFlags under the
 * object lock and asks the library to rebind. executeBindings then takes and clears those bits in
 * one step. It calls only the getters whose own bit, the whole-model bit 0x1 or the full-refresh
 * bit 0x100 is set, so one changed property updates only its own view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentProgramLevelRateDetailsBindingImpl extends FragmentProgramLevelRateDetailsBinding {

    /**
     * Set to null in the static block, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; divider1 is located by its id into slot 8,
        // and the constructor passes that slot first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills a nine-entry array, slots 0 to 8, which
     * the private constructor unpacks by index.
     */
    public FragmentProgramLevelRateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProgramLevelRateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setViewModel registers on
        // and onFieldChange handles. Each cast assumes a fixed view type at a fixed slot, so these
        // indices must match the layout.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept only here because the superclass
        // fields hold the child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find each view, so they
        // are not left on the views after binding.
        this.rootLayout.setTag(null);
        this.metricDescription.setTag(null);
        this.metricLastUpdated.setTag(null);
        this.metricName.setTag(null);
        this.metricRate.setTag(null);
        this.partnerRate.setTag(null);
        this.premierRate.setTag(null);
        this.proRate.setTag(null);
        // Links root to this binding, so the library can find the existing binding from the view
        // later.
        setRootTag(root);
        // Runs last so the first pass refreshes every view; with no view model set yet, that pass
        // writes null into all four texts and sets the three rate views to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and every mask in executeBindings includes it, so
                // every view is updated; plain assignment is enough because that bit already
                // covers all the others.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; true while any bit is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 264 is accepted; any other id returns false, so the caller learns that this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 264: viewModel variable id
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.driver.program_level.RateDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvotia.driver.driver.program_level.RateDetailsViewModel ViewModel) {
        // Moves the slot-0 listener from the previous view model to this one, so its property
        // changes arrive in onFieldChange with localFieldId 0; a null argument only drops the
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes all
            // seven TextViews.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its variable with id 264 changed.
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    /**
     * A true result makes the library schedule a rebind; slot 0 is the only registered slot, so
     * any other localFieldId returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.driver.program_level.RateDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit. For example, a rateText change (192) ORs in 0x4,
     * executeBindings then finds 0x4 & 0x105 nonzero and updates only metricRate. Unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.garvotia.driver.driver.program_level.RateDetailsViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // rateTypeText
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // rateText
        else if (fieldId == 192) {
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
        // rateDescriptionText
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // premierVisible
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // proVisible
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // partnerVisible
        else if (fieldId == 163) {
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
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets new bits and triggers another rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMetricDescription = null;
        java.lang.String viewModelText = null;
        boolean viewModelProVisible = false;
        // Read once into a local, so every getter in this pass reads the same model even if
        // setViewModel runs in the meantime.
        com.garvotia.driver.driver.program_level.RateDetailsViewModel viewModel = mViewModel;
        int viewModelPremierVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelPartnerVisible = false;
        int viewModelPartnerVisibleViewGONEViewVISIBLE = 0;
        int viewModelProVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelText1 = null;
        java.lang.String viewModelMetricDescriptionJavaLangString = null;
        boolean viewModelPremierVisible = false;

        // 0x1ff covers bits 0x1 through 0x100, and every later mask lies inside it; if no bit is
        // set, no getter is called and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is the proVisible bit 0x40 plus 0x1 and 0x100. With a null model the flag
            // stays false, so proRate becomes GONE.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.proVisible
                        viewModelProVisible = viewModel.getProVisible();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelProVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.proVisible ? View.VISIBLE : View.GONE
                    viewModelProVisibleViewGONEViewVISIBLE = ((viewModelProVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x181 adds the partnerVisible bit 0x80 to 0x1 and 0x100; a null model hides
            // partnerRate.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.partnerVisible
                        viewModelPartnerVisible = viewModel.getPartnerVisible();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelPartnerVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.partnerVisible ? View.VISIBLE : View.GONE
                    viewModelPartnerVisibleViewGONEViewVISIBLE = ((viewModelPartnerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x121 adds the premierVisible bit 0x20 to 0x1 and 0x100; a null model hides
            // premierRate.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.premierVisible
                        viewModelPremierVisible = viewModel.getPremierVisible();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelPremierVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.premierVisible ? View.VISIBLE : View.GONE
                    viewModelPremierVisibleViewGONEViewVISIBLE = ((viewModelPremierVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Each text mask pairs one property bit with 0x1 and 0x100: 0x109 for lastUpdatedText,
            // 0x105 for rateText, 0x111 for rateDescriptionText and 0x103 for rateTypeText. A null
            // model leaves the value null, and writing null clears the text.
            if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastUpdatedText
                        viewModelText = viewModel.getLastUpdatedText();
                    }
            }

            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rateText
                        viewModelText1 = viewModel.getRateText();
                    }
            }

            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rateDescriptionText
                        viewModelMetricDescription = viewModel.getRateDescriptionText();
                    }
            }

            // The value from getRateTypeText is held in viewModelMetricDescriptionJavaLangString
            // and is written into metricName.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rateTypeText
                        viewModelMetricDescriptionJavaLangString = viewModel.getRateTypeText();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is never set from a local
        // that kept its default because its read was skipped.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricDescription, viewModelMetricDescription);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricLastUpdated, viewModelText);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricName, viewModelMetricDescriptionJavaLangString);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricRate, viewModelText1);
        }
        // The values come from the ternaries above and are only VISIBLE or GONE, so a hidden rate
        // view takes no layout space.
        if ((dirtyFlags & 0x181L) != 0) {

            this.partnerRate.setVisibility(viewModelPartnerVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.premierRate.setVisibility(viewModelPremierVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.proRate.setVisibility(viewModelProVisibleViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from creation until the
     * constructor's invalidateAll narrows the flags to 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
