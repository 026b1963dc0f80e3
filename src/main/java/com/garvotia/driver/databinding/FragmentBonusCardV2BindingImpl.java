/*
 * Concrete binding for the bonus card: it maps eight views into an array, keeps a dirty-flag word
 * for the state variable, and on rebind copies the state's week, earned badge and upcoming badge
 * into their views while handing the list view plus the whole state to
 * BonusCardV2State.bindBonuses. setState and invalidateAll only set bits and request a rebind;
 * executeBindings copies and clears the bits under the lock before touching views. A null state
 * passes null strings and a null state onward. No fields are observed, so edits inside a state
 * object show only after another setState.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentBonusCardV2BindingImpl extends FragmentBonusCardV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These three views have ids but no values bound to them, so they are found by id at slots 5
    // to 7; the others come from layout tags.
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.detailsBtn, 6);
    sViewsWithIds.put(R.id.bottomSection, 7);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public FragmentBonusCardV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the card root at 0, week at 1, bonusList at 2, upcoming at 3, earned at 4, then the
    // three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentBonusCardV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (android.widget.Button) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (android.widget.Button) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    // Clears the lookup tags on the views that receive values from the state.
    this.bonusList.setTag(null);
    this.earned.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.upcoming.setTag(null);
    this.week.setTag(null);
    setRootTag(root);
    // Forces one full bind at startup even if setState is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only 0x2 set, which is enough to pass the 0x3 mask in executeBindings.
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
    // Only the state variable's id is handled; any other id reports false.
    if (71 == variableId) {
      setState((com.garvotia.driver.pay.version3.model.BonusCardV2State) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.pay.version3.model.BonusCardV2State State) {
    this.mState = State;
    synchronized(this) {
      // Example: flags of 0 become 0x1, and the next executeBindings rebinds all four views.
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
      // Copy and clear together so bits set by a concurrent setState survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garvotia.driver.pay.version3.model.BonusCardV2State state = mState;
    java.lang.String stateUpcomingBadge = null;
    java.lang.String stateWeek = null;
    java.lang.String stateEarnedBadge = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null state all three strings stay null.
                if (state != null) {
                    // read state.upcomingBadge
                    stateUpcomingBadge = state.getUpcomingBadge();
                    // read state.week
                    stateWeek = state.getWeek();
                    // read state.earnedBadge
                    stateEarnedBadge = state.getEarnedBadge();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Receives the state itself, which may be null; the list's content is left entirely to
            // that method.
            com.garvotia.driver.pay.version3.model.BonusCardV2State.bindBonuses(this.bonusList, state);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earned, stateEarnedBadge);
            // For each badge the text is set first, then showIfSet receives the same value.
            com.garvotia.driver.pay.version3.model.BonusCardV2State.showIfSet(this.earned, stateEarnedBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upcoming, stateUpcomingBadge);
            com.garvotia.driver.pay.version3.model.BonusCardV2State.showIfSet(this.upcoming, stateUpcomingBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week, stateWeek);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
