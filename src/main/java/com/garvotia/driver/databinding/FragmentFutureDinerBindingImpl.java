/*
 * Shows a diner's order details, such as drink, setup instructions, delivery and placed times,
 * alternate contact and tip, from a FutureDinerViewModel, hiding sections whose flags are false.
 * setViewModel registers the model as observable local field 0; its property changes arrive
 * through onFieldChange and onChangeViewModel, which set one of sixteen bits in mDirtyFlags, and
 * invalidateAll sets bit 0x10000. executeBindings takes and clears the flags, calls only the
 * getters whose masks match, turns boolean getters into View.VISIBLE or View.GONE, and only after
 * all reads writes each matched value to its view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.DataBindingAdapters;
import com.garvotia.driver.tasks.future.FutureDinerViewModel;

public class FragmentFutureDinerBindingImpl extends FragmentFutureDinerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three views listed here have ids but no bound expressions; they take slots 17 to 19 of
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvotia.driver.R.id.delivery_label, 17);
        sViewsWithIds.put(com.garvotia.driver.R.id.instruction, 18);
        sViewsWithIds.put(com.garvotia.driver.R.id.alternate_contact_label, 19);
    }
    /**
     * Bound views with no field in the base class: the root at slot 0 and the views at slots 9, 10
     * and 15, whose visibility executeBindings sets.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentFutureDinerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers indices 0 to 19: slots 0 to 16 are views found by binding tags
        // and 17 to 19 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFutureDinerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot registered in setViewModel. Argument order must
        // match the base constructor's parameters, for example slot 12 becomes
        // alternateContactContainer and slot 19 alternateContactLabel; a mismatch assigns views to
        // the wrong fields or fails a cast.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the locating tags on each view found by tag; the id-only views in slots 17 to 19
        // are left untouched.
        this.alternateContactContainer.setTag(null);
        this.alternateContactName.setTag(null);
        this.alternateContactPhone.setTag(null);
        this.deliveryTextContainer.setTag(null);
        this.deliveryTime.setTag(null);
        this.drinkHolder.setTag(null);
        this.drinkIcon.setTag(null);
        this.drinkLabel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.placedTextContainer.setTag(null);
        this.placedTime.setTag(null);
        this.setupInstructions.setTag(null);
        this.setupInstructionsWarning.setTag(null);
        this.tipAmount.setTag(null);
        // Stores this binding on the root and schedules a full pass, so every section gets a
        // visibility even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x10000, which every mask in executeBindings includes, so the
                // next pass calls every getter and rewrites all views.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, invalidateAll or a model change means executeBindings has
            // not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 264 is the only one accepted and is passed to setViewModel after a cast,
        // which throws ClassCastException for another type; any other id returns false.
        if (264 == variableId) {
            setViewModel((FutureDinerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FutureDinerViewModel ViewModel) {
        // Moves the local field 0 listener to the new model before storing it, then sets bit 0x1,
        // which every mask includes, so replacing the model rereads all sixteen properties. With a
        // null model every getter is skipped.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FutureDinerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FutureDinerViewModel ViewModel, int fieldId) {
        // Maps each property id to one bit of the flag mapping, for example 89 to hasDrinks (0x2)
        // and 68 to displayedTip (0x8000), so only the view that depends on it is rewritten. Id 0
        // sets the whole-model bit so all views refresh. Unlisted ids return false and the change
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps bits set by a change during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a getter is skipped or the model is null, strings stay null and the drink icon
        // value stays 0; each visibility value is computed whenever its mask matches, defaulting
        // its boolean to false.
        java.lang.String viewModelDrinkText = null;
        int viewModelHasSetupInstructionsViewVISIBLEViewGONE = 0;
        int viewModelIsHistoryViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDeliveryTimeText = null;
        java.lang.String viewModelAlternateContactName = null;
        java.lang.String viewModelSetupInstructionsText = null;
        int viewModelHasDeliveryTimeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPlacedText = null;
        int viewModelHasDrinksViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAlternateContactPhone = null;
        int viewModelHasAlternateContactViewVISIBLEViewGONE = 0;
        int viewModelDrinkIconVal = 0;
        java.lang.String viewModelDisplayedTip = null;
        int viewModelOrderPlacedVisibilityViewVISIBLEViewGONE = 0;
        int viewModelTipVisibleViewVISIBLEViewGONE = 0;
        FutureDinerViewModel viewModel = mViewModel;

        // 0x1ffff is the union of bits 0 to 16; if none is set no getter is called and no view is
        // touched.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each mask is one property bit plus 0x1 and 0x10000. Here 0x10009 selects drinkText
            // (0x8), so a change to hasDrinks alone (0x2) skips this read but still updates the
            // drink holder's visibility.
            if ((dirtyFlags & 0x10009L) != 0 && viewModel != null) {
                // read viewModel.drinkText
                viewModelDrinkText = viewModel.getDrinkText();
            }
            // With a null model hasSetupInstructions stays false, and the three setup views become
            // GONE.
            if ((dirtyFlags & 0x10011L) != 0) {
                boolean viewModelHasSetupInstructions = false;
                if (viewModel != null) {
                    // read viewModel.hasSetupInstructions
                    viewModelHasSetupInstructions = viewModel.getHasSetupInstructions();
                }
                if((dirtyFlags & 0x10011L) != 0) {
                    if(viewModelHasSetupInstructions) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read viewModel.hasSetupInstructions ? View.VISIBLE : View.GONE
                viewModelHasSetupInstructionsViewVISIBLEViewGONE = ((viewModelHasSetupInstructions) ? (View.VISIBLE) : (View.GONE));
            }
            // isHistory maps the other way: true gives View.GONE and false, including a null
            // model, gives View.VISIBLE, so mboundView9 shows by default.
            if ((dirtyFlags & 0x10201L) != 0) {
                boolean viewModelIsHistory = false;
                if (viewModel != null) {
                    // read viewModel.isHistory
                    viewModelIsHistory = viewModel.getIsHistory();
                }
                if((dirtyFlags & 0x10201L) != 0) {
                    if(viewModelIsHistory) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.isHistory ? View.GONE : View.VISIBLE
                viewModelIsHistoryViewGONEViewVISIBLE = ((viewModelIsHistory) ? (View.GONE) : (View.VISIBLE));
            }
            // The delivery time text has its own mask, so it is rewritten even when
            // hasDeliveryTime is unchanged.
            if ((dirtyFlags & 0x10041L) != 0 && viewModel != null) {
                // read viewModel.deliveryTimeText
                viewModelDeliveryTimeText = viewModel.getDeliveryTimeText();
            }
            if ((dirtyFlags & 0x11001L) != 0 && viewModel != null) {
                // read viewModel.alternateContactName
                viewModelAlternateContactName = viewModel.getAlternateContactName();
            }
            if ((dirtyFlags & 0x10401L) != 0 && viewModel != null) {
                // read viewModel.setupInstructionsText
                viewModelSetupInstructionsText = viewModel.getSetupInstructionsText();
            }
            // hasDeliveryTime controls only the delivery container's visibility; the text inside
            // it is handled by the 0x10041 read.
            if ((dirtyFlags & 0x10021L) != 0) {
                boolean viewModelHasDeliveryTime = false;
                if (viewModel != null) {
                    // read viewModel.hasDeliveryTime
                    viewModelHasDeliveryTime = viewModel.getHasDeliveryTime();
                }
                if((dirtyFlags & 0x10021L) != 0) {
                    if(viewModelHasDeliveryTime) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModel.hasDeliveryTime ? View.VISIBLE : View.GONE
                viewModelHasDeliveryTimeViewVISIBLEViewGONE = ((viewModelHasDeliveryTime) ? (View.VISIBLE) : (View.GONE));
            }
            // The placed time text is read under 0x10101, apart from the 0x10081 visibility of its
            // container.
            if ((dirtyFlags & 0x10101L) != 0 && viewModel != null) {
                // read viewModel.placedText
                viewModelPlacedText = viewModel.getPlacedText();
            }
            // Example: a hasDrinks change sets 0x2, 0x10003 & 0x2 is nonzero, and true gives
            // View.VISIBLE for drinkHolder while the icon and label are not reread.
            if ((dirtyFlags & 0x10003L) != 0) {
                boolean viewModelHasDrinks = false;
                if (viewModel != null) {
                    // read viewModel.hasDrinks
                    viewModelHasDrinks = viewModel.getHasDrinks();
                }
                if((dirtyFlags & 0x10003L) != 0) {
                    if(viewModelHasDrinks) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.hasDrinks ? View.VISIBLE : View.GONE
                viewModelHasDrinksViewVISIBLEViewGONE = ((viewModelHasDrinks) ? (View.VISIBLE) : (View.GONE));
            }
            // The phone uses 0x12001 and the name 0x11001, so each contact label updates on its
            // own bit.
            if ((dirtyFlags & 0x12001L) != 0 && viewModel != null) {
                // read viewModel.alternateContactPhone
                viewModelAlternateContactPhone = viewModel.getAlternateContactPhone();
            }
            // The alternate-contact container follows hasAlternateContact; a false or null model
            // hides the container, and the name and phone labels inside it are still written.
            if ((dirtyFlags & 0x10801L) != 0) {
                boolean viewModelHasAlternateContact = false;
                if (viewModel != null) {
                    // read viewModel.hasAlternateContact
                    viewModelHasAlternateContact = viewModel.getHasAlternateContact();
                }
                if((dirtyFlags & 0x10801L) != 0) {
                    if(viewModelHasAlternateContact) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewModel.hasAlternateContact ? View.VISIBLE : View.GONE
                viewModelHasAlternateContactViewVISIBLEViewGONE = ((viewModelHasAlternateContact) ? (View.VISIBLE) : (View.GONE));
            }
            // The icon value is an int passed unchanged to DataBindingAdapters.setSrc; with a null
            // model it stays 0.
            if ((dirtyFlags & 0x10005L) != 0 && viewModel != null) {
                // read viewModel.drinkIcon
                viewModelDrinkIconVal = viewModel.getDrinkIcon();
            }
            // The tip text under 0x18001 is separate from tipVisible, which hides or shows its
            // holder.
            if ((dirtyFlags & 0x18001L) != 0 && viewModel != null) {
                // read viewModel.displayedTip
                viewModelDisplayedTip = viewModel.getDisplayedTip();
            }
            // orderPlacedVisibility is a boolean that decides whether placedTextContainer is
            // VISIBLE or GONE.
            if ((dirtyFlags & 0x10081L) != 0) {
                boolean viewModelOrderPlacedVisibility = false;
                if (viewModel != null) {
                    // read viewModel.orderPlacedVisibility
                    viewModelOrderPlacedVisibility = viewModel.getOrderPlacedVisibility();
                }
                if((dirtyFlags & 0x10081L) != 0) {
                    if(viewModelOrderPlacedVisibility) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.orderPlacedVisibility ? View.VISIBLE : View.GONE
                viewModelOrderPlacedVisibilityViewVISIBLEViewGONE = ((viewModelOrderPlacedVisibility) ? (View.VISIBLE) : (View.GONE));
            }
            // tipVisible controls mboundView15; with a null model it stays false and the tip
            // holder is GONE.
            if ((dirtyFlags & 0x14001L) != 0) {
                boolean viewModelTipVisible = false;
                if (viewModel != null) {
                    // read viewModel.tipVisible
                    viewModelTipVisible = viewModel.getTipVisible();
                }
                if((dirtyFlags & 0x14001L) != 0) {
                    if(viewModelTipVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read viewModel.tipVisible ? View.VISIBLE : View.GONE
                viewModelTipVisibleViewVISIBLEViewGONE = ((viewModelTipVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Every write uses the same mask as its read, so a view changes only when one of its
        // inputs' bits was set, and each gets the value computed above.
        if ((dirtyFlags & 0x10801L) != 0) {
            this.alternateContactContainer.setVisibility(viewModelHasAlternateContactViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            TextViewBindingAdapter.setText(this.alternateContactName, viewModelAlternateContactName);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            TextViewBindingAdapter.setText(this.alternateContactPhone, viewModelAlternateContactPhone);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            this.deliveryTextContainer.setVisibility(viewModelHasDeliveryTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryTime, viewModelDeliveryTimeText);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            this.drinkHolder.setVisibility(viewModelHasDrinksViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // setSrc also runs with 0 when the model is null, since the mask matches on bit 0x1.
            DataBindingAdapters.setSrc(this.drinkIcon, viewModelDrinkIconVal);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            TextViewBindingAdapter.setText(this.drinkLabel, viewModelDrinkText);
        }
        // One visibility value drives three views, so the setup instructions, their warning and
        // mboundView10 always show or hide together.
        if ((dirtyFlags & 0x10011L) != 0) {
            this.mboundView10.setVisibility(viewModelHasSetupInstructionsViewVISIBLEViewGONE);
            this.setupInstructions.setVisibility(viewModelHasSetupInstructionsViewVISIBLEViewGONE);
            this.setupInstructionsWarning.setVisibility(viewModelHasSetupInstructionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.mboundView15.setVisibility(viewModelTipVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            // mboundView9 takes the inverted history value, so it is hidden only when isHistory is
            // true.
            this.mboundView9.setVisibility(viewModelIsHistoryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            this.placedTextContainer.setVisibility(viewModelOrderPlacedVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.placedTime, viewModelPlacedText);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            TextViewBindingAdapter.setText(this.setupInstructions, viewModelSetupInstructionsText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // tipAmount receives null when the model is null, as do all the text views written
            // above.
            TextViewBindingAdapter.setText(this.tipAmount, viewModelDisplayedTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasDrinks
        flag 2 (0x4L): viewModel.drinkIcon
        flag 3 (0x8L): viewModel.drinkText
        flag 4 (0x10L): viewModel.hasSetupInstructions
        flag 5 (0x20L): viewModel.hasDeliveryTime
        flag 6 (0x40L): viewModel.deliveryTimeText
        flag 7 (0x80L): viewModel.orderPlacedVisibility
        flag 8 (0x100L): viewModel.placedText
        flag 9 (0x200L): viewModel.isHistory
        flag 10 (0x400L): viewModel.setupInstructionsText
        flag 11 (0x800L): viewModel.hasAlternateContact
        flag 12 (0x1000L): viewModel.alternateContactName
        flag 13 (0x2000L): viewModel.alternateContactPhone
        flag 14 (0x4000L): viewModel.tipVisible
        flag 15 (0x8000L): viewModel.displayedTip
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.orderPlacedVisibility ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.orderPlacedVisibility ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isHistory ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.isHistory ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): viewModel.hasDrinks ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.hasDrinks ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.hasDeliveryTime ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.hasDeliveryTime ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.hasSetupInstructions ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.hasSetupInstructions ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.hasAlternateContact ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewModel.hasAlternateContact ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.tipVisible ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.tipVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
