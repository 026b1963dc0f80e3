/*
 * Shows a loading state while the courier score is fetched. It then navigates to the entry, lapsed
 * or regular level screen depending on the tier name, or shows an error view with a retry button.
 * onResume starts a fetch and onPause cancels pending subscriptions, so a result that arrives
 * while paused is not handled. The score listener and the request's error callback end in
 * handleNewScore or handleError, and each of these clears the subscriptions before acting.
 */
package com.garvotia.driver.driver.program_level;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.ProgramLevelAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.model.CourierScore;

import rx.subscriptions.CompositeSubscription;

public class ProgramLevelLoadingFragment extends GHDaggerFragment {

    @BindView(R.id.loading_view)
    public View mLoadingView;
    @BindView(R.id.error_view)
    public View mErrorView;
    @BindView(R.id.retry_button)
    public View mRetryButton;

    public DriverCache mDriverCache;
    public DriverRequestController mDriverRequestController;
    public ProgramLevelAnalyticsHelper tracker;

    private NavController navController;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called, which is where the action bar title is
        // set.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_level_loading, container, false);
        // Fills the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is resolved here, before onResume can trigger any navigation.
        navController = NavHostFragment.findNavController(this);
        mRetryButton.setOnClickListener(v -> {
            tracker.logProgramLevelLoadRetry();
            fetchScore();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchScore();
    }

    @Override
    public void onPause() {
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.program_level_title);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void fetchScore() {
        // The score subscription is registered before the request goes out, and the loading view
        // replaces the error view so that a retry starts from the loading state.
        mCompositeSubscription.add(mDriverCache.courierScoreObservable()
                .subscribe(this::handleNewScore, this::handleError));

        mLoadingView.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mDriverRequestController.fetchProgramLevelDetails(this::handleError);
    }

    private void handleNewScore(CourierScore courierScore) {
        // Clearing first means only the first score emitted after a fetch triggers navigation. For
        // example, tier "Entry" goes to the entry screen, "Reset" goes to the lapsed screen, and
        // any other name, including null, goes to the level screen.
        mCompositeSubscription.clear();
        if ("Entry".equals(courierScore.getTierName())) {
            navController.navigate(R.id.action_load_entry, null, null);
        } else if ("Reset".equals(courierScore.getTierName())) {
            navController.navigate(R.id.action_load_lapsed, null, null);
        } else {
            navController.navigate(R.id.action_load_level, null, null);
        }
    }

    private void handleError(Throwable throwable) {
        // Also clears the score subscription, so a late score cannot navigate away from the error
        // view.
        mCompositeSubscription.clear();
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        tracker.logProgramLevelLoadFailure();
    }

    public static ProgramLevelLoadingFragment newInstance() {
        return new ProgramLevelLoadingFragment();
    }

    public abstract class Module {
        public abstract ProgramLevelLoadingFragment contributeInjector();
    }
}
