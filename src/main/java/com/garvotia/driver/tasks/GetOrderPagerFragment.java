/*
 * Shows order details for one waypoint, or for a pickup's remaining delivery waypoints, as
 * swipeable pages, and leaves the screen when the last page is completed. onCreate builds the list
 * of ids from TripCache, hands it to the adapter and records the count in the shared page
 * controller. While the fragment is resumed it listens for the controller's page-completed events.
 * Each event either advances the pager or pops the navigation back stack. The current index lives
 * in position, which both swipes and completions update.
 */
package com.garvotia.driver.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.TripCache;

import dagger.android.ContributesAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A {@link GHDaggerFragment} that pages through the order details of one or more waypoints.
 */
public class GetOrderPagerFragment extends GHDaggerFragment {
    private final static String TAG = "Pickup - Order Details";
    private final static String KEY_WAYPOINT_ID = "waypointId";

    @BindView(R.id.pager) public DetailsViewPager pager;

    @Inject public TripCache tripCache;
    @Inject public GetOrderPageController pageController;
    @Inject public TasksAnalyticsHelper tasksAnalyticsHelper;

    public GetOrderPagerAdapter pagerAdapter;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    private FrameLayout container;
    private NavController navController;
    /**
     * Index of the page on screen. It outlives view recreation within the same instance, so
     * onViewCreated can restore it.
     */
    private int position = 0;

    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract GetOrderPagerFragment contributeInjector();
    }

    /**
     * onCreate reads the waypoint id back from this bundle, so the fragment must be created with
     * these arguments.
     */
    public static Bundle getArguments(String waypointId) {
        Bundle args = new Bundle();
        args.putString(KEY_WAYPOINT_ID, waypointId);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        String waypointId = getArguments().getString(KEY_WAYPOINT_ID);
        Waypoint initialWaypoint = tripCache.getWaypointById(waypointId);
        // When the cache has no such waypoint, onCreate returns here: pagerAdapter stays unset and
        // the controller's page count is not updated.
        if (initialWaypoint == null) {
            return;
        }

        // Add the current waypoint id first if it is confirmed and the driver has arrived at the pickup
        ArrayList<String> pages = new ArrayList<>();
        // Multi-page mode needs both a confirmed order and an arrived pickup. Otherwise pages
        // stays empty and one-shot mode applies below.
        if (initialWaypoint.getOrderStatus() == OrderStatus.Confirmed && initialWaypoint.getPickupStatus() == StatusType.ARRIVED) {
            pages.add(waypointId);

            List<Waypoint> deliveryWaypoints = initialWaypoint.getPickupWaypoint().getDeliveryWaypoints();
            // from the waypoint after the current one to the last delivery waypoint
            int cursor = deliveryWaypoints.indexOf(initialWaypoint) + 1;
            for (int i = cursor; i < deliveryWaypoints.size(); i++) {
                Waypoint deliveryWaypoint = deliveryWaypoints.get(i);
                if (deliveryWaypoint.getOrderStatus() != OrderStatus.PickedUp && deliveryWaypoint.getOrderStatus() != OrderStatus.Cancelled) {
                    pages.add(deliveryWaypoint.getId());
                }
            }

            // from the first delivery waypoint to the one before the current one
            for (int i = 0; i < cursor - 1; i++) {
                Waypoint deliveryWaypoint = deliveryWaypoints.get(i);
                if (deliveryWaypoint.getOrderStatus() != OrderStatus.PickedUp && deliveryWaypoint.getOrderStatus() != OrderStatus.Cancelled) {
                    pages.add(deliveryWaypoint.getId());
                }
            }
        }

        // One-shot mode applies exactly when the confirmed-and-arrived branch was not taken,
        // because that branch always adds the current id first.
        boolean oneShotMode = pages.isEmpty();
        if (oneShotMode) { // only show the requested waypoint
            pages.add(waypointId);
        }

        pagerAdapter = new GetOrderPagerAdapter(getChildFragmentManager(), pages, oneShotMode);
        // Lets anyone holding the shared controller ask hasMultiplePages whether more than one
        // page exists.
        pageController.setPageCount(pagerAdapter.getCount());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for setActionBarShadow. The cast requires the parent to be a FrameLayout, or null
        // when there is no parent.
        this.container = (FrameLayout) container;

        View view = inflater.inflate(R.layout.slh_fragment_task_pager, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume, so completions signalled while the fragment is paused
        // are not handled here.
        unsubscribe();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // setHasOptionsMenu in onCreate is what makes this callback run, and the title is
        // reapplied on each menu preparation.
        setTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribe();

        logPageView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NavHostFragment.findNavController(this);

        pager.setAdapter(pagerAdapter);
        // Restores the saved index after view recreation. Passing false skips the scroll
        // animation.
        pager.setCurrentItem(position, false);
        pager.setPageTransformer(false, new TaskDetailsPageTransformer());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the same index that handlePageChange increments, so a completion
                // after a manual swipe advances from the page the driver chose.
                GetOrderPagerFragment.this.position = position;
                logPageView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void logPageView() {
        tasksAnalyticsHelper.sendScreenView(TAG);
    }

    private void setTitle() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast assumes the host activity is an AppCompatActivity.
            ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(getString(R.string.order_details));
            }
        }
    }
    private void setActionBarShadow() {
        if (container != null) {
            container.setForeground(getResources().getDrawable(R.drawable.bottom_shadow));
        }
    }

    private void subscribe() {
        subscriptions.add(pageController.observeGetOrderPageChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePageChange, e -> {
                    // Stream errors are rethrown as a RuntimeException that keeps only the
                    // original message.
                    throw new RuntimeException(e.getMessage());
                }));
    }

    private void unsubscribe() {
        // clear unsubscribes everything but leaves the composite usable, so the next onResume can
        // add a new subscription to it.
        subscriptions.clear();
    }

    private void handlePageChange(Object o) {
        // go to the next page if there is one, otherwise leave the pager
        if (++position < pagerAdapter.getCount()) {
            pager.setCurrentItem(position);
        } else {
            navController.popBackStack();
        }

        // Runs after either branch, restoring the flag that pageCompleted cleared.
        pageController.markPageCompletedEventAsConsumed();
    }
}
