/*
 * Keeps the sticky header's visibility in step with the schedule view model: the header is shown
 * only when the view model's data state is HasData, and hidden with GONE otherwise. Setting the
 * view model, a change reported by it, or invalidateAll each OR a bit into mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock and applies the
 * visibility. Because the view model is registered in observer slot 0, its property changes reach
 * onFieldChange without another setter call.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.ScheduleViewModel;

public class SchedulingStickyHeaderBindingImpl extends SchedulingStickyHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view IDs to indexes in the bindings array: the title is 1, the hours/minutes text is 2
    // and the border is 3, with the root at index 0. The private constructor casts these indexes
    // into the base class fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sticky_header_title, 1);
    sViewsWithIds.put(R.id.sticky_header_hours_mins, 2);
    sViewsWithIds.put(R.id.sticky_header_border, 3);
  }

  /**
   * Bit 0x1 marks a new or fully changed view model, 0x2 a dataState change and 0x4 a full
   * invalidation. Mask 0x7 in executeBindings reacts to any of them.
   */
  private long mDirtyFlags = -1L;

  public SchedulingStickyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SchedulingStickyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved: slot 0, the one setScheduleViewModel registers the view
    // model in.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.stickyHeader.setTag(null);
    setRootTag(root);
    // Queues a first bind, so the header starts with the visibility derived from a null view
    // model, which is GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // 59: id of the scheduleViewModel variable
    if (59 == variableId) {
      setScheduleViewModel((com.garvotia.driver.scheduling.ScheduleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScheduleViewModel(@Nullable com.garvotia.driver.scheduling.ScheduleViewModel ScheduleViewModel) {
    // Moves the slot 0 listener to the new view model, so property changes of the old one stop
    // marking this binding dirty.
    updateRegistration(0, ScheduleViewModel);
    this.mScheduleViewModel = ScheduleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeScheduleViewModel((com.garvotia.driver.scheduling.ScheduleViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScheduleViewModel(ScheduleViewModel ScheduleViewModel, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 12: id of the dataState property
    else if (fieldId == 12) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags inside the lock means a change that arrives while views are
      // being set leaves a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garvotia.driver.scheduling.ScheduleViewModel scheduleViewModel = mScheduleViewModel;
    int java_lang_Boolean_ViewGONE_View_VISIBLE = 0;
    boolean scheduleViewModelDataStateHasData = false;
    com.garvotia.driver.scheduling.ScheduleViewModel.DataState scheduleViewModelDataState = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (scheduleViewModel != null) {
          // read scheduleViewModel.dataState
          scheduleViewModelDataState = scheduleViewModel.getDataState();
        }


        // read scheduleViewModel.dataState == DataState.HasData
        scheduleViewModelDataStateHasData = (scheduleViewModelDataState) == (ScheduleViewModel.DataState.HasData);
      if((dirtyFlags & 0x7L) != 0) {
        if(scheduleViewModelDataStateHasData) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read scheduleViewModel.dataState == DataState.HasData ? View.VISIBLE : View.GONE
        java_lang_Boolean_ViewGONE_View_VISIBLE = ((scheduleViewModelDataStateHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.stickyHeader.setVisibility(java_lang_Boolean_ViewGONE_View_VISIBLE);
    }
  }
}
