/*
 * Applies a StatusState to the beta status screen. setState stores the state and marks bit 0x1,
 * and invalidateAll marks bit 0x2. executeBindings then reads the state's notes list to show or
 * hide the history spacer and the older-notes card, and passes the state to
 * ReleaseNote.bindCurrent and ReleaseNote.bindOlder. No fields are observed, so only setState or
 * invalidateAll leads to a pass. The flags are copied and cleared under the object lock at the
 * start of each pass.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.betastatus.model.StatusState;
import com.garvotia.driver.neon.account.screens.betastatus.view.widget.ReleaseNote;

public class FragmentBetaStatusBindingImpl extends FragmentBetaStatusBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // These views are found by id, each in a fixed slot from 5 to 17, and title is looked up
    // through butterknife.R.id.title; slots 0 to 4 hold the views whose tags the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollContainer, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.check, 7);
    sViewsWithIds.put(R.id.statusMsg, 8);
    sViewsWithIds.put(R.id.statusTerms, 9);
    sViewsWithIds.put(R.id.currentHeader, 10);
    sViewsWithIds.put(R.id.currentNotes, 11);
    sViewsWithIds.put(R.id.spacer, 12);
    sViewsWithIds.put(butterknife.R.id.title, 13);
    sViewsWithIds.put(R.id.olderNotesCollapse, 14);
    sViewsWithIds.put(R.id.button_bar, 15);
    sViewsWithIds.put(R.id.surveyButton, 16);
    sViewsWithIds.put(R.id.removalButton, 17);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final ReleaseNote mboundView1;

  public long mDirtyFlags = -1L;

  public FragmentBetaStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 18 slots hold the 5 views in slots 0 to 4 and the 13 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentBetaStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange always returning false, because nothing
    // inside the state is observed.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[15],
        (ImageView) bindings[7], (MaterialTextView) bindings[10], (MaterialCardView) bindings[11],
        (View) bindings[4], (MaterialCardView) bindings[2], (ImageView) bindings[14],
        (LinearLayout) bindings[3], (MaterialButton) bindings[17], (ScrollView) bindings[5],
        (View) bindings[12], (MaterialTextView) bindings[8], (MaterialTextView) bindings[9],
        (MaterialButton) bindings[16], (MaterialTextView) bindings[13]);
    this.historySpacer.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ReleaseNote) bindings[1];
    this.mboundView1.setTag(null);
    this.olderNotes.setTag(null);
    this.olderNotesItems.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 lies inside the 0x3 mask, so a full refresh reapplies every output, even with a
      // null state.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 22 is the only one accepted; any other id returns false.
    if (22 == variableId) {
      setState((StatusState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable StatusState State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 22 matches the id that setVariable routes here.
    notifyPropertyChanged(22);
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
    java.util.List<com.garvotia.driver.neon.account.screens.betastatus.model.ReleaseNoteData> stateNotes = null;
    int stateNotesSize0 = 0;
    boolean stateNotesSize = false;
    int stateNotesSizeVisibility = 0;
    StatusState state = mState;

    // Example: a notes list of size 3 gives size greater than 1, so the history spacer and the
    // older-notes card become VISIBLE; a list of size 1, an empty list, a null list or a null
    // state gives 0 or 1, which hides both with GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        if (state != null) {
          // read State.notes
          stateNotes = state.getNotes();
        }


        // read State.notes.size()
        stateNotesSize0 = (stateNotes) != null ? (stateNotes).size() : 0;

        // read State.notes.size() > 1
        stateNotesSize = (stateNotesSize0) > (1);
      if((dirtyFlags & 0x3L) != 0) {
        if(stateNotesSize) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read State.notes.size() > 1 ? View.VISIBLE : View.GONE
        stateNotesSizeVisibility = ((stateNotesSize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Both ReleaseNote helpers receive the state even when it is null; bindCurrent is given
    // mboundView1, and bindOlder is given the olderNotesItems container.
    if ((dirtyFlags & 0x3L) != 0) {

      this.historySpacer.setVisibility(stateNotesSizeVisibility);
      com.garvotia.driver.neon.account.screens.betastatus.view.widget.ReleaseNote.bindCurrent(this.mboundView1, state);
      this.olderNotes.setVisibility(stateNotesSizeVisibility);
      com.garvotia.driver.neon.account.screens.betastatus.view.widget.ReleaseNote.bindOlder(this.olderNotesItems, state);
    }
  }
}
