/*
 * Binds a DeliveryOrderListItemViewModel to one drop-off order list item, setting the name, meal
 * count, drink icon and label, and the order notes views. setViewModel registers the model as
 * observed local field 0, so its property changes go through onFieldChange to onChangeViewModel,
 * which sets one bit of mDirtyFlags per known field id. executeBindings takes and clears those
 * bits under the lock, calls just the getters the set bits need and then writes the views. Bit
 * 0x100 from invalidateAll and bit 0x1 from replacing the model are part of every mask, so either
 * one refreshes the whole item.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class SlhFragmentDropoffOrderListItemBindingImpl extends SlhFragmentDropoffOrderListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 are views found by id that take no bound value; mapBindings fills a
        // 12-slot array, where slots 0 to 6 are the card root and the six views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.pickup_order_list_item_layout, 7);
        sViewsWithIds.put(R.id.left_cell_edge, 8);
        sViewsWithIds.put(R.id.left_vertical, 9);
        sViewsWithIds.put(R.id.chevron, 10);
        sViewsWithIds.put(R.id.get_order_text, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SlhFragmentDropoffOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: seven slots for the root and bound views plus the five id-only
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SlhFragmentDropoffOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model; each cast slot is handed over in the order the
        // superclass constructor lists its views, so slot 10 becomes chevron and slot 3 drinkIcon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.drinkIcon.setTag(null);
        this.drinkLabel.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mealCount.setTag(null);
        this.name.setTag(null);
        this.orderNotesIcon.setTag(null);
        this.orderNotesLabel.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // The first pass runs even without a model: text is then null and isSgo, hasDrinks and
        // hasOrderNotes are false, so the meal count, both drink views and both notes views all
        // start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100 (flag 8), which every mask in
                // executeBindings contains, so all reads and writes run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a recorded change has not yet reached the views.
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
        // Only variable id 264 is accepted and it goes to setViewModel; any other id returns false
        // and changes nothing.
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.tasks.DeliveryOrderListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.tasks.DeliveryOrderListItemViewModel ViewModel) {
        // Registers the model, stores it, marks 0x1, tells listeners of this binding about
        // property 264 and schedules a rebind; since 0x1 sits in every mask, a new model or null
        // refreshes all bound views.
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
        // localFieldId 0 is the view model registered by setViewModel; other ids are ignored, and
        // true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.tasks.DeliveryOrderListItemViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids map to the dirty-flag bits listed in the flag mapping below.
    private boolean onChangeViewModel(com.garvotia.driver.tasks.DeliveryOrderListItemViewModel ViewModel, int fieldId) {
        // Field id 0 is the all-properties id and is treated like a new model. Each other id sets
        // one bit, e.g. 89 sets 0x20, which matches mask 0x121, so drinkIcon and drinkLabel
        // visibility are reapplied while the icon image under 0x111 is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags as they were, so no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a change made during this pass
            // set new bits for a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelDrinkIcon = 0;
        java.lang.String ViewModelName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSgoAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean ViewModelHasOrderNotes = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasOrderNotes = false;
        boolean ViewModelIsSgo = false;
        java.lang.String ViewModelMealCountText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDrinkVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasOrderNotesAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String ViewModelDrinkText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDrinkIcon = 0;
        boolean ViewModelHasDrinks = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDrinks = false;
        // Read once into a local; when it is null every getter is skipped and the locals keep
        // their defaults of null, 0 and false.
        com.garvotia.driver.tasks.DeliveryOrderListItemViewModel ViewModel = mViewModel;

        // 0x1ff covers flags 0 to 8, the bits set outside this method; with none of them set no
        // getter runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.drinkText
                        ViewModelDrinkText = ViewModel.getDrinkText();
                    }
            }
            // isSgo true shows the meal count and false hides it with GONE, the reverse of the
            // details screen's item count.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isSgo
                        ViewModelIsSgo = ViewModel.getIsSgo();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(ViewModelIsSgo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read ViewModel.isSgo ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSgoAndroidViewViewVISIBLEAndroidViewViewGONE = ((ViewModelIsSgo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasDrinks yields one visibility that both drinkIcon and drinkLabel receive, so the
            // two always show or hide together.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hasDrinks
                        ViewModelHasDrinks = ViewModel.getHasDrinks();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(ViewModelHasDrinks) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasDrinks)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasDrinks = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHasDrinks);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasDrinks) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelDrinkVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasDrinks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasOrderNotes likewise drives a single visibility shared by the notes icon and the
            // notes label.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hasOrderNotes
                        ViewModelHasOrderNotes = ViewModel.getHasOrderNotes();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(ViewModelHasOrderNotes) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasOrderNotes)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasOrderNotes = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHasOrderNotes);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasOrderNotes) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasOrderNotesAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasOrderNotes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x111 rereads the drink icon only for a new model, a full invalidate, or field
            // id 70 (bit 0x10).
            if ((dirtyFlags & 0x111L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.drinkIcon
                        ViewModelDrinkIcon = ViewModel.getDrinkIcon();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.drinkIcon)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDrinkIcon = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDrinkIcon);
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.name
                        ViewModelName = ViewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mealCountText
                        ViewModelMealCountText = ViewModel.getMealCountText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {
            // All writes follow all reads; the drink icon's image (0x111) and its visibility
            // (0x121) use separate masks, so either can change without redoing the other.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelDrinkIcon);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.drinkIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDrinkVisibility);
            this.drinkLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDrinkVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The label text is written under 0x181 whether or not hasDrinks keeps the label
            // hidden, so the text is already current when the label becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkLabel, ViewModelDrinkText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealCount, ViewModelMealCountText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The meal count's text (0x105) and visibility (0x109) are refreshed independently, so
            // a new count does not reset its visibility.
            this.mealCount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSgoAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ViewModelName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.orderNotesIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasOrderNotesAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.orderNotesLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasOrderNotesAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): ViewModel.name
        flag 2 (0x4L): ViewModel.mealCountText
        flag 3 (0x8L): ViewModel.isSgo
        flag 4 (0x10L): ViewModel.drinkIcon
        flag 5 (0x20L): ViewModel.hasDrinks
        flag 6 (0x40L): ViewModel.hasOrderNotes
        flag 7 (0x80L): ViewModel.drinkText
        flag 8 (0x100L): null
        flag 9 (0x200L): ViewModel.hasOrderNotes ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ViewModel.hasOrderNotes ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ViewModel.hasDrinks ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ViewModel.hasDrinks ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): ViewModel.isSgo ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): ViewModel.isSgo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
