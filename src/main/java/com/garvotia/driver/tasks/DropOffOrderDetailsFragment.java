/*
 * Shows a drop-off order's details from either a waypoint id or a Delivery passed as arguments,
 * initializing the injected view model from one of them in onCreate. The layout is data-bound to
 * the view model and its fields bound by ButterKnife in onCreateView, then filled in onResume. For
 * SGO orders the item list is driven by an observing list view model that onPause stops; otherwise
 * a fixed item adapter is used. The call button picks among several dialogs from the view model's
 * OTT and phone-suppression flags. The NavController captured in onViewCreated leaves for the task
 * list or opens the meal checklist.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository;
import com.garvotia.data.entities.Delivery;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.databinding.SlhFragmentDropoffOrderDetailsBinding;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.tasks.sgo.MealChecklistFragment;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

public class DropOffOrderDetailsFragment extends GHDaggerFragment
        implements DeliveryOrderListAdapter.DeliveryOrderClickListener {

    /**
     * Bundle keys; onCreate reads the order with the literal "order", so ORDER must keep that
     * value.
     */
    private static final String ORDER = "order";
    private static final String WAYPOINT_ID = "waypointId";

    @BindView(R.id.order_details)
    public View mMainView;
    @BindView(R.id.spinner)
    public ProgressBar mSpinner;

    @Inject
    public DropOffOrderDetailsViewModel mViewModel;
    @Inject
    public Resources resources;
    @Inject
    public OttDialogHelper ottDialogHelper;
    @Inject
    public DeliveryCallbackRepository deliveryRepo;
    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;

    @BindView(R.id.delivery_item_list)
    public RecyclerView deliveryItemList;
    @BindView(R.id.call_customer)
    public View mCallView;

    /**
     * Created only in updateUi for SGO orders, so it stays null otherwise and onPause checks it
     * before stopping observation.
     */
    private DeliveryOrderListItemViewModel deliveryOrderListItemViewModel;
    private NavController navController;
    private String waypointId;


    @dagger.Module
    public abstract static class Module {
        @ContributesAndroidInjector
        public abstract DropOffOrderDetailsFragment contributeInjector();
    }

    public DropOffOrderDetailsFragment() {

    }

    /**
     * Either argument may be null or empty, but onCreate throws unless the waypoint id is
     * non-empty or the order is non-null.
     */
    public static DropOffOrderDetailsFragment newInstance(String waypointId, Delivery order) {
        DropOffOrderDetailsFragment fragment = new DropOffOrderDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(WAYPOINT_ID, waypointId);
        arguments.putParcelable(ORDER, order);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Runs on every onResume, so for SGO a new list view model and adapter are built and
     * observation restarts after each pause.
     */
    private void updateUi() {
        mMainView.setVisibility(View.VISIBLE);
        mSpinner.setVisibility(View.GONE);

        mCallView.setOnClickListener(this::handleCallRestaurantClick);

        deliveryItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        if(mViewModel.getIsSGO()) {
            deliveryOrderListItemViewModel = new DeliveryOrderListItemViewModel(resources, mViewModel.getDeliveryId(),
                    deliveryRepo);
            deliveryItemList.setAdapter(new DeliveryOrderListAdapter(deliveryOrderListItemViewModel, this));
            deliveryOrderListItemViewModel.startObserving();
        } else {
            deliveryItemList.setAdapter(new DeliveryItemListAdapter(resources, mViewModel.getDeliveryItems()));
        }
    }

    /**
     * Example: an OTT order whose phone ordering is not suppressed but warnNotToPlaceOrder is true
     * shows the warning dialog first, and only the callback passed to it opens the call dialog.
     */
    private void handleCallRestaurantClick(View view) {
        if (mViewModel.isOtt()) {
            if (mViewModel.isOttPhoneOrderSuppressed()) {
                ottDialogHelper.showCannotPlaceOrderOverPhoneDialog(getContext());
            } else if (mViewModel.warnNotToPlaceOrder()) {
                ottDialogHelper.showDoNotPlaceOrderWarningDialog(
                        getActivity(),
                        mViewModel.getOrderId(),
                        () -> {
                            DialogHelper.showCallDialog(getActivity(), mViewModel.getName(), mViewModel.getPhone(),
                                    this::logCallRestaurantOnClick);
                            // The warning helper's callback returns Unit, so the Java lambda must
                            // return Unit.INSTANCE.
                            return Unit.INSTANCE;
                        });
            } else {
                DialogHelper.showCallDialog(getActivity(), mViewModel.getName(), mViewModel.getPhone(), this::logCallRestaurantOnDialog);
            }
        } else {
            if (mViewModel.isMerchantPhoneSuppressed()) {
                DialogHelper.showMerchantPhoneSupressedDialog(getActivity(), mViewModel.getPhone(), () -> {
                });
            } else {
                DialogHelper.showCallDialog(
                        getActivity(),
                        mViewModel.getName(),
                        mViewModel.getPhone(),
                        () -> tasksAnalyticsHelper.logCallRestaurantFromOrderDetails(
                                mViewModel.getName(),
                                mViewModel.getOrderId()
                        )
                );
            }
        }
    }

    // Entry point used by DropOffOrderDetailsFragment$$ExternalSyntheticLambda0
    static void logCallRestaurant(DropOffOrderDetailsFragment fragment) {
        // Static so other code in the package can reach the private logging method with just a
        // fragment reference.
        fragment.logCallRestaurantOnClick();
    }

    private void logCallRestaurantOnClick() {
        tasksAnalyticsHelper.logCallRestaurantFromOrderDetails(
                mViewModel.getName(),
                mViewModel.getOrderId()
        );
    }

    private void logCallRestaurantOnDialog() {
        tasksAnalyticsHelper.logCallRestaurantFromOrderDetails(
                mViewModel.getName(),
                mViewModel.getOrderId()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the waypoint id comes from the saved state, but the order is always
        // read from the original arguments.
        Bundle arguments = savedInstanceState != null ? savedInstanceState : getArguments();
        waypointId = arguments.getString(WAYPOINT_ID);
        Delivery order = getArguments().getParcelable("order");

        //initialize the view model based on waypoint id or order
        if (!StringUtils.isEmpty(waypointId)) {
            mViewModel.initializeByWaypoint(waypointId);
        } else if (order != null) {
            mViewModel.initializeByOrder(order);
        } else {
            throw new IllegalArgumentException("No valid ids provided");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The data binding receives the view model before ButterKnife binds the fields that
        // updateUi uses.
        View view = inflater.inflate(R.layout.slh_fragment_dropoff_order_details, container, false);

        SlhFragmentDropoffOrderDetailsBinding binding = SlhFragmentDropoffOrderDetailsBinding.bind(view);
        binding.setOrder(mViewModel);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only SGO screens have a list view model to stop; it is given the application context
        // rather than the fragment's.
        if(deliveryOrderListItemViewModel != null) {
            deliveryOrderListItemViewModel.stopObserving(getContext().getApplicationContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateUi runs before the validity check, so an invalid order still fills the views
        // before navigating to the task list; navController is already set because onViewCreated
        // precedes onResume.
        updateUi();

        if (!mViewModel.isValid()) {
            navController.navigate(R.id.global_nav_task_list, null, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the waypoint id is saved; the order is restored from the arguments in onCreate.
        outState.putString(WAYPOINT_ID, waypointId);
        super.onSaveInstanceState(outState);
    }


    /**
     * The Bundle is built by MealChecklistFragment's own helper and passed to the action_meal_list
     * navigation.
     */
    @Override
    public void onShowMealChecklist(@NonNull String orderId, @NonNull String merchantId, @NonNull String merchantPhone,
                                    boolean isDropOff, boolean isMealCheckComplete) {
        Bundle arguments = MealChecklistFragment.getArguments(orderId, merchantId, merchantPhone,
                isDropOff, isMealCheckComplete);
        navController.navigate(R.id.action_meal_list, arguments, null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored for onResume and onShowMealChecklist, both of which run after onViewCreated.
        navController = NavHostFragment.findNavController(this);
    }
}
