/*
 * Fills in the step-tracker binding by mapping seven slots from the layout tree and pushing one
 * StepTrackerViewState onto the views. The constructor clears the view tags, records the binding
 * on the root and marks the initial bind pending with dirty bit 0x2. setStepTrackerViewState
 * stores the state, ORs in bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, reads each state property once and writes them to the views. Setting
 * the state again before the rebind runs only sets the same bit again, so one pass applies the
 * latest value.
 */
package com.garvotia.cookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.cookbook.BR;
import com.garvotia.cookbook.R;
import com.garvotia.cookbook.utils.CookbookDataBindingUtils;

public class CookbookStepTrackerVerticalStepIndeterminateBindingImpl extends CookbookStepTrackerVerticalStepIndeterminateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ids of views that have no binding tag to their slot in the bindings array; only the
   * spacer needs this, and it lands in slot 6.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.step_tracker_spacer, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag bits: 0x1 = stepTrackerViewState, 0x2 = initial binding
  private long mDirtyFlags = -1L;

  public CookbookStepTrackerVerticalStepIndeterminateBindingImpl(
      DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, the five tagged views at 1 to 5 and the spacer at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CookbookStepTrackerVerticalStepIndeterminateBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each view found by its binding tag has that tag cleared; the spacer, found by id, is not
    // touched.
    this.mboundView0.setTag(null);
    this.stepTrackerDescription.setTag(null);
    this.stepTrackerDescriptionFrame.setTag(null);
    this.stepTrackerDotBg.setTag(null);
    this.stepTrackerLabel.setTag(null);
    this.stepTrackerTrack.setTag(null);
    // Stores this binding on the root, so a later lookup of the binding for that view finds this
    // instance.
    setRootTag(root);
    // Marks the initial bind as pending, so the views are written once even if no state is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 alone is enough to pass both 0x3 mask tests in
        // executeBindings.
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
    // Any other variable id leaves the binding unchanged and returns false.
    if (BR.stepTrackerViewState == variableId) {
      // A variable that is not a StepTrackerViewState throws ClassCastException at this cast.
      setStepTrackerViewState((com.garvotia.cookbook.widget.StepTrackerViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStepTrackerViewState(com.garvotia.cookbook.widget.StepTrackerViewState StepTrackerViewState) {
    // The field is written before the dirty bit, so the rebind that sees bit 0x1 reads this value.
    this.mStepTrackerViewState = StepTrackerViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.stepTrackerViewState);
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
      // Taking and clearing the flags under the lock means a setter that runs while the views are
      // being written sets a new bit and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewStateExpanded = false;
    java.lang.CharSequence viewStateLabel = null;
    int viewStateBackground = 0;
    java.lang.Integer viewStateOutline = null;
    int viewStateLabelColor = 0;
    boolean viewStateIsLastStep = false;
    int viewStateIndicatorLevel = 0;
    java.lang.CharSequence viewStateDescription = null;
    com.garvotia.cookbook.widget.StepTrackerViewState stepTrackerViewState = mStepTrackerViewState;

    int viewStateOutlineGetValue = 0;

    // The mask 0x3 covers the state bit and the initial-bind bit, so the first pass runs even when
    // the state is null.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null state every local keeps its default of false, null or 0, and the
                // view helpers below receive those values.
                if (stepTrackerViewState != null) {
                    // read stepTrackerViewState.expanded
                    viewStateExpanded = stepTrackerViewState.getExpanded();
                    // read stepTrackerViewState.label
                    viewStateLabel = stepTrackerViewState.getLabel();
                    // read stepTrackerViewState.background
                    viewStateBackground = stepTrackerViewState.getBackground();
                    // read stepTrackerViewState.outline
                    viewStateOutline = stepTrackerViewState.getOutline();
                    // read stepTrackerViewState.labelColor
                    viewStateLabelColor = stepTrackerViewState.getLabelColor();
                    // read stepTrackerViewState.isLastStep
                    viewStateIsLastStep = stepTrackerViewState.isLastStep();
                    // read stepTrackerViewState.description
                    viewStateDescription = stepTrackerViewState.getDescription();
                    // read stepTrackerViewState.indicatorLevel
                    viewStateIndicatorLevel = stepTrackerViewState.getIndicatorLevel();
                }

                // unbox stepTrackerViewState.outline, 0 when null
                viewStateOutlineGetValue = safeUnbox(viewStateOutline);
    }
    // Same mask as the read block, so the views are written whenever the values were read.
    if ((dirtyFlags & 0x3L) != 0) {

        // The description text takes the label color; the state has no separate description color.
        CookbookDataBindingUtils.setTextColorResource(this.stepTrackerDescription, viewStateLabelColor);
        CookbookDataBindingUtils.setVisible(this.stepTrackerDescriptionFrame, viewStateExpanded);
        CookbookDataBindingUtils.setCardBackgroundColorResource(this.stepTrackerDotBg, viewStateBackground);
        // A null outline reaches the stroke helper as 0 through safeUnbox.
        CookbookDataBindingUtils.setStrokeColorResource(this.stepTrackerDotBg, viewStateOutlineGetValue);
        CookbookDataBindingUtils.setTextColorResource(this.stepTrackerLabel, viewStateLabelColor);
        // The track's helper is driven by isLastStep, while the description frame is driven by
        // expanded.
        CookbookDataBindingUtils.setGone(this.stepTrackerTrack, viewStateIsLastStep);
        TextViewBindingAdapter.setText(this.stepTrackerDescription, viewStateDescription);
        TextViewBindingAdapter.setText(this.stepTrackerLabel, viewStateLabel);
        // Sets the drawable level of the track image, which is 0 when the state is null.
        this.stepTrackerTrack.setImageLevel(viewStateIndicatorLevel);

    }
  }
}
