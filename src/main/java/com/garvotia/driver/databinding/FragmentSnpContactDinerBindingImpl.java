/*
 * Implements the contact-diner binding. It locates four child views by id and keeps the root
 * ConstraintLayout. Pending work is tracked in a dirty-flag word guarded by the instance lock.
 * setVariable routes the one recognized variable id to setState, which stores the state.
 * executeBindings only clears the flags, so no view property is written from the state here.
 * Construction ends with invalidateAll, which marks a full rebind and requests it.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentSnpContactDinerBindingImpl extends FragmentSnpContactDinerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
    // which is why the array size passed below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listView, 1);
    sViewsWithIds.put(R.id.actionButtonContainer, 2);
    sViewsWithIds.put(R.id.actionButton, 3);
    sViewsWithIds.put(R.id.theresAProblem, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSnpContactDinerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 5-slot array using sViewsWithIds; the private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSnpContactDinerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ListView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root, so the binding can
    // later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier pending bits are replaced by the single
        // full-invalidate bit 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, whether for the state or for a full invalidation, means executeBindings
        // still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 71 is accepted; any other id leaves the binding untouched and returns
      // false so the caller can tell it was not handled.
      if (71 == variableId) {
        setState((com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.SNPContactDinerState) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.SNPContactDinerState State) {
    // Stores the reference that getState returns.
    this.mState = State;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id; with a local field count of 0 there are no observed fields
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings report false until the next invalidation.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
