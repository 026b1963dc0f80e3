/*
 * Holds the driver's active task list and keeps the task and history views in sync. subscribeToAll
 * listens to the trip cache for active task lists and to the delivery repository for historical
 * deliveries. unsubscribeFromAll drops both, and a pair of these calls should bracket each visible
 * period. Each changed task list replaces mTasks, tells the listener, may show a change banner,
 * and starts a completed-task sync. History updates go straight to the adapter.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import com.android.volley.Response;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.repos.base.EntitiesObserver;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.services.domain.tasks.TasksService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class TaskListViewModel {
    /**
     * Held weakly so the view model does not keep the context alive. get() can return null once
     * the context is collected.
     */
    private WeakReference<Context> contextRef;
    private TripRequestController mTripsController;
    private TasksService tasksService;

    private IDeliveryRepository deliveryRepo;
    private TaskListAdapter adapter;

    private TasksInitializedCallback mActiveTasksListener;
    /**
     * Owned here and changed only by initTasks. getTasks returns this same list, not a copy.
     */
    private final List<Waypoint> mTasks;
    /**
     * True until the first initTasks call. This forces the first list through even when it equals
     * the empty starting list.
     */
    private boolean mInitializingHistory;
    private CompositeSubscription mCompositeSubscription;
    private TripCache mTripCache;
    /**
     * Kept so unsubscribeFromAll can unregister the same observer it registered.
     */
    private ContentObserver historyObserver;

    public TaskListViewModel(Context context,
                             TripRequestController mTripsController,
                             TripCache tripCache,
                             TasksService tasksService,
                             IDeliveryRepository deliveryRepo,
                             TaskListAdapter adapter
    ) {
        mTasks = new ArrayList<>();
        mInitializingHistory = true;
        mCompositeSubscription = new CompositeSubscription();

        this.contextRef = new WeakReference<>(context);
        this.mTripsController = mTripsController;
        this.mTripCache = tripCache;
        this.tasksService = tasksService;
        this.deliveryRepo = deliveryRepo;
        this.adapter = adapter;
    }

    /**
     * Call once per unsubscribeFromAll. A second call adds another subscription and replaces
     * historyObserver, so only the latest observer gets unregistered. Task lists arrive on the
     * main thread, and any stream error is logged.
     */
    private void subscribeToActiveTasks() {
        // register to trip cache to keep track of trips etc
        mCompositeSubscription.add(mTripCache.observeActiveTasks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::initTasks,
                        this::handleTripListError
                ));

        // Registers historyCallback for HISTORICAL deliveries, using whatever context is still
        // reachable, which may be null.
        historyObserver = deliveryRepo.observeDeliveriesByType(contextRef.get(), Delivery.StorageType.HISTORICAL, historyCallback);
    }

    private void handleTripListError(Throwable throwable) {
        Log.e("TaskListViewModel", "Active task stream failed", throwable);
    }

    /**
     * A static bridge so the tagged dispatcher can reach the private error handler.
     */
    public static void onTripListError(TaskListViewModel model, Throwable throwable) {
        model.handleTripListError(throwable);
    }

    public void subscribeToAll() {
        subscribeToActiveTasks();
    }

    public void unsubscribeFromAll() {
        // clear, unlike unsubscribe, leaves the composite usable, so subscribeToAll can be called
        // again later.
        mCompositeSubscription.clear();
        deliveryRepo.unregister(contextRef.get(), historyObserver);
    }

    /**
     * Copies each delivery snapshot into a new list for the adapter. It notifies the listener only
     * if one is set, so it is harmless after removeActiveTasksListener.
     */
    public final EntitiesObserver<Delivery> historyCallback = new EntitiesObserver<Delivery>() {
        @Override
        public void onEntitiesChanged(List<? extends Delivery> entities) {
            List<Delivery> historyList = new ArrayList<>(entities);
            adapter.setHistoricalTasks(historyList);
            if (mActiveTasksListener != null) {
                mActiveTasksListener.onHistoryCallbackSuccess();
            }
        }
    };

    public void fetchTasks(Response.ErrorListener errorListener) {
        // Only triggers the network fetch. Results reach initTasks through the trip cache
        // subscription, not through this call.
        mTripsController.fetchTrips(errorListener);
    }

    private void fetchHistory() {
        tasksService.syncCompletedTasks();
    }

    public int getTaskCount() {
        return mTasks.size();
    }

    public List<Waypoint> getTasks() {
        return mTasks;
    }

    public boolean hasActiveTasks() {
        return !mTasks.isEmpty();
    }

    public void initTasks(List<Waypoint> tasks) {
        // Example: on the first call, an empty list still proceeds because mInitializingHistory is
        // true. Later, an equal list falls to the else branch.
        if (!mTasks.equals(tasks) || mInitializingHistory) {
            //Refresh on the first load or whenever the task list differs
            boolean statusChanged = !mTasks.isEmpty() && !tasks.isEmpty() && !mTasks.equals(tasks);
            // Example: 3 tasks to 4 or 3 passes, so the banner shows. 3 to 2 fails, so removals
            // never show the banner.
            boolean taskCountDiffer = mTasks.size() <= tasks.size();
            if (statusChanged && taskCountDiffer) {
                //Show the banner only when a non-empty list changed without shrinking
                mActiveTasksListener.displayTaskChangedBanner();
            }
            // Replaces the contents in place so any holder of getTasks sees the new list.
            mTasks.clear();
            mTasks.addAll(tasks);
            // A listener must already be set, because mActiveTasksListener is used here without a
            // null check.
            mActiveTasksListener.handleUpdate();

            // Every accepted change, including the first, asks TasksService to sync completed
            // tasks.
            fetchHistory();

            mInitializingHistory = false;
        } else {
            // An unchanged list after the first load only releases the fetch-locked UI and leaves
            // mTasks as it is.
            mActiveTasksListener.stopFetchLockedUi();

        }
    }

    public void removeActiveTasksListener() {
        mActiveTasksListener = null;
    }

    public void setActiveTasksListener(TasksInitializedCallback listener) {
        mActiveTasksListener = listener;
    }

    /**
     * Implemented by the screen. Every method except onHistoryCallbackSuccess is called from
     * initTasks.
     */
    public interface TasksInitializedCallback {

        void onHistoryCallbackSuccess();

        void stopFetchLockedUi();

        void handleUpdate();

        void displayTaskChangedBanner();
    }
}
