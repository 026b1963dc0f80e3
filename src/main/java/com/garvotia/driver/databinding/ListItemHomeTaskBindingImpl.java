/*
 * Renders a HomeTaskListStates.TaskCard into the home-task row. setState stores the card, sets
 * dirty bit 0x1 and requests a rebind. executeBindings reads the header and the card's TaskData,
 * turns its booleans into visibilities, a bold flag, a bottom padding and an icon tint, and writes
 * them to the views. The card is not registered for observation, so a change inside an existing
 * card shows only after setState is called again or the binding is invalidated. Of mDirtyFlags,
 * only bits 0x1 and 0x2 are tested. The branch bits are set on the local copy during binding.
 */
package com.garvotia.driver.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class ListItemHomeTaskBindingImpl extends ListItemHomeTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // taskCard is the only view found by id, in slot 9. Slots 0 to 8 come from binding tags.
    sViewsWithIds.put(R.id.taskCard, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemHomeTaskBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, eight tagged views and taskCard.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListItemHomeTaskBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the superclass in parameter order: 6 chevron, 3 header, 2 icon, 8 navigate, 9
    // card, 1 line, 5 sub text, 7 second sub text, 4 task text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the plain tags used for mapping. taskCard is left alone because it was found by id,
    // not by tag.
    this.chevron.setTag(null);
    this.headerText.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.navigate.setTag(null);
    this.taskLine.setTag(null);
    this.taskSubText.setTag(null);
    this.taskSubText2.setTag(null);
    this.taskText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. The 0x3 mask in executeBindings also catches it.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 71 is accepted, and its value must be a TaskCard or the cast throws. Other
    // ids return false.
    if (71 == variableId) {
      setState((com.garvotia.driver.home.taskList.HomeTaskListStates.TaskCard) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setState(@Nullable com.garvotia.driver.home.taskList.HomeTaskListStates.TaskCard State) {
    // Stored without updateRegistration, so the card's own changes do not trigger rebinds.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so setState and invalidateAll are the only triggers for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock, so a setState during binding schedules another pass instead
      // of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String stateTaskHeader = null;
    java.lang.String stateTaskDataTaskSubText = null;
    boolean stateTaskDataShowChevron = false;
    java.lang.String stateTaskDataTaskText = null;
    boolean stateTaskDataShowSubText = false;
    java.lang.String stateTaskDataTaskSubText2 = null;
    boolean stateTaskDataShowSubText2 = false;
    int stateTaskDataHideTaskLineVISIBLEGONE = 0;
    int stateTaskDataShowSubText2VISIBLEVISIBLEGONE = 0;
    java.lang.Integer stateTaskDataTaskIcon = null;
    int androidxDatabindingViewDataBindingSafeUnboxStateTaskDataTaskIcon = 0;
    int stateTaskDataTaskIconBgColor = 0;
    boolean stateTaskDataHideTaskLine = false;
    int stateActiveVISIBLEGONE = 0;
    int stateTaskDataShowChevronVISIBLEGONE = 0;
    float taskSubTextAndroidDimenCookbookSpacing4TaskSubTextAndroidDimenCookbookSpacing1 = 0;
    boolean stateTaskDataIsCurrentActiveTask = false;
    com.garvotia.driver.home.taskList.HomeTaskListStates.TaskData stateTaskData = null;
    int stateTaskDataShowSubTextVISIBLEGONE = 0;
    // If state or its taskData is null, every value keeps the default declared above.
    com.garvotia.driver.home.taskList.HomeTaskListStates.TaskCard state = mState;

    // 0x3 combines setState (0x1) and full rebind (0x2). All values are read and all views written
    // together under this one mask, with no per-field tracking.
    if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.taskHeader
                    stateTaskHeader = state.getTaskHeader();
                    // read state.taskData
                    stateTaskData = state.getTaskData();
                }




                // A null taskData leaves its values at their defaults even when the header was
                // read.
                if (stateTaskData != null) {
                    // read state.taskData.taskSubText
                    stateTaskDataTaskSubText = stateTaskData.getTaskSubText();
                    // read state.taskData.showChevron
                    stateTaskDataShowChevron = stateTaskData.getShowChevron();
                    // read state.taskData.taskText
                    stateTaskDataTaskText = stateTaskData.getTaskText();
                    // read state.taskData.showSubText
                    stateTaskDataShowSubText = stateTaskData.getShowSubText();
                    // read state.taskData.taskSubText2
                    stateTaskDataTaskSubText2 = stateTaskData.getTaskSubText2();
                    // read state.taskData.showSubText2
                    stateTaskDataShowSubText2 = stateTaskData.getShowSubText2();
                    // read state.taskData.taskIconBgColor
                    stateTaskDataTaskIconBgColor = stateTaskData.getTaskIconBgColor();
                    // read state.taskData.hideTaskLine
                    stateTaskDataHideTaskLine = stateTaskData.getHideTaskLine();
                    // read state.taskData.isCurrentActiveTask
                    stateTaskDataIsCurrentActiveTask = stateTaskData.isCurrentActiveTask();
                    // read state.taskData.taskIcon
                    stateTaskDataTaskIcon = stateTaskData.getTaskIcon();
                }
            // Each boolean sets one bit of a pair in the local copy by its value: showChevron 0x8
            // or 0x4, showSubText 0x800 or 0x400, hideTaskLine 0x20 or 0x10, showSubText2 0x2080
            // or 0x1040, isCurrentActiveTask 0x200 or 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateTaskDataShowChevron) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateTaskDataShowSubText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateTaskDataHideTaskLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateTaskDataShowSubText2) {
                        dirtyFlags |= 0x2080L;
                }
                else {
                        dirtyFlags |= 0x1040L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateTaskDataIsCurrentActiveTask) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read state.taskData.showChevron ? View.VISIBLE : View.GONE
                stateTaskDataShowChevronVISIBLEGONE = ((stateTaskDataShowChevron) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.taskData.showSubText ? View.VISIBLE : View.GONE
                stateTaskDataShowSubTextVISIBLEGONE = ((stateTaskDataShowSubText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.taskData.hideTaskLine ? View.GONE : View.VISIBLE
                stateTaskDataHideTaskLineVISIBLEGONE = ((stateTaskDataHideTaskLine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read state.taskData.showSubText2 ? View.VISIBLE : View.GONE
                stateTaskDataShowSubText2VISIBLEVISIBLEGONE = ((stateTaskDataShowSubText2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.taskData.showSubText2 ? @dimen/cookbook_spacing_1 : @dimen/cookbook_spacing_4
            taskSubTextAndroidDimenCookbookSpacing4TaskSubTextAndroidDimenCookbookSpacing1 = this.taskSubText.getResources().getDimension((stateTaskDataShowSubText2) ? (R.dimen.cookbook_spacing_1) : (R.dimen.cookbook_spacing_4));
                // read state.taskData.isCurrentActiveTask ? View.VISIBLE : View.GONE
                stateActiveVISIBLEGONE = ((stateTaskDataIsCurrentActiveTask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.taskData.taskIcon)
                androidxDatabindingViewDataBindingSafeUnboxStateTaskDataTaskIcon = ViewDataBinding.safeUnbox(stateTaskDataTaskIcon);
        }
        // With a null state: chevron, both sub texts and navigate are GONE; the task line is
        // VISIBLE; the header is not bold; bottom padding comes from cookbook_spacing_4; setSrc
        // gets 0; and the tint colour is 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.chevron.setVisibility(stateTaskDataShowChevronVISIBLEGONE);
            TextViewBindingAdapter.setText(this.headerText, stateTaskHeader);
            // The current active task gets a bold header and a visible navigate button. Both
            // follow isCurrentActiveTask.
            com.garvotia.driver.DataBindingAdapters.setBold(this.headerText, stateTaskDataIsCurrentActiveTask);
            // safeUnbox turns a null taskIcon into 0 before it reaches setSrc.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.icon, androidxDatabindingViewDataBindingSafeUnboxStateTaskDataTaskIcon);
            this.navigate.setVisibility(stateActiveVISIBLEGONE);
            // The logic is inverted here: hideTaskLine true gives GONE, false gives VISIBLE.
            this.taskLine.setVisibility(stateTaskDataHideTaskLineVISIBLEGONE);
            TextViewBindingAdapter.setText(this.taskSubText, stateTaskDataTaskSubText);
            // round the bottom padding to whole pixels, keeping a non-zero size at least one pixel
            int taskSubTextPaddingBottom = (int) (0.5F + taskSubTextAndroidDimenCookbookSpacing4TaskSubTextAndroidDimenCookbookSpacing1);
            // For example, 0.3f gives (int) 0.8 = 0 and becomes 1, while -0.3f gives (int) 0.2 = 0
            // and becomes -1. A value of 12.6f gives 13 directly.
            if (taskSubTextPaddingBottom == 0 && taskSubTextAndroidDimenCookbookSpacing4TaskSubTextAndroidDimenCookbookSpacing1 != 0.0F) {
                taskSubTextPaddingBottom = taskSubTextAndroidDimenCookbookSpacing4TaskSubTextAndroidDimenCookbookSpacing1 > 0.0F ? 1 : -1;
            }
            // Only the bottom padding changes. It is cookbook_spacing_1 when showSubText2 is true
            // and cookbook_spacing_4 otherwise, while the other sides keep their current values.
            this.taskSubText.setPadding(this.taskSubText.getPaddingLeft(), this.taskSubText.getPaddingTop(), this.taskSubText.getPaddingRight(), taskSubTextPaddingBottom);
            this.taskSubText.setVisibility(stateTaskDataShowSubTextVISIBLEGONE);
            TextViewBindingAdapter.setText(this.taskSubText2, stateTaskDataTaskSubText2);
            this.taskSubText2.setVisibility(stateTaskDataShowSubText2VISIBLEVISIBLEGONE);
            TextViewBindingAdapter.setText(this.taskText, stateTaskDataTaskText);
        // setBackgroundTintList is available from API 21, so older builds skip the tint.
        // ColorStateList.valueOf(0) is fully transparent.
        if (getBuildSdkInt() >= 21) {
            this.icon.setBackgroundTintList(ColorStateList.valueOf(stateTaskDataTaskIconBgColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.taskData.showChevron ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.taskData.showChevron ? View.VISIBLE : View.GONE
        flag 4 (0x10L): state.taskData.hideTaskLine ? View.GONE : View.VISIBLE
        flag 5 (0x20L): state.taskData.hideTaskLine ? View.GONE : View.VISIBLE
        flag 6 (0x40L): state.taskData.showSubText2
        flag 7 (0x80L): state.taskData.showSubText2
        flag 8 (0x100L): state.taskData.isCurrentActiveTask ? View.VISIBLE : View.GONE
        flag 9 (0x200L): state.taskData.isCurrentActiveTask ? View.VISIBLE : View.GONE
        flag 10 (0x400L): state.taskData.showSubText ? View.VISIBLE : View.GONE
        flag 11 (0x800L): state.taskData.showSubText ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): state.taskData.showSubText2
        flag 13 (0x2000L): state.taskData.showSubText2
    flag mapping end*/
}
