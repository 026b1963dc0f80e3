/*
 * Binds an ItemPreviewCarouselState to a carousel cell. It writes the remaining-count text and
 * shows or hides the dimmer and the count together from one boolean. setState sets dirty bit 0x1
 * and invalidateAll sets 0x2, and each requests a rebind. executeBindings drains the bits under
 * the lock and applies the state's values when either bit is set. A null state clears the text and
 * hides both views, because the flag then stays false.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.itemPreviewCarousel.ItemPreviewCarouselState;

public class ListItemItemPreviewCarouselBindingImpl extends ListItemItemPreviewCarouselBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the thumbnail id to slot 3, so the constructor can cast bindings[3] to the ImageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemItemPreviewCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the dimmer, 2 the remaining count and 3 the thumbnail,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemItemPreviewCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.dimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remainingCount.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the dimmer and count start out hidden even if no state is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-rebind bit, which the 0x3 test in
                // executeBindings treats like a state change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted and routed to setState; other ids return false and a wrong type
        // fails the cast.
        if (71 == variableId) {
            setState((ItemPreviewCarouselState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(ItemPreviewCarouselState State) {
        // Storing before setting the bit lets the pass that sees bit 0x1 read this state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears bits under the lock, so a setState during the pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateRemainingCount = null;
        com.garvotia.driver.tasks.shopAndPay.itemPreviewCarousel.ItemPreviewCarouselState state = mState;
        int dimmerAndroidVisibilityStateShowDimAndRemainingCount3AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean stateShowDimAndRemainingCount = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state, the text stays null and the flag stays false.
                if (state != null) {
                    // read state.remainingCount
                    stateRemainingCount = state.getRemainingCount();
                    // read state.showDimAndRemainingCount
                    stateShowDimAndRemainingCount = state.getShowDimAndRemainingCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowDimAndRemainingCount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.showDimAndRemainingCount ? View.VISIBLE : View.GONE
                dimmerAndroidVisibilityStateShowDimAndRemainingCount3AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((stateShowDimAndRemainingCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One visibility value drives both views: true gives VISIBLE and false gives GONE. The
            // count and its dimmer therefore always appear and vanish together. For example, a
            // flag of false makes both GONE, and they take no layout space.
            this.dimmer.setVisibility(dimmerAndroidVisibilityStateShowDimAndRemainingCount3AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            TextViewBindingAdapter.setText(this.remainingCount, stateRemainingCount);
            this.remainingCount.setVisibility(dimmerAndroidVisibilityStateShowDimAndRemainingCount3AndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.showDimAndRemainingCount
        flag 3 (0x8L): state.showDimAndRemainingCount
    flag mapping end*/
}
