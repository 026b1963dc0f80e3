/*
 * Declares typed, non-null references to the views of the fragment_scheduling layout plus the
 * schedule view model variable, and offers static entry points that either inflate that layout or
 * wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both keyed
 * by R.layout.fragment_scheduling, so callers get back the concrete binding for that layout. The
 * view fields are assigned once by the constructor and never change. Only the view model reference
 * is mutable: the abstract setter sets it and the getter reads it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.MyScheduleViewModel;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public abstract class FragmentSchedulingBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout buttonBar;

	@NonNull
	public final View calendarDivider;

	@NonNull
	public final RecyclerView calendarList;

	@NonNull
	public final TextView calendarMonth;

	@NonNull
	public final TextView contactUsButton;

	@NonNull
	public final MaterialButton editScheduleButton;

	@NonNull
	public final LinearLayout emptyView;

	@NonNull
	public final ScrollView errorView;

	@NonNull
	public final MaterialTextView learnMoreText;

	@NonNull
	public final LinearLayout loadingView;

	@NonNull
	public final TextView retryButton;

	@NonNull
	public final RecyclerView scheduleList;

	@NonNull
	public final LinearLayout scheduleView;

	@NonNull
	public final ScrollView schedulingRestrictedView;

	@NonNull
	public final MaterialButton setAvailabilityButton;

	@NonNull
	public final CoordinatorLayout snackbarAnchor;

	/**
	 * A binding of the included sticky header layout rather than a plain view, so the header's own
	 * views and variables are reached through it.
	 */
	@NonNull
	public final SchedulingStickyHeaderBinding stickyHeader;

	@NonNull
	public final LoudUtilityBanner surveyBanner;

	/**
	 * Holds the last model passed to setScheduleViewModel and stays null until one is set;
	 * getScheduleViewModel returns it as is.
	 */
	protected MyScheduleViewModel mScheduleViewModel;

	/**
	 * Receives the views already located in the inflated hierarchy in this fixed parameter order,
	 * plus the count of observed local fields handed to ViewDataBinding; subclasses must keep
	 * their arguments in step with this order.
	 */
	public FragmentSchedulingBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout buttonBar, View calendarDivider, RecyclerView calendarList, TextView calendarMonth,
			TextView contactUsButton, MaterialButton editScheduleButton, LinearLayout emptyView,
			ScrollView errorView, MaterialTextView learnMoreText, LinearLayout loadingView, TextView retryButton,
			RecyclerView scheduleList, LinearLayout scheduleView, ScrollView schedulingRestrictedView,
			MaterialButton setAvailabilityButton, CoordinatorLayout snackbarAnchor,
			SchedulingStickyHeaderBinding stickyHeader, LoudUtilityBanner surveyBanner) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonBar = buttonBar;
		this.calendarDivider = calendarDivider;
		this.calendarList = calendarList;
		this.calendarMonth = calendarMonth;
		this.contactUsButton = contactUsButton;
		this.editScheduleButton = editScheduleButton;
		this.emptyView = emptyView;
		this.errorView = errorView;
		this.learnMoreText = learnMoreText;
		this.loadingView = loadingView;
		this.retryButton = retryButton;
		this.scheduleList = scheduleList;
		this.scheduleView = scheduleView;
		this.schedulingRestrictedView = schedulingRestrictedView;
		this.setAvailabilityButton = setAvailabilityButton;
		this.snackbarAnchor = snackbarAnchor;
		this.stickyHeader = stickyHeader;
		this.surveyBanner = surveyBanner;
	}

	/**
	 * The subclass supplies this, and also registers for the model's change notifications and
	 * schedules a rebind, so callers must set the model here rather than through the field.
	 */
	public abstract void setScheduleViewModel(MyScheduleViewModel scheduleViewModel);

	public MyScheduleViewModel getScheduleViewModel() {
		return mScheduleViewModel;
	}

	/**
	 * Uses no binding component; when attachToRoot is true the inflated layout is added to root,
	 * otherwise root only supplies layout parameters.
	 */
	@NonNull
	public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return ViewDataBinding.<FragmentSchedulingBinding>inflateInternal(inflater, R.layout.fragment_scheduling, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so the result is detached and gets no parent layout parameters.
	 */
	@NonNull
	public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static FragmentSchedulingBinding inflate(@NonNull LayoutInflater inflater, Object component) {
		return ViewDataBinding.<FragmentSchedulingBinding>inflateInternal(inflater, R.layout.fragment_scheduling, null, false, component);
	}

	/**
	 * Wraps a view already inflated from fragment_scheduling; the view must come from that layout,
	 * because bind looks the binding up by that layout id.
	 */
	public static FragmentSchedulingBinding bind(@NonNull View view) {
		return bind(view, null);
	}

	@Deprecated
	public static FragmentSchedulingBinding bind(@NonNull View view, Object component) {
		return (FragmentSchedulingBinding) ViewDataBinding.<FragmentSchedulingBinding>bind(component, view, R.layout.fragment_scheduling);
	}
}
