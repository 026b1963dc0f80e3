/*
 * Fills the unavailable-items views from an observable view model. setViewModel registers the
 * model in local slot 0, and its property changes arrive through onFieldChange; each path sets a
 * bit in mDirtyFlags before a rebind is requested. executeBindings takes and clears those bits
 * under the lock, calls only the getters whose bits are set, and writes name, orderNumber and
 * itemCount through TextViewBindingAdapter.setText. Those three views sit in slots 1 to 3, have no
 * entry in sViewsWithIds and are matched through their view tags.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.UnavailableItemsViewModel;

public class FragmentUnavailableItemsBindingImpl extends FragmentUnavailableItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_container, 4);
    sViewsWithIds.put(R.id.action_button, 5);
    sViewsWithIds.put(R.id.instruction, 6);
    sViewsWithIds.put(R.id.item_list, 7);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public FragmentUnavailableItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0, the three bound text views at 1 to 3, and the id-listed views at 4
    // to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentUnavailableItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag each bound view was matched by, now that the binding holds a direct reference
    // to it.
    this.itemCount.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.orderNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 4 (0x10) is the full-refresh bit; it is part of every mask in executeBindings, so
        // all three texts are rewritten.
        mDirtyFlags = 0x10L;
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
    // 78: viewModel
    if (78 == variableId) {
      setViewModel((UnavailableItemsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable UnavailableItemsViewModel ViewModel) {
    // Moves change tracking in slot 0 to the new object, so its later property changes arrive at
    // onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 78 changed, then schedules a bind pass for the
    // 0x1 bit just set.
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((UnavailableItemsViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(UnavailableItemsViewModel viewModel, int fieldId) {
    // 0: whole view model
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class schedule a rebind; an unknown fieldId sets no bit and
      // returns false.
      return true;
    }
    // 44: name
    else if (fieldId == 44) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 47: orderNumberText
    else if (fieldId == 47) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // 16: deliveryItemCountText
    else if (fieldId == 16) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so a change that lands while the views are
    // being written sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      java.lang.String viewModelName = null;
      java.lang.String viewModelOrderNumberText = null;
      java.lang.String viewModelDeliveryItemCountText = null;
      com.garvotia.driver.tasks.UnavailableItemsViewModel viewModel = mViewModel;

    // Mask 0x19 is flags 0, 3 and 4. Example: a change to field 47 sets only 0x4, which passes
    // 0x15 but neither 0x19 nor 0x13, so only getOrderNumberText runs and only orderNumber is
    // rewritten.
    if ((dirtyFlags & 0x19L) != 0) {

      // read viewModel.deliveryItemCountText
      viewModelDeliveryItemCountText = ((viewModel != null) ? viewModel.getDeliveryItemCountText() : null);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // read viewModel.orderNumberText
      viewModelOrderNumberText = ((viewModel != null) ? viewModel.getOrderNumberText() : null);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // read viewModel.name
      viewModelName = ((viewModel != null) ? viewModel.getName() : null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // A null viewModel leaves the value null, so setText empties the view's text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, viewModelDeliveryItemCountText);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, viewModelOrderNumberText);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.name
      flag 2 (0x4L): viewModel.orderNumberText
      flag 3 (0x8L): viewModel.deliveryItemCountText
      flag 4 (0x10L): null
  flag mapping end*/
}
