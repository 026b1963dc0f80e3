/*
 * Shows the driver's task list and the banners around it: active tasks come from the injected view
 * model, and future deliveries come from the delivery repository as pickup and dropoff rows.
 * onCreate wires the host activity into the adapter as its listener roles. onResume subscribes,
 * registers receivers and the future-task observer, and starts a fetch. onPause undoes each of
 * those steps. A fetch dims the screen, blocks clicks and shows a spinner until handleUpdate or
 * handleError unlocks it. The snap position decides whether the footer offers the route map or a
 * jump back to active tasks, and feature toggles drive the emergency and payment-info banners.
 */
package com.garvotia.driver.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.garvotia.common.util.Cancelable;
import com.garvotia.common.util.WeakReferenceRunnable;
import com.garvotia.data.callbackwrapper.IRepositoryCallback;
import com.garvotia.data.callbackwrapper.delivery.IDeliveryCallbackRepository;
import com.garvotia.data.entities.CovidBannerDisplay;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.repos.base.ObservedEntities;
import com.garvotia.data.repos.covid.ICovidBannerDisplayRepository;
import com.garvotia.driver.GHActivityWithBannerBar;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.GHDriver;
import com.garvotia.driver.BR;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.CoronaVirusAnalyticsHelper;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.databinding.SlhAvailabilityBannerBinding;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.TopSnackbarController;
import com.garvotia.driver.maps.MapClickListener;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.tasks.future.FutureTasksRecyclerAdapter;
import com.garvotia.driver.tasks.future.model.FutureTaskListItem;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.AvailabilityNavigationController;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.toggle.ToggleListener;
import com.garvotia.driver.toggle.config.EmergencyBannerConfig;
import com.garvotia.driver.toggle.feature.EmergencyLevelOneToggle;
import com.garvotia.driver.toggle.feature.EmergencyLevelThreeToggle;
import com.garvotia.driver.toggle.feature.EmergencyLevelTwoToggle;
import com.garvotia.driver.toggle.feature.PayRateInfoFeatureToggle;
import com.garvotia.driver.views.ClickControlLayout;
import com.garvotia.driver.views.GHDialog;
import com.garvotia.driver.views.SnapLinearLayoutManager;
import com.garvotia.driver.views.SnapRecyclerView;
import com.garvotia.driver.views.Toaster;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import dagger.android.ContributesAndroidInjector;
import kotlin.Unit;

/**
 * Besides its lifecycle hooks, the fragment answers view model callbacks (handleUpdate,
 * stopFetchLockedUi, displayTaskChangedBanner, onHistoryCallbackSuccess), availability status from
 * the banner view model, and toggle refreshes that redraw the emergency banner.
 */
public class TaskListFragment extends GHDaggerFragment
        implements TaskListViewModel.TasksInitializedCallback,
        AvailabilityBannerViewModel.AvailabilityStatusListener,
        ToggleListener {
    public static final String TAG = "Task List";

    /**
     * True while the snapped position lies before the first active task, i.e. the driver is
     * looking at earlier rows; it picks both the footer label and what a footer click does.
     */
    private boolean mHistoryMode;
    /**
     * Threshold for history mode, refreshed from the adapter on every snap; e.g. with the first
     * active task at 3, snapping to 2 turns history mode on and snapping to 3 turns it off.
     */
    private int mFirstActiveTaskPosition = 1;

    @Inject
    public TaskListViewModel mViewModel;
    @Inject
    public AvailabilityBannerViewModel mAvailabilityBannerViewModel;
    @Inject
    public Toaster mToaster;
    @Inject
    public TaskListAdapter mTaskListAdapter;
    @Inject
    public DriverProperties mDriverProperties;
    @Inject public DriverCache mDriverCache;
    @Inject public TripCache mTripCache;
    @Inject public IDeliveryCallbackRepository deliveryRepo;
    @Inject public TasksAnalyticsHelper tasksAnalyticsHelper;
    @Inject public TaskNavigationController taskNavigationController;
    @Inject
    public AvailabilityNavigationController availabilityNavigationController;
    @Inject public TasksV2AnalyticsHelper tasksV2AnalyticsHelper;
    @Inject public PaymentRateDataStore paymentRateDataStore;
    @Inject public PayRateInfoFeatureToggle payRateInfoFeatureToggle;
    @Inject public PayAnalyticsHelper payAnalyticsHelper;
    @Inject public MapsAnalyticsHelper mapsAnalyticsHelper;
    @Inject public MaskedPhoneNumberManager maskedPhoneNumberManager;
    @Inject public ICovidBannerDisplayRepository covidBannerDisplayRepository;
    @Inject public EmergencyLevelOneToggle emergencyLevelOneToggle;
    @Inject public EmergencyLevelTwoToggle emergencyLevelTwoToggle;
    @Inject public EmergencyLevelThreeToggle emergencyLevelThreeToggle;
    @Inject public CoronaVirusAnalyticsHelper coronaVirusAnalyticsHelper;
    @Inject public EmergencyBannerConfig emergencyBannerConfig;

    @BindView(R.id.container)
    public ClickControlLayout mLayout;
    @BindView(R.id.task_list)
    public SnapRecyclerView mTaskList;
    @BindView(R.id.footer)
    public FrameLayout mFooter;
    @BindView(R.id.spinner)
    public View mSpinner;
    @BindView(R.id.dimmer)
    public View mDimmer;
    @BindView(R.id.map_route)
    public TextView mMapRoute;
    @BindView(R.id.active_deliveries)
    public TextView mActiveDeliveries;
    @BindView(R.id.availability_banner)
    public CardView mAvailabilityBanner;
    @BindView(R.id.emergency_banner)
    public CardView emergencyBanner;
    @BindView(R.id.emergency_banner_message)
    public TextView emergencyBannerMessage;
    @BindView(R.id.emergency_banner_more_info)
    public TextView emergencyBannerMoreInfo;

    /**
     * Handle from paymentRateDataStore's show-update registration made in onResume; onPause
     * cancels it so resumes do not pile up registrations.
     */
    private Cancelable showUpdateListener;
    private NavController navController;
    /**
     * The host activity is held weakly in each listener role it plays; onCreate fills these and
     * onDestroy nulls them.
     */
    private WeakReference<MapClickListener> mapClickListenerRef;
    private WeakReference<TasksListener> taskListenerRef;
    private WeakReference<FutureTasksRecyclerAdapter.Listener> futureTasksRecyclerAdapterListenerRef;
    /**
     * Set only after the repository's first future-task fetch succeeds; null means there is
     * nothing to unregister on pause.
     */
    private ContentObserver futureTaskContentObserver;
    private WeakReference<TaskListAdapter.TaskNavigator> taskListAdapterTaskNavigatorRef;

    /**
     * Any local broadcast delivered here triggers a full task fetch, with the locked UI that goes
     * with it; onPause unregisters it.
     */
    public BroadcastReceiver remoteRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    /**
     * Registered in onResume for the region-bounds action only; a missing extra counts as in
     * bounds (default true) before the flag reaches the adapter.
     */
    private BroadcastReceiver inRegionBoundsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.garvotia.driver.IN_REGION_BOUNDS")) {
                mTaskListAdapter.updateOutOfBoundsState(intent.getBooleanExtra("in_region_bounds", true));
            }
        }
    };

    /**
     * Kept so a second connection dialog is not stacked on a showing one, and so onPause can
     * dismiss it.
     */
    private Dialog mConnectionDialog;

    /**
     * Parent view from onCreateView, used only to clear its foreground; released in onDestroy.
     */
    private FrameLayout mContainer;
    /**
     * Spacer currently attached to the list, kept so the next update can remove it before adding a
     * new one.
     */
    private RecyclerView.ItemDecoration mBottomDecoration;

    public static TaskListFragment newInstance() {
        return new TaskListFragment();
    }

    public TaskListFragment() {
    }

    /**
     * Casts the host activity to four listener interfaces, so the host must implement all of them
     * or a ClassCastException is thrown here. The adapter is initialised before any view exists
     * and receives the activity directly (the values of get()) together with the view model's task
     * list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Activity activity = getActivity();
        taskListenerRef = new WeakReference<>((TasksListener) activity);
        mapClickListenerRef = new WeakReference<>((MapClickListener) activity);
        futureTasksRecyclerAdapterListenerRef =
                new WeakReference<>((FutureTasksRecyclerAdapter.Listener) activity);
        taskListAdapterTaskNavigatorRef = new WeakReference<>((TaskListAdapter.TaskNavigator) activity);
        mTaskListAdapter.init(getActivity(),
                mDriverProperties.isEmployee(),
                mViewModel.getTasks(),
                taskListAdapterTaskNavigatorRef.get(),
                mapClickListenerRef.get(),
                futureTasksRecyclerAdapterListenerRef.get());
        mAvailabilityBannerViewModel.initViewModel(this, getActivity());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Resets the action bar title whenever the options menu is rebuilt.
        setTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is cast to FrameLayout, so this fragment must be hosted in one; it is
        // stored for clearActionBarShadow.
        mContainer = (FrameLayout) container;
        clearActionBarShadow();
        View view = inflater.inflate(R.layout.slh_fragment_task_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Public so the host can call it; the null check covers calls before onCreateView or after
     * onDestroy.
     */
    public void clearActionBarShadow() {
        if (mContainer != null) {
            mContainer.setForeground(null);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the weak references and the container so the destroyed fragment no longer points
        // at the activity or its views.
        taskListenerRef = null;
        mapClickListenerRef = null;
        futureTasksRecyclerAdapterListenerRef = null;
        taskListAdapterTaskNavigatorRef = null;
        mContainer = null;

        super.onDestroy();
    }

    /**
     * Once earlier history has loaded, positions shift, so the list re-snaps to the first active
     * task.
     */
    @Override
    public void onHistoryCallbackSuccess() {
        updateSnapPositionAndScrollToIt();
    }

    /**
     * Reverses onResume: receivers, dialog, subscriptions, the view model listener, the
     * future-task observer and the payment registration are each released.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(remoteRefresh);
        if (mConnectionDialog != null) {
            mConnectionDialog.dismiss();
        }

        // Unsubscribing and removing the listener together keeps view model callbacks from
        // reaching a paused fragment.
        unsubscribeFromAll();
        mViewModel.removeActiveTasksListener();

        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(inRegionBoundsReceiver);

        unregisterFutureTaskContentObserver();

        if (showUpdateListener != null) {
            showUpdateListener.cancel();
        }
    }

    /**
     * The listener is set and subscriptions made before refresh() so the fetch's result is
     * delivered back to this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        tasksV2AnalyticsHelper.logScreenViewHome();
        mViewModel.setActiveTasksListener(this);

        subscribeToAll();

        // When the banner view model shows nothing yet (no dot, no text, colour 0), any pending
        // availability toggle flag in DriverCache is cleared to false.
        if (mAvailabilityBannerViewModel != null && !mAvailabilityBannerViewModel.getStatusDotVisible() &&
                mAvailabilityBannerViewModel.getStatusText() == null && mAvailabilityBannerViewModel.getStatusTextColor() == 0) {
            mDriverCache.updateAvailabilityToggleInProgress(false);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garvotia.driver.IN_REGION_BOUNDS");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(inRegionBoundsReceiver, filter);

        // Each resume refetches, which locks the UI until handleUpdate or handleError releases it.
        refresh();
        registerFutureTaskContentObserver();

        updateEmergencyBanner();

        mAvailabilityBannerViewModel.onResume(new WeakReference<>(getActivity()), new WeakReference<>(getChildFragmentManager()));
        // With the pay-rate feature on, the stored show-update flag is read once, then a listener
        // is kept for later toggle results; showUpdateListener stays null when the feature is off.
        if (payRateInfoFeatureToggle.featureIsOn()) {
            paymentRateDataStore.getShowUpdate(this::onPaymentShowUpdate);
            showUpdateListener = paymentRateDataStore.registerShowUpdateListener(this::onPayRateToggleResult);
        }
    }

    @Override
    public void onTogglesUpdated() {
        updateEmergencyBanner();
    }

    /**
     * The list starts hidden and the footer starts gone; stopFetchLockedUi reveals the list after
     * the first fetch, and updateFooterVisibility shows the footer only when active tasks exist.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed later by displayTaskChangedBanner, displayPaymentInfo and handleMoreInfoClick;
        // those calls expect the view to have been created first.
        navController = NavHostFragment.findNavController(this);

        mAvailabilityBanner.setEnabled(true);
        mAvailabilityBanner.setOnClickListener(v -> showAvailabilityFragment());

        mFooter.setVisibility(View.GONE);
        mFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleFooterClick();
            }
        });

        mTaskList.setVisibility(View.GONE);
        mTaskList.setLayoutManager(new SnapLinearLayoutManager(getContext()));
        mTaskList.setAdapter(mTaskListAdapter);

        // Starts outside history mode, so the footer offers the route map.
        mHistoryMode = false;
        mMapRoute.setVisibility(View.VISIBLE);
        mActiveDeliveries.setVisibility(View.GONE);

        // All three snap events reduce to the position the list ends on, which decides history
        // mode.
        mTaskList.setSnapListener(new SnapRecyclerView.SnapListener() {
            @Override
            public void onBypassSnap(int fromTaskPosition, int toTaskPosition) {
                handleSnapUnsnap(toTaskPosition);
            }

            @Override
            public void onSnap(int taskPosition) {
                handleSnapUnsnap(taskPosition);
            }

            @Override
            public void onUnsnap(int fromTaskPosition, int toTaskPosition) {
                handleSnapUnsnap(toTaskPosition);
            }
        });

        // The bottom spacer is rebuilt on every layout pass from the adapter's current active and
        // future counts.
        mTaskList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateItemDecorations(mTaskListAdapter.getActiveTaskCount(), mTaskListAdapter.getFutureTasksCount());
            }
        });

        // Binds the banner layout to the banner view model through the generated data-binding
        // class.
        SlhAvailabilityBannerBinding.bind(mAvailabilityBanner).setVariable(BR.viewModel, mAvailabilityBannerViewModel);
    }

    @Override
    public void onAvailabilityStatus(boolean available, boolean outOfServiceArea) {
        // Only the availability flag is passed on to the adapter.
        mTaskListAdapter.updateAvailabilityStatus(available);
    }

    /**
     * Entry point shared by resume, the remote-refresh broadcast and the connection dialog's retry
     * button.
     */
    public void refresh() {
        fetchTasks();
    }

    public void adjustLayout() {
        // The null check covers a call made before injection has filled the adapter.
        if (mTaskListAdapter != null) {
            mTaskListAdapter.notifyAdjustLayout();
        }
    }

    /**
     * False until injection has supplied the view model.
     */
    public boolean hasValidViewModel() {
        return mViewModel != null;
    }

    public void setTitle() {
        Activity activity = getActivity();
        if (activity != null) {
            // Assumes an AppCompatActivity host; a different activity type throws on this cast.
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.screen_title_home));
            }
        }
    }

    private void enableDimmer(boolean enable) {
        mDimmer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Locks the UI before the request; success returns through handleUpdate and failure through
     * handleError.
     */
    private void fetchTasks() {
        startFetchLockedUi();
        mViewModel.fetchTasks(this::handleError);
    }

    private void subscribeToAll() {
        mViewModel.subscribeToAll();
        mAvailabilityBannerViewModel.subscribeToAll();
    }

    private void unsubscribeFromAll() {
        mViewModel.unsubscribeFromAll();
        mAvailabilityBannerViewModel.unsubscribeFromAll(getContext());
    }

    /**
     * The list and footer are refreshed first so a failure still shows whatever the adapter holds.
     */
    private void handleError(VolleyError error) {
        mTaskList.setVisibility(View.VISIBLE);
        updateFooterVisibility();

        // In Volley a null networkResponse means no HTTP response arrived (e.g. no connection), so
        // the retry dialog is offered and it unlocks the UI once shown; a server error just
        // unlocks. Unlocking happens only while the fragment is visible.
        if (error.networkResponse == null && isVisible()) {
            showConnectionDialog(() -> stopFetchLockedUi());
        } else if (isVisible()) {
            stopFetchLockedUi();
        }
    }

    /**
     * The adapter is refreshed first so the counts used for snapping and the footer are current;
     * unlocking last is what makes the list visible on first load.
     */
    @Override
    public void handleUpdate() {
        handleTasksUpdate();
        updateSnapPositionAndScrollToIt();
        updateFooterVisibility();
        stopFetchLockedUi();
    }

    /**
     * Snapping waits for a visible list; on a first load handleUpdate reaches here while the list
     * is still GONE, stopFetchLockedUi then shows it, and the retry 500 ms later snaps.
     */
    private void updateSnapPositionAndScrollToIt() {
        if (mTaskList.getVisibility() == View.VISIBLE) {
            snapToFirstActiveTask();
        } else {
            mTaskList.postDelayed(this::updateSnapPositionAndScrollToIt, 500);
        }
    }

    /**
     * Tells the host whether any active tasks remain; with zero active tasks the masked phone
     * number map is also cleared.
     */
    private void handleTasksUpdate() {
        mTaskListAdapter.notifyDataSetChanged();
        int activeTaskCount = mTaskListAdapter.getActiveTaskCount();
        updateItemDecorations(activeTaskCount, mTaskListAdapter.getFutureTasksCount());
        TasksListener listener = taskListenerRef.get();
        if (listener == null) {
            return;
        }

        if (activeTaskCount > 0) {
            listener.onTasksActive(true, mViewModel.getTasks());
        } else {
            listener.onTasksActive(false, mViewModel.getTasks());
            maskedPhoneNumberManager.clearMap();
        }
    }

    /**
     * The second argument is true only when the first active task sits at position 1.
     */
    private void snapToFirstActiveTask() {
        int position = mTaskListAdapter.getFirstActiveTaskPosition();
        mFirstActiveTaskPosition = position;
        mTaskList.setSnapPosition(mFirstActiveTaskPosition, (mFirstActiveTaskPosition == 1));
        mTaskList.smoothScrollToPosition(mFirstActiveTaskPosition);
    }

    /**
     * The footer is visible exactly when at least one active task exists; the result lets
     * cycleFooter decide whether to slide it back in.
     */
    private boolean updateFooterVisibility() {
        boolean showFooter = mTaskListAdapter.getActiveTaskCount() > 0;
        mFooter.setVisibility(showFooter ? View.VISIBLE : View.GONE);
        return showFooter;
    }

    /**
     * Without an activity, without window focus, or with a dialog already showing, the runnable
     * runs at once so the caller's unlock step never depends on a dialog. Otherwise a
     * non-cancelable dialog is built and the runnable runs when it appears. Retry refetches and
     * locks the UI again; cancel only closes the dialog.
     */
    private void showConnectionDialog(final Runnable onShowRunnable) {
        Activity activity = getActivity();
        if (activity == null || !activity.hasWindowFocus() ||
                (mConnectionDialog != null && mConnectionDialog.isShowing())) {
            if (onShowRunnable != null) {
                onShowRunnable.run();
            }
        } else {
            mConnectionDialog = new GHDialog.Builder(getContext())
                    .setTitle(R.string.connection_dialog_title)
                    .setMessage(R.string.connection_dialog_body)
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            refresh();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            if (onShowRunnable != null) {
                                onShowRunnable.run();
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * The footer animates only when history mode flips; e.g. with the first active task at 2,
     * snapping to 1 flips it and cycles the footer, and then snapping to 0 changes nothing.
     */
    private void handleSnapUnsnap(int snapPosition) {
        boolean priorHistoryMode = mHistoryMode;
        mHistoryMode = snapPosition < mFirstActiveTaskPosition;
        if (mHistoryMode != priorHistoryMode) {
            cycleFooter();
        }
    }

    /**
     * Slides the footer down by its own height; when that ends, visibility is re-checked and it
     * slides back only if active tasks remain.
     */
    private void cycleFooter() {
        ViewPropertyAnimator anim = mFooter.animate();
        anim.translationY(mFooter.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (updateFooterVisibility()) {
                    showFooter();
                }
            }
        });
    }

    /**
     * Labels are swapped as the slide-in starts, so the footer comes back showing the text for the
     * new mode.
     */
    private void showFooter() {
        ViewPropertyAnimator anim = mFooter.animate();
        anim.translationY(00).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mMapRoute.setVisibility(mHistoryMode ? View.GONE : View.VISIBLE);
                mActiveDeliveries.setVisibility(mHistoryMode ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * In history mode the footer scrolls back to the first active task; otherwise it opens the
     * route map, and each path logs its own analytics event.
     */
    private void handleFooterClick() {
        if (mHistoryMode) {
            mTaskList.smoothScrollToPosition(mFirstActiveTaskPosition);
            tasksAnalyticsHelper.logActiveDeliveriesClick();
        } else {
            showRouteMap();
            mapsAnalyticsHelper.logMapRouteClick();
        }
    }

    private void showRouteMap() {
        // Does nothing with no tasks or once the host listener has been collected.
        if (mViewModel.getTaskCount() > 0 && mapClickListenerRef.get() != null) {
            mapClickListenerRef.get().onMapRoute(mViewModel.getTasks());
        }
    }

    /**
     * Dims the screen, blocks clicks on the container and shows the spinner; stopFetchLockedUi
     * undoes all three.
     */
    private void startFetchLockedUi() {
        enableDimmer(true);
        mLayout.enableClicks(false);
        mSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopFetchLockedUi() {
        // With no active tasks the adapter is redrawn even if the spinner is gone, so an empty
        // list is still rendered.
        if (!mViewModel.hasActiveTasks()) {
            mTaskListAdapter.notifyDataSetChanged();
        }
        // The spinner check makes the unlock happen once per lock; later calls only run the redraw
        // above.
        if (mSpinner.getVisibility() == View.VISIBLE) {
            mTaskList.setVisibility(View.VISIBLE);
            mSpinner.setVisibility(View.GONE);
            mLayout.enableClicks(true);
            enableDimmer(false);
        }
    }

    /**
     * handleFutureTasks is passed as the change handler and also fed the initial list; the
     * observer is stored only on a successful first fetch, and a failure leaves nothing
     * registered.
     */
    private void registerFutureTaskContentObserver() {
        deliveryRepo
                .observeFutureTasks(this::handleFutureTasks, new IRepositoryCallback<ObservedEntities<Delivery>>() {
                    @Override
                    public void onFetched(ObservedEntities<Delivery> entities) {
                        futureTaskContentObserver = entities.getObserver();
                        handleFutureTasks(entities.getEntities());
                    }

                    @Override
                    public void onFetchFailure() {

                    }
                });
    }

    private void unregisterFutureTaskContentObserver() {
        if (futureTaskContentObserver != null) {
            // Nulling after unregistering keeps a second pause from unregistering the same
            // observer again.
            deliveryRepo.unregister(futureTaskContentObserver);
            futureTaskContentObserver = null;
        }
    }

    /**
     * Each delivery becomes two rows, pickup then dropoff, so three deliveries give six rows and
     * an empty list clears the future section. When the adapter reports that the set changed, the
     * update banner is shown. The spacer is rebuilt either way.
     */
    private void handleFutureTasks(List<? extends Delivery> futureDeliveries) {
        ArrayList<FutureTaskListItem> futureTaskListItems = new ArrayList<>();

        for (Delivery futureDelivery : futureDeliveries) {
            futureTaskListItems.add(new FutureTaskListItem(futureDelivery, "PICKUP",
                    futureDelivery.pickup));
            futureTaskListItems.add(new FutureTaskListItem(futureDelivery, "DROPOFF",
                    futureDelivery.dropoff));
        }

        if (mTaskListAdapter.setFutureTasks(futureTaskListItems)) {
            displayTaskChangedBanner();
        }
        updateItemDecorations(mTaskListAdapter.getActiveTaskCount(), mTaskListAdapter.getFutureTasksCount());
    }

    /**
     * Shows the top snackbar and navigates to the global task-list destination, but only while
     * attached to an activity.
     */
    @Override
    public void displayTaskChangedBanner() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            TopSnackbarController.showTopSnackbar(activity, R.string.task_list_updated);
            navController.navigate(R.id.global_nav_task_list);
        }
    }

    /**
     * Runs only while the app is in the foreground; the banner is disabled to stop repeat taps
     * while the availability screen opens.
     */
    private void showAvailabilityFragment() {
        if (GHDriver.isInForeground) {
            mAvailabilityBanner.setEnabled(false);
            availabilityNavigationController.goToAvailability(false);
            View view = getView();
            if (view != null) {
                // Re-enable the banner once the availability screen transition is over
                view.getHandler().postDelayed(new WeakReferenceRunnable<CardView>(mAvailabilityBanner) {

                    @Override
                    public void run(CardView contextRef) {
                        contextRef.setEnabled(true);
                    }
                }, getResources().getInteger(android.R.integer.config_mediumAnimTime) + 500);
            }
        }
    }

    /**
     * The old spacer must be removed first, or spacing from every update would add up; here the
     * first argument receives the active-task count and the second the future-task count.
     */
    private void updateItemDecorations(int taskListSize, int bottomDistance) {
        if (mBottomDecoration != null) {
            mTaskList.removeItemDecoration(mBottomDecoration);
        }
        mBottomDecoration = new TaskListItemBottomSpacer(taskListSize, bottomDistance);
        mTaskList.addItemDecoration(mBottomDecoration);
        mTaskList.invalidate();
    }

    /**
     * Requires an attached fragment and a banner-bar host: the banner is cleared, the stored
     * show-update flag is reset, and the payment info screen opens.
     */
    public void displayPaymentInfo() {
        FragmentActivity activity = getActivity();
        if (isAdded() && activity instanceof GHActivityWithBannerBar) {
            ((GHActivityWithBannerBar) activity).clearPaymentInfoBanner();
            paymentRateDataStore.setShowUpdate(false, ignored -> Unit.INSTANCE);
            navController.navigate(R.id.action_payment_info);
        }
    }

    private void showPaymentBanner() {
        FragmentActivity activity = getActivity();
        if (isAdded() && activity instanceof GHActivityWithBannerBar) {
            ((GHActivityWithBannerBar) activity).showPaymentInfoBanner(() -> {
                payAnalyticsHelper.logPaymentInfoBannerClicked();
                displayPaymentInfo();
            });
        }
    }

    /**
     * Shows the banner when the stored flag is set and then resets it, so one update is announced
     * only once; Unit is returned to satisfy the Kotlin function type.
     */
    private Unit onPaymentShowUpdate(Boolean showUpdate) {
        if (showUpdate) {
            showPaymentBanner();
            paymentRateDataStore.setShowUpdate(false, ignored -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts showPaymentBanner to the Void callback that the toggle's apply takes.
     */
    private void onPaymentUpdateVoid(Void ignored) {
        showPaymentBanner();
    }

    /**
     * When the toggle reports the feature on, its apply callback may show the banner and the
     * stored flag is reset right away.
     */
    private Unit onPayRateToggleResult(Boolean featureOn) {
        if (featureOn) {
            payRateInfoFeatureToggle.apply(this::onPaymentUpdateVoid);

            paymentRateDataStore.setShowUpdate(false, ignored -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each toggle's apply callback sets its own level, in order one, two, three, so a later call
     * overwrites an earlier one; e.g. if both one and three fire, 3 is read. The holder is an
     * AtomicInteger because lambdas can only capture effectively final values, and only callbacks
     * that have run by the read count; 0 hides the banner.
     */
    private void updateEmergencyBanner() {
        AtomicInteger severity = new AtomicInteger(0);
        emergencyLevelOneToggle.apply(aVoid -> severity.set(1));
        emergencyLevelTwoToggle.apply(aVoid -> severity.set(2));
        emergencyLevelThreeToggle.apply(aVoid -> severity.set(3));
        updateEmergencyBanner(severity.get());
    }

    /**
     * A stored CovidBannerDisplay for this severity means the driver already acted on it, so the
     * banner stays hidden. Otherwise message, button text, link and colour come from the config
     * for that severity.
     */
    private void updateEmergencyBanner(int severity) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (severity > 0) {
            CovidBannerDisplay bannerDisplaySurface = covidBannerDisplayRepository.getBySeverity(activity, severity);
            if (bannerDisplaySurface == null) {
                String bannerMessage = emergencyBannerConfig.getMessage(severity);
                String moreInfoMessage = emergencyBannerConfig.getButtonText(severity);
                String url = emergencyBannerConfig.getLink(severity);
                emergencyBanner.setVisibility(View.VISIBLE);
                emergencyBanner.setBackgroundColor(ContextCompat.getColor(getActivity(), getBannerColorResId(severity)));
                emergencyBannerMessage.setText(bannerMessage);

                // The button is hidden only when there is no link and the severity is not 2;
                // severity 2 with an empty link still shows it and leads to the address reminder.
                if (url.isEmpty() && !(severity == 2)) {
                    emergencyBannerMoreInfo.setVisibility(View.GONE);
                    emergencyBannerMoreInfo.setOnClickListener(null);
                } else {
                    emergencyBannerMoreInfo.setText(moreInfoMessage);
                    emergencyBannerMoreInfo.setVisibility(View.VISIBLE);
                    emergencyBannerMoreInfo.setOnClickListener(view -> handleMoreInfoClick(url, severity));
                }
            } else {
                hideEmergencyBanner();
            }
        } else {
            hideEmergencyBanner();
        }

        // Set regardless of whether the emergency banner is shown: level 3 hides the availability
        // banner and every other level, including 0, shows it.
        mAvailabilityBanner.setVisibility(severity != 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Level 3 gets the danger colour; 1, 2 and any other value share the inverted background
     * colour.
     */
    private int getBannerColorResId(int severity) {
        int bannerColor;

        switch (severity) {
            case 1:
            case 2:
            default:
                bannerColor = R.color.cookbook_background_inverted;
                break;
            case 3:
                bannerColor = R.color.cookbook_danger_normal;
                break;
        }

        return bannerColor;
    }

    private void hideEmergencyBanner() {
        // The click listener is cleared along with hiding, so a hidden banner keeps no stale link
        // or severity.
        emergencyBanner.setVisibility(View.GONE);
        emergencyBannerMoreInfo.setOnClickListener(null);
    }

    /**
     * Severity 2 with no link navigates to the address reminder; any non-empty link opens in a
     * viewer, but only if some activity can resolve it, which avoids ActivityNotFoundException.
     */
    private void handleMoreInfoClick(String url, int severity) {
        Activity activity = getActivity();
        if (activity != null) {
            if (url.isEmpty() && severity == 2) {
                navController.navigate(R.id.action_address_reminder);
            } else if (!url.isEmpty()) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (browserIntent.resolveActivity(activity.getPackageManager()) != null) {
                    startActivity(browserIntent);
                }
            }

            // Below level 3 the tap is recorded with the current time and the banner hidden; on
            // the next resume the stored record keeps it hidden. A level 3 banner stays on screen.
            coronaVirusAnalyticsHelper.logCtaPressForLevel(severity);
            if (severity != 3) {
                CovidBannerDisplay comBannerDisplay = new CovidBannerDisplay(System.currentTimeMillis(), severity);
                covidBannerDisplayRepository.insert(activity, comBannerDisplay);
                hideEmergencyBanner();
            }
        }
    }

    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract TaskListFragment contributeInjector();
    }

    /**
     * Implemented by the host activity; onTasksActive runs after each task update with whether
     * active tasks exist and the view model's current list.
     */
    public interface TasksListener {
        void onTasksActive(boolean active, List<Waypoint> tasks);

        boolean isTaskListInFront();
    }
}
