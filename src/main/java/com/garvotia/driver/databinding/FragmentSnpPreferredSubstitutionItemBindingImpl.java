/*
 * Locates the layout's views once, keeps a word of dirty bits, and copies the fields of an
 * SNPPreferredSubstitutionItemState into those views. setState (or setVariable) stores the state
 * and sets bit 0x1; invalidateAll sets bit 0x2; each then asks for a rebind. executeBindings later
 * takes and clears the bits under the object lock. If either bit was set, it reads every state
 * property and writes texts, visibilities and the substitution list together. A null state is
 * bound with null texts and false flags, not skipped. No local fields are registered and
 * onFieldChange returns false, so a change inside the state object is not picked up; a new
 * setState or invalidateAll is needed.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentSnpPreferredSubstitutionItemBindingImpl extends FragmentSnpPreferredSubstitutionItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 9, which the constructor also
     * reads, have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor casts. For example,
        // originalItemContainer at 10 arrives as bindings[10].
        sViewsWithIds.put(R.id.originalItemContainer, 10);
        sViewsWithIds.put(R.id.imageContainer, 11);
        sViewsWithIds.put(R.id.messageContainer, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.message, 14);
        sViewsWithIds.put(R.id.footer, 15);
        sViewsWithIds.put(R.id.cantFindReplacements, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSnpPreferredSubstitutionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array: one more than the highest slot, 16, which holds
        // cantFindReplacements.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSnpPreferredSubstitutionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs an array slot with the parameter for that view: bindings[7] becomes cost
        // and bindings[2] becomes spinner. A slot holding a view of another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Clears the tags on the views that this binding writes. Those tags were only needed by
        // mapBindings to find the views.
        this.cost.setTag(null);
        this.dimmer.setTag(null);
        // The root ConstraintLayout is slot 0 and is kept privately; the base class has no public
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.placeholderImage.setTag(null);
        this.quantity.setTag(null);
        this.recyclerView.setTag(null);
        this.spinner.setTag(null);
        this.weightedItemsBadge.setTag(null);
        // Registers this binding on the root view so that a later bind of that view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all views before any state
        // is set. Those views then show the null-state defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word instead of OR-ing into it, so a pending 0x1 is absorbed into
                // 0x2; both pass the 0x3 check in executeBindings. Called from the constructor,
                // this replaces the all-ones starting value of the field.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row can be
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, so this stays true from setState until the next
        // executeBindings clears the word.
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
        // 71 is the binding id of the "state" variable
        if (71 == variableId) {
            // Null passes through the cast. A value of another type passed under the state id
            // throws ClassCastException.
            setState((com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState State) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are told at once, before the views are refreshed by
        // the later pass.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a setState arriving while views are
        // written sets a new bit. That call then gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateOriginalItemCost = null;
        int stateDimAndSpinViewVisibleViewGone = 0;
        java.lang.String stateOriginalItemName = null;
        boolean showOriginalItemPhoto = false;
        int showOriginalItemPhotoViewGoneViewVisible = 0;
        int showOriginalItemPhotoViewVisibleViewGone = 0;
        // Read once into a local, so the whole pass uses a single state even if mState is replaced
        // meanwhile.
        com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState state = mState;
        java.lang.String stateOriginalItemQuantity = null;
        java.util.List<com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SubstitutionItemCard> stateSubstitutionItemCards = null;
        boolean stateDimAndSpin = false;
        int showWeightedItemsTagViewVisibleViewGone = 0;
        boolean showWeightedItemsTag = false;

        // 0x3 covers both 0x1 from setState and 0x2 from invalidateAll. When neither is set, every
        // local keeps its default and the view writes below are skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read state.showOriginalItemPhoto
                    showOriginalItemPhoto = (state != null) ? state.getShowOriginalItemPhoto() : false;
                    // read state.showWeightedItemsTag
                    showWeightedItemsTag = (state != null) ? state.getShowWeightedItemsTag() : false;
                // read state.originalItemCost
                stateOriginalItemCost = (state != null) ? state.getOriginalItemCost() : null;
                // read state.originalItemName
                stateOriginalItemName = (state != null) ? state.getOriginalItemName() : null;
                // read state.substitutionItemCards
                stateSubstitutionItemCards = (state != null) ? state.getSubstitutionItemCards() : null;
                // read state.originalItemQuantity
                stateOriginalItemQuantity = (state != null) ? state.getOriginalItemQuantity() : null;
                // read state.dimAndSpin
                stateDimAndSpin = (state != null) ? state.getDimAndSpin() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(showOriginalItemPhoto) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showWeightedItemsTag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateDimAndSpin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !showOriginalItemPhoto ? View.VISIBLE : View.GONE
                showOriginalItemPhotoViewGoneViewVisible = ((!showOriginalItemPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showOriginalItemPhoto ? View.VISIBLE : View.GONE
                showOriginalItemPhotoViewVisibleViewGone = ((showOriginalItemPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showWeightedItemsTag ? View.VISIBLE : View.GONE
                showWeightedItemsTagViewVisibleViewGone = ((showWeightedItemsTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateDimAndSpin ? View.VISIBLE : View.GONE
                stateDimAndSpinViewVisibleViewGone = ((stateDimAndSpin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example with a null state: cost, name and quantity get null text. photo is GONE and
        // placeholderImage is VISIBLE, because the photo flag defaults to false.
        // weightedItemsBadge, dimmer and spinner are GONE, and bindShoppingItems receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, stateOriginalItemCost);
            this.dimmer.setVisibility(stateDimAndSpinViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stateOriginalItemName);
            // photo and placeholderImage always receive opposite visibilities, so exactly one of
            // them shows; a true flag shows the photo.
            this.photo.setVisibility(showOriginalItemPhotoViewVisibleViewGone);
            this.placeholderImage.setVisibility(showOriginalItemPhotoViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, stateOriginalItemQuantity);
            // The substitution list, including null, is passed as it is to the static
            // bindShoppingItems in SNPPreferredSubstitutionItemStates.
            com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.bindShoppingItems(this.recyclerView, stateSubstitutionItemCards);
            // The spinner uses the same value as the dimmer, so both appear and disappear together
            // when dimAndSpin changes.
            this.spinner.setVisibility(stateDimAndSpinViewVisibleViewGone);
            this.weightedItemsBadge.setVisibility(showWeightedItemsTagViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
