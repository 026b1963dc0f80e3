/*
 * Binds a FuturePickupOrderListItemViewModel to a pickup-order list item card. It fills the name,
 * meal count and item count texts and the drink icon and label, and sets the visibility of the
 * checklist link, the count views and the drink views. setViewModel and the view model's property
 * callbacks set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * takes and clears those bits, reads only the properties whose masks match and writes only those
 * views. isSGO is tracked by two bits, 0x2 for the checklist and 0x10 for the count views, while
 * bit 9 (0x200) forces every view to refresh.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentFuturePickupOrderListItemBindingImpl extends FragmentFuturePickupOrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions go to slots 7 to 10. Slots 0 to 6 hold the root card
        // and the six views with expressions, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickup_order_list_item_layout, 7);
        sViewsWithIds.put(R.id.left_cell_edge, 8);
        sViewsWithIds.put(R.id.left_vertical, 9);
        sViewsWithIds.put(R.id.chevron, 10);
    }
    /**
     * The root CardView from slot 0 has no field in the base class, so it is kept here to clear
     * its tag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentFuturePickupOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 to 10. The super call receives them in the base class's
        // parameter order; for example, bindings[10] is the chevron and bindings[1] is
        // viewChecklist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFuturePickupOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.drinkIcon.setTag(null);
        this.drinkLabel.setTag(null);
        this.itemCount.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mealCount.setTag(null);
        this.name.setTag(null);
        this.viewChecklist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 9 alone. Every view mask contains
                // 0x200, so the next pass rebinds every bound view.
                mDirtyFlags = 0x200L;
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
        // Only variable id 264 is accepted. Other ids return false and leave the binding
        // unchanged.
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.tasks.future.FuturePickupOrderListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.tasks.future.FuturePickupOrderListItemViewModel ViewModel) {
        // Registering first makes property changes of the new view model, rather than the old one,
        // arrive at onFieldChange under local field 0. Bit 0 then makes every view mask match on
        // the next pass.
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
        // Slot 0 is the only registered source, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.tasks.future.FuturePickupOrderListItemViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids are the binding ids of the view model's bindable properties; see the flag mapping below.
    private boolean onChangeViewModel(com.garvotia.driver.tasks.future.FuturePickupOrderListItemViewModel ViewModel, int fieldId) {
        // Field id 0 stands for all properties and sets bit 0, which every view mask includes. Id
        // 123 sets 0x12, two bits at once, because isSGO drives both the checklist (mask 0x203)
        // and the count visibilities (mask 0x211). A change to 123 therefore refreshes the
        // visibility of viewChecklist, itemCount and mealCount but not their texts. Other
        // recognised ids set one bit each; for example, 141 gives 0x4 for the name. A true return
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x12L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 89) {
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
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsSGO = false;
        java.lang.String viewModelMealCountText = null;
        boolean viewModelIsSGO1 = false;
        boolean viewModelHasDrinks = false;
        int drinkWarningVisibility = 0;
        int itemCountVisibility = 0;
        int viewModelDrinkIcon = 0;
        int viewModelMealVisibility1 = 0;
        java.lang.String viewModelDrinkText = null;
        int viewModelChecklistVis = 0;
        java.lang.String viewModelItemCount = null;
        // mViewModel is read once so every getter in this pass uses the same instance. With null,
        // texts stay null, the icon stays 0 and both booleans stay false. That leaves
        // viewChecklist, mealCount and the drink views GONE and itemCount VISIBLE.
        com.garvotia.driver.tasks.future.FuturePickupOrderListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        // Snapshotting and clearing under the lock keeps bits set by callbacks during this pass
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3ff spans bits 0 to 9. Each inner mask adds one property bit to bit 0 and bit 9; for
        // example, 0x209 = 0x200 | 0x8 | 0x1 for mealCountText.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mealCountText
                        viewModelMealCountText = viewModel.getMealCountText();
                    }
            }
            // This read of isSGO serves only the checklist: true shows viewChecklist and false
            // hides it with View.GONE.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSGO
                        viewModelIsSGO1 = viewModel.getIsSGO();
                    }
                // Bits 14 and 15 note which isSGO branch applied for the checklist, as listed in
                // the flag mapping.
                if((dirtyFlags & 0x203L) != 0) {
                    if(viewModelIsSGO1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isSGO ? View.VISIBLE : View.GONE
                    viewModelChecklistVis = ((viewModelIsSGO1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One hasDrinks value drives both the drink icon and the label, VISIBLE when true and
            // GONE when false, so the two stay in step.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDrinks
                        viewModelHasDrinks = viewModel.getHasDrinks();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(viewModelHasDrinks) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !viewModel.hasDrinks
                    drinkWarningVisibility = ((viewModelHasDrinks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSGO is read again under its own mask, so a bit 4 change updates the count views
            // without touching the checklist. The two counts get opposite visibilities: with isSGO
            // true mealCount is VISIBLE and itemCount GONE, and with false the reverse.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSGO
                        viewModelIsSGO = viewModel.getIsSGO();
                    }
                // Bits 10 and 11, then bits 12 and 13, record the isSGO branch for meal count and
                // item count visibility.
                if((dirtyFlags & 0x211L) != 0) {
                    if(viewModelIsSGO) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isSGO ? View.VISIBLE : View.GONE
                    viewModelMealVisibility1 = ((viewModelIsSGO) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x211L) != 0) {
                    if(viewModelIsSGO) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !viewModel.isSGO
                    itemCountVisibility = ((viewModelIsSGO) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drinkIcon
                        viewModelDrinkIcon = viewModel.getDrinkIcon();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drinkText
                        viewModelDrinkText = viewModel.getDrinkText();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.getItemCount();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // Each view is written under the same mask that guarded its read, so a view changes only
        // when its value was fetched in this pass.
        if ((dirtyFlags & 0x221L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, viewModelDrinkIcon);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // drinkIcon gets its image under 0x221 and its visibility under 0x241, so an icon
            // change and a hasDrinks change refresh it independently.
            this.drinkIcon.setVisibility(drinkWarningVisibility);
            this.drinkLabel.setVisibility(drinkWarningVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkLabel, viewModelDrinkText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, viewModelItemCount);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // itemCount's text (mask 0x301) and its visibility (mask 0x211) are separate updates.
            // mealCount's visibility shares this mask, so both views flip together when isSGO
            // changes.
            this.itemCount.setVisibility(itemCountVisibility);
            this.mealCount.setVisibility(viewModelMealVisibility1);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealCount, viewModelMealCountText);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.viewChecklist.setVisibility(viewModelChecklistVis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isSGO (checklist visibility)
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.mealCountText
        flag 4 (0x10L): viewModel.isSGO (item and meal count visibility)
        flag 5 (0x20L): viewModel.drinkIcon
        flag 6 (0x40L): viewModel.hasDrinks
        flag 7 (0x80L): viewModel.drinkText
        flag 8 (0x100L): viewModel.itemCount
        flag 9 (0x200L): null
        flags 10-11 (0x400L, 0x800L): meal count visibility branches
        flags 12-13 (0x1000L, 0x2000L): item count visibility branches
        flags 14-15 (0x4000L, 0x8000L): checklist visibility branches
        flags 16-17 (0x10000L, 0x20000L): drink visibility branches
    flag mapping end*/
}
