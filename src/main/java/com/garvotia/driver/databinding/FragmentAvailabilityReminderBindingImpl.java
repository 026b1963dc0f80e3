/*
 * Binds an AvailabilityReminderState onto the reminder screen. setState stores the state and sets
 * dirty bit 0x1; executeBindings then copies the header and body text to their text views and
 * shows or hides the checkbox from showCheckbox. The constructor finds every view once, from a
 * nine-slot array: slots 4 to 8 by id through the static table, slots 0 to 3 from binding tags.
 * Each method touches mDirtyFlags only inside synchronized(this), and a pass does work only when
 * bit 0x1 or 0x2 was set.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentAvailabilityReminderBindingImpl extends FragmentAvailabilityReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // closeButton, heroImage, buttonBar and the two buttons have no binding expression, so
        // they are placed by id into slots 4 to 8.
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.heroImage, 5);
        sViewsWithIds.put(R.id.buttonBar, 6);
        sViewsWithIds.put(R.id.setAvailabilityButton, 7);
        sViewsWithIds.put(R.id.notNowButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings is asked for nine slots, matching the slots 0 to 8 read below.
     */
    public FragmentAvailabilityReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAvailabilityReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; slots 1 to 3 hold headerText, bodyText and checkbox, the views
        // that executeBindings writes.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Only the tagged, bound views have their tags cleared; the five views found by id are
        // left alone.
        this.bodyText.setTag(null);
        this.checkbox.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, so the next pass rebinds everything even if no state was ever
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, because the field starts as all ones, until a pass zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 71 and forwards it to setState; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setState((com.garvotia.driver.scheduling.model.AvailabilityReminderState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; the next pass then clears both texts and hides the checkbox.
     */
    @Override
    public void setState(@Nullable com.garvotia.driver.scheduling.model.AvailabilityReminderState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * With no observed fields, nothing here can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setState that arrives during the
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateShowCheckboxCheckBoxVisible = 0;
        java.lang.String stateHeaderText = null;
        java.lang.String stateBodyText = null;
        com.garvotia.driver.scheduling.model.AvailabilityReminderState state = mState;
        boolean stateShowCheckboxBoolean = false;

        // For example, a state with showCheckbox true makes the checkbox VISIBLE; false, or a null
        // state, makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.showCheckbox
                    stateShowCheckboxBoolean = state.getShowCheckbox();
                    // read state.headerText
                    stateHeaderText = state.getHeaderText();
                    // read state.bodyText
                    stateBodyText = state.getBodyText();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(stateShowCheckboxBoolean) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.showCheckbox ? View.VISIBLE : View.GONE
                stateShowCheckboxCheckBoxVisible = ((stateShowCheckboxBoolean) ? (android.widget.CompoundButton.VISIBLE) : (android.widget.CompoundButton.GONE));
        }
        // Writes all three views on every pass that reached the read stage.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bodyText, stateBodyText);
            this.checkbox.setVisibility(stateShowCheckboxCheckBoxVisible);
            TextViewBindingAdapter.setText(this.headerText, stateHeaderText);
        }
    }
    // dirty flag: 0x1 state changed, 0x2 full rebind, 0x4/0x8 showCheckbox false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
