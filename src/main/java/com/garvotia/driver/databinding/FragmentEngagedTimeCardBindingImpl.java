/*
 * Implements the engaged time card binding. It maps eleven inflated views into slots and tracks
 * pending work in a dirty-flag word. setState marks flag 0 and invalidateAll marks flag 1, and
 * both schedule a rebind. executeBindings takes and clears the flags under the lock. It then
 * copies five strings from the state into text views and passes the state to EngagedTimeState's
 * visibility helpers for four views. The title, button, guideline and barrier are only held.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.EngagedTimeState;

public class FragmentEngagedTimeCardBindingImpl extends FragmentEngagedTimeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four are found by id into slots 7 to 10. Slots 1 to 6 hold the views that get
        // values, and slot 0 is the card root.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.titleSplitGuideline, 8);
        sViewsWithIds.put(R.id.learnMoreBtn, 9);
        sViewsWithIds.put(R.id.topBarrier, 10);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public FragmentEngagedTimeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEngagedTimeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 disclaimer, 2 engagedTime, 1 engagedTimeLabel, 9 learnMoreBtn, 5
        // quarterlyTime, 7 title, 8 guideline, 10 barrier, 4 weeklyTime, 3 weeklyTimeLabel. A
        // wrong index puts a view in the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialButton) bindings[9]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (Guideline) bindings[8]
            , (Barrier) bindings[10]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        // Tags are cleared only on slots 0 to 6; the four views found by id keep theirs.
        this.disclaimer.setTag(null);
        this.engagedTime.setTag(null);
        this.engagedTimeLabel.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.quarterlyTime.setTag(null);
        this.weeklyTime.setTag(null);
        this.weeklyTimeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 1 set, which still passes the 0x3 mask, so the first pass
                // writes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 selects the state variable, the same id setState reports in notifyPropertyChanged.
        if (71 == variableId) {
            setState((EngagedTimeState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable EngagedTimeState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setState during the update sets new
            // flags and gets its own pass.
            mDirtyFlags = 0;
        }
        EngagedTimeState state = mState;
        String quarterlyTotalTime = null;
        String weekLabel = null;
        String engagedTime = null;
        String weeklyAverageLabel = null;
        String weeklyAverageTime = null;

        // Either flag refreshes everything. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the views below are written even with no state.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    quarterlyTotalTime = state.getQuarterlyTotalTime();
                    weekLabel = state.getWeekLabel();
                    engagedTime = state.getEngagedTime();
                    weeklyAverageLabel = state.getWeeklyAverageLabel();
                    weeklyAverageTime = state.getWeeklyAverageTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The visibility helpers get the state itself, null included, while the texts come
            // from the locals, which stay null when the state is null.
            EngagedTimeState.subsidyTextVisibility(this.disclaimer, state);
            // this.engagedTime is the view, and the bare engagedTime is the local string read from
            // the state.
            TextViewBindingAdapter.setText(this.engagedTime, engagedTime);
            TextViewBindingAdapter.setText(this.engagedTimeLabel, weekLabel);
            TextViewBindingAdapter.setText(this.quarterlyTime, quarterlyTotalTime);
            // quarterlyTime, weeklyTime and weeklyTimeLabel each get fullCardVisibility after
            // their text. engagedTime and engagedTimeLabel get text only.
            EngagedTimeState.fullCardVisibility(this.quarterlyTime, state);
            TextViewBindingAdapter.setText(this.weeklyTime, weeklyAverageTime);
            EngagedTimeState.fullCardVisibility(this.weeklyTime, state);
            TextViewBindingAdapter.setText(this.weeklyTimeLabel, weeklyAverageLabel);
            EngagedTimeState.fullCardVisibility(this.weeklyTimeLabel, state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
