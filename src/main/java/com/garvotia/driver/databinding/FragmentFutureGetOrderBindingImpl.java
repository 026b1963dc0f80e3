/*
 * Binds a FutureGetOrderViewModel to the get-order layout, pushing the model's name, order id
 * text, item count text, drink icon and drink text, and the visibility of the drink, no-plastic
 * and setup warnings into its views. setModel and the model's property callbacks only set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates just the views whose masks match. Local field slot 0 is the one observed
 * source, and bit 9 (0x200) is part of every view mask, so it forces a full refresh.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentFutureGetOrderBindingImpl extends FragmentFutureGetOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions go to slots 8 to 16 of the bindings array. Slots 0 to
        // 7 hold the root and the views that carry expressions, which mapBindings finds through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dimmer, 8);
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.textbox, 11);
        sViewsWithIds.put(R.id.call_customer, 12);
        sViewsWithIds.put(R.id.item_detail_view, 13);
        sViewsWithIds.put(R.id.delivery_item_list, 14);
        sViewsWithIds.put(R.id.footer_button, 15);
        sViewsWithIds.put(R.id.problem_text, 16);
    }

    public FragmentFutureGetOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indices 0 to 16, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFutureGetOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast hands one slot to a superclass field in parameter order. For example,
        // bindings[0] is the root RelativeLayout and bindings[12] is the view with id
        // call_customer. The local field count of 1 matches the single observed model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.drinkIcon.setTag(null);
        this.drinkWarning.setTag(null);
        this.getOrderLayout.setTag(null);
        this.itemCount.setTag(null);
        this.name.setTag(null);
        this.noplasticWarning.setTag(null);
        this.orderNumber.setTag(null);
        this.setupInstructionsWarning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing it replaces the all-ones starting value. Every
                // mask in executeBindings contains 0x200, so the next pass refreshes every bound
                // view.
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
        // Only variable id 139 is accepted. Any other id returns false and the value is ignored. A
        // value of the wrong type for 139 fails the cast with ClassCastException.
        if (139 == variableId) {
            setModel((com.garvotia.driver.tasks.future.FutureGetOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garvotia.driver.tasks.future.FutureGetOrderViewModel Model) {
        // Registering at local field 0 first moves the property listener to the new model, so its
        // later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is part of every view mask, so setting any model, null included, refreshes all
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.garvotia.driver.tasks.future.FutureGetOrderViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids are the binding ids of the model's bindable properties; see the flag mapping below.
    private boolean onChangeModel(com.garvotia.driver.tasks.future.FutureGetOrderViewModel Model, int fieldId) {
        // Field id 0 stands for all properties and sets bit 0, which every view mask includes.
        // Each other recognised id sets one property bit; for example, 141 sets 0x2, and only the
        // 0x203 mask, the name text, then matches. A true return lets the base class schedule a
        // rebind. An unknown id returns false and nothing is redrawn.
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
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and gets its own rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int drinkIconVal = 0;
        boolean modelHasDrinks = false;
        java.lang.String drinkTextVal = null;
        java.lang.String itemCountTextVal = null;
        java.lang.String nameVal = null;
        int modelNoPlasticVis = 0;
        java.lang.String orderIdTextVal = null;
        int modelSetupVis = 0;
        int drinkWarningVisibility = 0;
        // With a null model, every getter is skipped and the defaults stay. Texts become null and
        // the setup and no-plastic visibilities become 0, which is View.VISIBLE. hasDrinks stays
        // false, so the drink views become GONE.
        com.garvotia.driver.tasks.future.FutureGetOrderViewModel model = mModel;

        // 0x3ff spans bits 0 to 9. Each inner mask is one property bit plus bit 0 and bit 9; for
        // example, 0x209 = 0x200 | 0x8 | 0x1 for drinkIcon.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x209L) != 0) {

                    if (model != null) {
                        // read model.drinkIcon
                        drinkIconVal = model.getDrinkIcon();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (model != null) {
                        // read model.orderIdText
                        orderIdTextVal = model.getOrderIdText();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (model != null) {
                        // read model.drinkText
                        drinkTextVal = model.getDrinkText();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.itemCountText
                        itemCountTextVal = model.getItemCountText();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (model != null) {
                        // read model.name
                        nameVal = model.getName();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (model != null) {
                        // read model.noPlasticVis
                        modelNoPlasticVis = model.getNoPlasticVis();
                    }
            }
            // hasDrinks yields one visibility value, View.VISIBLE when true and View.GONE when
            // false. Both the drink icon and the drink warning use it, so they appear and
            // disappear together.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (model != null) {
                        // read model.hasDrinks
                        modelHasDrinks = model.getHasDrinks();
                    }
                // Bits 10 and 11 record which hasDrinks branch applied, as listed in the flag
                // mapping.
                if((dirtyFlags & 0x211L) != 0) {
                    if(modelHasDrinks) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !model.hasDrinks
                    drinkWarningVisibility = ((modelHasDrinks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read model.setupVis
                        modelSetupVis = model.getSetupVis();
                    }
            }
        }
        // Each view is written under the same mask that guarded its read above, so a view changes
        // only when its value was fetched in this pass.
        if ((dirtyFlags & 0x209L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, drinkIconVal);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // drinkIcon takes its image under 0x209 and its visibility under 0x211, so an icon
            // change and a hasDrinks change refresh it independently.
            this.drinkIcon.setVisibility(drinkWarningVisibility);
            this.drinkWarning.setVisibility(drinkWarningVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkWarning, drinkTextVal);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, itemCountTextVal);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameVal);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.noplasticWarning.setVisibility(modelNoPlasticVis);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderIdTextVal);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.setupInstructionsWarning.setVisibility(modelSetupVis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.orderIdText
        flag 3 (0x8L): model.drinkIcon
        flag 4 (0x10L): model.hasDrinks
        flag 5 (0x20L): model.drinkText
        flag 6 (0x40L): model.noPlasticVis
        flag 7 (0x80L): model.setupVis
        flag 8 (0x100L): model.itemCountText
        flag 9 (0x200L): null
        flag 10 (0x400L): model.hasDrinks is false
        flag 11 (0x800L): model.hasDrinks is true
    flag mapping end*/
}
