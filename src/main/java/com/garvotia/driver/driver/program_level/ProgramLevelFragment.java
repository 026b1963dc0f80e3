/*
 * Screen that shows a courier's program level. Dagger fills mViewModel and tracker before any view
 * exists. onCreateView then inflates a data-binding layout bound to the view model and lets
 * ButterKnife fill the @BindView fields. onViewCreated uses those fields to attach click handlers
 * and set the header text. The courier score lives only in the view model: the setter and getter
 * pass straight through, and onSaveInstanceState parcels it. Taps on the rate rows go to the rate
 * details screen through the NavController, and each tap is logged by the analytics helper.
 */
package com.garvotia.driver.driver.program_level;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.ProgramLevelAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentProgramLevelBinding;
import com.garvotia.driver.model.CourierScore;
import com.garvotia.driver.views.GHDialog;
import com.garvotia.driver.views.WebViewActivity;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Inject;

public class ProgramLevelFragment extends ProgramLevelBaseFragment {

    /**
     * Bundle key under which onSaveInstanceState stores the view model's CourierScore as a
     * Parcelable.
     */
    private static final String COURIER_SCORE = "courier_score";

    /**
     * Holds the courier score and builds the formatted texts. setCourierScore and getCourierScore
     * call into it, so it must be injected before either is used.
     */
    @Inject
    public ProgramLevelViewModel mViewModel;

    @Inject
    public ProgramLevelAnalyticsHelper tracker;

    @BindView(R.id.learn_more_link)
    public View mLearnMoreLink;
    @BindView(R.id.level_descriptions)
    public LinearLayout mDescriptionList;
    @BindView(R.id.override_icon)
    public View mOverrideIcon;
    @BindView(R.id.accept_container)
    public View mAcceptRateView;
    @BindView(R.id.attendance_container)
    public View mAttendanceRateView;
    @BindView(R.id.drop_container)
    public View mDropRateView;
    @BindView(R.id.level_description_header)
    public TextView levelDescriptionHeader;

    /**
     * Holds the most recently shown override dialog so that onPause can dismiss it; it stays null
     * until the override icon is first tapped.
     */
    private Dialog mOverrideDialog;
    /**
     * Assigned in onViewCreated. The rate-row listeners that reach showRateDetails are attached
     * later in the same method, so it is set before any of them can fire.
     */
    private NavController navController;

    @Override
    public void setCourierScore(CourierScore courierScore) {
        mViewModel.setCourierScore(courierScore);
    }

    @Override
    public CourierScore getCourierScore() {
        return mViewModel.getCourierScore();
    }

    /**
     * Each call builds a new dialog with the view model's formatted override message and a single
     * button that cancels it, replaces the stored reference, and only then logs the click.
     */
    private void clickOverrideWarning() {
        mOverrideDialog = new GHDialog.Builder(getContext())
                .setTitle(R.string.program_level_override_dialog_message_title)
                .setMessage(mViewModel.getFormattedOverrideDialogMessage(getContext()))
                .setNegativeButton(R.string.got_it, (dialog, which) -> dialog.cancel())
                .show();

        tracker.logProgramLevelOverrideClicked();
    }

    private void onAcceptRateClick(View view) {
        clickDetailsView(RateDetailsViewModel.Type.Acceptance);
    }

    private void onAttendanceRateClick(View view) {
        clickDetailsView(RateDetailsViewModel.Type.Attendance);
    }

    private void onDropRateClick(View view) {
        clickDetailsView(RateDetailsViewModel.Type.Drop);
    }

    /**
     * All three rate-row handlers come through here, so they share one navigation-and-logging
     * path.
     */
    private void clickDetailsView(final RateDetailsViewModel.Type type) {
        showRateDetails(type);
    }

    private void onOverrideIconClick(View view) {
        clickOverrideWarning();
    }

    /**
     * The click is logged before the activity check, so it is counted even when the fragment is
     * detached and no web page opens.
     */
    private void openLearnMore(View view) {
        tracker.logProgramLevelLearnMoreLinkClicked();
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = WebViewActivity.getLaunchIntent(getContext(), getString(R.string.program_level_title), getString(R.string.program_level_learn_more_link));
            activity.startActivity(intent);
        }
    }

    /**
     * Sets the action bar title when the host has a visible action bar. The cast requires the host
     * activity to be an AppCompatActivity.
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

        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned root. The view model is set on the binding so that layout
        // expressions read from it.
        FragmentProgramLevelBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_level, container, false);
        binding.setViewModel(mViewModel);
        View result = binding.getRoot();

        // Fills the @BindView fields from the inflated root. This must happen here, because
        // onViewCreated reads them right away.
        ButterKnife.bind(this, result);

        return result;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismissing on pause keeps the dialog from outliving the fragment's visible state. It
        // only closes the latest dialog, since each tap overwrites mOverrideDialog.
        if (mOverrideDialog != null) {
            mOverrideDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning from rate details or the learn-more page logs another
        // screen view.
        tracker.sendProgramLevelScreenView();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The score is written before calling super, so the bundle holds it whenever the
        // fragment's state is saved.
        outState.putParcelable(COURIER_SCORE, mViewModel.getCourierScore());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        navController = NavHostFragment.findNavController(this);

        mLearnMoreLink.setOnClickListener(view1 -> openLearnMore(view1));
        mOverrideIcon.setOnClickListener(view12 -> onOverrideIconClick(view12));
        mAcceptRateView.setOnClickListener(view13 -> onAcceptRateClick(view13));
        mAttendanceRateView.setOnClickListener(view14 -> onAttendanceRateClick(view14));
        mDropRateView.setOnClickListener(view15 -> onDropRateClick(view15));

        mViewModel.updateVisuals();

        // Read after updateVisuals has run, and formatted with the current context.
        levelDescriptionHeader.setText(mViewModel.getFormattedLevelDescriptionHeaderText(getContext()));
    }

    public static ProgramLevelFragment newInstance() {
        return new ProgramLevelFragment();
    }

    /**
     * The rate type sets both the arguments passed to action_rate_details and which metric click
     * is logged. For example, Drop navigates with Drop arguments and then calls
     * logProgramLevelMetricDropClicked. Navigation happens first, so logging never delays the
     * transition.
     */
    private void showRateDetails(RateDetailsViewModel.Type type) {
        final Bundle arg = RateDetailsFragment.getArguments(type);
        navController.navigate(R.id.action_rate_details, arg, null);

        switch (type) {
            case Acceptance:
                tracker.logProgramLevelMetricAcceptanceClicked();
                break;
            case Attendance:
                tracker.logProgramLevelMetricAttendanceClicked();
                break;
            case Drop:
                tracker.logProgramLevelMetricDropClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Dagger module that contributes the injector for this fragment.
     */
    @dagger.Module
    public abstract static class Module {

        /**
         * Dagger builds a subcomponent from this method that injects ProgramLevelFragment; its
         * registration is in ProgramLevelFragment_Module_ContributeInjector.
         */
        @ContributesAndroidInjector
        public abstract ProgramLevelFragment contributeInjector();
    }
}
