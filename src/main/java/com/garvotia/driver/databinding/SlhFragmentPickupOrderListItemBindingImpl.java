/*
 * Keeps a pickup order list item's texts, icons and visibility in step with its view model by
 * rebinding lazily from a bit set of dirty flags. setViewModel registers the model as observed
 * local field 0 and flags a full rebind. onFieldChange sets one bit per reported property, and
 * invalidateAll sets a bit that forces every binding. executeBindings takes and clears the flags
 * under the instance lock, reads only the model properties whose bits are set, derives visibility
 * and drawable choices, then writes just the affected views. The views are located once, in the
 * constructor, from a 17-slot array that mapBindings fills.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.PickupOrderListItemViewModel;

public class SlhFragmentPickupOrderListItemBindingImpl extends SlhFragmentPickupOrderListItemBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 14 to 16 of the
     * bindings array; the other slots are found through the tags mapBindings reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickup_order_list_item_layout, 14);
        sViewsWithIds.put(R.id.left_cell_edge, 15);
        sViewsWithIds.put(R.id.bottom_hidden_view, 16);
    }
    /**
     * The root card, slot 0 of the bindings array; kept here because the abstract class has no
     * field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public SlhFragmentPickupOrderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root card, 1 to 13 are views located by tag, and 14 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands each slot to the superclass in the order its
     * constructor expects.
     */
    private SlhFragmentPickupOrderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the view model, which setViewModel registers as field 0 and
        // onFieldChange checks for.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // mapBindings found these views by their tags; once the references are in fields, the tags
        // are reset to null.
        this.chevron.setTag(null);
        this.drinkIcon.setTag(null);
        this.drinkLabel.setTag(null);
        this.getOrderText.setTag(null);
        this.gotOrderText.setTag(null);
        this.imageView2.setTag(null);
        this.itemCount.setTag(null);
        this.leftVertical.setTag(null);
        // Slot 0 holds the layout root, cast to CardView, so the layout's root must be a CardView.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.mealCount.setTag(null);
        this.name.setTag(null);
        this.orderAndPayText.setTag(null);
        this.orderNotesIcon.setTag(null);
        this.orderNotesLabel.setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        setRootTag(root);
        // Guarantees the first executeBindings writes every view, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is bit 12, contained in every mask of executeBindings, so the next pass
                // recomputes all views. Plain assignment also drops any bits already set, since
                // they are covered anyway.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a pending invalidate-all included, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 264: viewModel
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.tasks.PickupOrderListItemViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvotia.driver.tasks.PickupOrderListItemViewModel ViewModel) {
        // Moves the change listener from the previous model to this one, or just drops it for
        // null, so later property changes arrive in onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask of executeBindings, so a new model rebinds all views, as
            // invalidateAll does.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, under id 264, that its viewModel variable changed.
        notifyPropertyChanged(264);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.tasks.PickupOrderListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garvotia.driver.tasks.PickupOrderListItemViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // An all-properties change uses bit 0, so every view is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // state
        if (fieldId == 235) {
            // Each recognised property gets its own bit, from 0x2 for state up to 0x800 for isSgo.
            // For example, a name change sets 0x10, which in executeBindings matches only mask
            // 0x1011, so just the name text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // needToGetText
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showNeedToGetText
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // name
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // mealCountText
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // drinkIcon
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // hasDrinks
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // hasOrderNotes
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // drinkText
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // itemCount
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // isSgo
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unrecognised property id leaves the flags as they were and returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change reported while this pass
            // runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass reads one model even if setViewModel swaps it
        // meanwhile.
        com.garvotia.driver.tasks.PickupOrderListItemViewModel viewModel = mViewModel;
        // These defaults remain when the model is null: null texts, false flags and icon id 0.
        java.lang.String viewModelNeedToGetText = null;
        java.lang.String viewModelDrinkText = null;
        java.lang.String viewModelItemCount = null;
        com.garvotia.driver.tasks.PickupOrderListItemViewModel.State viewModelState = null;
        boolean viewModelStateEnumViewModelNEEDTOGET = false;
        boolean viewModelStateEnumViewModelPICKEDUP = false;
        boolean viewModelStateEnumViewModelNOTPICKEDUP = false;
        boolean viewModelStateEnumViewModelORDERNOTPLACED = false;
        boolean viewModelStateEnumViewModelNEEDTOGETViewModelStateEnumViewModelORDERNOTPLACED = false;
        int viewModelStateEnumViewModelPICKEDUPViewVISIBLEViewGONE = 0;
        int viewModelStateEnumViewModelNOTPICKEDUPViewVISIBLEViewINVISIBLE = 0;
        int viewModelStateEnumViewModelORDERNOTPLACEDViewVISIBLEViewGONE = 0;
        int viewModelStateEnumViewModelNEEDTOGETViewModelStateEnumViewModelORDERNOTPLACEDIcnViewTaskDetailsCurrentIcnViewTaskDetailsUpcoming = 0;
        boolean viewModelIsSgo = false;
        int viewModelIsSgoViewGONEViewVISIBLE = 0;
        boolean viewModelShowNeedToGetText = false;
        int viewModelShowNeedToGetTextViewVISIBLEViewGONE = 0;
        int viewModelDrinkIcon = 0;
        boolean viewModelHasDrinks = false;
        int viewModelHasDrinksViewVISIBLEViewGONE = 0;
        boolean viewModelHasOrderNotes = false;
        int viewModelHasOrderNotesViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelMealCountText = null;
        int viewModelMealCountTextViewVISIBLEViewGONE = 0;

        // 0x1fff spans bits 0 to 12, every bit that invalidateAll, setViewModel and onFieldChange
        // can set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask joins invalidate-all (0x1000), new model (0x1) and one property bit, here
            // 0x4 for needToGetText; properties whose bits are clear are not read at all.
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.needToGetText
                        viewModelNeedToGetText = viewModel.getNeedToGetText();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.drinkText
                        viewModelDrinkText = viewModel.getDrinkText();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.getItemCount();
                    }
            }
            // Bit 0x2 covers state, which feeds four views and the chevron. With a null model the
            // state stays null, so each == test is false and the != test is true.
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }


                    // read viewModel.state == ViewModel.State.NEED_TO_GET
                    viewModelStateEnumViewModelNEEDTOGET = (viewModelState) == (PickupOrderListItemViewModel.State.NEED_TO_GET);
                    // read viewModel.state == ViewModel.State.PICKED_UP
                    viewModelStateEnumViewModelPICKEDUP = (viewModelState) == (PickupOrderListItemViewModel.State.PICKED_UP);
                    // read viewModel.state != ViewModel.State.PICKED_UP
                    viewModelStateEnumViewModelNOTPICKEDUP = (viewModelState) != (PickupOrderListItemViewModel.State.PICKED_UP);
                    // read viewModel.state == ViewModel.State.ORDER_NOT_PLACED
                    viewModelStateEnumViewModelORDERNOTPLACED = (viewModelState) == (PickupOrderListItemViewModel.State.ORDER_NOT_PLACED);
                if((dirtyFlags & 0x1003L) != 0) {
                    if(viewModelStateEnumViewModelNEEDTOGET) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x1003L) != 0) {
                    if(viewModelStateEnumViewModelPICKEDUP) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1003L) != 0) {
                    if(viewModelStateEnumViewModelNOTPICKEDUP) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1003L) != 0) {
                    if(viewModelStateEnumViewModelORDERNOTPLACED) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.state == ViewModel.State.PICKED_UP ? View.VISIBLE : View.GONE
                    viewModelStateEnumViewModelPICKEDUPViewVISIBLEViewGONE = ((viewModelStateEnumViewModelPICKEDUP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.state != ViewModel.State.PICKED_UP ? View.VISIBLE : View.INVISIBLE
                    viewModelStateEnumViewModelNOTPICKEDUPViewVISIBLEViewINVISIBLE = ((viewModelStateEnumViewModelNOTPICKEDUP) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.state == ViewModel.State.ORDER_NOT_PLACED ? View.VISIBLE : View.GONE
                    viewModelStateEnumViewModelORDERNOTPLACEDViewVISIBLEViewGONE = ((viewModelStateEnumViewModelORDERNOTPLACED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The isSgo mapping is inverted: true gives GONE for itemCount and false gives
            // VISIBLE, so itemCount shows when the model is null.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSgo
                        viewModelIsSgo = viewModel.getIsSgo();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsSgo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.isSgo ? View.GONE : View.VISIBLE
                    viewModelIsSgoViewGONEViewVISIBLE = ((viewModelIsSgo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // showNeedToGetText only sets getOrderText's visibility; its text comes from
            // needToGetText under bit 0x4, so either can change without the other.
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showNeedToGetText
                        viewModelShowNeedToGetText = viewModel.getShowNeedToGetText();
                    }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(viewModelShowNeedToGetText) {
                            dirtyFlags |= 0x1_0000_0000L;
                    }
                    else {
                            dirtyFlags |= 0x8000_0000L;
                    }
                }
                    // read viewModel.showNeedToGetText ? View.VISIBLE : View.GONE
                    viewModelShowNeedToGetTextViewVISIBLEViewGONE = ((viewModelShowNeedToGetText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The drink icon's image follows drinkIcon under bit 0x40, while its visibility
            // follows hasDrinks under 0x80.
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.drinkIcon
                        viewModelDrinkIcon = viewModel.getDrinkIcon();
                    }
            }
            // hasDrinks shows or hides the drink icon and label together.
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasDrinks
                        viewModelHasDrinks = viewModel.getHasDrinks();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(viewModelHasDrinks) {
                            dirtyFlags |= 0x400_0000L;
                    }
                    else {
                            dirtyFlags |= 0x200_0000L;
                    }
                }
                    // read viewModel.hasDrinks ? View.VISIBLE : View.GONE
                    viewModelHasDrinksViewVISIBLEViewGONE = ((viewModelHasDrinks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasOrderNotes likewise drives the notes icon and label as a pair.
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasOrderNotes
                        viewModelHasOrderNotes = viewModel.getHasOrderNotes();
                    }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(viewModelHasOrderNotes) {
                            dirtyFlags |= 0x100_0000L;
                    }
                    else {
                            dirtyFlags |= 0x80_0000L;
                    }
                }
                    // read viewModel.hasOrderNotes ? View.VISIBLE : View.GONE
                    viewModelHasOrderNotesViewVISIBLEViewGONE = ((viewModelHasOrderNotes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // Visibility depends only on the text being non-null, so an empty string still leaves
            // mealCount VISIBLE.
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mealCountText
                        viewModelMealCountText = viewModel.getMealCountText();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(((viewModelMealCountText) != (null))) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read (viewModel.mealCountText) != (null) ? View.VISIBLE : View.GONE
                    viewModelMealCountTextViewVISIBLEViewGONE = (((viewModelMealCountText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Sits outside the 0x1fff block but reuses the state tests made inside it, which run
        // whenever a 0x1003 bit is set.
        if ((dirtyFlags & 0x1003L) != 0) {
                // read viewModel.state == ViewModel.State.NEED_TO_GET || viewModel.state == ViewModel.State.ORDER_NOT_PLACED
                viewModelStateEnumViewModelNEEDTOGETViewModelStateEnumViewModelORDERNOTPLACED = viewModelStateEnumViewModelNEEDTOGET || viewModelStateEnumViewModelORDERNOTPLACED;
            if((dirtyFlags & 0x1003L) != 0) {
                if(viewModelStateEnumViewModelNEEDTOGETViewModelStateEnumViewModelORDERNOTPLACED) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // NEED_TO_GET or ORDER_NOT_PLACED picks the current-task chevron; PICKED_UP, any
                // other state or a null state picks the upcoming one.
                viewModelStateEnumViewModelNEEDTOGETViewModelStateEnumViewModelORDERNOTPLACEDIcnViewTaskDetailsCurrentIcnViewTaskDetailsUpcoming = ((viewModelStateEnumViewModelNEEDTOGETViewModelStateEnumViewModelORDERNOTPLACED) ? (R.drawable.icn_view_task_details_current) : (R.drawable.icn_view_task_details_upcoming));
        }
        // batch finished
        if ((dirtyFlags & 0x1003L) != 0) {
            // Traced for PICKED_UP: upcoming chevron, gotOrderText and imageView2 VISIBLE,
            // leftVertical INVISIBLE, orderAndPayText GONE. For ORDER_NOT_PLACED: current chevron,
            // orderAndPayText VISIBLE, gotOrderText and imageView2 GONE, leftVertical VISIBLE.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.chevron, viewModelStateEnumViewModelNEEDTOGETViewModelStateEnumViewModelORDERNOTPLACEDIcnViewTaskDetailsCurrentIcnViewTaskDetailsUpcoming);
            this.gotOrderText.setVisibility(viewModelStateEnumViewModelPICKEDUPViewVISIBLEViewGONE);
            this.imageView2.setVisibility(viewModelStateEnumViewModelPICKEDUPViewVISIBLEViewGONE);
            // INVISIBLE rather than GONE keeps leftVertical's space in the layout once the order
            // is picked up.
            this.leftVertical.setVisibility(viewModelStateEnumViewModelNOTPICKEDUPViewVISIBLEViewINVISIBLE);
            this.orderAndPayText.setVisibility(viewModelStateEnumViewModelORDERNOTPLACEDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            // Passes the drawable id as read, which is 0 when the model is null.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, viewModelDrinkIcon);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.drinkIcon.setVisibility(viewModelHasDrinksViewVISIBLEViewGONE);
            this.drinkLabel.setVisibility(viewModelHasDrinksViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkLabel, viewModelDrinkText);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getOrderText, viewModelNeedToGetText);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.getOrderText.setVisibility(viewModelShowNeedToGetTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, viewModelItemCount);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.itemCount.setVisibility(viewModelIsSgoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealCount, viewModelMealCountText);
            // Text and visibility share bit 0x20 because both derive from mealCountText.
            this.mealCount.setVisibility(viewModelMealCountTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.orderNotesIcon.setVisibility(viewModelHasOrderNotesViewVISIBLEViewGONE);
            this.orderNotesLabel.setVisibility(viewModelHasOrderNotesViewVISIBLEViewGONE);
        }
    }
    /**
     * Field initialisers run after the superclass constructor but before the constructor body,
     * whose invalidateAll then replaces this all-ones value with 0x1000.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
