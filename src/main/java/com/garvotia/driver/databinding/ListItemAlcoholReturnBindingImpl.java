/*
 * Concrete alcohol-return row binding that pushes the bound VerifyReturnItemState's count and
 * description into the two text views. setState, and setVariable for id 71, store the new state
 * and raise dirty bit 0x1. executeBindings takes a snapshot of the flags and clears them under the
 * lock, then reads the state outside it. It writes both texts when bit 0x1 (state) or bit 0x2
 * (full invalidation) is set.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemAlcoholReturnBindingImpl extends ListItemAlcoholReturnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings places the views by binding index alone: slot 0 is the root, 1
    // is count and 2 is description, as the constructor casts show.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemAlcoholReturnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemAlcoholReturnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Tags are cleared on every bound view and on the root before setRootTag marks the root with
    // this binding.
    this.count.setTag(null);
    this.description.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. executeBindings tests the mask 0x3, so either a state
        // change or a full invalidation rewrites both texts.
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
    // binding variable id of "state"
    if (71 == variableId) {
      setState((com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnItemState) variable);
    }
    else {
      // Any other id returns false, which tells the caller the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnItemState State) {
    // The field is written before the flag is set under the lock. A rebind that later takes the
    // lock and sees bit 0x1 therefore also reads the new state.
    this.mState = State;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 71 before scheduling the rebind that refreshes the views.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String stateDescription = null;
    java.lang.String stateCount = null;
    // mState is read only after the flags are cleared. A setState that arrives during this pass
    // raises bit 0x1 again and causes another pass, so the change is not lost.
    com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnItemState state = mState;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null state both strings stay null and are still passed to setText,
                // blanking both views; for example, this happens after setState(null).
                if (state != null) {
                    // read state.count
                    stateCount = state.getCount();
                    // read state.description
                    stateDescription = state.getDescription();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.count, stateCount);
        TextViewBindingAdapter.setText(this.description, stateDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
