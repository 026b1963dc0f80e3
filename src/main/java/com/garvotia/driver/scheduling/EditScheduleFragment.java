/*
 * Runs the screen where a driver edits a schedule of blocks, tying the screen's lifecycle to a
 * view model, a request controller and a bound fetch service. onCreate stamps the session start
 * and initialises the view model. onStart binds the fetch service and onStop unbinds it. Each
 * onResume subscribes to three streams, rebuilds the list and sticky header, and either loads the
 * schedule or leaves the screen if scheduling is restricted; onPause clears those subscriptions
 * again. A penalized drop opens a child modal whose confirmation returns through onConfirmDrop.
 * Successful adds and drops from the block response stream are counted and logged with the session
 * duration on back navigation.
 */
package com.garvotia.driver.scheduling;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.garvotia.common.util.WeakReferenceRunnable;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentEditScheduleBinding;
import com.garvotia.driver.helpers.TopSnackbarController;
import com.garvotia.driver.model.scheduling.BlockResponse;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.pay.model.v2.PaymentRate;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.driver.scheduling.network.SchedulingCache;
import com.garvotia.driver.scheduling.network.SchedulingRequestController;
import com.garvotia.driver.scheduling.view.UpdateScheduleTipBottomSheetFragment;
import com.garvotia.driver.tasks.BackNavigationInterface;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.views.StickyHeaderAdapter;

import dagger.android.support.DaggerFragment;

import kotlin.Unit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the list adapter's penalty callback, the drop modal's confirmation callback and the
 * back-navigation hook, so the same instance is handed to each of them.
 */
public class EditScheduleFragment extends DaggerFragment implements EditScheduleListAdapter.DropPenaltyListener, PenalizedDropBlockFragment.ConfirmDropListener, BackNavigationInterface {

    private static final String TAG = "Update Schedule";
    @BindView(R.id.spinner_button)
    MaterialButton mDoneButton;
    @BindView(R.id.edit_schedule_list)
    RecyclerView mScheduleList;
    @BindView(R.id.sticky_header)
    View mStickyHeader;
    @BindView(R.id.sticky_header_title)
    TextView mStickyHeaderTitle;
    @BindView(R.id.sticky_header_hours_mins)
    TextView mStickyHeaderHoursMins;

    @BindView(R.id.retry_button)
    View mRetryButton;

    @BindView(R.id.prop22Close)
    ImageView prop22CloseIcon;

    @BindString(R.string.schedule_time_zone_message_fmt)
    String mTimeZoneMessageFmt;
    /**
     * Set once in onCreate; logSessionEnded measures the session from this timestamp.
     */
    private long sessionStartTimeMillis;
    /**
     * Incremented only for successful responses in handleBlockResponse, and reported by
     * logSessionEnded.
     */
    private int blocksAddedThisSession;
    private int blocksDroppedThisSession;
    PaymentRateDataStore paymentRateDataStore;
    /**
     * Uses the looper of the thread that constructs the fragment; it only delays the time zone
     * snackbar.
     */
    private final Handler handler = new Handler();
    /**
     * Set true only in onServiceConnected, and cleared on disconnect or after unbinding in onStop;
     * updateFetchService sends nothing while it is false.
     */
    private boolean mBoundToFetchScheduleService = false;
    private Messenger mFetchScheduleServiceMessenger = null;
    EditScheduleViewModel mViewModel;
    SchedulingCache mSchedulingCache;
    SchedulingRequestController mRequestController;
    AnalyticsHelper mTracker;
    SchedulingAnalyticsHelper schedulingAnalyticsHelper;
    ComplianceController complianceController;

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Static, so it is shared by every instance: true from onResume until onPause, and read
     * through isOnScreen.
     */
    private static boolean sIsOnScreen;
    private FragmentEditScheduleBinding mBinding;
    private StickyHeaderAdapter mStickyHeaderAdapter;
    private Intent mFetchScheduleService;
    private ServiceConnection mFetchScheduleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mFetchScheduleServiceMessenger = new Messenger(service);
            mBoundToFetchScheduleService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBoundToFetchScheduleService = false;
            mFetchScheduleServiceMessenger = null;
        }
    };

    /**
     * Declares a Dagger Android injector for this fragment.
     */
    @dagger.Module
    public abstract class Module {
        @dagger.android.ContributesAndroidInjector
        public abstract EditScheduleFragment contributeInjector();
    }

    @Override
    public void onPenalizedDrop(BlockViewModel viewModel) {
        // Context is read once, before the asynchronous payment-rate lookup. The callback shows
        // nothing if the fragment is no longer attached by then.
        Context context = getContext();

        if (context == null) {
            return;
        }

        // The rate lookup is asynchronous and takes a callback that returns Kotlin Unit, so the
        // modal is built only once the rate is known.
        paymentRateDataStore.getPaymentRate(paymentRate -> showPenalizedDropModal(viewModel, context, paymentRate));
    }

    /**
     * Returns Unit so it can serve as the Kotlin callback. It bails out if the fragment was
     * detached while the rate was loading, because getChildFragmentManager would then fail.
     */
    private Unit showPenalizedDropModal(
            BlockViewModel viewModel,
            Context context,
            PaymentRate paymentRate) {
        if (!isAdded()) {
            return Unit.INSTANCE;
        }

        boolean parentIsInProgress = viewModel.isBlockInProgress();

        // A missing rate or a per-hour true-up rate of 0 or less gives false; for example, a rate
        // of 0.0 hides the true-up option.
        boolean trueUpIsAvailableForDrivers = paymentRate != null && paymentRate.getPerHourTrueUpRate() > 0;

        PenalizedDropBlockViewModel penalizedDropBlockViewModel = new PenalizedDropBlockViewModel(
                context.getApplicationContext(),
                viewModel.getAssignedBlockId(),
                viewModel.getParentText(),
                viewModel.getTimeRangeString(),
                parentIsInProgress,
                trueUpIsAvailableForDrivers);

        PenalizedDropBlockFragment newFragment = PenalizedDropBlockFragment.newInstance(
                penalizedDropBlockViewModel);

        // Without this listener the modal's confirmation would never reach onConfirmDrop.
        newFragment.setConfirmDropListener(this);

        androidx.fragment.app.FragmentTransaction fragmentTransaction =
                getChildFragmentManager().beginTransaction();
        // The modal slides up on entry while the list fades out; when the back stack is popped,
        // nothing animates in and the modal slides down.
        fragmentTransaction.setCustomAnimations(
                R.anim.slh_slide_in_up,
                R.anim.slh_fade_out,
                0,
                R.anim.slh_slide_out_down
        );
        fragmentTransaction.replace(R.id.modal_container, newFragment);
        // Putting the modal on the back stack lets a back press close it instead of leaving the
        // screen.
        fragmentTransaction.addToBackStack("Penalty Modal");
        // The rate callback can arrive after state has been saved, where a plain commit would
        // throw IllegalStateException.
        fragmentTransaction.commitAllowingStateLoss();

        return Unit.INSTANCE;
    }

    @Override
    public boolean onBackNavigation() {
        // Every back navigation logs the session's duration and add/drop counts.
        logSessionEnded();
        return false;
    }

    /**
     * Handles a drop from the penalized drop modal.
     */
    @Override
    public void onConfirmDrop(String assignmentId) {
        // The assignment id is mapped back to the block's view model, which performs the drop
        // itself.
        mViewModel.findBlockViewModelByAssignedId(assignmentId).dropBlock();
    }

    /**
     * Posted with a one-second delay by initializeDataVisuals; it shows the formatted time zone
     * message and logs analytics only while an activity is still attached.
     */
    private final Runnable mOnTimeZoneMessageNeeded = new WeakReferenceRunnable<EditScheduleFragment>(this) {
        @Override
        public void run(EditScheduleFragment editScheduleFragment) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                TopSnackbarController.showTopSnackbar(fragmentActivity, String.format(mTimeZoneMessageFmt, mViewModel.getTimeZoneName()));
                schedulingAnalyticsHelper.logSchedulingInDifferentTimeZone();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to run, which is where the action bar title is set.
        setHasOptionsMenu(true);

        sessionStartTimeMillis = System.currentTimeMillis();
        schedulingAnalyticsHelper.logStartUpdatingSchedule();

        mViewModel.init(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            ActionBar supportActionBar = ((AppCompatActivity)fragmentActivity).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(R.string.edit_schedule_title);
            }
        }

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gets the view model before ButterKnife binds the annotated views, so the
        // annotated fields are usable from onViewCreated onward.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_schedule, container, false, null);
        mBinding.setScheduleViewModel(mViewModel);
        View root = mBinding.getRoot();
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        sIsOnScreen = false;
        // clear unsubscribes and empties the composite without making it unusable, so onResume can
        // add fresh subscriptions to it.
        stopObservingAll();
    }

    private void stopObservingAll() {
        mViewModel.stopObservingAll();
        mSubscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        sIsOnScreen = true;
        mTracker.sendScreenView(TAG);
        // These subscriptions are added again on every resume and released in onPause, so they
        // exist only while the screen is in front.
        mSubscriptions.add(subscribeToDataVisualsSubscription());
        mSubscriptions.add(subscribeToBlockResponseObservable());
        mSubscriptions.add(subscribeToEnableButtonObservable());

        // Cell height is truncated to whole pixels
        mStickyHeaderAdapter = new StickyHeaderAdapter(mStickyHeader, mViewModel, (int) getResources().getDimension(R.dimen.scheduling_day_cell_height));

        mScheduleList.addOnScrollListener(mStickyHeaderAdapter);

        mScheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this as the listener sends penalty drops from list rows to onPenalizedDrop.
        mScheduleList.setAdapter(mViewModel.initializeAdapter(LayoutInflater.from(getActivity()), this));

        loadScheduleIfAllowed();
    }

    /**
     * Used both on resume and by the retry button; a restricted driver is sent back out of the
     * screen instead of loading data.
     */
    private void loadScheduleIfAllowed() {
        if (mViewModel.isDriverSchedulingRestricted()) {
            getActivity().onBackPressed();
        } else {
            mViewModel.loadSchedule();
        }
    }

    private void logSessionEnded() {
        // Duration runs from the onCreate timestamp to now; for example, a start at 10,000 ms and
        // an end at 70,000 ms give a one-minute session.
        schedulingAnalyticsHelper.logDoneUpdatingSchedule(sessionStartTimeMillis, System.currentTimeMillis());
        schedulingAnalyticsHelper.logBlocksAddedThisSession(blocksAddedThisSession);
        schedulingAnalyticsHelper.logBlocksDroppedThisSession(blocksDroppedThisSession);
    }

    @Override
    public void onStart() {
        super.onStart();

        mFetchScheduleService = new Intent(this.getContext(), FetchScheduleService.class);
        // BIND_AUTO_CREATE starts the service if needed. The messenger only exists after
        // onServiceConnected, which arrives asynchronously.
        getActivity().bindService(mFetchScheduleService, mFetchScheduleServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinds only when the connection callback has reported a bound service.
        if (mBoundToFetchScheduleService) {
            getActivity().unbindService(mFetchScheduleServiceConnection);
            mBoundToFetchScheduleService = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schedulingAnalyticsHelper.logReloadEditScheduleClick();
                loadScheduleIfAllowed();
            }
        });
        // Performs the same dismissal as click id 0 in
        // EditScheduleFragment$$ExternalSyntheticLambda2.
        prop22CloseIcon.setOnClickListener(view1 -> mViewModel.dismissProp22Warning());

        // The compliance check answers asynchronously; a true result opens the update tip sheet.
        complianceController.shouldShowSchedulingUpdateInfoTipJava(result ->
            showTipSheetIfNeeded(result)
        );

    }

    @NonNull
    public static EditScheduleFragment newInstance() {
        return new EditScheduleFragment();
    }

    /**
     * Runs on every emission of the data visuals stream. The time zone snackbar is posted 1000 ms
     * later rather than shown at once.
     */
    private void initializeDataVisuals() {
        initializeStickyHeader();
        if (mViewModel.shouldShowTimeZoneMessage()) {
            handler.postDelayed(mOnTimeZoneMessageNeeded, 1000);
        }
    }

    /**
     * The header starts with day 0's values; the hours text is INVISIBLE, so it keeps its layout
     * space until shown.
     */
    private void initializeStickyHeader() {
        mStickyHeaderTitle.setText(mViewModel.getDayTitle(0));
        mStickyHeaderHoursMins.setText(mViewModel.getDayHoursMins(0));
        mStickyHeaderHoursMins.setTextColor(mViewModel.getDayHoursMinsColor(0));
        mStickyHeaderHoursMins.setVisibility(View.INVISIBLE);
    }

    private void restartFetchService() {
        updateFetchService(Message.obtain(null, FetchScheduleService.RESTART_SERVICE, FetchScheduleService.INITIAL_DELAY_DEFAULT, FetchScheduleService.FETCH_DELAY_DEFAULT));
    }

    private void startFetchService() {
        updateFetchService(Message.obtain(null, FetchScheduleService.START_SERVICE, FetchScheduleService.INITIAL_DELAY_DEFAULT, FetchScheduleService.FETCH_DELAY_DEFAULT));
    }

    /**
     * The message's arg1 and arg2 carry the initial and repeat fetch delays. When not bound, the
     * message is dropped silently, and a RemoteException is only printed.
     */
    private void updateFetchService(Message msg) {
        if (!mBoundToFetchScheduleService) {
            return;
        }

        try {
            mFetchScheduleServiceMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the request and outcome to a snackbar message. For example, ADD_BLOCK with UNAVAILABLE
     * gives the unavailable text styled as an error and leaves the counter unchanged. Any request
     * type other than ADD_BLOCK is treated as a drop.
     */
    private void handleBlockResponse(BlockResponse blockResponse) {
        int stringRes;
        boolean isError = false;
        if (blockResponse.getRequestType() == BlockResponse.RequestType.ADD_BLOCK) {
            if (blockResponse.getResponseType() == BlockResponse.ResponseType.SUCCESS) {
                blocksAddedThisSession++;
                stringRes = R.string.scheduling_message_add_block_success;
            } else if (blockResponse.getResponseType() == BlockResponse.ResponseType.UNAVAILABLE) {
                stringRes = R.string.scheduling_message_add_block_unavailable;
                isError = true;
            }else {
                stringRes = R.string.scheduling_message_add_block_error;
                isError = true;
            }
        } else {
            if (blockResponse.getResponseType() == BlockResponse.ResponseType.SUCCESS) {
                blocksDroppedThisSession++;
                stringRes = R.string.scheduling_message_block_drop_success;
            } else {
                stringRes = R.string.scheduling_message_drop_block_error;
                isError = true;
            }
        }
        // The response can arrive when no activity is attached, and then no snackbar is shown.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            TopSnackbarController.showTopSnackbar(fragmentActivity, stringRes, isError);
        }
    }

    private Subscription subscribeToDoneButtonSubscription() {
        return mViewModel.observeDoneButtonSubscription().subscribe(enabled ->
                mDoneButton.setEnabled(enabled), EditScheduleFragment::onDoneButtonError);
    }

    /**
     * Errors from this stream are ignored, so a failure simply leaves the header and snackbar
     * uninitialised.
     */
    private Subscription subscribeToDataVisualsSubscription() {
        return mViewModel.observeDataVisualsSubscription().subscribe(success ->
                initializeDataVisuals(), EditScheduleFragment::onDataVisualsError);
    }

    private Subscription subscribeToBlockResponseObservable() {
        // An error from this stream is wrapped in a RuntimeException and rethrown by
        // onBlockResponseError.
        return mRequestController.blockResponseObservable()
                .subscribe(this::handleBlockResponse, EditScheduleFragment::onBlockResponseError);
    }

    private Subscription subscribeToEnableButtonObservable() {
        // The done button stays disabled while any add or drop request is still pending.
        return mRequestController.hasPendingRequestObservable().subscribe(hasPendingRequest ->
                mDoneButton.setEnabled(!hasPendingRequest),
                EditScheduleFragment::onEnableButtonError);
    }

    public static boolean isOnScreen() {
        return sIsOnScreen;
    }

    private static void onBlockResponseError(Throwable t) {
        throw new RuntimeException(t);
    }

    private static void onEnableButtonError(Throwable t) {
        // No-op
    }

    private static void onDoneButtonError(Throwable t) {
        // No-op
    }

    private static void onDataVisualsError(Throwable t) {
        // No-op
    }

    /**
     * Returns Unit so it can serve as the compliance callback; the sheet is shown with an empty
     * tag.
     */
    private Unit showTipSheetIfNeeded(Boolean result) {
        if (result) {
            new UpdateScheduleTipBottomSheetFragment().show(getChildFragmentManager(), "");
        }
        return Unit.INSTANCE;
    }
}
