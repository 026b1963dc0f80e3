/*
 * Binds a Bonus to the row_bonus_card_v2 views. setState stores the bonus and schedules a rebind;
 * executeBindings then turns its title, texts, color resource ids, flags and goal state into text,
 * colors, a caret and visibilities. Dirty bits are shared under the object lock: 0x1 for a tracker
 * change, 0x2 for a new state and 0x4 for invalidateAll. The included tracker is a contained
 * binding, so invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package com.garvotia.driver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.cookbook.widget.CookbookGoalTrackerViewState;
import com.garvotia.driver.DataBindingAdapters;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.Bonus;
import com.garvotia.driver.pay.version3.model.BonusCardV2State;
import com.garvotia.driver.pay.version3.model.GoalState;

public class RowBonusCardV2BindingImpl extends RowBonusCardV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tracker layout is included inside the root view (slot 0) and its binding is placed
        // in slot 7 of the 10-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"cookbook_layout_goal_tracker_circular_medium"},
            new int[] {7},
            new int[] {R.layout.cookbook_layout_goal_tracker_circular_medium});
        // The two barriers have no bound expressions, so they are found by id and stored in slots
        // 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBottomBarrier, 8);
        sViewsWithIds.put(R.id.bottomClearance, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowBonusCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 10-slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowBonusCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the tracker at local id
        // 0. The cast order must match the slot numbers: for example, slot 9 becomes
        // bottomClearance, slot 7 the tracker binding and slot 1 topDivider.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[1]
            , (com.garvotia.cookbook.databinding.CookbookLayoutGoalTrackerCircularMediumBinding) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.bottomDivider.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.miscText.setTag(null);
        this.pastTitle.setTag(null);
        this.title.setTag(null);
        this.topDivider.setTag(null);
        // Registers the tracker as local field 0, so its changes come back through onFieldChange
        // and it is rebound with this row.
        setContainedBinding(this.tracker);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view even before
        // setState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4. That bit is inside the 0x6 mask, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        // The tracker keeps its own dirty flags, so it has to be invalidated separately.
        tracker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a tracker-only 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tracker alone also makes this row report pending bindings.
        if (tracker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included tracker observes the same lifecycle as this row.
        tracker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tracker registered by setContainedBinding.
                return onChangeTracker((com.garvotia.cookbook.databinding.CookbookLayoutGoalTrackerCircularMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTracker(com.garvotia.cookbook.databinding.CookbookLayoutGoalTrackerCircularMediumBinding Tracker, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a tracker change alone does not
                    // rewrite this row's views, while executeBindingsOn still runs for the
                    // tracker.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 71 is the id setState notifies with; any other id leaves the state untouched and
        // returns false.
        if (71 == variableId) {
            setState((Bonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable Bonus State) {
        this.mState = State;
        synchronized(this) {
            // ORing in 0x2 keeps other pending bits, so a state change and an invalidation before
            // the next pass are handled in a single pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setState arriving during the pass
        // sets its bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once, so the whole pass works from a single Bonus even if setState
        // replaces it meanwhile.
        Bonus state = mState;
        String stateDescription = null;
        String stateTitle = null;
        String stateMiscText = null;
        Drawable caretDrawable = null;
        int titleColor = 0;
        int miscTextColor = 0;
        int titleVisibility = 0;
        int pastTitleVisibility = 0;
        int bottomDividerVisibility = 0;
        int topDividerVisibility = 0;
        int trackerVisibility = 0;
        CookbookGoalTrackerViewState trackerState = null;

        // Values are computed only when bit 0x2 or 0x4 is set. For example, flags 0x1 give 0x1 &
        // 0x6 = 0, so the pass skips straight to the tracker step.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean stateDisplayCaret = false;
            GoalState stateGoalState = null;
            int stateTitleColorResId = 0;
            boolean stateUseAltTitle = false;
            boolean stateDividerOnBottom = false;
            boolean stateDividerOnTop = false;
            int stateMiscTextColorResId = 0;

            // With a null state the locals keep their defaults: null texts, false flags, a null
            // goal state and color resource id 0.
            if (state != null) {
                stateTitle = state.getTitle();
                stateDisplayCaret = state.getDisplayCaret();
                stateGoalState = state.getGoalState();
                stateTitleColorResId = state.getTitleColorResId();
                stateUseAltTitle = state.getUseAltTitle();
                stateDividerOnBottom = state.getDividerOnBottom();
                stateMiscTextColorResId = state.getMiscTextColroResId();
                stateMiscText = state.getMiscText();
                stateDescription = state.getDescription();
                stateDividerOnTop = state.getDividerOnTop();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (stateDisplayCaret) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (stateUseAltTitle) {
                    dirtyFlags |= 0x110L;
                }
                else {
                    dirtyFlags |= 0x88L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (stateDividerOnBottom) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (stateDividerOnTop) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if (stateDisplayCaret) {
                // The caret drawable is loaded afresh on each state pass in which the caret is
                // shown, using the root view's context.
                caretDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.cookbook_icon_caret_right);
            }
            else {
                caretDrawable = null;
            }
            boolean hasGoalState = stateGoalState != null;

            // Both colors are resolved from resource ids on every state pass through the root
            // view's context.
            titleColor = ContextCompat.getColor(getRoot().getContext(), stateTitleColorResId);
            // the alternative title replaces the regular one
            titleVisibility = stateUseAltTitle ? View.GONE : View.VISIBLE;
            pastTitleVisibility = stateUseAltTitle ? View.VISIBLE : View.GONE;
            // The bottom divider uses INVISIBLE, so it keeps its space when hidden, while the top
            // divider uses GONE and collapses.
            bottomDividerVisibility = stateDividerOnBottom ? View.VISIBLE : View.INVISIBLE;
            miscTextColor = ContextCompat.getColor(getRoot().getContext(), stateMiscTextColorResId);
            topDividerVisibility = stateDividerOnTop ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasGoalState) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Without a goal state the tracker gets a null view state and turns INVISIBLE, keeping
            // its space. With a goal state, the state is converted and the tracker is shown.
            trackerState = hasGoalState ? stateGoalState.toCookbookState() : null;
            trackerVisibility = hasGoalState ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All view writes happen together and only on a state or full pass, using the values
            // computed above.
            this.bottomDivider.setVisibility(bottomDividerVisibility);
            TextViewBindingAdapter.setText(this.description, stateDescription);
            TextViewBindingAdapter.setText(this.miscText, stateMiscText);
            DataBindingAdapters.setTextColor(this.miscText, miscTextColor);
            // Runs after setText with the same misc text value that was just applied.
            BonusCardV2State.showIfSet(this.miscText, stateMiscText);
            TextViewBindingAdapter.setText(this.pastTitle, stateTitle);
            DataBindingAdapters.setTextColor(this.pastTitle, titleColor);
            // the caret is shown as the end drawable of the title
            if (caretDrawable != null) {
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its intrinsic size first; without this the caret could have zero size.
                caretDrawable.setBounds(0, 0, caretDrawable.getIntrinsicWidth(), caretDrawable.getIntrinsicHeight());
            }
            // Only the right slot is replaced, so any left, top and bottom drawables already on
            // the view are kept; a null caret clears the right slot.
            Drawable[] pastTitleDrawables = this.pastTitle.getCompoundDrawables();
            this.pastTitle.setCompoundDrawables(pastTitleDrawables[0], pastTitleDrawables[1], caretDrawable, pastTitleDrawables[3]);
            this.pastTitle.setVisibility(pastTitleVisibility);
            TextViewBindingAdapter.setText(this.title, stateTitle);
            DataBindingAdapters.setTextColor(this.title, titleColor);
            if (caretDrawable != null) {
                caretDrawable.setBounds(0, 0, caretDrawable.getIntrinsicWidth(), caretDrawable.getIntrinsicHeight());
            }
            Drawable[] titleDrawables = this.title.getCompoundDrawables();
            this.title.setCompoundDrawables(titleDrawables[0], titleDrawables[1], caretDrawable, titleDrawables[3]);
            this.title.setVisibility(titleVisibility);
            this.topDivider.setVisibility(topDividerVisibility);
            // Visibility is set on the tracker's root view, and its content goes through the
            // tracker binding's view state.
            this.tracker.getRoot().setVisibility(trackerVisibility);
            this.tracker.setGoalTrackerViewState(trackerState);
        }
        // Runs on every pass, outside the 0x6 check, so tracker changes flagged only by 0x1 still
        // reach the tracker's views.
        executeBindingsOn(tracker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
