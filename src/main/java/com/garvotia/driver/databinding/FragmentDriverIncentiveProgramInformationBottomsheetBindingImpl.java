/*
 * Binds a DriverIncentiveProgramInformationState onto the views of an information bottom sheet.
 * setState stores the state, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes and clears the flags under the lock, reads the state's
 * getters once, and pushes text, visibility and list content into the views. A null level swaps
 * the main content for the error view. Views are looked up once in the constructor from the array
 * that mapBindings fills.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationState;

public class FragmentDriverIncentiveProgramInformationBottomsheetBindingImpl extends FragmentDriverIncentiveProgramInformationBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expressions, and they fill slots 8 to 11 of the
        // bindings array; executeBindings never touches them.
        sViewsWithIds.put(R.id.grippy, 8);
        sViewsWithIds.put(R.id.red_cross, 9);
        sViewsWithIds.put(R.id.errorModalTitle, 10);
        sViewsWithIds.put(R.id.learnMoreButton, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts with every bit set. Bit 0x1 marks a new state and bit 0x2 a full invalidation;
     * executeBindings only reacts to those two.
     */
    private long mDirtyFlags = -1L;

    public FragmentDriverIncentiveProgramInformationBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDriverIncentiveProgramInformationBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.conditionalText.setTag(null);
        this.errorView.setTag(null);
        this.levelHeader.setTag(null);
        this.mainView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.perksList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first bind is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; there are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is handled, and the value is cast to the state type. Any other id returns
        // false so the caller knows it was not consumed.
        if (71 == variableId) {
            setState((DriverIncentiveProgramInformationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable DriverIncentiveProgramInformationState State) {
        // Null is accepted. executeBindings then skips every getter and binds defaults.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 71 before the rebind is scheduled.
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
        // Swapping the flags out under the lock means a setState that arrives during the bind sets
        // fresh bits for another pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateConditionalText = null;
        com.garvotia.api.incentives.model.Tier stateLevel = null;
        int stateErrorVisibility = 0;
        java.util.List<java.lang.String> stateListOfPerks = null;
        int stateMainContentVisibility = 0;
        com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationState state = mState;
        int stateExplanationResId = 0;

        // Mask 0x3 covers a new state (0x1) or invalidateAll (0x2). With neither bit set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state every local keeps its default: null text, level and perks, and
                // a resource id of 0. Because the level is null, stateLevelNotNull is false.
                if (state != null) {
                    // read state.conditionalText
                    stateConditionalText = state.getConditionalText();
                    // read state.level
                    stateLevel = state.getLevel();
                    // read state.listOfPerks
                    stateListOfPerks = state.getListOfPerks();
                    // read state.explanationResId
                    stateExplanationResId = state.getExplanationResId();
                }

                boolean stateLevelNotNull = stateLevel != null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (stateLevelNotNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (!stateLevelNotNull) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                // without a level the error view replaces the main content
                stateErrorVisibility = stateLevelNotNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // The two visibilities are always opposite. For example, a non-null level gives
                // mainView VISIBLE and errorView GONE.
                stateMainContentVisibility = stateLevelNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // conditionalText gets both its text and, through the GeneralTemplateState helper, its
            // visibility from the same string.
            TextViewBindingAdapter.setText(this.conditionalText, stateConditionalText);
            com.garvotia.driver.neon.announcement.general.model.GeneralTemplateState.setVisible(this.conditionalText, stateConditionalText);
            this.errorView.setVisibility(stateErrorVisibility);
            // This helper receives the whole state, possibly null, rather than a single property.
            com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationState.bindLevelHeader(this.levelHeader, state);
            this.mainView.setVisibility(stateMainContentVisibility);
            // The int overload treats stateExplanationResId as a string resource id.
            this.mboundView7.setText(stateExplanationResId);
            com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationState.bindPerksList(this.perksList, stateListOfPerks);
            com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationState.bindInfoHeader(this.title, stateLevel);
        }
    }
}
