/*
 * Implements the health-subsidy level binding. It maps five views of health_subsidy_level into
 * slots, then pushes five values from a HealthSubsidyLevelState into the progress bar and the
 * remaining-hours text on each rebind. setState and invalidateAll set bits in mDirtyFlags (0x1 for
 * a new state, 0x2 for a full refresh) and request a rebind. executeBindings takes and clears
 * those bits under a lock and applies all values if either bit was set. The state is not observed,
 * so changes inside the same state object show only after another setState or invalidateAll.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class HealthSubsidyLevelBindingImpl extends HealthSubsidyLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only header and level1Card are found by id, in slots 3 and 4. The bar and the
    // remaining-hours text come from slots 1 and 2, which the constructor also reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.level1Card, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HealthSubsidyLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indices 0 to 4, with slot 0 holding the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HealthSubsidyLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.garvotia.localbookbook.widget.LabeledProgressBar) bindings[1]
      , (com.google.android.material.card.MaterialCardView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      );
    // Removes the binding tags from the views that were found through them, leaving their tags
    // null.
    this.level1Bar.setTag(null);
    this.level1HoursRemaining.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first pass writes to the bar even when no state has been set, using the defaults
    // declared in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still sees as
        // dirty.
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
    // Variable id 71 is the only one handled. Other ids return false, and a value of the wrong
    // type makes the cast throw ClassCastException.
    if (71 == variableId) {
      setState((com.garvotia.driver.pay.version3.model.HealthSubsidyLevelState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.pay.version3.model.HealthSubsidyLevelState State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 71 as setVariable, then schedules the rebind.
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateFillText = null;
    // These defaults are used when state is null: the bar receives 0f fill, color 0 and null
    // texts, and the remaining-hours text is set to null.
    float stateFillPercent = 0f;
    java.lang.String stateCaptionText = null;
    com.garvotia.driver.pay.version3.model.HealthSubsidyLevelState state = mState;
    int stateBarFillColor = 0;
    java.lang.String stateRemainingText = null;

    // For example, invalidateAll leaves 0x2 and setState adds 0x1 to make 0x3; one pass then reads
    // all five getters and the flags drop to 0.
    if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.fillText
                    stateFillText = state.getFillText();
                    // read state.fillPercent
                    stateFillPercent = state.getFillPercent();
                    // read state.captionText
                    stateCaptionText = state.getCaptionText();
                    // read state.barFillColor
                    stateBarFillColor = state.getBarFillColor();
                    // read state.remainingText
                    stateRemainingText = state.getRemainingText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All five setters run together whenever either bit is set, even if only one value changed.
      this.level1Bar.setFillLabelText(stateFillText);
      this.level1Bar.setFillPercent(stateFillPercent);
      this.level1Bar.setLowerLabelText(stateCaptionText);
      this.level1Bar.setFillBarColor(stateBarFillColor);
      TextViewBindingAdapter.setText(this.level1HoursRemaining, stateRemainingText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
