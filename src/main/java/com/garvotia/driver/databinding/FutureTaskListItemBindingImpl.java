/*
 * Fills the list-item views from a FutureTaskListItemViewModel, tracking which properties changed
 * in a bit set so that only affected views are rewritten. setViewModel and change callbacks from
 * the observed view model set low bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the object lock, calls only the needed getters and writes text,
 * visibility and the icon. Bits 0 to 8 are the inputs in the flag mapping, bit 8 being a full
 * refresh. Bits 9 to 16 are set only inside executeBindings to record which branch a conditional
 * took.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.future.FutureTaskListItemViewModel;

public class FutureTaskListItemBindingImpl extends FutureTaskListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no expression take the slots after the seven bound views, 8 to 10; slot
    // 0 is the root.
    sViewsWithIds.put(R.id.content, 8);
    sViewsWithIds.put(R.id.chevron, 9);
    sViewsWithIds.put(R.id.divider_line, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FutureTaskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, seven views bound by expressions in slots 1 to 7, and the three
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FutureTaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the view model, observed at local id 0, which matches updateRegistration(0,
    // ...) in setViewModel and case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The layout's marker tags on bound views are only needed while mapping them, so each is
    // cleared once collected.
    this.address.setTag(null);
    this.cateringLabel.setTag(null);
    this.containsMultipleMeals.setTag(null);
    this.containsMultipleMealsIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.taskIcon.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the full-refresh bit 0x100; every mask in executeBindings
        // includes it, so all seven bound views are rewritten.
        mDirtyFlags = 0x100L;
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
    // 264 is the same id passed to notifyPropertyChanged in setViewModel; any other id is reported
    // as not handled.
    if (264 == variableId) {
      setViewModel((FutureTaskListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FutureTaskListItemViewModel ViewModel) {
    // Observes the new view model's property changes under local id 0, so they return through
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 appears in every mask of executeBindings, so a new view model, or null, refreshes
      // all bound views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(264);
    // Only schedules a pass; the views change when executeBindings runs.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((FutureTaskListItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(FutureTaskListItemViewModel ViewModel, int fieldId) {
    // Field id 0 marks the whole object as changed and sets the same bit as a new view model; each
    // other id sets the single bit of one property per the flag mapping, and an unknown id returns
    // false without touching the flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 99) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }        return true;
    }
    else if (fieldId == 113) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }        return true;
    }
    else if (fieldId == 102) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }        return true;
    }
    else if (fieldId == 252) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }        return true;
    }
    else if (fieldId == 141) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }        return true;
    }
    else if (fieldId == 14) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }        return true;
    }
    else if (fieldId == 218) {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }        return true;
    }
    return false;
  }

  // Reads the changed view model properties and applies them to the views.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int viewModelIconId = 0;
    java.lang.String viewModelIsLargeOrderLargeOrderLabelCateringLabel = null;
    int viewModelIsCateringViewModelIsLargeOrderViewVISIBLEViewGONE = 0;
    java.lang.String viewModelTimeText = null;
    int viewModelShowContainsMultipleMealsViewVISIBLEViewGONE = 0;
    java.lang.String viewModelName = null;
    java.lang.String viewModelAddressText = null;
    boolean viewModelIsCateringViewModelIsLargeOrder = false;
    boolean viewModelIsCatering = false;
    boolean viewModelIsLargeOrder = false;
    boolean viewModelShowContainsMultipleMeals = false;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change that arrives while views
      // are being written sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FutureTaskListItemViewModel viewModel = mViewModel;
    // 0x1ff covers bits 0 to 8, the only bits set outside this method, so this guards every getter
    // call except the extra isLargeOrder read further down.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x105L) != 0) {
        // 0x105 is bits 0, 2 and 8: a new model, an isLargeOrder change or a full refresh. With a
        // null view model the getters are skipped and defaults stay, so the label text is
        // catering_label and it is hidden.
        if (viewModel != null) {
          // read viewModel.isLargeOrder
          viewModelIsLargeOrder = viewModel.getIsLargeOrder();
        }
        if ((dirtyFlags & 0x105L) != 0) {
          if(viewModelIsLargeOrder) {
                  dirtyFlags |= 0x10000L;
          } else {
                  dirtyFlags |= 0x8000L;
          }
        }
        // read viewModel.isLargeOrder ? @string/large_order_label : @string/catering_label
        viewModelIsLargeOrderLargeOrderLabelCateringLabel = ((viewModelIsLargeOrder) ? (cateringLabel.getResources().getString(R.string.large_order_label)) : (cateringLabel.getResources().getString(R.string.catering_label)));
      }
      if ((dirtyFlags & 0x103L) != 0) {
        if (viewModel != null) {
          // read viewModel.iconId
          viewModelIconId = viewModel.getIconId();
        }
      }
      if ((dirtyFlags & 0x111L) != 0) {
        if (viewModel != null) {
          // read viewModel.timeText
          viewModelTimeText = viewModel.getTimeText();
        }
      }
      if ((dirtyFlags & 0x181L) != 0) {
        if (viewModel != null) {
          // read viewModel.showContainsMultipleMeals
          viewModelShowContainsMultipleMeals = viewModel.getShowContainsMultipleMeals();
        }
        if ((dirtyFlags & 0x181L) != 0) {
          if(viewModelShowContainsMultipleMeals) {
                  dirtyFlags |= 0x1000L;
          } else {
                  dirtyFlags |= 0x800L;
          }
        }
        // read viewModel.showContainsMultipleMeals ? View.VISIBLE : View.GONE
        viewModelShowContainsMultipleMealsViewVISIBLEViewGONE = ((viewModelShowContainsMultipleMeals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Only isCatering is read here; the combined visibility is computed after this block because
      // its second operand may need an isLargeOrder read that the 0x105 branch skipped.
      if ((dirtyFlags & 0x10dL) != 0) {
        if (viewModel != null) {
          // read viewModel.isCatering
          viewModelIsCatering = viewModel.getIsCatering();
        }
        if ((dirtyFlags & 0x10dL) != 0) {
          if(viewModelIsCatering) {
                  dirtyFlags |= 0x400L;
          } else {
                  dirtyFlags |= 0x200L;
          }
        }
      }
      if ((dirtyFlags & 0x141L) != 0) {
        if (viewModel != null) {
          // read viewModel.addressText
          viewModelAddressText = viewModel.getAddressText();
        }
      }
      if ((dirtyFlags & 0x121L) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
      }
    }
    // Bit 0x200 means isCatering was false, so isLargeOrder decides visibility. Example: only
    // isCatering changes, flags 0x8; mask 0x105 is zero so isLargeOrder was not read above,
    // isCatering reads false, 0x200 is set, and isLargeOrder is read here before the combined
    // value is built.
    if ((dirtyFlags & 0x200L) != 0) {
        if (viewModel != null) {
          // read viewModel.isLargeOrder
          viewModelIsLargeOrder = viewModel.getIsLargeOrder();
        }
        if ((dirtyFlags & 0x105L) != 0) {
          if(viewModelIsLargeOrder) {
                  dirtyFlags |= 0x10000L;
          } else {
                  dirtyFlags |= 0x8000L;
          }
        }
    }
    // Mirrors isCatering || isLargeOrder: when isCatering is true the value of isLargeOrder does
    // not matter.
    if ((dirtyFlags & 0x10dL) != 0) {
        // read viewModel.isCatering ? true : viewModel.isLargeOrder
        viewModelIsCateringViewModelIsLargeOrder = ((viewModelIsCatering) ? (true) : (viewModelIsLargeOrder));
        if ((dirtyFlags & 0x10dL) != 0) {
          if(viewModelIsCateringViewModelIsLargeOrder) {
                  dirtyFlags |= 0x4000L;
          } else {
                  dirtyFlags |= 0x2000L;
          }
        }
        // read (viewModel.isCatering || viewModel.isLargeOrder) ? View.VISIBLE : View.GONE
        viewModelIsCateringViewModelIsLargeOrderViewVISIBLEViewGONE = ((viewModelIsCateringViewModelIsLargeOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x141L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddressText);
    }
    if ((dirtyFlags & 0x105L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cateringLabel, viewModelIsLargeOrderLargeOrderLabelCateringLabel);
    }
    // The label's visibility follows 0x10d, which adds the isCatering bit, while its text follows
    // only 0x105.
    if ((dirtyFlags & 0x10dL) != 0) {
      this.cateringLabel.setVisibility(viewModelIsCateringViewModelIsLargeOrderViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      this.containsMultipleMeals.setVisibility(viewModelShowContainsMultipleMealsViewVISIBLEViewGONE);
      // The text and its icon share one visibility value, so they always show or hide together.
      this.containsMultipleMealsIcon.setVisibility(viewModelShowContainsMultipleMealsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x121L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
    }
    if ((dirtyFlags & 0x103L) != 0) {
      // Passes the raw icon id, 0 when the view model is null, to the app's setSrc adapter.
      com.garvotia.driver.DataBindingAdapters.setSrc(this.taskIcon, viewModelIconId);
    }
    if ((dirtyFlags & 0x111L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.iconId
      flag 2 (0x4L): viewModel.isLargeOrder
      flag 3 (0x8L): viewModel.isCatering
      flag 4 (0x10L): viewModel.timeText
      flag 5 (0x20L): viewModel.name
      flag 6 (0x40L): viewModel.addressText
      flag 7 (0x80L): viewModel.showContainsMultipleMeals
      flag 8 (0x100L): null
      flag 9 (0x200L): viewModel.isCatering ? true : viewModel.isLargeOrder
      flag 10 (0x400L): viewModel.isCatering ? true : viewModel.isLargeOrder
      flag 11 (0x800L): viewModel.showContainsMultipleMeals ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): viewModel.showContainsMultipleMeals ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): (viewModel.isCatering || viewModel.isLargeOrder) ? View.VISIBLE : View.GONE
      flag 14 (0x4000L): (viewModel.isCatering || viewModel.isLargeOrder) ? View.VISIBLE : View.GONE
      flag 15 (0x8000L): viewModel.isLargeOrder ? @string/large_order_label : @string/catering_label
      flag 16 (0x10000L): viewModel.isLargeOrder ? @string/large_order_label : @string/catering_label
    flag mapping end*/
}
