/*
 * Keeps one calendar cell in step with its ScheduleDayViewModel: the day labels, the day-of-month
 * background and text colour, the day-of-week colour and the visibility of an image. Property
 * changes set bits in mDirtyFlags and request a rebind. The bits are 0x1 model replaced, 0x2
 * abbreviatedDay, 0x4 historical, 0x8 dayOfMonth, 0x10 isToday, 0x20 hasClaimedBlock and 0x40
 * everything. executeBindings clears them and updates only the views whose masks match. The
 * day-of-month colour mixes two properties, so its path sets an extra branch bit, 0x2000, to
 * decide whether historical must be read.
 */
package com.garvotia.driver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.DataBindingAdapters;
import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.ScheduleDayViewModel;

import androidx.appcompat.content.res.AppCompatResources;

public class ListItemScheduleCalendarBindingImpl extends ListItemScheduleCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all four mapped views come from their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ListItemScheduleCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemScheduleCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is dayOfWeek and slot 2 is dayOfMonth, matching the order of the superclass
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dayOfMonth.setTag(null);
        this.dayOfWeek.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in each view mask used by executeBindings, so this bit redraws the whole
                // cell.
                mDirtyFlags = 0x40L;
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
        // variable id of item
        if (39 == variableId) {
            setItem((com.garvotia.driver.scheduling.ScheduleDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvotia.driver.scheduling.ScheduleDayViewModel Item) {
        // Registers the listener on slot 0, the only local field, so changes on the new item come
        // back through onFieldChange, and the previous item stops being observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.garvotia.driver.scheduling.ScheduleDayViewModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 all, 2 abbreviatedDay, 28 historical, 14 dayOfMonth,
    // 37 isToday, 27 hasClaimedBlock
    private boolean onChangeItem(com.garvotia.driver.scheduling.ScheduleDayViewModel Item, int fieldId) {
        // Field 0 means any property may have changed and is folded into the model bit 0x1;
        // unknown fields return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets notifications that arrive mid-bind set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // A null item leaves every input at its default: null labels, not today, not historical
        // and no claimed block. That gives the selector background, primary colours and an
        // invisible image.
        ScheduleDayViewModel item = mItem;
        String itemAbbreviatedDay = null;
        String itemDayOfMonth = null;
        boolean itemIsToday = false;
        boolean itemHistorical = false;
        boolean itemHasClaimedBlock = false;
        Drawable dayOfMonthBackground = null;
        int mboundView3Visibility = 0;
        int dayOfWeekTextColor = 0;
        int dayOfMonthHistoricalTextColor = 0;
        int dayOfMonthTextColor = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.abbreviatedDay
                        itemAbbreviatedDay = item.getAbbreviatedDay();
                    }
            }
            // isToday is read for mask 0x55, which includes historical's bit 0x4, because the
            // day-of-month colour needs both values even when only historical changed.
            if ((dirtyFlags & 0x55L) != 0) {

                    if (item != null) {
                        // read item.isToday
                        itemIsToday = item.getIsToday();
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        if (itemIsToday) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x55L) != 0) {
                        // When the day is not today, 0x2000 marks that the historical colour must
                        // be computed below; when it is today that step is skipped, since the
                        // fixed untinted colour wins.
                        if (itemIsToday) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read isToday ? @drawable/schedule_calendar_circle : @drawable/schedule_calendar_bg_selector
                        dayOfMonthBackground = AppCompatResources.getDrawable(this.dayOfMonth.getContext(), ((itemIsToday) ? (R.drawable.schedule_calendar_circle) : (R.drawable.schedule_calendar_bg_selector)));
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.hasClaimedBlock
                        itemHasClaimedBlock = item.getHasClaimedBlock();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (itemHasClaimedBlock) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    // read hasClaimedBlock ? View.VISIBLE : View.INVISIBLE
                    mboundView3Visibility = ((itemHasClaimedBlock) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.historical
                        itemHistorical = item.getHistorical();
                    }
                    if ((dirtyFlags & 0x2000L) != 0) {
                        if (itemHistorical) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                        if (itemHistorical) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    // read historical ? @color/cookbook_text_secondary : @color/cookbook_text_primary
                    dayOfWeekTextColor = (itemHistorical) ? getColorFromResource(this.dayOfWeek, R.color.cookbook_text_secondary) : getColorFromResource(this.dayOfWeek, R.color.cookbook_text_primary);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.dayOfMonth
                        itemDayOfMonth = item.getDayOfMonth();
                    }
            }
        }
        // the day of month colour depends on historical only when it is not today
        if ((dirtyFlags & 0x2000L) != 0) {

                // Runs only when the isToday step above set 0x2000. historical is read again here
                // because this path can run without the 0x45 block, for example when only isToday
                // changed to false.
                if (item != null) {
                    // read item.historical
                    itemHistorical = item.getHistorical();
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (itemHistorical) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemHistorical) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read historical ? @color/cookbook_text_secondary : @color/cookbook_text_primary
                dayOfMonthHistoricalTextColor = (itemHistorical) ? getColorFromResource(this.dayOfMonth, R.color.cookbook_text_secondary) : getColorFromResource(this.dayOfMonth, R.color.cookbook_text_primary);
        }
        if ((dirtyFlags & 0x55L) != 0) {

                // read isToday ? @color/cookbook_background_untinted : historical colour
                dayOfMonthTextColor = (itemIsToday) ? getColorFromResource(this.dayOfMonth, R.color.cookbook_background_untinted) : dayOfMonthHistoricalTextColor;
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // A dayOfMonth change alone (0x8) matches only mask 0x49, so just this text is
            // rewritten.
            TextViewBindingAdapter.setText(this.dayOfMonth, itemDayOfMonth);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            DataBindingAdapters.setTextColor(this.dayOfMonth, dayOfMonthTextColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.dayOfMonth.setBackground(dayOfMonthBackground);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.dayOfWeek, itemAbbreviatedDay);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            DataBindingAdapters.setTextColor(this.dayOfWeek, dayOfWeekTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Visibility is written only when the claim state, the item or everything changed.
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
