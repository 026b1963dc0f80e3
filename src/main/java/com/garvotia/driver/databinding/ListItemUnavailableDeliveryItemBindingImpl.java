/*
 * Pushes an UnavailableListItemViewModel's properties into the row's checkbox, three text views
 * and two radio buttons. Pending work is tracked as bits in mDirtyFlags: setViewModel and observed
 * property changes set bits and request a rebind. executeBindings later takes a snapshot of the
 * flags, clears them, reads only the properties whose bits are set and writes only to the views
 * those bits affect. Bit 0x1 (the whole view model) and bit 0x100 (full invalidate) appear in
 * every mask. Bits 0x2 through 0x80 each select one property.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.UnavailableListItemViewModel;

public class ListItemUnavailableDeliveryItemBindingImpl extends ListItemUnavailableDeliveryItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views listed here are found by id rather than by binding tag. The divider and the click area
    // take array slots 7 and 8 and receive no data.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_line, 7);
    sViewsWithIds.put(R.id.checkbox_click_area, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;
  public ListItemUnavailableDeliveryItemBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0, the six data-bound views at 1 to 6, and the two id-only views at
    // 7 and 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListItemUnavailableDeliveryItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 means only the view model, in slot 0, is observed. The array
    // indexes fix which view lands in which field: for example bindings[1] is the checkbox and
    // bindings[8] is the click area.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RadioButton) bindings[5]
        );
    // Each bound view has its tag cleared once it has been mapped. setRootTag then associates the
    // root view with this binding.
    this.checkbox.setTag(null);
    this.deliveryItemDetails.setTag(null);
    this.deliveryItemName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notOnMenuRadioButton.setTag(null);
    this.quantity.setTag(null);
    this.soldOutRadioButton.setTag(null);
    setRootTag(root);
    // Marks every view dirty so that the first executeBindings fills the whole row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 256L is 0x100. Every mask tested in executeBindings contains it, so this one bit
        // refreshes all views. Assigning rather than OR-ing drops no work, because this bit
        // already covers every case.
        mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means at least one view still waits for executeBindings.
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
      setViewModel((UnavailableListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UnavailableListItemViewModel ViewModel) {
    // Moves the change listener in slot 0 to the new object. Later property changes on it reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 is part of every mask in executeBindings, so a new view model refreshes every bound
      // view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    // The views change on the next executeBindings, not inside this call.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other localFieldId reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((UnavailableListItemViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognised fieldId ORs in its own bit and returns true. Unknown ids set nothing and
   * return false. For example, fieldId 57 sets 0x4, which only mask 0x105 contains, so only the
   * quantity text is rewritten.
   */
  private boolean onChangeViewModel(UnavailableListItemViewModel ViewModel, int fieldId) {
    // any property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // checked
    else if (fieldId == 11) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // quantity
    else if (fieldId == 57) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // name
    else if (fieldId == 44) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // description
    else if (fieldId == 17) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // descriptionVisible
    else if (fieldId == 18) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // selectionType
    else if (fieldId == 62) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // radioButtonsVisible
    else if (fieldId == 58) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking the snapshot and clearing under the lock means a change that arrives mid-pass sets
    // fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDescription = null;
    boolean soldOutRadioButtonSelected = false;
    java.lang.String viewModelName = null;
    boolean notOnMenuRadioButtonSelected = false;
    boolean viewModelChecked = false;
    int viewModelRadioButtonsVisibleViewGONEViewVISIBLE = 0;
    // Read once into a local so every property in this pass comes from the same object.
    com.garvotia.driver.tasks.UnavailableListItemViewModel viewModel = mViewModel;
    java.lang.String viewModelQuantity = null;
    com.garvotia.driver.tasks.UnavailabilityType viewModelSelectionType = null;
    int viewModelDescriptionVisibleViewGONEViewVISIBLE = 0;
    boolean viewModelDescriptionVisible = false;
    boolean viewModelRadioButtonsVisible = false;

    // 0x1ff spans all nine defined bits, 0x1 through 0x100.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x103L) != 0) {
        // With a null view model every value keeps its default. The checkbox and both radios end
        // up unchecked, the texts null, and the description and radios GONE.
        if (viewModel != null) {
          // read viewModel.checked
          viewModelChecked = viewModel.getChecked();
        }
      }
      if ((dirtyFlags & 0x121L) != 0) {
        if (viewModel != null) {
          // read viewModel.descriptionVisible
          viewModelDescriptionVisible = viewModel.getDescriptionVisible();
        }
        if((dirtyFlags & 0x121L) != 0) {
          if(viewModelDescriptionVisible) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }

        // read !viewModelDescriptionVisible ? View.GONE : View.VISIBLE
        viewModelDescriptionVisibleViewGONEViewVISIBLE = ((!viewModelDescriptionVisible) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0x141L) != 0) {
        if (viewModel != null) {
          // read viewModel.selectionType
          viewModelSelectionType = viewModel.getSelectionType();
        }

        // read viewModel.selectionType == UnavailabilityType.SoldOut
        boolean viewModelSelectionTypeSoldOut = false;
        // Enum constants are compared by reference. A null selection type makes both results
        // false, so neither radio is checked.
        viewModelSelectionTypeSoldOut = (viewModelSelectionType) == (com.garvotia.driver.tasks.UnavailabilityType.SoldOut);
        // read viewModel.selectionType == UnavailabilityType.NotOnMenu
        boolean viewModelSelectionTypeNotOnMenu = false;
        viewModelSelectionTypeNotOnMenu = (viewModelSelectionType) == (com.garvotia.driver.tasks.UnavailabilityType.NotOnMenu);

        // The two flags compare against different constants, so at most one of them is true.
        soldOutRadioButtonSelected = viewModelSelectionTypeSoldOut;
        notOnMenuRadioButtonSelected = viewModelSelectionTypeNotOnMenu;
      }
      if ((dirtyFlags & 0x111L) != 0) {
        if (viewModel != null) {
          // read viewModel.description
          viewModelDescription = viewModel.getDescription();
        }
      }
      if ((dirtyFlags & 0x105L) != 0) {
        if (viewModel != null) {
          // read viewModel.quantity
          viewModelQuantity = viewModel.getQuantity();
        }
      }
      if ((dirtyFlags & 0x109L) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
      }
      if ((dirtyFlags & 0x181L) != 0) {
        if (viewModel != null) {
          // read viewModel.radioButtonsVisible
          viewModelRadioButtonsVisible = viewModel.getRadioButtonsVisible();
        }
        if((dirtyFlags & 0x181L) != 0) {
          if(viewModelRadioButtonsVisible) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }

        // read !viewModelRadioButtonsVisible ? View.GONE : View.VISIBLE
        viewModelRadioButtonsVisibleViewGONEViewVISIBLE = ((!viewModelRadioButtonsVisible) ? (View.GONE) : (View.VISIBLE));
      }
    }
    if ((dirtyFlags & 0x103L) != 0) {
      // Calls setChecked only when the state differs, so an unchanged value causes no call.
      if (this.checkbox.isChecked() != viewModelChecked) {
        this.checkbox.setChecked(viewModelChecked);
      }
    }
    // Text and visibility have separate bits. A description change (0x10) matches 0x111 but not
    // 0x121, so it rewrites the text without touching visibility.
    if ((dirtyFlags & 0x111L) != 0) {
      TextViewBindingAdapter.setText(this.deliveryItemDetails, viewModelDescription);
    }
    if ((dirtyFlags & 0x121L) != 0) {
      this.deliveryItemDetails.setVisibility(viewModelDescriptionVisibleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x109L) != 0) {
      TextViewBindingAdapter.setText(this.deliveryItemName, viewModelName);
    }
    if ((dirtyFlags & 0x141L) != 0) {
      if (this.notOnMenuRadioButton.isChecked() != notOnMenuRadioButtonSelected) {
        this.notOnMenuRadioButton.setChecked(notOnMenuRadioButtonSelected);
      }
      if (this.soldOutRadioButton.isChecked() != soldOutRadioButtonSelected) {
        this.soldOutRadioButton.setChecked(soldOutRadioButtonSelected);
      }
    }
    if ((dirtyFlags & 0x181L) != 0) {
      // Both radio buttons share the one visibility value computed from radioButtonsVisible.
      this.notOnMenuRadioButton.setVisibility(viewModelRadioButtonsVisibleViewGONEViewVISIBLE);
      this.soldOutRadioButton.setVisibility(viewModelRadioButtonsVisibleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x105L) != 0) {
      // Null quantity, as with a null view model, is passed through to the text setter unchanged.
      TextViewBindingAdapter.setText(this.quantity, viewModelQuantity);
    }
  }
}
