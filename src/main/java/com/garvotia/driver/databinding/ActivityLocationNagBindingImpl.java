/*
 * Concrete data binding for activity_location_nag. It places the layout's views in an indexed
 * array, records changes as dirty-flag bits, and when executeBindings runs, passes the current
 * LocationNagState to actionBtn through bindActionButton. setState and invalidateAll set bits
 * under the object's lock before requesting a rebind, and executeBindings takes and clears them
 * under that lock. actionBtn is the only view this class writes.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ActivityLocationNagBindingImpl extends ActivityLocationNagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 come from view ids; slot 0 is the root and slot 1 the action button, both found
    // by the tags cleared in the constructor.
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.copy, 4);
    sViewsWithIds.put(R.id.bullet1, 5);
    sViewsWithIds.put(R.id.bullet2, 6);
    sViewsWithIds.put(R.id.fineprint, 7);
  }

  /**
   * The root ConstraintLayout, kept so its lookup tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLocationNagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root, the action button and six views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLocationNagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable is watched, so the local field count is 0; slots are reordered to match the
    // superclass parameters, such as header from slot 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // The tag was needed only to find the button in mapBindings.
    this.actionBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil find this binding from the root view.
    setRootTag(root);
    // Sets flag 1, so the first pass calls bindActionButton even with state still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning clears flag 0, but flag 1 alone still passes the 0x3 mask and forces a full
        // update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the state variable returns false.
    boolean variableSet = true;
    // 71 is the variable id of state
    if (71 == variableId) {
      setState((com.garvotia.driver.neon.common.locationnag.model.LocationNagState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.neon.common.locationnag.model.LocationNagState State) {
    this.mState = State;
    synchronized(this) {
      // Flag 0 records a new state without dropping a pending flag 1.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the state property are notified before the rebind request.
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
      // A setState during this pass sets new bits after the clear and so triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once outside the lock; a later setState is applied on the next pass.
    com.garvotia.driver.neon.common.locationnag.model.LocationNagState state = mState;

    // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the
    // button is bound even without a state change.
    if ((dirtyFlags & 0x3L) != 0) {
      com.garvotia.driver.neon.common.locationnag.model.LocationNagState.bindActionButton(this.actionBtn, state);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
