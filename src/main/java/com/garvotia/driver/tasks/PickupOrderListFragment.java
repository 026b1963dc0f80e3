/*
 * Shows the pickup orders of one trip waypoint in a RecyclerView and navigates from them to food
 * details, the meal checklist or the task list. newInstance stores the trip id. onCreate looks up
 * the waypoint in TripCache, hands its delivery waypoints to the injected view model and builds
 * the adapter. onViewCreated attaches the adapter and obtains the NavController that every
 * navigation method uses. The view model is observed only between onResume and onPause, and it
 * reports status mismatches back through onStatusMismatchGoHome, which shows a blocking dialog
 * that leads back to the task list.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.cookbook.CookbookSimpleDialog;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.tasks.sgo.MealChecklistFragment;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Inject;

public class PickupOrderListFragment extends GHDaggerFragment implements PickupOrderListAdapter.PickupOrderClickListener, PickupOrderListItemViewModel.StatusMismatchListener {

    private LinearLayoutManager layoutManager;
    private NavController navController;
    private PickupOrderListAdapter mAdapter;

    @BindView(R.id.order_list) public RecyclerView mOrderRecyclerView;

    @Inject public Resources mResources;
    @Inject public TripCache mTripCache;
    @Inject public TripRequestController mTripsController;
    @Inject public PickupOrderListViewModel mViewModel;
    @Inject public PlaceOrderNavigationController placeOrderNavigationController;


    /**
     * Arguments key shared by newInstance and onCreate.
     */
    private static final String TRIP_ID = "tripId";

    /**
     * Dagger module whose contributeInjector lets Dagger Android build an injector for this
     * fragment.
     */
    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract PickupOrderListFragment contributeInjector();
    }

    public static PickupOrderListFragment newInstance(String tripId) {
        PickupOrderListFragment fragment = new PickupOrderListFragment();

        Bundle args = new Bundle();
        args.putString(TRIP_ID, tripId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Shown only when a context exists and the child fragment manager has not saved its state,
     * since committing a dialog after that throws. showNow runs synchronously, so the positive
     * button can be wired right afterwards. The dialog is not cancelable, so the button is the
     * only way out.
     */
    private void showStatusMismatchDialog() {
        Context context = getContext();
        if (context != null) {
            CookbookSimpleDialog dialog = new CookbookSimpleDialog.Builder(context)
                    .setTitle(R.string.mismatched_update_title)
                    .setMessage(R.string.mismatched_update_body)
                    .setPositiveButton(R.string.got_it)
                    .setCancelable(false)
                    .create();
            FragmentManager fragmentManager = getChildFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                dialog.showNow(fragmentManager, "status_mismatch_dialog");
                Button positiveButton = dialog.getPositiveButton();
                if (positiveButton != null) {
                    positiveButton.setOnClickListener(v -> onStatusMismatchOk(dialog, v));
                }
            }
        }
    }

    /**
     * Dismisses the dialog before navigating to the global task list destination.
     */
    private void onStatusMismatchOk(@NonNull CookbookSimpleDialog dialog, View view) {
        dialog.dismiss();
        navController.navigate(R.id.global_nav_task_list, null, null);
    }

    /**
     * With exactly one order, simulates a tap on the first row so the adapter's routing runs as if
     * the user had chosen it; the row must already be laid out.
     */
    public void advanceIfOnlyOneOrder() {
        if (mAdapter.getItemCount() == 1) {
            View view = layoutManager.findViewByPosition(0);
            view.performClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment passes itself so the view model can call back on a status mismatch; when
        // the cache has no waypoint for the id, the method returns at once.
        if (getArguments() != null) {
            String tripId = getArguments().getString(TRIP_ID);

            Waypoint waypoint = mTripCache.getWaypointById(tripId);
            if (waypoint == null) {
                return;
            }
            mViewModel.initialize(this, waypoint.getDeliveryWaypoints());
        }

        mAdapter = new PickupOrderListAdapter(mViewModel, this, placeOrderNavigationController);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.slh_fragment_pickup_order_details, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        layoutManager = null;
    }

    @Override
    public void onGetFoodDetails(String orderId) {
        Bundle args = GetOrderPagerFragment.getArguments(orderId);
        navController.navigate(R.id.action_get_order, args, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startObserving in onResume; both use the application context.
        mViewModel.stopObserving(getContext().getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.startObserving(getContext().getApplicationContext());
    }

    @Override
    public void onShowMealChecklist(@NonNull String waypointId, @NonNull String deliveryId,
                                    @NonNull String checklistId, boolean isEditable,
                                    boolean isOrderPlaced) {
        // The adapter passes "-1" here for SGO rows; the id is forwarded unchanged as the
        // checklist's initial position.
        String checklistIdForInitialPos = checklistId;
        Bundle args = MealChecklistFragment.getArguments(waypointId, deliveryId,
                checklistIdForInitialPos, isEditable, isOrderPlaced);
        navController.navigate(R.id.action_meal_list, args, null);
    }

    @Override
    public void onStatusMismatchGoHome() {
        showStatusMismatchDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here and used by every navigation method, so those methods can only run after the
        // view exists.
        navController = NavHostFragment.findNavController(this);

        layoutManager = new LinearLayoutManager(getContext());
        mOrderRecyclerView.setLayoutManager(layoutManager);
        mOrderRecyclerView.setAdapter(mAdapter);
    }
}
