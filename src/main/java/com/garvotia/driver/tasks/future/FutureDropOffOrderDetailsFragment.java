/*
 * Shows the details of a future drop-off order and lets the driver call the restaurant or open a
 * meal checklist. onCreate reads the delivery id from saved state or from the arguments and
 * initializes the injected view model. onCreateView then binds the layout to that view model and
 * attaches the views, and each onResume fills the item list and leaves for the task list if the
 * order was not found. The delivery id is written back in onSaveInstanceState so the fragment can
 * reload the same order after it is recreated.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.garvotia.driver.databinding.FragmentFutureDropoffOrderDetailsBinding;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.tasks.DeliveryOrderListAdapter;
import com.garvotia.driver.tasks.DeliveryOrderListItemViewModel;
import com.garvotia.driver.tasks.TaskNavigationController;
import com.garvotia.driver.tasks.sgo.MealChecklistFragment;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Inject;

/**
 * A DropOff Order Detail fragment
 *
 * This fragment displays information about the Order to be delivered.
 */
public class FutureDropOffOrderDetailsFragment extends GHDaggerFragment implements DeliveryOrderListAdapter.DeliveryOrderClickListener {

    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract FutureDropOffOrderDetailsFragment contributeInjector();
    }

    /**
     * Bundle key under which newInstance and onSaveInstanceState store the delivery id, and from
     * which onCreate reads it.
     */
    private static final String DELIVERY_ID = "deliveryId";
    private DeliveryOrderListItemViewModel deliveryOrderListItemViewModel;

    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;
    @Inject
    public FutureDropOffOrderDetailsViewModel mViewModel;
    @Inject
    public TaskNavigationController taskNavigationController;
    @Inject
    public Resources resources;

    private String deliveryId;

    @BindView(R.id.spinner)
    public ProgressBar mSpinner;
    @BindView(R.id.order_details)
    public View mMainView;
    @BindView(R.id.call_customer)
    public View mCallView;
    @BindView(R.id.delivery_item_list)
    public RecyclerView deliveryItemList;

    private NavController navController;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up here, so navigation works only after the view exists; onResume and
        // onShowMealChecklist both use it.
        navController = NavHostFragment.findNavController(this);
    }

    private void logCallRestaurant() {
        tasksAnalyticsHelper.logCallRestaurantFromOrderDetails(mViewModel.getName(), mViewModel.getOrderId());
    }

    private void showCallDialog(final View view) {
        // The clicked view is ignored. The dialog gets the view model's name and phone, and
        // logCallRestaurant is passed as its callback.
        DialogHelper.showCallDialog(getActivity(), mViewModel.getName(), mViewModel.getPhone(), () -> logCallRestaurant());
    }

    /**
     * Callers should create the fragment this way so that onCreate finds the delivery id in its
     * arguments.
     */
    public static FutureDropOffOrderDetailsFragment newInstance(String deliveryId) {
        Bundle args = new Bundle();
        args.putString(DELIVERY_ID, deliveryId);
        FutureDropOffOrderDetailsFragment fragment = new FutureDropOffOrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every resume, so the adapter and click listener are rebuilt each time. It needs the
     * ButterKnife fields bound in onCreateView.
     */
    private void updateUi() {
        mMainView.setVisibility(View.VISIBLE);
        mSpinner.setVisibility(View.GONE);
        mCallView.setOnClickListener(this::showCallDialog);

        deliveryItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Orders where getIsSGO is true get a DeliveryOrderListAdapter that reports clicks back to
        // this fragment. Other orders get a list built from the view model's delivery items.
        if (mViewModel.getIsSGO()) {
            deliveryOrderListItemViewModel = new DeliveryOrderListItemViewModel(resources, deliveryId, mViewModel.getFutureTasksCache());
            deliveryItemList.setAdapter(new DeliveryOrderListAdapter((deliveryOrderListItemViewModel),FutureDropOffOrderDetailsFragment.this));
        } else {
            deliveryItemList.setAdapter(new FutureDeliveryItemListAdapter(resources,mViewModel.getDeliveryItems()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the arguments, so a recreated fragment keeps the id it
        // last saved.
        Bundle configBundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        deliveryId = configBundle.getString(DELIVERY_ID);

        // The view model is initialized before any view exists, so the binding set in onCreateView
        // already sees the loaded order.
        mViewModel.initialize(deliveryId);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_future_dropoff_order_details, container, false);
        FragmentFutureDropoffOrderDetailsBinding binding = FragmentFutureDropoffOrderDetailsBinding.bind(view);
        // The data binding and the ButterKnife bind both use the same inflated view; the
        // ButterKnife fields are needed by updateUi.
        binding.setOrder(mViewModel);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // updateUi runs before the validity check, so the list is populated even when the fragment
        // is about to navigate away.
        updateUi();

        if (!mViewModel.isValid()) {
            // An order that was not found in the cache sends the driver back to the task list.
            navController.navigate(R.id.global_nav_task_list, null, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the id lets onCreate restore it from savedInstanceState when the fragment is
        // recreated.
        outState.putString(DELIVERY_ID, deliveryId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onShowMealChecklist(String diner, String orderNum, String deliveryId, boolean isRequired, boolean isEditable) {
        // Builds the checklist arguments through MealChecklistFragment's helper and navigates
        // along the meal-list action.
        Bundle mealChecklistArgs = MealChecklistFragment.getArguments(diner, orderNum, deliveryId, isRequired, isEditable);
        navController.navigate(R.id.action_meal_list, mealChecklistArgs, null);
    }
}
