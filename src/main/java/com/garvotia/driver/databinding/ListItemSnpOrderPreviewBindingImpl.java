/*
 * Binds an OrderPreviewCard's quantity, item name and cost text to the three TextViews of an order
 * preview row. setCard stores the card, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the object
 * lock and copies the card's strings into the views if either bit was set. mapBindings fills seven
 * slots: tagged views by index, and the barrier, thumbnail and divider at the slots sViewsWithIds
 * gives.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class ListItemSnpOrderPreviewBindingImpl extends ListItemSnpOrderPreviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views located by ID rather than by tag get fixed slots 4 to 6; slots 0 to 3 hold the root,
    // quantity, name and cost, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 4);
    sViewsWithIds.put(R.id.thumbnail, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemSnpOrderPreviewBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the length of the bindings array, covering slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListItemSnpOrderPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[5]
      );
    // Clears the lookup tags on the mapped views; setRootTag then marks the root with this binding
    // so bind can find it later.
    this.cost.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.quantity.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings writes every view, even before any card
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, but this loses nothing: executeBindings tests the 0x3 mask, so
      // bit 0x2 alone rebinds everything.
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 8 is the only variable ID accepted, and it routes to setCard. Any other ID returns false and
    // leaves the binding unchanged.
    if (8 == variableId) {
      setCard((com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.OrderPreviewCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCard(com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.OrderPreviewCard Card) {
    this.mCard = Card;
    synchronized(this) {
      // The flag update happens under the same lock that executeBindings uses to read and clear
      // it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and clearing under the lock means a setCard that arrives during binding sets a fresh
    // bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidTextViewQuantity = null;
    java.lang.String androidTextViewName = null;
    java.lang.String androidTextViewCost = null;
    com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.OrderPreviewCard card = mCard;

    // 0x3 covers both the card bit and the invalidate bit. With a null card, all three strings
    // stay null and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {



                    if (card != null) {
                        // read card.quantity
                        androidTextViewQuantity = card.getQuantity();
                        // read card.itemName
                        androidTextViewName = card.getItemName();
                        // read card.costText
                        androidTextViewCost = card.getCostText();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.cost, androidTextViewCost);
      TextViewBindingAdapter.setText(this.name, androidTextViewName);
      TextViewBindingAdapter.setText(this.quantity, androidTextViewQuantity);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): card
      flag 1 (0x2L): null
    flag mapping end*/
}
