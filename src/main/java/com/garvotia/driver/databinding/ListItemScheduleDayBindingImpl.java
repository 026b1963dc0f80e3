/*
 * Binds one schedule-day row to a ScheduleDayViewModel. The header text view gets the day's title
 * and a color chosen by whether the day is historical. The second text view gets the
 * hours-and-minutes string, a color chosen by whether a block is claimed, and a visibility. The
 * root layout's tag is set to the day's tag. setDay and onFieldChange only record bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * just the views whose mask they touch.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class ListItemScheduleDayBindingImpl extends ListItemScheduleDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills all three view slots from the binding tags the views
     * carry in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemScheduleDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array holds three views: slot 0 is the root RelativeLayout, slot 1 the
        // header text and slot 2 the hours text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemScheduleDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setDay fills with the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags are cleared after mapping, which leaves dayLayout's tag free for the HeaderTag
        // that executeBindings writes.
        this.dayHeader.setTag(null);
        this.dayLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x80 is set; every mask in executeBindings contains
                // it, so all views are rewritten even before a day is set.
                mDirtyFlags = 0x80L;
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
        // Id 13 is the only variable this layout accepts and the same id setDay reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (13 == variableId) {
            setDay((com.garvotia.driver.scheduling.ScheduleDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable com.garvotia.driver.scheduling.ScheduleDayViewModel Day) {
        // Registering Day as observable local field 0 means later property changes inside it
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Day);
        this.mDay = Day;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes
            // every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the day registered in setDay, is observed; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDay((com.garvotia.driver.scheduling.ScheduleDayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDay(com.garvotia.driver.scheduling.ScheduleDayViewModel Day, int fieldId) {
        // Each known field id sets the one bit the flag mapping pairs with that property, and id 0
        // sets the whole-day bit. For example, field id 29 sets 0x10, which only the 0x91 mask
        // contains, so only the hours text is rewritten. An unknown id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so a change that arrives while
        // views are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayTitle = null;
        java.lang.String dayHoursMins = null;
        boolean hasClaimedBlock = false;
        int dayHeaderRawColor4698400 = 0;
        boolean dayHistorical = false;
        com.garvotia.driver.scheduling.HeaderTag tag = null;
        int boundViewColorLambda = 0;
        com.garvotia.driver.scheduling.ScheduleDayViewModel Day = mDay;
        int dayHoursMinsVisibility = 0;

        // 0xff covers bits 0 to 7 (the day, its six properties and invalidate-all); when none of
        // them is set, nothing is read from the view model.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 combines the day bit, the hasClaimedBlock bit 0x20 and invalidate-all 0x80. A
            // null Day leaves hasClaimedBlock false, so the hours text gets the secondary color.
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (Day != null) {
                        // read Day.hasClaimedBlock
                        hasClaimedBlock = Day.getHasClaimedBlock();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(hasClaimedBlock) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                        // read hasClaimedBlock ? @color/cookbook_text_primary : @color/cookbook_text_secondary
                        boundViewColorLambda = hasClaimedBlock ? getColorFromResource(mboundView2, R.color.cookbook_text_primary) : getColorFromResource(mboundView2, R.color.cookbook_text_secondary);
            }
            // 0x83 adds the tag bit 0x2 to the day and invalidate-all bits; a null Day yields a
            // null tag.
            if ((dirtyFlags & 0x83L) != 0) {


                    // read Day != null ? Day.tag : null
                    tag = (Day != null) ? Day.getTag() : null;
            }
            // With a null Day the visibility stays 0, which is View.VISIBLE.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    // read Day != null ? Day.hoursMinsVisibility : 0
                    dayHoursMinsVisibility = (Day != null) ? Day.getHoursMinsVisibility() : 0;
            }
            // 0x89 adds the historical bit 0x8. A historical day gets the secondary header color;
            // any other day, or a null Day, gets the primary one.
            if (((dirtyFlags & 0x89L) != 0)) {
                    if (Day != null) {
                        // read Day.historical
                        dayHistorical = Day.getHistorical();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(dayHistorical) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                        // read historical ? @color/cookbook_text_secondary : @color/cookbook_text_primary
                        dayHeaderRawColor4698400 = dayHistorical ? getColorFromResource(dayHeader, R.color.cookbook_text_secondary) : getColorFromResource(dayHeader, R.color.cookbook_text_primary);
            }
            if ((dirtyFlags & 0x91L) != 0) {


                    // read Day != null ? Day.hoursMins : null
                    dayHoursMins = (Day != null) ? Day.getHoursMins() : null;
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    // read Day != null ? Day.title : null
                    dayTitle = (Day != null) ? Day.getTitle() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {

            // The write stage repeats each read mask, so a view is touched only when its own
            // input, the day or invalidate-all is dirty.
            TextViewBindingAdapter.setText(this.dayHeader, dayTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setTextColor(this.dayHeader, dayHeaderRawColor4698400);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Stores the day's HeaderTag on the root layout as its view tag.
            this.dayLayout.setTag(tag);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dayHoursMins);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setTextColor(this.mboundView2, boundViewColorLambda);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView2.setVisibility(dayHoursMinsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): day.tag
        flag 2 (0x4L): day.title
        flag 3 (0x8L): day.historical
        flag 4 (0x10L): day.hoursMins
        flag 5 (0x20L): day.hasClaimedBlock
        flag 6 (0x40L): day.hoursMinsVisibility
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): hasClaimedBlock ? @color/cookbook_text_primary : @color/cookbook_text_secondary
        flag 9 (0x200L): hasClaimedBlock ? @color/cookbook_text_primary : @color/cookbook_text_secondary
        flag 10 (0x400L): historical ? @color/cookbook_text_secondary : @color/cookbook_text_primary
        flag 11 (0x800L): historical ? @color/cookbook_text_secondary : @color/cookbook_text_primary
    flag mapping end*/
}
