/*
 * Binds the check-id layout to a CheckIdViewModel. mapBindings gathers the views. setViewModel and
 * onChangeViewModel set bits in mDirtyFlags under the object's lock and request a rebind, and
 * executeBindings later takes those bits and refreshes only the texts whose masks match. The date
 * TextView gets getBornByDate and the header gets getFormattedTitle, and both become null while no
 * model is set. The constructor ends with invalidateAll so that the first pass fills both.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentAlcoholCheckIdBindingImpl extends FragmentAlcoholCheckIdBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 9 are found by id; slots 0 to 2, the root layout, header and date, are located by
    // mapBindings through tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header_text, 3);
    sViewsWithIds.put(R.id.date_separator, 4);
    sViewsWithIds.put(R.id.yes_button, 5);
    sViewsWithIds.put(R.id.yes_separator, 6);
    sViewsWithIds.put(R.id.no_button, 7);
    sViewsWithIds.put(R.id.no_separator, 8);
    sViewsWithIds.put(R.id.cancel_button, 9);
  }

  public FragmentAlcoholCheckIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAlcoholCheckIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    // Clears the tags used to locate those three views; setRootTag then stores the binding on the
    // root.
    this.checkIdLayout.setTag(null);
    this.date.setTag(null);
    this.header.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls in both masks of executeBindings, so one full pass rereads both texts.
        mDirtyFlags = 0x8L;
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
      // Only id 264 is accepted; any other id returns false and leaves the variable unset.
      if (264 == variableId) {
          setViewModel((com.garvotia.driver.tasks.alcohol.CheckIdViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garvotia.driver.tasks.alcohol.CheckIdViewModel ViewModel) {
    // Watches the new model in local slot 0, so its changes reach onFieldChange with localFieldId
    // 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(264);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.garvotia.driver.tasks.alcohol.CheckIdViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.garvotia.driver.tasks.alcohol.CheckIdViewModel ViewModel, int fieldId) {
    // Field id 0 marks the whole model dirty (0x1), 81 sets 0x2 and 27 sets 0x4; other ids return
    // false, so no rebind is asked for.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    else if (fieldId == 81) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    else if (fieldId == 27) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Zeroing under the lock lets a change that arrives mid-pass set fresh bits for the next
        // pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelBornByDate = null;
    java.lang.CharSequence viewModelFormattedTitle = null;
    com.garvotia.driver.tasks.alcohol.CheckIdViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8, so flags 0x4 from a field-27 change refresh the date but not the
        // header.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bornByDate
                    viewModelBornByDate = viewModel.getBornByDate();
                }
        }
        // 0xb is 0x1|0x2|0x8: flags 0x2 from a field-81 change give 0x2 & 0xb = 0x2, so only the
        // header is refreshed.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedTitle
                    viewModelFormattedTitle = viewModel.getFormattedTitle();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelBornByDate);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelFormattedTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.bornByDate
      flag 2 (0x4L): viewModel.formattedTitle
      flag 3 (0x8L): null
    flag mapping end*/
}
