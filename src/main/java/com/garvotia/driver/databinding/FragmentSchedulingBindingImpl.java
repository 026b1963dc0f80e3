/*
 * Locates 22 views in the inflated scheduling layout, watches the schedule view model and the
 * included sticky header for changes, and pushes model values into view visibility, enabled state
 * and text. Changes are kept as bits in mDirtyFlags: setScheduleViewModel and whole-model
 * notifications set 2, each observed model property sets its own bit from 4 to 512, header changes
 * set 1, and invalidateAll sets 1024. executeBindings snapshots and clears those bits under the
 * lock, then runs only the blocks whose mask shares a set bit, so a single property change touches
 * only its own views. The header binding is flushed at the end of every pass.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.MyScheduleViewModel;
import com.garvotia.driver.scheduling.ScheduleViewModel;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public class FragmentSchedulingBindingImpl extends FragmentSchedulingBinding {
	/**
	 * Records that the layout at slot 7 includes scheduling_sticky_header, whose binding lands at
	 * slot 16 of the 22-slot array that mapBindings fills.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps the ids of views found by id to slots 17 to 21; executeBindings gives those views no
	 * values, they are only passed to the super constructor.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(22);
		String[] includedLayoutNames = new String[1];
		includedLayoutNames[0] = "scheduling_sticky_header";
		int[] includedIndexes = new int[1];
		includedIndexes[0] = 16;
		int[] includedLayoutIds = new int[1];
		includedLayoutIds[0] = R.layout.scheduling_sticky_header;
		sIncludes.setIncludes(7, includedLayoutNames, includedIndexes, includedLayoutIds);
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.contact_us_button, 17);
		sViewsWithIds.put(R.id.retry_button, 18);
		sViewsWithIds.put(R.id.surveyBanner, 19);
		sViewsWithIds.put(R.id.snackbarAnchor, 20);
		sViewsWithIds.put(R.id.editScheduleButton, 21);
	}

	/**
	 * Views that receive bound values but have no public field: the root FrameLayout, the error
	 * title and subtitle texts at slots 4 and 5, and the header's container at slot 7.
	 */
	@NonNull
	private final FrameLayout mboundView0;

	@NonNull
	private final TextView mboundView4;

	@NonNull
	private final TextView mboundView5;

	@NonNull
	private final RelativeLayout mboundView7;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces this with 1024
	 * before any pass runs.
	 */
	private long mDirtyFlags = -1L;

	public FragmentSchedulingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks root once and returns the located views in an array indexed by the
		// slot numbers the private constructor reads.
		this(bindingComponent, root, ViewDataBinding.mapBindings(
			bindingComponent, root, 22, sIncludes, sViewsWithIds
		));
	}

	private FragmentSchedulingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each view is picked out of the array by its slot, so this order must match both the
		// super constructor's parameters and the slots set up by mapBindings; 2 is the number of
		// observed local fields, which are ids 0 and 1 in onFieldChange.
		super(
			bindingComponent, root, 2,
			(LinearLayout) bindings[13], (View) bindings[11], (RecyclerView) bindings[10], (TextView) bindings[9],
			(TextView) bindings[17], (MaterialButton) bindings[21], (LinearLayout) bindings[8],
			(ScrollView) bindings[3], (MaterialTextView) bindings[15], (LinearLayout) bindings[1],
			(TextView) bindings[18], (RecyclerView) bindings[12], (LinearLayout) bindings[6],
			(ScrollView) bindings[2], (MaterialButton) bindings[14], (CoordinatorLayout) bindings[20],
			(SchedulingStickyHeaderBinding) bindings[16], (LoudUtilityBanner) bindings[19]
		);
		// The tag on each view located by mapBindings only served to find it, so it is cleared
		// before the binding is used.
		buttonBar.setTag(null);
		calendarDivider.setTag(null);
		calendarList.setTag(null);
		calendarMonth.setTag(null);
		emptyView.setTag(null);
		errorView.setTag(null);
		learnMoreText.setTag(null);
		loadingView.setTag(null);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView7 = (RelativeLayout) bindings[7];
		this.mboundView7.setTag(null);
		scheduleList.setTag(null);
		scheduleView.setTag(null);
		schedulingRestrictedView.setTag(null);
		setAvailabilityButton.setTag(null);
		// Marks the header binding as contained in this one; onFieldChange treats local field 0 as
		// that header.
		setContainedBinding(stickyHeader);
		// Ties this binding to the root view so a later bind on the same root can find it.
		setRootTag(root);
		// Sets the full-rebind bit so the first pass fills every bound view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites rather than ORs, because 1024 is in every mask executeBindings tests,
			// which makes the property bits redundant once it is set.
			mDirtyFlags = 1024L;
		}
		// The header is invalidated too, since this binding's flags do not cover its values.
		stickyHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Pending work in either this binding or the included header counts.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (stickyHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 59 is the only variable id this layout accepts; any other id returns false so the caller
		// can tell the variable does not belong here.
		if (59 == variableId) {
			setScheduleViewModel((MyScheduleViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setScheduleViewModel(MyScheduleViewModel ScheduleViewModel) {
		// Moves the change listener from any previous model to this one under local field 1, so
		// the model's property notifications reach onChangeScheduleViewModel.
		updateRegistration(1, ScheduleViewModel);
		this.mScheduleViewModel = ScheduleViewModel;
		synchronized(this) {
			// Bit 2 is in every block mask, so replacing the model re-reads every property,
			// including with a null model, where each getter's default stands.
			mDirtyFlags |= 2;
		}
		// Announces the change under the same id 59 that setVariable accepts, for observers of
		// this binding.
		notifyPropertyChanged(59);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the header binding observes with the same lifecycle owner.
		stickyHeader.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns true only when the change marks a dirty bit, which is what makes the library
		// schedule a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeStickyHeader((SchedulingStickyHeaderBinding) object, fieldId);
			case 1 :
				return onChangeScheduleViewModel((MyScheduleViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeStickyHeader(SchedulingStickyHeaderBinding StickyHeader, int fieldId) {
		// Field id 0 marks the header as a whole. It sets bit 1, which no block mask in
		// executeBindings includes, because executeBindingsOn handles the header.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	// fieldId is the id of the changed bindable property of the view model; each one marks its own dirty bit
	private boolean onChangeScheduleViewModel(MyScheduleViewModel ScheduleViewModel, int fieldId) {
		// Id 0 sets bit 2, the same bit setScheduleViewModel uses, so every block reruns.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		else if (fieldId == 12) {
			synchronized(this) {
				mDirtyFlags |= 4;
			}
			return true;
		}
		else if (fieldId == 69) {
			synchronized(this) {
				mDirtyFlags |= 8;
			}
			return true;
		}
		else if (fieldId == 65) {
			synchronized(this) {
				mDirtyFlags |= 16;
			}
			return true;
		}
		else if (fieldId == 67) {
			synchronized(this) {
				mDirtyFlags |= 32;
			}
			return true;
		}
		else if (fieldId == 20) {
			synchronized(this) {
				mDirtyFlags |= 64;
			}
			return true;
		}
		else if (fieldId == 7) {
			// Worked example: id 7 sets bit 128. In executeBindings only mask 1154 (1024 + 128 +
			// 2) includes it, so only the calendar month text is re-read and set.
			synchronized(this) {
				mDirtyFlags |= 128;
			}
			return true;
		}
		else if (fieldId == 52) {
			synchronized(this) {
				mDirtyFlags |= 256;
			}
			return true;
		}
		else if (fieldId == 53) {
			synchronized(this) {
				mDirtyFlags |= 512;
			}
			return true;
		}
		// Any other id is ignored and returns false, so no rebind follows.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The snapshot and clear happen under the lock, so a change reported while this pass runs
		// sets fresh bits for the next pass instead of being wiped.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once into a local; when it is null every getter below is skipped, and each default
		// (false or null) decides the views.
		MyScheduleViewModel scheduleViewModel = mScheduleViewModel;
		// Locals start at defaults and are written only inside the block whose mask matched; views
		// are set under the same masks, so a default never reaches a view whose block was skipped.
		ScheduleViewModel.DataState dataState = null;
		String errorSubtitle = null;
		String errorTitle = null;
		String calendarMonthText = null;
		boolean preferredSchedulingAllowed = false;
		int preferredSchedulingEnabledVisibility = 0;
		int showListVisibility = 0;
		int emptyScheduleVisibility = 0;
		int schedulingRestrictedVisibility = 0;
		int buttonBarVisibility = 0;
		int showErrorVisibility = 0;
		int hasDataVisibility = 0;
		int calendarListVisibility = 0;
		int loadingVisibility = 0;
		// Bit 1024 marks a full rebind, the lower bits mark changed view model properties
		if ((dirtyFlags & 2046) != 0) {

			// 1538 is 1024 + 512 + 2, that is, a full rebind, a replaced model, or the property
			// that sets bit 512.
			if ((dirtyFlags & 1538) != 0) {
				boolean preferredSchedulingEnabled = false;
				if (scheduleViewModel != null) {
					preferredSchedulingEnabled = scheduleViewModel.getPreferredSchedulingEnabled();
				}
				if ((dirtyFlags & 1538) != 0) {
					if (preferredSchedulingEnabled) {
						dirtyFlags |= 4294967296L;
					}
					else {
						dirtyFlags |= 2147483648L;
					}
				}
				// GONE hides both the learn-more text and the set-availability button and frees
				// their layout space.
				preferredSchedulingEnabledVisibility = preferredSchedulingEnabled ? View.VISIBLE : View.GONE;
			}

			if ((dirtyFlags & 1058) != 0) {
				boolean showList = false;
				if (scheduleViewModel != null) {
					showList = scheduleViewModel.getShowList();
				}
				if ((dirtyFlags & 1058) != 0) {
					if (showList) {
						dirtyFlags |= 16384L;
					}
					else {
						dirtyFlags |= 8192L;
					}
				}
				showListVisibility = showList ? View.VISIBLE : View.GONE;
			}

			if ((dirtyFlags & 1154) != 0) {
				if (scheduleViewModel != null) {
					// A null model leaves calendarMonthText null for the setText below.
					calendarMonthText = scheduleViewModel.getCalendarMonth();
				}
			}

			if ((dirtyFlags & 1090) != 0) {
				boolean emptySchedule = false;
				if (scheduleViewModel != null) {
					emptySchedule = scheduleViewModel.getEmptySchedule();
				}
				if ((dirtyFlags & 1090) != 0) {
					if (emptySchedule) {
						dirtyFlags |= 1048576L;
					}
					else {
						dirtyFlags |= 524288L;
					}
				}
				emptyScheduleVisibility = emptySchedule ? View.VISIBLE : View.GONE;
			}

			if ((dirtyFlags & 1034) != 0) {
				boolean showSchedulingRestricted = false;
				if (scheduleViewModel != null) {
					showSchedulingRestricted = scheduleViewModel.getShowSchedulingRestricted();
				}
				if ((dirtyFlags & 1034) != 0) {
					if (showSchedulingRestricted) {
						dirtyFlags |= 4456448L;
					}
					else {
						dirtyFlags |= 2228224L;
					}
				}
				schedulingRestrictedVisibility = showSchedulingRestricted ? View.VISIBLE : View.GONE;
				// The button bar is the inverse: when restricted, the restricted view shows and
				// the bar is GONE; otherwise the bar shows and the restricted view is GONE.
				buttonBarVisibility = showSchedulingRestricted ? View.GONE : View.VISIBLE;
			}

			// This value drives only the button's enabled state; its visibility comes from the
			// block under mask 1538.
			if ((dirtyFlags & 1282) != 0) {
				if (scheduleViewModel != null) {
					preferredSchedulingAllowed = scheduleViewModel.getPreferredSchedulingAllowed();
				}
			}

			if ((dirtyFlags & 1042) != 0) {
				boolean showError = false;
				if (scheduleViewModel != null) {
					showError = scheduleViewModel.getShowError();
				}
				if ((dirtyFlags & 1042) != 0) {
					if (showError) {
						dirtyFlags |= 67108864L;
					}
					else {
						dirtyFlags |= 33554432L;
					}
				}
				showErrorVisibility = showError ? View.VISIBLE : View.GONE;
			}

			if ((dirtyFlags & 1030) != 0) {
				if (scheduleViewModel != null) {
					dataState = scheduleViewModel.getDataState();
				}
				// These are three equality checks on the same state. A null state, as with no
				// model, matches none of them, so the title falls back to lets_try_again, the data
				// views are hidden and the loading view is GONE.
				boolean dataStateConnectionError = dataState == ScheduleViewModel.DataState.ConnectionError;
				boolean dataStateLoading = dataState == ScheduleViewModel.DataState.Loading;
				boolean dataStateHasData = dataState == ScheduleViewModel.DataState.HasData;
				if ((dirtyFlags & 1030) != 0) {
					if (dataStateConnectionError) {
						dirtyFlags |= 16781312L;
					}
					else {
						dirtyFlags |= 8390656L;
					}
				}
				if ((dirtyFlags & 1030) != 0) {
					if (dataStateLoading) {
						dirtyFlags |= 268435456L;
					}
					else {
						dirtyFlags |= 134217728L;
					}
				}
				if ((dirtyFlags & 1030) != 0) {
					if (dataStateHasData) {
						dirtyFlags |= 1073807360L;
					}
					else {
						dirtyFlags |= 536903680L;
					}
				}

				// ConnectionError picks the connection-specific title and subtitle; every other
				// state gets the generic pair, which is seen only when showError makes the error
				// view visible.
				errorSubtitle = mboundView5.getResources().getString(dataStateConnectionError
						? R.string.schedule_connection_error_subtitle : R.string.schedule_error_subtitle);
				if (dataStateConnectionError) {
					errorTitle = mboundView4.getResources().getString(R.string.schedule_connection_error_title);
				} else {
					errorTitle = mboundView4.getResources().getString(R.string.lets_try_again);
				}
				hasDataVisibility = dataStateHasData ? View.VISIBLE : View.GONE;
				// The calendar list uses INVISIBLE rather than GONE, so it keeps its layout space
				// while the other data views collapse.
				calendarListVisibility = dataStateHasData ? View.VISIBLE : View.INVISIBLE;
				loadingVisibility = dataStateLoading ? View.VISIBLE : View.GONE;
			}
		}
		// The setters repeat the block masks, so each view is written only when its block computed
		// a fresh value.
		if ((dirtyFlags & 1034) != 0) {
			this.buttonBar.setVisibility(buttonBarVisibility);
			this.schedulingRestrictedView.setVisibility(schedulingRestrictedVisibility);
		}
		if ((dirtyFlags & 1030) != 0) {
			this.calendarDivider.setVisibility(hasDataVisibility);
			this.calendarList.setVisibility(calendarListVisibility);
			this.calendarMonth.setVisibility(hasDataVisibility);
			this.loadingView.setVisibility(loadingVisibility);
			// The title and subtitle go to the unnamed text views at slots 4 and 5.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, errorTitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, errorSubtitle);
			this.scheduleList.setVisibility(hasDataVisibility);
		}
		if ((dirtyFlags & 1154) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarMonth, calendarMonthText);
		}
		if ((dirtyFlags & 1090) != 0) {
			this.emptyView.setVisibility(emptyScheduleVisibility);
		}
		if ((dirtyFlags & 1042) != 0) {
			this.errorView.setVisibility(showErrorVisibility);
		}
		if ((dirtyFlags & 1538) != 0) {
			this.learnMoreText.setVisibility(preferredSchedulingEnabledVisibility);
			this.setAvailabilityButton.setVisibility(preferredSchedulingEnabledVisibility);
		}
		if ((dirtyFlags & 1058) != 0) {
			this.scheduleView.setVisibility(showListVisibility);
		}
		if ((dirtyFlags & 1282) != 0) {
			this.setAvailabilityButton.setEnabled(preferredSchedulingAllowed);
		}
		// 1026 is 1024 + 2, so the header is handed the model only on a full rebind or when the
		// model is replaced, not on single property changes.
		if ((dirtyFlags & 1026) != 0) {
			this.stickyHeader.setScheduleViewModel(scheduleViewModel);
		}
		// Called on every pass, after the model is handed over, so pending header work, including
		// that marked by bit 1, is flushed with the current model.
		executeBindingsOn(stickyHeader);
	}
}
