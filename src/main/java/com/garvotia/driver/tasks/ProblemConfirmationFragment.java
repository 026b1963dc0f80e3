/*
 * Shows a confirmation screen for reassigning an order and sends the reassign request when the
 * driver confirms. newInstance stores a Reassign in the arguments. onResume reads it back and
 * wires both buttons. Tapping reassign disables the buttons, shows the spinner and calls
 * reassignOrder. Completion sets a result code and finishes the activity, while an error restores
 * the buttons and shows a connection message. onDestroyView cancels any pending subscription.
 */
package com.garvotia.driver.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.model.Reassign;
import com.garvotia.driver.tasks.network.TripRequestController;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;

public class ProblemConfirmationFragment extends GHDaggerFragment {

    /**
     * Bundle key shared by newInstance and onResume; changing it in only one place leaves
     * getParcelable returning null.
     */
    private static final String REASSIGN_OBJECT = "Reassign";

    @Inject public TripRequestController mTripsController;
    @Inject public TasksAnalyticsHelper tasksAnalyticsHelper;
    @Inject public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper;

    @BindView(R.id.progress_spinner) public ProgressBar mSpinner;
    @BindView(R.id.button_dismiss) public TextView mDismissButton;
    @BindView(R.id.button_reassign) public TextView mReassignButton;
    @BindView(R.id.message_title) public TextView mMessageTitleView;
    @BindView(R.id.message) public TextView mMessageView;

    /**
     * Kept so onDestroyView can cancel a request still in flight; it is null until the first
     * reassign and again after the view is destroyed.
     */
    private Subscription mReassignSubscription;

    public static Fragment newInstance(Reassign reassign) {
        Fragment fragment = new ProblemConfirmationFragment();
        Bundle args = new Bundle();
        // Fragment arguments are restored when the system recreates the fragment, so the Reassign
        // survives where a constructor argument would not.
        args.putParcelable(REASSIGN_OBJECT, reassign);
        fragment.setArguments(args);
        return fragment;
    }

    private void reassignOrder(final Reassign reassign) {
        mReassignSubscription = mTripsController.observeReassignOrder()
            .subscribe(new Subscriber<JSONObject>() {
                @Override
                public void onCompleted() {
                    mSpinner.setVisibility(View.GONE);
                    // result code reported to the caller once the order has been reassigned
                    getActivity().setResult(ResultCodes.RESULT_REASSIGN_SUCCESS);
                    getActivity().finish();
                    tasksAnalyticsHelper.logReassignSuccess(reassign.getTripId(), reassign.getOrderId());
                }

                @Override
                public void onNext(JSONObject response) {
                }

                @Override
                public void onError(final Throwable throwable) {
                    // Re-enabling both buttons lets the driver back out, or retry, which runs
                    // reassignOrder again with a new subscription.
                    mDismissButton.setEnabled(true);
                    mReassignButton.setEnabled(true);
                    mSpinner.setVisibility(View.GONE);

                    mMessageTitleView.setVisibility(View.VISIBLE);
                    mMessageTitleView.setText(R.string.problem_message_check_connection);
                    mMessageView.setText(R.string.problem_message_unable_to_reassign);
                }
            });
        // Subscribing first and only then sending the request puts the subscriber in place before
        // the controller can report an outcome.
        mTripsController.reassignOrder(reassign.getTripId(), reassign.getOrderId(), reassign.getReason());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_problem_confirmation, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (mReassignSubscription != null) {
            // Stops the callbacks from touching the bound views and the activity after those views
            // are gone.
            mReassignSubscription.unsubscribe();
            mReassignSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        theresAProblemAnalyticsHelper.sendScreenView("There's A Problem - Can't Deliver Validation");

        final Reassign reassign = getArguments().getParcelable(REASSIGN_OBJECT);
        // Listeners are set on each resume; setOnClickListener replaces the previous one, so they
        // don't pile up.
        mDismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind();
                getActivity().finish();
            }
        });
        mReassignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons stay disabled while the request runs, so neither can be tapped
                // again until onError re-enables them or onCompleted finishes the activity.
                mDismissButton.setEnabled(false);
                mReassignButton.setEnabled(false);
                mSpinner.setVisibility(View.VISIBLE);
                theresAProblemAnalyticsHelper.logProblemCantDeliverReassign(reassign);
                reassignOrder(reassign);
            }
        });
    }

    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract ProblemConfirmationFragment contributeInjector();
    }
}
