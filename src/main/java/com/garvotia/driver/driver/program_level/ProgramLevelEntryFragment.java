/*
 * Shows the entry screen of the program level feature. Dagger injects a ProgramLevelEntryViewModel
 * and an analytics helper. onCreateView inflates a data-bound layout tied to the view model, and
 * ButterKnife binds the text views. onViewCreated then has the view model compute its strings and
 * copies bolded versions into those views. The courier score is saved and restored through the
 * base class, which delegates to the view model, and the "learn more" link opens a web view while
 * logging a click.
 */
package com.garvotia.driver.driver.program_level;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.ProgramLevelAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentProgramLevelEntryBinding;
import com.garvotia.driver.model.CourierScore;
import com.garvotia.driver.views.WebViewActivity;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Inject;

public class ProgramLevelEntryFragment extends ProgramLevelBaseFragment {
	/**
	 * Set by injection before any lifecycle method here reads it; getCourierScore and
	 * setCourierScore both depend on it.
	 */
	@Inject
	public ProgramLevelEntryViewModel mViewModel;

	@BindView(R.id.learn_more_link)
	public View mLearnMoreLink;
	@BindView(R.id.attendance_rate_description_text)
	public TextView attendanceRateDescriptionText;
	@BindView(R.id.acceptance_rate_description_text)
	public TextView acceptanceRateDescriptionText;
	@BindView(R.id.drop_rate_description_text)
	public TextView dropRateDescriptionText;
	@BindView(R.id.benefits_description_header)
	public TextView benefitsDescriptionHeader;

	/**
	 * Sends the screen view on each resume and logs clicks on the learn-more link.
	 */
	@Inject
	public ProgramLevelAnalyticsHelper tracker;

	public static ProgramLevelEntryFragment newInstance() {
		return new ProgramLevelEntryFragment();
	}

	@Override
	public CourierScore getCourierScore() {
		// The view model owns the score, so the state the base class saves is whatever the view
		// model holds.
		return mViewModel.getCourierScore();
	}

	@Override
	public void setCourierScore(CourierScore courierScore) {
		mViewModel.setCourierScore(courierScore);
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		// The activity can be null once the fragment is detached, so the title is only set while
		// it is attached.
		FragmentActivity fragmentActivity = getActivity();
		if (fragmentActivity != null) {
			// The cast assumes the host is an AppCompatActivity; any other host would throw
			// ClassCastException here.
			ActionBar actionBar = ((AppCompatActivity) fragmentActivity).getSupportActionBar();
			if (actionBar != null) {
				actionBar.setTitle(R.string.program_level_title);
			}
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Assumes the container is a non-null FrameLayout; the shadow drawable is set as the
		// container's foreground, not on this fragment's own view.
		FrameLayout frameLayout = (FrameLayout) container;
		frameLayout.setForeground(getResources().getDrawable(R.drawable.bottom_shadow));
		// attachToRoot is false because the fragment manager adds the returned view itself.
		FragmentProgramLevelEntryBinding programLevelEntryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_level_entry, container, false);
		programLevelEntryBinding.setViewModel(mViewModel);
		View view = programLevelEntryBinding.getRoot();
		// Binding here fills the text-view fields before onViewCreated uses them.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning to this screen counts as a new view.
		tracker.sendProgramLevelEntryScreenView();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLearnMoreLink.setOnClickListener(linkView -> openLearnMore(linkView));
		// Must run before the formatted getters below, which read the description strings and tier
		// name that updateVisuals fills in.
		mViewModel.updateVisuals();

		Context context = getContext();
		attendanceRateDescriptionText.setText(mViewModel.getFormattedAttendanceRateDescription(context));
		acceptanceRateDescriptionText.setText(mViewModel.getFormattedAcceptanceRateDescription(context));
		dropRateDescriptionText.setText(mViewModel.getFormattedDropRateDescription(context));
		benefitsDescriptionHeader.setText(mViewModel.getFormattedBenefitsHeader(context));
	}

	/**
	 * The click is logged even when the activity is gone and nothing opens.
	 */
	private void openLearnMore(View view) {
		tracker.logProgramLevelLearnMoreLinkClicked();
		Activity activity = getActivity();
		if (activity != null) {
			activity.startActivity(WebViewActivity.getLaunchIntent(
				getContext(),
				getString(R.string.program_level_title),
				getString(R.string.program_level_learn_more_link)));
		}
	}

	/**
	 * Lets dagger-android create an injector for this fragment.
	 */
	@dagger.Module
	public static abstract class Module {
		@ContributesAndroidInjector
		public abstract ProgramLevelEntryFragment contributeInjector();
	}

}
