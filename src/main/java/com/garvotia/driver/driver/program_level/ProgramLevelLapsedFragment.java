/*
 * Screen shown for a lapsed program level. Its flow matches the active-level screen: Dagger
 * injects a ProgramLevelLapsedViewModel and the analytics helper first, onCreateView inflates a
 * data-binding layout bound to that view model and binds the views with ButterKnife, and
 * onViewCreated wires the learn-more link and fills four description texts. The courier score is
 * held only in the view model and is reached through the delegating setter and getter. The screen
 * has one interactive element, the learn-more link, which opens a web page.
 */
package com.garvotia.driver.driver.program_level;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.ProgramLevelAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentProgramLevelLapsedBinding;
import com.garvotia.driver.model.CourierScore;
import com.garvotia.driver.views.WebViewActivity;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Inject;

public class ProgramLevelLapsedFragment extends ProgramLevelBaseFragment {


    /**
     * Holds the courier score and builds every description string. It must be injected before
     * setCourierScore or onCreateView runs.
     */
    @Inject
    public ProgramLevelLapsedViewModel mViewModel;

    @Inject
    public ProgramLevelAnalyticsHelper tracker;

    @BindView(R.id.learn_more_link)
    public View mLearnMoreLink;
    @BindView(R.id.measurement_description)
    public TextView measurementDescription;
    @BindView(R.id.acceptance_rate_description_text)
    public TextView acceptanceRateDescriptionText;
    @BindView(R.id.attendance_rate_description_text)
    public TextView attendanceRateDescriptionText;
    @BindView(R.id.drop_rate_description_text)
    public TextView dropRateDescriptionText;

    @Override
    public void setCourierScore(CourierScore courierScore) {
        mViewModel.setCourierScore(courierScore);
    }

    @Override
    public CourierScore getCourierScore() {
        return mViewModel.getCourierScore();
    }

    /**
     * Logs the tap before checking the activity, so it is counted even when detached. The page
     * title and link come from the same string resources the active-level screen uses.
     */
    private void openLearnMore(View view) {
        tracker.logProgramLevelLearnMoreLinkClicked();
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = WebViewActivity.getLaunchIntent(getContext(),
                    getString(R.string.program_level_title),
                    getString(R.string.program_level_learn_more_link));
            activity.startActivity(intent);
        }
    }

    /**
     * Sets the action bar title when a visible action bar exists. The cast requires an
     * AppCompatActivity host.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ActionBar visibleActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (visibleActionBar != null) {
                visibleActionBar.setTitle(R.string.program_level_title);
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned root. The view model is set on the binding so layout expressions can read it.
        FragmentProgramLevelLapsedBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_level_lapsed, container, false);
        binding.setViewModel(mViewModel);
        View result = binding.getRoot();

        // Fills the @BindView fields, which onViewCreated reads right away.
        ButterKnife.bind(this, result);
        return result;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Logs the lapsed screen view on every resume, including returns from the learn-more page.
        tracker.sendProgramLevelLapsedScreenView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        mLearnMoreLink.setOnClickListener(v -> openLearnMore(v));

        // Runs before any description text is read from the view model.
        mViewModel.updateVisuals();

        // One context is captured and passed to all four formatters, so they share the same
        // resources.
        Context context = getContext();

        measurementDescription.setText(mViewModel.getFormattedDescription(context));
        acceptanceRateDescriptionText.setText(mViewModel.getFormattedAcceptanceDescriptionText(context));
        attendanceRateDescriptionText.setText(mViewModel.getFormattedAttendanceRateDescription(context));
        dropRateDescriptionText.setText(mViewModel.getFormattedDropRateDescription(context));

    }

    public static ProgramLevelLapsedFragment newInstance() {
        return new ProgramLevelLapsedFragment();
    }


    /**
     * Dagger module that contributes the injector for this fragment.
     */
    @dagger.Module
    public abstract static class Module {

        /**
         * Dagger builds a subcomponent from this method that injects ProgramLevelLapsedFragment.
         */
        @ContributesAndroidInjector
        public abstract ProgramLevelLapsedFragment contributeInjector();
    }
}
