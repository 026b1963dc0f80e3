/*
 * Keeps the views of one edit-block list row in step with a BlockViewModel. Setting the model, or
 * any observed property change, only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the instance lock and reads only the
 * getters whose masks match. It then pushes those values into the text views, icon, progress bar
 * and layout background. The flag mapping at the end names each bit, and bit 0x2000 from
 * invalidateAll sits in every mask, so a full invalidation refreshes every view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class ListItemEditBlockBindingImpl extends ListItemEditBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topDivider has an id but no bound expression, so it is found by id and put in slot 8 of
        // the bindings array, the slot the constructor passes to the base class as the divider
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 8);
    }
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ListItemEditBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array: slots 0 to 7 come from the layout's
        // tagged views and slot 8 comes from sViewsWithIds. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemEditBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, registered as local
        // field 0, is watched. The ProgressBar in slot 3 is not handed to the base class and is
        // kept privately in mboundView3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the layout's binding markers from the views; editBlockLayout
        // later receives the model's tag instead.
        this.blockTextView.setTag(null);
        this.editBlockLayout.setTag(null);
        this.errorClickText.setTag(null);
        this.errorText.setTag(null);
        this.icon.setTag(null);
        this.iconArea.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Runs a full first pass even before a model is set; with no model every getter is skipped
        // and the default values below are applied.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with 0x2000 (flag 13), which is part of every mask in
     * executeBindings, so the next pass rereads and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class happens under this lock, so a bit set by a
        // property callback cannot be lost between executeBindings copying the flags and clearing
        // them.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the blockViewModel variable
        if (6 == variableId) {
            setBlockViewModel((com.garvotia.driver.scheduling.BlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlockViewModel(@Nullable com.garvotia.driver.scheduling.BlockViewModel BlockViewModel) {
        // Registering first moves the change listener from any previous model to this one, or
        // drops it when null, so later property changes arrive in onFieldChange as local field 0.
        updateRegistration(0, BlockViewModel);
        this.mBlockViewModel = BlockViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes every
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 6 changed before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by local field; only field 0, the block view model, is
        // registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBlockViewModel((com.garvotia.driver.scheduling.BlockViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its dirty bit from the flag mapping. Id 0 means all
     * properties and sets 0x1, which rebinds everything. True tells the caller the change touches
     * this layout, while an id the layout does not show returns false and leaves the views alone.
     */
    private boolean onChangeBlockViewModel(com.garvotia.driver.scheduling.BlockViewModel BlockViewModel, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) { // backgroundColor
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 73) { // tag
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) { // showIcon
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 45) { // networkIconId
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 34) { // isLoading
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 55) { // primaryTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 54) { // primaryText
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 61) { // secondaryTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 60) { // secondaryText
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 23) { // errorText
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 24) { // errorTextVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 22) { // errorClickText
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step, so changes that arrive
        // during this pass set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: null texts, colors 0 and false booleans. As
        // a result the progress bar and icon area are gone, the icon is visible, error visibility
        // 0 is View.VISIBLE, and the background is a transparent ColorDrawable(0).
        int blockViewModelPrimaryTextColor = 0;
        java.lang.String blockViewModelPrimaryText = null;
        java.lang.String blockViewModelSecondaryText = null;
        java.lang.String blockViewModelErrorClickText = null;
        java.lang.String blockViewModelErrorText = null;
        boolean blockViewModelIsLoading = false;
        int mboundView3VISIBLEViewGONE = 0;
        int blockViewModelStatusIconViewGONEImageViewVISIBLE = 0;
        int blockViewModelNetworkIconId = 0;
        int blockViewModelSecondaryTextColor = 0;
        int blockViewModelErrorTextVisibility = 0;
        boolean blockViewModelShowIcon = false;
        int blockViewModelIconAreaViewGONEViewVISIBLE = 0;
        int blockViewModelBackgroundColor = 0;
        com.garvotia.driver.scheduling.BlockViewModel blockViewModel = mBlockViewModel;
        android.graphics.drawable.Drawable blockViewModelBackgroundColorAndroidBackgroundDrawableColorDrawableEditBlockLayoutAndroidDrawableColorDrawable = null;
        com.garvotia.driver.scheduling.HeaderTag blockViewModelTag = null;

        // 0x3fff covers flags 0 through 13, so values are read only when at least one bit is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask joins the property's own bit with 0x1 (new model) and 0x2000
            // (invalidateAll). Example: a primaryText change sets 0x80; 0x80 & 0x2081 is nonzero,
            // so getPrimaryText is read, but 0x80 & 0x2101 is zero, so the secondary color is not.
            if ((dirtyFlags & 0x2081L) != 0) {
                    if (blockViewModel != null) {
                        // read blockViewModel.primaryText
                        blockViewModelPrimaryText = blockViewModel.getPrimaryText();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.secondaryTextColor
                        blockViewModelSecondaryTextColor = blockViewModel.getSecondaryTextColor();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.primaryTextColor
                        blockViewModelPrimaryTextColor = blockViewModel.getPrimaryTextColor();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.tag
                        blockViewModelTag = blockViewModel.getTag();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.networkIconId
                        blockViewModelNetworkIconId = blockViewModel.getNetworkIconId();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.errorTextVisibility
                        blockViewModelErrorTextVisibility = blockViewModel.getErrorTextVisibility();
                    }
            }
            // While loading, the progress bar in mboundView3 is shown and the icon hidden;
            // otherwise the reverse, so one of the two is visible at a time.
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.isLoading
                        blockViewModelIsLoading = blockViewModel.getIsLoading();
                    }
                if((dirtyFlags & 0x2021L) != 0) {
                    if(blockViewModelIsLoading) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read blockViewModel.isLoading ? View.VISIBLE : View.GONE
                    mboundView3VISIBLEViewGONE = ((blockViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read blockViewModel.isLoading ? View.GONE : ImageView.VISIBLE
                    blockViewModelStatusIconViewGONEImageViewVISIBLE = ((blockViewModelIsLoading) ? (android.view.View.GONE) : (android.widget.ImageView.VISIBLE));
            }
            // The int color is wrapped in a new ColorDrawable on each pass because setBackground
            // takes a drawable.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.backgroundColor
                        blockViewModelBackgroundColor = blockViewModel.getBackgroundColor();
                    }


                    // read (blockViewModel.backgroundColor)
                    blockViewModelBackgroundColorAndroidBackgroundDrawableColorDrawableEditBlockLayoutAndroidDrawableColorDrawable = (new android.graphics.drawable.ColorDrawable((blockViewModelBackgroundColor)));
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.secondaryText
                        blockViewModelSecondaryText = blockViewModel.getSecondaryText();
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.errorText
                        blockViewModelErrorText = blockViewModel.getErrorText();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.errorClickText
                        blockViewModelErrorClickText = blockViewModel.getErrorClickText();
                    }
            }
            // showIcon controls the whole iconArea frame, apart from the loading swap of the icon
            // inside it.
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (blockViewModel != null) {
                        // read blockViewModel.showIcon
                        blockViewModelShowIcon = blockViewModel.getShowIcon();
                    }
                if((dirtyFlags & 0x2009L) != 0) {
                    if(blockViewModelShowIcon) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read blockViewModel.showIcon ? View.VISIBLE : View.GONE
                    blockViewModelIconAreaViewGONEViewVISIBLE = ((blockViewModelShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each view is written only under the same mask used to read its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x2041L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setTextColor(this.blockTextView, blockViewModelPrimaryTextColor);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockTextView, blockViewModelPrimaryText);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            this.editBlockLayout.setBackground(blockViewModelBackgroundColorAndroidBackgroundDrawableColorDrawableEditBlockLayoutAndroidDrawableColorDrawable);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // The model's HeaderTag becomes the row layout's view tag, where code holding the view
            // can read it back with getTag.
            this.editBlockLayout.setTag(blockViewModelTag);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorClickText, blockViewModelErrorClickText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // One visibility value drives both the error text and its clickable companion, so they
            // appear and hide together.
            this.errorClickText.setVisibility(blockViewModelErrorTextVisibility);
            this.errorText.setVisibility(blockViewModelErrorTextVisibility);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, blockViewModelErrorText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setSrc(this.icon, blockViewModelNetworkIconId);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.icon.setVisibility(blockViewModelStatusIconViewGONEImageViewVISIBLE);
            this.mboundView3.setVisibility(mboundView3VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            this.iconArea.setVisibility(blockViewModelIconAreaViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setTextColor(this.secondaryText, blockViewModelSecondaryTextColor);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, blockViewModelSecondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockViewModel
        flag 1 (0x2L): blockViewModel.backgroundColor
        flag 2 (0x4L): blockViewModel.tag
        flag 3 (0x8L): blockViewModel.showIcon
        flag 4 (0x10L): blockViewModel.networkIconId
        flag 5 (0x20L): blockViewModel.isLoading
        flag 6 (0x40L): blockViewModel.primaryTextColor
        flag 7 (0x80L): blockViewModel.primaryText
        flag 8 (0x100L): blockViewModel.secondaryTextColor
        flag 9 (0x200L): blockViewModel.secondaryText
        flag 10 (0x400L): blockViewModel.errorText
        flag 11 (0x800L): blockViewModel.errorTextVisibility
        flag 12 (0x1000L): blockViewModel.errorClickText
        flag 13 (0x2000L): null
    flag mapping end*/
}
