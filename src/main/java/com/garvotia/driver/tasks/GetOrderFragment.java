/*
 * Shows the pickup "got order" screen for one waypoint and relays driver actions to an injected
 * GetOrderViewModel, which reports back through the ViewModelListener callbacks. Creation
 * arguments come from newInstance and are read in onCreate. onResume wires the call, problem and
 * action buttons and subscribes the view model, and onPause undoes those subscriptions and closes
 * the problem dialog. A problem list dialog branches into cancellation, reassignment, chat,
 * navigation and care-call flows that share one spinner-and-dimmer overlay. Optional receipt
 * capture launches camera or gallery intents whose results return through onActivityResult into
 * the receipt adapter.
 */
package com.garvotia.driver.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.garvotia.cookbook.utils.CookbookButtonUtils;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.driver.GHActivity;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.databinding.SlhFragmentGetOrderBinding;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.LabelAndAction;
import com.garvotia.driver.helpers.ListDialogHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.model.Reassign;
import com.garvotia.driver.tasks.network.FlawType;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.tasks.order_is_missing.view.OrderIsMissingFragment;
import com.garvotia.driver.tasks.order_not_ready.view.OrderNoReadyDelayFormFragment;
import com.garvotia.driver.toggle.feature.ReceiptCaptureToggle;
import com.garvotia.driver.views.GHDialog;

import dagger.android.ContributesAndroidInjector;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import rx.Subscription;

public class GetOrderFragment extends GHDaggerFragment implements GetOrderViewModel.ViewModelListener {

    private static final String WAYPOINT_ID = "waypointId";
    private static final String ONESHOT = "oneshot";
    private static final String WAYPOINT_ID_LIST = "waypointIdList";
    private static final String TAG = "Get Order Fragment";
    private static final String FILE_PROVIDER_AUTHORITY = "com.garvotia.driver.tasks.FileProvider";
    /**
     * Request codes let results be told apart: 109 and 110 are camera and gallery results handled
     * here, and 103 is used when ProblemActivity is started from the host activity.
     */
    private static final int PROBLEM_ACTIVITY_REQUEST_CODE = 103;
    private static final int CAMERA_REQUEST_CODE = 109;
    private static final int GALLERY_REQUEST_CODE = 110;
    /**
     * Extra key under which handleCantDeliverClick sends the single-entry Reassign list to
     * ProblemActivity.
     */
    private final String REASSIGN_OBJECT = "ReassignList";

    @Inject
    public CallCareHelper callCareHelper;

    @Inject
    public ChatController chatController;

    @Inject
    public DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper;

    @Inject
    public GetOrderPageController getOrderPageController;

    @Inject
    public PhoneCallAnalyticsHelper phoneCallAnalyticsHelper;

    @Inject
    public MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper;

    @Inject
    public MaskedPhoneNumberManager maskedPhoneNumberManager;

    @Inject
    public TaskNavigationController taskNavigationController;

    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;

    @Inject
    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper;

    @Inject
    public TripCache tripCache;

    @Inject
    public TripRequestController tripRequestController;

    @Inject
    public GetOrderViewModel viewModel;

    @Inject
    public OttDialogHelper ottDialogHelper;

    @Inject
    public Resources resources;

    @Inject
    public ReceiptCaptureToggle receiptCaptureToggle;

    /**
     * Read from the arguments in onCreate. When true, the got-order callbacks leave the action
     * button's loading state and the page controller alone.
     */
    private boolean oneShotMode;
    /**
     * Created on each masked-number request and ended either on the first response or in onPause.
     */
    private Subscription maskedPhoneNumberResponseSubscription;
    private Subscription reassignOrderSubscription;
    private ArrayList<String> waypointIdList;
    /**
     * Kept so that onPause can cancel an open problem list dialog, and set to null afterwards.
     */
    private Dialog problemDialog;
    /**
     * Assigned in onViewCreated, so it is null until the view exists.
     */
    private NavController navController;

    @BindView(R.id.delivery_item_list)
    public RecyclerView deliveryItemList;

    @BindView(R.id.fragment_task_details_call)
    public View callButton;

    @BindView(R.id.spinner)
    public ProgressBar spinner;

    @BindView(R.id.fragment_task_details_there_is_a_problem)
    public View problemText;

    @BindView(R.id.dimmer)
    public View dimmer;

    @BindView(R.id.fragment_task_details_action_button)
    public MaterialButton actionButton;

    @BindView(R.id.receipt_capture_options_item_list)
    public RecyclerView receiptItemList;

    private SlhFragmentGetOrderBinding binding;

    /**
     * Packs all three values into the arguments bundle that onCreate reads back. A fragment
     * created any other way has no arguments, and onCreate would fail on them.
     */
    public static GetOrderFragment newInstance(String waypointId, boolean oneShot, ArrayList<String> waypointIdList) {
        final GetOrderFragment fragment = new GetOrderFragment();
        final Bundle args = new Bundle();
        args.putString(WAYPOINT_ID, waypointId);
        args.putBoolean(ONESHOT, oneShot);
        args.putStringArrayList(WAYPOINT_ID_LIST, waypointIdList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id list goes to the view model with the waypoint id, and the fragment registers
        // itself as the listener for data and got-order callbacks.
        waypointIdList = getArguments().getStringArrayList(WAYPOINT_ID_LIST);
        viewModel.initialize(getArguments().getString(WAYPOINT_ID), this, waypointIdList);
        // A missing key falls back to false, which is normal paged behaviour.
        oneShotMode = getArguments().getBoolean(ONESHOT, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.slh_fragment_get_order, container, false);
        // Data binding and ButterKnife both attach to the same inflated view: the binding exposes
        // viewModel to the layout, and ButterKnife fills the @BindView fields.
        binding = SlhFragmentGetOrderBinding.bind(view);
        binding.setModel(viewModel);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDataFetched() {
        // The view model can call back after the fragment has been detached, and touching views
        // then would fail.
        if (!isAdded()) {
            return;
        }

        // An invalid order has nothing to show, so the driver is sent back to the task list
        // instead.
        if (!viewModel.isInvalid) {
            final DeliveryItemListAdapterV2 deliveryItemListAdapter =
                    new DeliveryItemListAdapterV2(resources, viewModel.getDeliveryItems(), viewModel.shouldShowCheckboxes());
            deliveryItemListAdapter.setHasGotFood(viewModel.hasGottenFood());
            // Every checkbox change logs the large-order event and pushes the adapter's
            // all-checked state to the view model.
            deliveryItemListAdapter.setCheckStateListener(() -> {
                deliveryFunnelAnalyticsHelper.logGotFoodLargeOrder(viewModel.getDeliveryId());
                viewModel.setAllBoxesChecked(deliveryItemListAdapter.areAllChecked());
            });
            deliveryItemList.setLayoutManager(new LinearLayoutManager(getContext()));
            deliveryItemList.setAdapter(deliveryItemListAdapter);

            // The first callback turns receipt capture on and builds the receipt list. The second
            // only records that capture is off, leaving any existing receipt adapter in place.
            receiptCaptureToggle.apply(
                    newValue -> {
                        viewModel.setReceiptToggleState(true);
                        initReceiptItemListAdapter();
                    },
                    newValue -> {
                        viewModel.setReceiptToggleState(false);
                    }
            );
        } else {
            navController.navigate(R.id.global_nav_task_list, null, null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up once the view exists rather than in onCreate; onDataFetched, onResume and the
        // navigation callbacks all use this field.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public void onGotOrderInProgress() {
        if (!oneShotMode) {
            // Shows progress on the action button while the got-order request runs.
            CookbookButtonUtils.setLoading(actionButton, true);
        }
    }

    @Override
    public void onGotOrderSuccess() {
        // Receipts are uploaded only after the got-order step succeeds, and only when the receipt
        // section is visible and initReceiptItemListAdapter has built an adapter.
        if (viewModel.getVisibleReceiptsSection() && receiptItemList.getAdapter() != null) {
            ReceiptItemListAdapter receiptItemListAdapter = (ReceiptItemListAdapter) receiptItemList.getAdapter();
            viewModel.uploadReceiptFiles(receiptItemListAdapter.getUploadedFiles());
        }

        if (!oneShotMode) {
            // Advances the pager; in one-shot mode there is no page sequence to advance.
            getOrderPageController.pageCompleted();
        }
    }

    @Override
    public void onGotOrderFailure() {
        if (!oneShotMode) {
            // Restores the action button so that the driver can tap it again.
            CookbookButtonUtils.setLoading(actionButton, false);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the reassign result stream so its callbacks cannot touch views after they are
        // gone.
        if (reassignOrderSubscription != null) {
            reassignOrderSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any overlay left by a pending phone-number, chat or reassign request, then drops
        // the view-model and phone-number subscriptions.
        setSpinnerAndDimmer(false);
        unsubscribe();
        // Closes the problem list dialog; a later tap builds a fresh one in
        // showTheresAProblemDialog.
        if (problemDialog != null) {
            problemDialog.cancel();
            problemDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Mirrors onDataFetched: an invalid order leaves this screen before any listener is wired.
        if (viewModel.isInvalid) {
            navController.navigate(R.id.global_nav_task_list, null, null);
            return;
        }

        // The screen is wired only when there are several pages or the page-completed event was
        // already consumed. Otherwise the page is marked completed at once, with no listeners set.
        if (getOrderPageController.hasMultiplePages() || getOrderPageController.isPageCompletedEventConsumed()) {
            viewModel.onResume();

            // Listeners are reattached on every resume, and setOnClickListener replaces the
            // previous one, so they do not stack.
            callButton.setOnClickListener(v -> handleCallButtonClick(v));
            problemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTheresAProblemDialog();
                }
            });
            initActionButton();

            // The subscription is made after the listeners exist and undone in onPause, which
            // gives one active subscription for each resumed period.
            viewModel.subscribe();
            tasksAnalyticsHelper.logShowOrderDetails(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getDeliveryId());

        } else {
            getOrderPageController.pageCompleted();
        }
    }

    private void initActionButton() {
        // Each tap forwards to the view model and logs a GotFood button event with the trip,
        // waypoint and delivery ids.
        actionButton.setOnClickListener(v -> {
            viewModel.handleActionButtonClick();
            tasksAnalyticsHelper.logButtonClicked(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getDeliveryId(), viewModel.isSGO(), TasksAnalyticsEventFactory.ButtonClickEvent.GotFood);
        });
    }

    private void handleCallButtonClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // With an alternate contact, the stored dropoff phone is offered directly; otherwise a
        // masked number is fetched first.
        if (viewModel.hasAlternateContact()) {
            DialogHelper.showCallDialog(getActivity(), viewModel.getDropoffContactName(), viewModel.getDropoffContactPhone(), () -> {});
        } else {
            requestMaskedPhoneNumber();
        }
    }

    private void unsubscribe() {
        // Called from onPause. The masked-number subscription exists only after a call-button
        // press, hence the null check.
        viewModel.unsubscribe();
        if (maskedPhoneNumberResponseSubscription != null) {
            maskedPhoneNumberResponseSubscription.unsubscribe();
        }
    }

    private void logDinerCall() {
        phoneCallAnalyticsHelper.logDinerCall(viewModel.getDeliveryId(), TAG);
    }

    private void requestMaskedPhoneNumber() {
        setSpinnerAndDimmer(true);
        // The subscription is in place before the request is sent. A stream error hides the
        // loading overlay.
        maskedPhoneNumberResponseSubscription = maskedPhoneNumberManager.observePhoneNumberResponse().subscribe(this::handleMaskedPhoneNumberResponse, throwable -> {
            setSpinnerAndDimmer(false);
        });
        maskedPhoneNumberManager.requestMaskedPhoneNumberLegacy(viewModel.getDeliveryId());
    }

    private void handleMaskedPhoneNumberResponse(MaskedPhoneNumber maskedPhoneNumberResponse) {
        // Treats the stream as single-use: the overlay is hidden and the subscription ended on the
        // first response.
        setSpinnerAndDimmer(false);
        maskedPhoneNumberResponseSubscription.unsubscribe();
        // The response can arrive after the fragment is detached, when no dialog should be shown.
        if (isAdded()) {
            final MaskedPhoneNumber.PhoneBridgeType type = maskedPhoneNumberResponse.getType();
            // Only a DINER bridge leads to the contact dialog with call logging and a text option.
            // Any other type shows the connection-error dialog offering the delivery-support
            // number.
            if (type == MaskedPhoneNumber.PhoneBridgeType.DINER) {
                maskedPhoneNumberDialogHelper.showContactDialog(
                        getActivity(),
                        maskedPhoneNumberResponse.getPhoneNumber(),
                        viewModel.getDropoffContactName(),
                        this::logDinerCall,
                        this::showTextDinerPickerDialog);
            } else {
                maskedPhoneNumberDialogHelper.showMaskedNumberConnectionErrorDialog(
                        getActivity(),
                        callCareHelper.getDeliverySupportPhoneNumber(),
                        this::logCareCall);
            }
        }
    }

    /**
     * Reached from the contact dialog's text option; it logs the SMS intent and opens prewritten
     * messages for the masked number.
     */
    private void showTextDinerPickerDialog(String maskedPhoneNumber) {
        tasksAnalyticsHelper.logDinerSMS(viewModel.getTripId(), viewModel.getWaypointId(),
                viewModel.getDeliveryId(), viewModel.getName());
        maskedPhoneNumberDialogHelper.showPrecannedTextDialog(
                getContext(), maskedPhoneNumber, viewModel.getTripId(), viewModel.getWaypointId(),
                viewModel.getDeliveryId(), viewModel.getBrandName());
    }

    /**
     * The dimmer and spinner always change together, and GONE also removes them from layout when
     * hidden.
     */
    private void setSpinnerAndDimmer(boolean visible) {
        dimmer.setVisibility(visible ? View.VISIBLE : View.GONE);
        spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void logCareCall() {
        phoneCallAnalyticsHelper.logDispatchCall(viewModel.getDeliveryId(), TAG, true);
    }

    private void showTheresAProblemDialog() {
        // Logged before the list is built, so every opening of the dialog is recorded.
        theresAProblemAnalyticsHelper.logTheresAProblemPickupGotOrder(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getDeliveryId(), viewModel.isSGO());

        // Items are appended in display order, and only not-ready, order-incorrect and
        // something-else are added unconditionally. For example, an unpaid OTT order with food not
        // yet collected, driver at pickup, not an employee, automatic updates on and no
        // lost-receipt option gives nine items: cash only, no card, payment failure, not ready,
        // missing, incorrect, can't deliver, restaurant closed, something else.
        final ArrayList<LabelAndAction> labelAndActions = new ArrayList<>();

        if (viewModel.shouldShowLostReceiptProblem()) {
            labelAndActions.add(new LabelAndAction(R.string.ott_problem_no_receipt, () -> {
                theresAProblemAnalyticsHelper.logReceiptCaptureProblemNotAvailable(viewModel.getTripId(), viewModel.getDeliveryId());
                showNoReceiptDialog();
                return Unit.INSTANCE;
            }));
        }

        // Payment problems are offered only for OTT orders that are not yet paid for and whose
        // food has not been collected.
        if (viewModel.isOtt() && !viewModel.isOrderPaidFor()) {
            if (!viewModel.hasGottenFood()) {
                labelAndActions.add(new LabelAndAction(R.string.ott_problem_cash_only, () -> {
                    theresAProblemAnalyticsHelper.logPlaceOrderRestaurantOnlyTakesCash(viewModel.getWaypointId(), viewModel.getTripId());
                    showCancelOrderConfirmationDialog(FlawType.RESTAURANT_ONLY_ACCEPTS_CASH);
                    return Unit.INSTANCE;
                }));
                labelAndActions.add(new LabelAndAction(R.string.ott_problem_no_card, () -> {
                    theresAProblemAnalyticsHelper.logPlaceOrderMissingCard(viewModel.getWaypointId(), viewModel.getTripId());
                    // Employee deliveries go to a care call instead of the no-card dialog that can
                    // reassign.
                    if (viewModel.isEmployee()) {
                        showCallCareDialog();
                    } else {
                        // reassignOrder has the DialogInterface.OnClickListener shape, so the
                        // dialog's button triggers the reassign request.
                        ottDialogHelper.showNoCardDialog(getContext(), false, this::reassignOrder);
                    }
                    return Unit.INSTANCE;
                }));

                labelAndActions.add(new LabelAndAction(R.string.ott_problem_payment_failure, () -> {
                    theresAProblemAnalyticsHelper.logPlaceOrderPaymentDeclined(viewModel.getWaypointId(), viewModel.getTripId());
                    showCancelOrderConfirmationDialog(FlawType.PAYMENT_WONT_GO_THROUGH);
                    return Unit.INSTANCE;
                }));
            }
        }

        // Evaluated once here and captured by the lambdas below, so the not-ready and missing
        // entries agree for the life of this dialog.
        final boolean isAutomaticOrderUpdatesEnabled = isAutomaticOrderUpdatesEnabled();

        labelAndActions.add(new LabelAndAction(R.string.problem_reason_order_not_ready, () -> {
            // With automatic updates, the driver fills in a delay form; otherwise a care chat is
            // requested.
            if (isAutomaticOrderUpdatesEnabled) {
                showOrderNotReadyDelayForm();
                theresAProblemAnalyticsHelper.logDriverReportedNotReady(viewModel.getTripId(), viewModel.getDeliveryId());
            } else {
                showOrderIsNotReadyContactCareDialog();
            }
            return Unit.INSTANCE;
        }));

        if (isAutomaticOrderUpdatesEnabled) {
            labelAndActions.add(new LabelAndAction(R.string.problem_reason_order_missing, () -> {
                showOrderIsMissing();
                theresAProblemAnalyticsHelper.logDriverReportedOrderMissing(viewModel.getTripId(), viewModel.getDeliveryId());
                return Unit.INSTANCE;
            }));
        }
        labelAndActions.add(new LabelAndAction(R.string.problem_reason_order_incorrect, () -> {
            DialogHelper.showDialog(getContext(), R.string.problem_message_great_catch, R.string.close);
            theresAProblemAnalyticsHelper.logProblemPickupOrderIncorrect(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getDeliveryId(), viewModel.isSGO());
            return Unit.INSTANCE;
        }));

        // don't show "Can't deliver" case to employee deliveries
        if (!viewModel.hasGottenFood() && !viewModel.isEmployee() && !viewModel.isOrderPaidFor()) {
            // handleCantDeliverClick already returns Unit, so it can serve directly as the item
            // action.
            labelAndActions.add(new LabelAndAction(R.string.problem_reason_cant_deliver, () -> handleCantDeliverClick()));
        }

        // Don't show "Restaurant has closed" for employee delivery
        // Closed Restaurant dialog should only appear if the driver has selected "At Pickup" state
        if (viewModel.hasArrivedAtPickup() && !viewModel.hasGottenFood() && !viewModel.isOrderPaidFor() && !viewModel.isEmployee()) {
            labelAndActions.add(new LabelAndAction(R.string.problem_reason_restaurant_closed, () -> {
                handleRestaurantIsClosedClicked();
                return Unit.INSTANCE;
            }));
        }

        labelAndActions.add(new LabelAndAction(R.string.problem_reason_something_else, () -> {
            DialogInterface.OnClickListener listener = getHelpOnClickListener();
            DialogHelper.showDialog(getContext(), R.string.problem_message_here_to_help, R.string.cancel, listener, R.string.help);
            theresAProblemAnalyticsHelper.logProblemPickupSomethingElse(viewModel.getTripId(), viewModel.getDeliveryId(), viewModel.isSGO());
            return Unit.INSTANCE;
        }));

        // Stored so that onPause can cancel it. The final callback only logs a failed list-item
        // click.
        problemDialog = ListDialogHelper.show(getContext(), R.string.problem_title_whats_the_problem, R.string.cancel, labelAndActions, null, () -> {
            theresAProblemAnalyticsHelper.logListItemClickFailed();
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns true for any order that is not SGO, large or catering. For those three kinds, it
     * needs a known PnP type and is true unless that type is ORDER_DELIVER. For example, a
     * catering order gives false with a null type, false with ORDER_DELIVER and true with any
     * other type.
     */
    private boolean isAutomaticOrderUpdatesEnabled() {
        final boolean isSgo = viewModel.isSGO();
        final boolean isLargeOrder = viewModel.isLargeOrder();
        final boolean isCatering = viewModel.isCatering();
        final boolean isNonOttOrder = !(isSgo || isLargeOrder || isCatering);

        if (isNonOttOrder || viewModel.getOrderPnpOrderType() == null) {
            return isNonOttOrder;
        }

        return (viewModel.getOrderPnpOrderType() != PnpOrderType.Type.ORDER_DELIVER);
    }

    public void showOrderIsNotReadyContactCareDialog() {
        requestChat(R.string.problem_reason_order_not_ready);
    }

    private void requestChat(int reason) {
        // Without a host activity no dialog can be shown, so the chat request is dropped.
        if (getActivity() == null) {
            return;
        }

        // The callback shows the loading overlay. Nothing in this chat path hides it again;
        // onPause does.
        chatController.requestChatWithDefaultDialog(getActivity(), reason, viewModel.getDeliveryId(), TAG, () -> {
            setSpinnerAndDimmer(true);
            return Unit.INSTANCE;
        });
    }

    private Unit handleCantDeliverClick() {
        // Catering orders go straight to a care call instead of the reassign flow.
        if (viewModel.isCatering()) {
            showCallCareDialog();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                theresAProblemAnalyticsHelper.logProblemPickupArrivedCantDeliver(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getDeliveryId(), viewModel.isSGO());
                final ArrayList<Reassign> reassignList = new ArrayList<>();
                final Reassign reassignModel = new Reassign(viewModel.getDeliveryId(), viewModel.getTripId(), viewModel.getName(), null, false);
                reassignList.add(reassignModel);
                final Intent problemIntent = new Intent(getContext(), ProblemActivity.class);
                problemIntent.putParcelableArrayListExtra(REASSIGN_OBJECT, reassignList);
                // Started on the activity rather than the fragment, so the result reaches the host
                // activity's onActivityResult, not this fragment's, which handles only camera and
                // gallery codes.
                activity.startActivityForResult(problemIntent, PROBLEM_ACTIVITY_REQUEST_CODE);
            }
        }
        return Unit.INSTANCE;
    }

    private void handleRestaurantIsClosedClicked() {
        boolean largeOrder = viewModel.isLargeOrder();
        boolean isCatering = viewModel.isCatering();
        boolean isMemberOfBundledOffer = viewModel.isMemberOfBundledOffer();

        // Large, catering or bundled orders go to a care chat; all others enter the in-app
        // closed-restaurant flow.
        if (largeOrder || isCatering || isMemberOfBundledOffer) {
            showRestaurantClosedDialog();
        } else {
            showRestaurantClosedFlow();
        }
    }

    public void showOrderIsMissing() {
        // The destination fragment builds its own argument bundle from the delivery id, name and
        // trip id.
        final Bundle arguments = OrderIsMissingFragment.getArguments(viewModel.getDeliveryId(), viewModel.getName(), viewModel.getTripId());
        NavHostFragment.findNavController(this).navigate(R.id.action_order_is_missing, arguments, null);
    }

    public void showOrderNotReadyDelayForm() {
        final Bundle arguments = OrderNoReadyDelayFormFragment.getArguments(viewModel.getDeliveryId(), viewModel.getTripId());
        NavHostFragment.findNavController(this).navigate(R.id.action_order_not_ready, arguments, null);
    }

    /**
     * Has the OnClickListener shape so that no-card dialogs can pass it as their button action.
     * The dialog is dismissed once the request finishes, whether it succeeds or fails.
     */
    private void reassignOrder(DialogInterface dialog, int which) {
        setSpinnerAndDimmer(true);
        // Subscribes before sending the request so the reply is not missed, and the subscription
        // is ended in onDestroyView.
        reassignOrderSubscription = tripRequestController.observeReassignOrder().subscribe(
                jsonObject -> {
                    setSpinnerAndDimmer(false);
                    if (isAdded()) {
                        // On success the screen returns to the task list, unless the fragment has
                        // been detached meanwhile.
                        navController.navigate(R.id.global_nav_task_list, null, null);
                    }
                    dialog.dismiss();
                },
                throwable -> {
                    setSpinnerAndDimmer(false);
                    // On failure the no-card dialog is shown again with this same handler, so the
                    // driver can retry.
                    ottDialogHelper.showNoCardDialog(getContext(), false, this::reassignOrder);
                    dialog.dismiss();
                });
        tripRequestController.reassignOrder(viewModel.getDeliveryId(), viewModel.getDeliveryId(), "no-card");
    }

    private void showCancelOrderConfirmationDialog(FlawType flawType) {
        ottDialogHelper.showCancelOrderConfirmationDialog(getContext(), (dialog, which) -> {
            // Confirming files the flaw and closes the confirmation dialog at once, while the
            // request is still running.
            cancelOttOrder(flawType);
            dialog.dismiss();
        });
    }

    private void cancelOttOrder(FlawType flawType) {
        setSpinnerAndDimmer(true);
        // The flaw type passed in, cash only or payment failure, becomes the reason. Success ends
        // at the task list after a confirmation dialog, and failure offers a delivery-support
        // call.
        viewModel.createFlaw(
                flawType,
                response -> {
                    setSpinnerAndDimmer(false);
                    theresAProblemAnalyticsHelper.logPlaceOrderCareTicketSuccess(viewModel.getDeliveryId(), viewModel.getTripId());
                    ottDialogHelper.showCancelConfirmedDialog(getContext(), dialog -> navController.navigate(R.id.global_nav_task_list, null, null));
                },
                error -> {
                    setSpinnerAndDimmer(false);
                    theresAProblemAnalyticsHelper.logPlaceOrderCareTicketFailure(viewModel.getDeliveryId(), viewModel.getTripId());
                    ottDialogHelper.showCouldNotCancelDialog(getContext(), (dialog, which) -> {
                        dialog.dismiss();
                        callCareHelper.showCallDeliverySupportDialog(getActivity(), viewModel.getDeliveryId(), TAG, true, () -> {});
                    });
                });
    }

    private void handleOpenCamera() {
        // The tap is logged before any guard, so it is recorded even when no camera opens.
        tasksAnalyticsHelper.logReceiptTakePhoto(viewModel.getTripId(), viewModel.getDeliveryId());
        Object context = getActivity();

        // The permission helper takes a GHActivity, so any other host, or none, is ignored.
        if (!(context instanceof GHActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        ReceiptItemListAdapter receiptItemListAdapter = (ReceiptItemListAdapter) receiptItemList.getAdapter();

        // Photos are stored through the receipt adapter, so without it there is nowhere to put
        // one.
        if (receiptItemListAdapter == null) {
            return;
        }

        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(activity, getString(R.string.no_camera_feature), Toast.LENGTH_SHORT).show();
            return;
        }

        PermissionsHelper.assertCameraPermission((GHActivity) activity,
                this,
                () -> {
                    // Runs only when the permission helper calls back. The intent is checked for a
                    // handling app before any file is created.
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                        File receiptFile = receiptItemListAdapter.createReceiptImageFile(viewModel.getDeliveryId(), activity.getApplicationContext(), true);
                        // A null file means none could be created, and then no camera is launched.
                        if (receiptFile != null) {
                            // The camera app writes the full image through this content URI.
                            // onActivityResult later reads the same file through
                            // getLastCreatedReceiptFile.
                            Uri receiptUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, receiptFile);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, receiptUri);
                            startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                        }
                    } else {
                        Toast.makeText(activity, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                });
    }

    private void handleChoosePhotoFromGallery() {
        tasksAnalyticsHelper.logReceiptChoosePhoto(viewModel.getTripId(), viewModel.getDeliveryId());
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Asks for any image, limited to content already on the device, and the result returns as
        // a content URI under code 110.
        Intent openGalleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openGalleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        openGalleryIntent.setType("image/*");
        try {
            startActivityForResult(openGalleryIntent, GALLERY_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, getString(R.string.no_photo_chooser_app), Toast.LENGTH_SHORT).show();
        }
    }

    private void showRestaurantClosedDialog() {
        requestChat(R.string.problem_reason_restaurant_closed);
        theresAProblemAnalyticsHelper.logProblemCantDeliverRestaurantClosed(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.isSGO());
    }

    public void showRestaurantClosedFlow() {
        Bundle bundle = new Bundle();
        // The delivery id travels under the "delivery_id" key of the navigation arguments.
        bundle.putString("delivery_id", viewModel.getDeliveryId());

        NavHostFragment.findNavController(this).navigate(R.id.action_closed_restaurant, bundle, null);
    }

    public void showCallCareDialog() {
        callCareHelper.showCallDeliverySupportDialog(getActivity(), viewModel.getDeliveryId(), TAG, true, () -> {});
    }

    private DialogInterface.OnClickListener getHelpOnClickListener() {
        // Cancels the here-to-help dialog before navigating to the help screen.
        return (dialog, which) -> {
            dialog.cancel();
            navController.navigate(R.id.global_nav_help, null, null);
        };
    }

    private void showNoReceiptDialog() {
        new GHDialog.Builder(getContext())
                .setTitle(R.string.ott_dialog_no_receipt_title)
                .setMessage(R.string.ott_dialog_no_receipt_body)
                .setPositiveButton(R.string.ok,
                        (dialog, which) -> {
                            theresAProblemAnalyticsHelper.logReceiptCaptureProblemNotAvailableOkPressed(viewModel.getTripId(), viewModel.getDeliveryId());
                            // Confirming marks the receipt as lost in the view model.
                            viewModel.setHasLostReceipt(true);
                            dialog.dismiss();
                        })
                .show();
    }

    public void initReceiptItemListAdapter() {
        Context context = getContext();
        // Called from the toggle callback in onDataFetched, which may run after the fragment or
        // its context is gone.
        if (!isAdded() || context == null) {
            return;
        }

        ReceiptItemListAdapter adapter = new ReceiptItemListAdapter(
                receiptCaptureToggle.getMaxReceiptItems(),
                LayoutInflater.from(context),
                isMaxLimitReached -> viewModel.setReceiptsUploaded(isMaxLimitReached)
        );
        // Stable ids let RecyclerView keep item views matched to receipts as images are added.
        adapter.setHasStableIds(true);

        adapter.setTakeOrPickPhotoListener(new OnTakeOrPickPhotoListener() {
            @Override
            public void onOpenCamera() {
                handleOpenCamera();
            }

            @Override
            public void onPickPhotoFromGallery() {
                handleChoosePhotoFromGallery();
            }
        });

        receiptItemList.setHasFixedSize(true);
        // Keeps one more offscreen view than the maximum receipt count, so item views are not
        // rebound while scrolling horizontally.
        receiptItemList.setItemViewCacheSize(receiptCaptureToggle.getMaxReceiptItems() + 1);
        receiptItemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // An existing adapter, with any receipts already added, is kept, and the new one is
        // discarded in that case.
        if (receiptItemList.getAdapter() == null) {
            receiptItemList.setAdapter(adapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed camera and picker runs change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        Object context = getActivity();

        if (!(context instanceof GHActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        ReceiptItemListAdapter receiptItemListAdapter = (ReceiptItemListAdapter) receiptItemList.getAdapter();

        if (receiptItemListAdapter == null) {
            return;
        }

        // The image is added only inside the storage-permission callback.
        PermissionsHelper.assertExternalStoragePermission((GHActivity) activity,
                this,
                () -> {
                    OnFailImageLoadingListener failListener = () -> Toast.makeText(activity, getString(R.string.receipt_image_loading_fail), Toast.LENGTH_LONG).show();

                    if (requestCode == CAMERA_REQUEST_CODE) {
                        // The image from a camera result is the file created in handleOpenCamera,
                        // not anything carried in the result intent.
                        receiptItemListAdapter.addBitmap(receiptItemListAdapter.getLastCreatedReceiptFile(), failListener);
                    } else if (requestCode == GALLERY_REQUEST_CODE) {
                        // The gallery URI is handed to the adapter with the delivery id and the
                        // content resolver so that the adapter can load it.
                        receiptItemListAdapter.addBitmap(viewModel.getDeliveryId(), activity.getApplicationContext(), activity.getContentResolver(), data.getData(), failListener);
                    }
                    return Unit.INSTANCE;
                });
    }

    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract GetOrderFragment contributeInjector();
    }

}
