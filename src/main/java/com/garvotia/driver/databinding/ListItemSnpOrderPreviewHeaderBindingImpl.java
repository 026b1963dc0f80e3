/*
 * Binds an OrderPreviewCard's header text to the header row's single TextView, the name field.
 * setCard sets dirty bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings takes and clears the bits under the lock and writes the text when either bit was
 * set. No view is located by ID, so sViewsWithIds stays null and mapBindings fills only slot 0
 * (root) and slot 1 (name).
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemSnpOrderPreviewHeaderBindingImpl extends ListItemSnpOrderPreviewHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemSnpOrderPreviewHeaderBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the bindings array length: the root at index 0 and the name TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemSnpOrderPreviewHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Starts dirty so the first binding pass writes the text even if no card is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 remains set, which is enough because executeBindings tests the 0x3 mask.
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
    // Variable ID 8 is the card; other IDs return false without changing anything.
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
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that variable 8 changed before the rebind is scheduled.
    notifyPropertyChanged(8);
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
    java.lang.String androidTextViewHeaderText = null;
    com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.OrderPreviewCard card = mCard;

    if ((dirtyFlags & 0x3L) != 0) {



                    // A null card leaves the text null, so the header view is emptied instead of
                    // keeping an old value.
                    if (card != null) {
                        // read card.headerText
                        androidTextViewHeaderText = card.getHeaderText();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.name, androidTextViewHeaderText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): card
      flag 1 (0x2L): null
    flag mapping end*/
}
