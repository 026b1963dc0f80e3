/*
 * Binds a ScheduleDayViewModel to a list row for a day with nothing scheduled. Setters and
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits under the lock, then updates the header title and color, the empty-day
 * message, the hours text and its visibility, and the root tag. The historical flag picks both the
 * header color and which empty-day string is shown.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ListItemEmptyDayBindingImpl extends ListItemEmptyDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // day_divider has no bound expression, so it is found by id and put in slot 4, which the
    // constructor passes to the base class as dayDivider.
    sViewsWithIds.put(R.id.day_divider, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * The initializer runs before the constructor body, whose invalidateAll replaces these all-set
   * bits with 0x40.
   */
  private long mDirtyFlags = -1L;

  public ListItemEmptyDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are filled: 0 root layout, 1 header, 2 hours text, 3 empty-day message, 4
    // divider, as the private constructor reads them back.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemEmptyDayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (TextView) bindings[1]
        );
    this.dayHeader.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x40 (flag 6) is part of every mask below, so the next pass rewrites all views.
          mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((com.garvotia.driver.scheduling.ScheduleDayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garvotia.driver.scheduling.ScheduleDayViewModel ViewModel) {
    // Moves the change listener to the new model, or drops it when null, as local field 0, then
    // sets 0x1, which every mask contains.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.garvotia.driver.scheduling.ScheduleDayViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Maps property ids to dirty bits; id 0 stands for all properties. Unlisted ids return false and
   * cause no rebind.
   */
  private boolean onChangeViewModel(@Nullable com.garvotia.driver.scheduling.ScheduleDayViewModel ViewModel,
      int fieldId) {
    if (fieldId == 0) { // all properties
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 73) { // tag
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 76) { // title
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 28) { // historical
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 29) { // hoursMins
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 30) { // hoursMinsVisibility
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so bits set during this pass lead to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelHistorical = false;
    java.lang.String emptyDayVALUEViewModelHistoryEmptyDay = null;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelHoursMins = null;
    int viewModelHoursMinsVisibility = 0;
    int emptyDayCOLORTextSecondaryEmptyDayCOLORTextPrimary = 0;
    com.garvotia.driver.scheduling.ScheduleDayViewModel viewModel = mViewModel;
    com.garvotia.driver.scheduling.HeaderTag viewModelTag = null;

    // 0x7f covers flags 0 to 6, and each inner mask pairs one property bit with 0x1 and 0x40. For
    // example, a title change (0x4) matches only 0x45.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x43L) != 0) {

        if (viewModel != null) {
          // read viewModel.tag
          viewModelTag = viewModel.getTag();
        }
      }
      if ((dirtyFlags & 0x45L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
      }
      if ((dirtyFlags & 0x51L) != 0) {

        if (viewModel != null) {
          // read viewModel.hoursMins
          viewModelHoursMins = viewModel.getHoursMins();
        }
      }
      // Example: historical true gives dayHeader the secondary text color and shows the
      // schedule_empty_day_history string; false, or a null model, gives the primary color and
      // schedule_empty_day. Colors come from dayHeader's resources and the string from
      // mboundView3's.
      if ((dirtyFlags & 0x49L) != 0) {

        if (viewModel != null) {
          // read viewModel.historical
          viewModelHistorical = viewModel.getHistorical();
        }
        if((dirtyFlags & 0x49L) != 0) {
          if(viewModelHistorical) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x49L) != 0) {
          if(viewModelHistorical) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }


          // read viewModel.historical ? @color/cookbook_text_secondary : @color/cookbook_text_primary
          emptyDayCOLORTextSecondaryEmptyDayCOLORTextPrimary = ((viewModelHistorical) ? (getColorFromResource(dayHeader, R.color.cookbook_text_secondary)) : (getColorFromResource(dayHeader, R.color.cookbook_text_primary)));
          // read viewModel.historical ? @string/schedule_empty_day_history : @string/schedule_empty_day
          emptyDayVALUEViewModelHistoryEmptyDay = ((viewModelHistorical) ? (mboundView3.getResources().getString(R.string.schedule_empty_day_history)) : (mboundView3.getResources().getString(R.string.schedule_empty_day)));
      }
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.hoursMinsVisibility
          viewModelHoursMinsVisibility = viewModel.getHoursMinsVisibility();
        }
      }
    }
    if ((dirtyFlags & 0x45L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayHeader, viewModelTitle);
    }
    // The historical choice updates two views in one step: the header color and the message text.
    if ((dirtyFlags & 0x49L) != 0) {

      com.garvotia.driver.DataBindingAdapters.setTextColor(this.dayHeader, emptyDayCOLORTextSecondaryEmptyDayCOLORTextPrimary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, emptyDayVALUEViewModelHistoryEmptyDay);
    }
    if ((dirtyFlags & 0x43L) != 0) {

      // The HeaderTag goes on the root RelativeLayout as its view tag.
      this.mboundView0.setTag(viewModelTag);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHoursMins);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // Visibility comes straight from the model as an int; with no model it stays 0, which is
      // View.VISIBLE.
      this.mboundView2.setVisibility(viewModelHoursMinsVisibility);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.tag
      flag 2 (0x4L): viewModel.title
      flag 3 (0x8L): viewModel.historical
      flag 4 (0x10L): viewModel.hoursMins
      flag 5 (0x20L): viewModel.hoursMinsVisibility
      flag 6 (0x40L): null
    flag mapping end*/
}
