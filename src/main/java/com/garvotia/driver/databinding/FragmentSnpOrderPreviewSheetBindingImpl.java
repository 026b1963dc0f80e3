/*
 * Implements the preview-sheet binding. The root LinearLayout and card container come from layout
 * binding tags and the header from its id, filling a 3-slot array. setState stores the state, sets
 * dirty bit 0x1, notifies property 71 and requests a rebind. executeBindings takes and clears the
 * flags under the lock. When a state or full invalidation is pending, it hands the state's card
 * list and the RecyclerView to SNPOrderPreviewStates.bindOrderPreviewCards.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates;

import java.util.List;

public class FragmentSnpOrderPreviewSheetBindingImpl extends FragmentSnpOrderPreviewSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only grippyHeader is found by id, in slot 2; cardContainer in slot 1 is found through its
    // binding tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.grippyHeader, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSnpOrderPreviewSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSnpOrderPreviewSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[2]
        );
    // Clears the card container's lookup tag so it does not stay on the view after binding.
    this.cardContainer.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass runs with a null state, so a null card list is handed to
    // bindOrderPreviewCards.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind and replaces any bits already pending.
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
      // Only id 71 is handled; other ids return false.
      if (71 == variableId) {
        setState((SNPOrderPreviewStates.SNPOrderPreviewState) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setState(@Nullable SNPOrderPreviewStates.SNPOrderPreviewState State) {
    this.mState = State;
    synchronized(this) {
      // ORs in the state bit so a pending full invalidation is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 71 on this binding before the rebind is requested.
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setState arriving while cards are bound triggers a
      // fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        List stateCards = null;
        com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.SNPOrderPreviewState state = mState;

        // Mask 0x3 is true for a new state (0x1) or a full invalidation (0x2); otherwise the
        // RecyclerView is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves stateCards null.
                if (state != null) {
                    // read state.cards
                    stateCards = state.getCards();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the RecyclerView and the list even when the list is null; what
            // bindOrderPreviewCards does with null decides how the sheet looks without a state.
            com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.bindOrderPreviewCards(this.cardContainer, stateCards);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
