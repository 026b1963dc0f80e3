/*
 * Shows the get-order screen for a future delivery and handles the driver's call and help actions.
 * The delivery id arrives in the fragment arguments and is passed to FutureGetOrderViewModel in
 * onCreate. From then on the view model backs the data binding, the item list and most analytics
 * and dialog calls. Calling the customer either opens a direct call dialog for an alternate
 * contact or requests a masked number over an Rx subscription, showing a spinner and dimmer until
 * the response or an error arrives. onPause hides that spinner and drops the subscription, and
 * onResume rebinds the click handlers and leaves for the task list when the view model is invalid.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.databinding.FragmentFutureGetOrderBinding;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.tasks.MaskedPhoneNumber;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.TaskNavigationController;

import javax.inject.Inject;

import dagger.android.ContributesAndroidInjector;
import rx.Subscription;

public class FutureGetOrderFragment extends GHDaggerFragment {

    private static final String DELIVERY_ID = "deliveryId";
    private static final String TAG = "Future Get Food Fragment";

    @Inject
    public ChatController chatController;

    @Inject
    public MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper;

    @Inject
    public Resources resources;

    @Inject
    public MaskedPhoneNumberManager maskedPhoneNumberManager;

    @Inject
    public CallCareHelper callCareHelper;

    @Inject
    public PhoneCallAnalyticsHelper phoneCallAnalyticsHelper;

    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;

    @Inject
    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper;

    @Inject
    public TaskNavigationController taskNavigationController;

    @Inject
    public FutureGetOrderViewModel viewModel;

    private FragmentFutureGetOrderBinding binding;

    @BindView(R.id.problem_text)
    public View problemText;

    @BindView(R.id.call_customer)
    public View callButton;

    @BindView(R.id.dimmer)
    public View dimmer;

    @BindView(R.id.spinner)
    public ProgressBar spinner;

    @BindView(R.id.delivery_item_list)
    public RecyclerView deliveryItemList;

    private Subscription maskedPhoneNumberResponseSubscription;

    private NavController navController;

    /**
     * Builds the argument bundle this fragment expects; onCreate reads the same DELIVERY_ID key,
     * so the key must match in both places.
     */
    public static Bundle getArguments(String deliveryId) {
        Bundle arguments = new Bundle();
        arguments.putString(DELIVERY_ID, deliveryId);
        return arguments;
    }

    private void handleCallButtonClick(View callButton) {
        callButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // An alternate drop-off contact is called directly through a plain dialog; otherwise the
        // number is fetched in masked form through the manager.
        if (viewModel.hasAlternateContact()) {
            DialogHelper.showCallDialog(getActivity(), viewModel.getDropoffContactName(), viewModel.getDropoffContactPhone(), () -> {});
        } else {
            requestMaskedPhoneNumber();
        }
    }

    private void handleHelpClick() {
        theresAProblemAnalyticsHelper.logTheresAProblemPickupGotOrder(viewModel.getTripId(), viewModel.getDeliveryId(), viewModel.getOrderId(), viewModel.isSGO());
        showCallCareDialog();
    }

    private void handleMaskedPhoneNumberResponse(MaskedPhoneNumber maskedPhoneNumber) {
        setSpinnerAndDimmer(false);
        // The subscription is dropped after the first response, so each request gets one dialog,
        // and a new tap subscribes again.
        maskedPhoneNumberResponseSubscription.unsubscribe();

        // The response can arrive after the fragment has been removed, when there is no activity
        // to show a dialog in, so nothing is shown then.
        if (isAdded()) {
            // Only a DINER bridge type offers call and text actions. Any other type shows the
            // connection error dialog with the delivery support number.
            if (MaskedPhoneNumber.PhoneBridgeType.DINER.equals(maskedPhoneNumber.getType())) {
                maskedPhoneNumberDialogHelper.showContactDialog(getActivity(),
                        maskedPhoneNumber.getPhoneNumber(), viewModel.getDropoffContactName(),
                        this::logDinerCall,
                        this::showTextDinerPickerDialog);
            } else {
                maskedPhoneNumberDialogHelper.showMaskedNumberConnectionErrorDialog(getActivity(),
                        callCareHelper.getDeliverySupportPhoneNumber(),
                        this::logCareCall);
            }
        }
    }

    private void onCallButtonClick(View view) {
        handleCallButtonClick(view);
    }

    private void onHelpClick(View view) {
        handleHelpClick();
    }

    private void onPhoneNumberRequestError(Throwable e) {
        // Only the spinner and dimmer are cleared; no dialog is shown for the error.
        setSpinnerAndDimmer(false);
    }

    private void logCareCall() {
        phoneCallAnalyticsHelper.logDispatchCall(viewModel.getDeliveryId(), TAG, true);
    }

    private void logDinerCall() {
        phoneCallAnalyticsHelper.logDinerCall(viewModel.getDeliveryId(), TAG);
    }

    private void requestMaskedPhoneNumber() {
        // The spinner and dimmer cover the screen until handleMaskedPhoneNumberResponse or
        // onPhoneNumberRequestError hides them.
        setSpinnerAndDimmer(true);
        maskedPhoneNumberResponseSubscription = maskedPhoneNumberManager.observePhoneNumberResponse()
                .subscribe(this::handleMaskedPhoneNumberResponse,
                        this::onPhoneNumberRequestError);
        // The subscription is set up before the request is sent, so the handler is already
        // listening when the response comes back.
        maskedPhoneNumberManager.requestMaskedPhoneNumberLegacy(viewModel.getDeliveryId());
    }

    private void setSpinnerAndDimmer(boolean visible) {
        dimmer.setVisibility(visible ? View.VISIBLE : View.GONE);
        spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showCallCareDialog() {
        // TAG is passed as the source label here and in both phone call analytics calls, so events
        // from this screen share it.
        callCareHelper.showCallDeliverySupportDialog(getActivity(), viewModel.getDeliveryId(), TAG, true, () -> {});
    }

    private void showTextDinerPickerDialog(String preCannedText) {
        tasksAnalyticsHelper.logDinerSMS(viewModel.getTripId(), viewModel.getDeliveryId(), viewModel.getOrderId(), viewModel.getName());
        maskedPhoneNumberDialogHelper.showPrecannedTextDialog(getContext(), preCannedText, viewModel.getTripId(),
                viewModel.getDeliveryId(), viewModel.getOrderId(), viewModel.getBrandName());
    }

    private void unsubscribe() {
        if (maskedPhoneNumberResponseSubscription != null) {
            maskedPhoneNumberResponseSubscription.unsubscribe();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so isInvalid and the delivery items are ready when
        // onViewCreated and onResume read them.
        viewModel.initialize(getArguments().getString(DELIVERY_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_future_get_order, container, false);
        // The NavController is kept for onResume, which needs it to leave a screen whose data
        // could not be loaded.
        navController = NavHostFragment.findNavController(this);
        binding = FragmentFutureGetOrderBinding.bind(view);
        binding.setModel(viewModel);
        // ButterKnife fills the @BindView fields from the inflated layout; the click handlers that
        // use them are attached later, in onResume.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onPause() {
        super.onPause();
        // Hiding the spinner and unsubscribing here means a masked number response that arrives
        // while paused is not handled, and the spinner is not left showing on return.
        setSpinnerAndDimmer(false);
        unsubscribe();
    }

    @Override public void onResume() {
        super.onResume();

        if (viewModel.isInvalid) {
            // Leaves for the task list when the view model could not load the delivery.
            navController.navigate(R.id.global_nav_task_list,null, null );
        }

        // Listeners are set again on every resume, and setOnClickListener replaces any earlier
        // one, so they do not stack.
        callButton.setOnClickListener(this::onCallButtonClick);
        problemText.setOnClickListener(this::onHelpClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The item list adapter is set up only for valid data, so an invalid screen shows an empty
        // list until onResume navigates away.
        if (!viewModel.isInvalid) {
            FutureDeliveryItemListAdapter listAdapter = new FutureDeliveryItemListAdapter(resources, viewModel.getDeliveryItems());
            deliveryItemList.setLayoutManager(new LinearLayoutManager(getContext()));
            deliveryItemList.setAdapter(listAdapter);
        }
    }

    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract FutureGetOrderFragment contributeInjector();
    }

}
