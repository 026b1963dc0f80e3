/*
 * Shows one restaurant waypoint of the cached trip through a data-bound layout. newInstance stores
 * the waypoint id and an optional order type as arguments, and onCreate reads them back.
 * onViewCreated obtains the navigation controller. Each onResume looks the waypoint up in
 * TripCache and binds a fresh view model, or navigates to the task list when the waypoint or
 * activity is missing. onPause cleans up the current view model.
 */
package com.garvotia.driver.tasks;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.databinding.SlhFragmentRestaurantBinding;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.toggle.feature.JitPickupByFeatureToggle;

import javax.inject.Inject;

public class RestaurantFragment extends GHDaggerFragment {

    private static final String WAYPOINT_ID = "delivery_id";
    private static final String PNP_ORDER_TYPE = "pnp_order_type";
    private NavController navController;
    private String waypointId;
    private PnpOrderType.Type pnpOrderType;
    private SlhFragmentRestaurantBinding binding;
    /**
     * Read only when onResume builds a view model, so a listener set after resuming reaches only
     * the next view model.
     */
    @Nullable private TabListener tabListener;

    @Inject
    public TripCache tripCache;
    @Inject
    public IDeliveryRepository deliveryRepository;
    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;
    @Inject
    public PlaceOrderNavigationController placeOrderNavigationController;
    @Inject
    public JitPickupByFeatureToggle jitPickupByFeatureToggle;

    /**
     * The order type is stored by enum name and omitted when null, so onCreate can tell absence
     * apart from a value.
     */
    public static RestaurantFragment newInstance(String waypointId, PnpOrderType.Type pnpOrderType) {
        RestaurantFragment restaurantFragment = new RestaurantFragment();
        Bundle args = new Bundle();
        args.putString(WAYPOINT_ID, waypointId);
        if (pnpOrderType != null) {
            args.putString(PNP_ORDER_TYPE, pnpOrderType.name());
        }
        restaurantFragment.setArguments(args);
        return restaurantFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            waypointId = getArguments().getString(WAYPOINT_ID);
            if (getArguments().containsKey(PNP_ORDER_TYPE)) {
                // valueOf throws if the stored name matches no constant, but names written by
                // newInstance come from the same enum.
                pnpOrderType = PnpOrderType.Type.valueOf(getArguments().getString(PNP_ORDER_TYPE));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.slh_fragment_restaurant, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A view model is bound only in onResume's success branch, so none may exist if the
        // waypoint was missing.
        if (binding.getViewModel() != null) {
            binding.getViewModel().cleanUp();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final Waypoint waypoint = tripCache.getWaypointById(waypointId);
        final Activity activity = getActivity();
        if (waypoint == null || activity == null) {
            // navController was set in onViewCreated, which runs before onResume.
            navController.navigate(R.id.global_nav_task_list);

        } else {
            // Each resume replaces the previous view model, and the object returned by init is the
            // one bound.
            binding.setViewModel(
                    new RestaurantFragmentViewModel(
                            activity.getApplicationContext(),
                            navController,
                            tasksAnalyticsHelper,
                            placeOrderNavigationController,
                            waypoint,
                            pnpOrderType,
                            jitPickupByFeatureToggle,
                            tabListener
                    ).init(deliveryRepository));
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Kept in a field so onResume and the view model it builds can navigate.
        navController = NavHostFragment.findNavController(this);
    }

    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    public abstract class Module {
        public abstract RestaurantFragment contributeInjector();
    }

    /**
     * Supplied through setTabListener and handed to each new view model.
     */
    public interface TabListener {
        void selectOrderTab();
    }
}
