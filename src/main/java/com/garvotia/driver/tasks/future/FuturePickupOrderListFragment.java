package com.garvotia.driver.tasks.future;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.tasks.sgo.MealChecklistFragment;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Inject;

/**
 * Lists the order of one future pickup (the delivery and waypoint ids of the arguments), as
 * PickupOrderListFragment does for active pickups.
 */
public class FuturePickupOrderListFragment extends GHDaggerFragment implements FuturePickupOrderListAdapter.FutureOrderClickListener {

    private static final String DELIVERY_ID = "deliveryId";
    private static final String WAYPOINT_ID = "waypointId";

    private NavController navController;
    private FuturePickupOrderListAdapter mAdapter;

    @BindView(R.id.order_list) public RecyclerView mOrderRecyclerView;

    @Inject public FuturePickupOrderListViewModel mViewModel;
    @Inject public TasksAnalyticsHelper tasksAnalyticsHelper;

    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract FuturePickupOrderListFragment contributeInjector();
    }

    public static FuturePickupOrderListFragment newInstance(String deliveryId, String waypointId) {
        FuturePickupOrderListFragment fragment = new FuturePickupOrderListFragment();

        Bundle args = new Bundle();
        args.putString(DELIVERY_ID, deliveryId);
        args.putString(WAYPOINT_ID, waypointId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mViewModel.initialize(getArguments().getString(DELIVERY_ID), getArguments().getString(WAYPOINT_ID));
        }

        mAdapter = new FuturePickupOrderListAdapter(mViewModel, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_future_pickup_order_details, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onFutureGetFoodDetails(String deliveryId) {
        navController.navigate(R.id.action_future_get_order, FutureGetOrderFragment.getArguments(deliveryId), null);
    }

    @Override
    public void onShowFutureMealChecklist(@NonNull String waypointId, @NonNull String deliveryId,
                                          @NonNull String mode, boolean showDonePrompt, boolean fromBanner) {
        Bundle args = MealChecklistFragment.getArguments(waypointId, deliveryId, mode, showDonePrompt, fromBanner);
        navController.navigate(R.id.action_meal_list, args, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = NavHostFragment.findNavController(this);

        mOrderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mOrderRecyclerView.setAdapter(mAdapter);
    }
}
