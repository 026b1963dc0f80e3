/*
 * Implements the return-verification binding. It locates the views of fragment_verify_return once,
 * then copies three strings from a VerifyReturnState into the name, order-number and item-count
 * text views whenever a rebind runs. Changes are tracked in mDirtyFlags: bit 0x1 marks a new state
 * and 0x2 marks a full invalidation. setState and invalidateAll set bits and request a rebind, and
 * executeBindings later reads and clears them under the same lock. The state object is not
 * observed, so a text changed inside the same state object shows only after setState or
 * invalidateAll runs again.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentVerifyReturnBindingImpl extends FragmentVerifyReturnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array that mapBindings fills. Slots 1 to 3 are not
    // listed here, yet the constructor still takes name, orderNumber and itemCount from them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentContainer, 4);
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.itemList, 6);
    sViewsWithIds.put(R.id.button_bar, 7);
    sViewsWithIds.put(R.id.cannotReturnButton, 8);
    sViewsWithIds.put(R.id.itemReturnedButton, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVerifyReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 10 slots, one past the highest index used (9), so every index the private
    // constructor reads exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentVerifyReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout. The other casts follow the slot numbers in
    // sViewsWithIds; for example, header comes from slot 5.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Removes the binding tags from the views that were found through them.
    this.itemCount.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.orderNumber.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes the texts even if setState is never called.
    // In that case all three are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by 0x2, which the 0x3 mask in
        // executeBindings still treats as dirty.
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
    // Only variable id 71 is handled. Any other id returns false and changes nothing, while a
    // value of the wrong type makes the cast throw ClassCastException.
    if (71 == variableId) {
      setState((com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnState State) {
    this.mState = State;
    synchronized(this) {
      // ORs in 0x1 under the lock, so a concurrent executeBindings either sees this change or
      // leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 71 as setVariable, then schedules the rebind.
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are registered (the local field count passed up is
    // 0).
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. A setState arriving afterwards sets a
      // fresh bit and triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateDinerNameText = null;
    java.lang.String stateOrderNumberText = null;
    com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnState state = mState;
    java.lang.String stateItemCountText = null;

    // The 0x3 mask covers both the state bit and the invalidation bit. For example, after
    // construction the flags are 0x2 and setState makes them 0x3; one pass then reads all three
    // texts and resets the flags to 0.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, the three strings stay null and the text views are cleared.
                if (state != null) {
                    // read state.dinerNameText
                    stateDinerNameText = state.getDinerNameText();
                    // read state.orderNumberText
                    stateOrderNumberText = state.getOrderNumberText();
                    // read state.itemCountText
                    stateItemCountText = state.getItemCountText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.itemCount, stateItemCountText);
      TextViewBindingAdapter.setText(this.name, stateDinerNameText);
      TextViewBindingAdapter.setText(this.orderNumber, stateOrderNumberText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
