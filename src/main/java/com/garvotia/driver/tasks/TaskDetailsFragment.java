/*
 * Shows one stop of a trip (a pickup or a dropoff) or, in read-only history mode, a past delivery,
 * with a map or address card, two tabs and one action button that moves the stop to its next
 * state. A tap goes through handleActionClick, which runs the fast-tap, geofence, picked-up and
 * alcohol checks before asking TaskDetailsViewModel to act. The view model's state patches come
 * back through onPatchUI, which switches tabs, opens follow-up screens and slides the footer away
 * after departure. The problem menus, the masked phone and SMS contact and the cannot-mark-arrived
 * flows are built from dialog helpers and navigation actions. Lifecycle calls come in pairs:
 * onCreate/onDestroy for the alcohol status observer, onStart/onStop for the waypoint
 * subscription, and onResume/onPause for delivery status observation, the patch subscription, map
 * resume, tabs and dialogs.
 */
package com.garvotia.driver.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventType;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.data.entities.Task;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.ContactFreeDeliveriesAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper;
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.data.model.ContactlessContactMethod;
import com.garvotia.driver.databinding.SlhFragmentTaskDetailsBinding;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.help.WebFragment;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.ListDialogHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.helpers.SmsHelper;
import com.garvotia.driver.helpers.ViewHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.model.ArrivalEstimateResult;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.pnp.tutorial.PnPTutorialViewPagerFragment;
import com.garvotia.driver.tasks.alcohol.AlcoholActivity;
import com.garvotia.driver.tasks.alcohol.v2.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.AvailabilityNavigationController;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.sgo.MealChecklistDataStore;
import com.garvotia.driver.tasks.sgo.MealChecklistFragment;
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.config.AlcoholConfig;
import com.garvotia.driver.toggle.config.AlcoholScanType;
import com.garvotia.driver.toggle.config.PnPTutorialConfig;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle;
import com.garvotia.driver.toggle.feature.MinimumArrivalTimeFeatureToggle;
import com.garvotia.driver.views.GHDialog;
import com.garvotia.driver.views.GHTabLayout;
import com.garvotia.driver.views.ResizeViewPager;
import com.garvotia.localbookbook.SelectionBottomActionSheet;
import com.garvotia.localbookbook.utils.LabelAndAction;
import com.garvotia.localbookbook.widget.SwipeButton;
import com.garvotia.services.domain.tasks.TasksService;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Receives callbacks from both the view model and MapUtil, since onCreate hands this fragment to
 * each of them. The overridden onDetailMap, onFastTapDetected, onDeliveryComplete and
 * statusMismatchGoHome are the points they call back into. Every value shown on screen is read
 * from the injected TaskDetailsViewModel, which is also bound to the layout through data binding.
 */
public class TaskDetailsFragment extends GHDaggerFragment implements TaskDetailsViewModel.DeliveryListener, MapUtil.MapClickListener {

    /**
     * Passed as the originating screen label with every chat request and every call-care dialog
     * opened from this fragment.
     */
    public static final String SCREEN_NAME = "Task Details";
    /**
     * Key for the waypoint id in the fragment arguments and in saved state;
     * handleProblemReasonCannotDeliver also uses it as the intent extra key for ProblemActivity.
     */
    private static final String WAYPOINT_ID = "waypoint_id";
    /**
     * Key for a parcelled Delivery; a non-null value under it, in the arguments or in saved state,
     * switches the fragment into history mode.
     */
    private static final String ORDER = "order";

    /**
     * Scrolled by collapseMap, and its measured height sets the minimum height the tabs pager is
     * stretched to in remeasurePagerFragment.
     */
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    /**
     * Its hit rectangle is compared with the map's hit rectangle in isMapExpanded.
     */
    @BindView(R.id.content_container)
    public View contentContainer;

    /**
     * Opens the full map on tap for tasks that are not OTT pickups; initPnPTaskCardView clears
     * that listener and changes the card's padding.
     */
    @BindView(R.id.task_card)
    public View taskCardView;
    /**
     * Rebuilt from the pager by setupTabs on every resume; each tab then carries a custom view
     * made by TabsPagerAdapter.getTabView.
     */
    @BindView(R.id.tabs)
    public GHTabLayout tabLayout;
    /**
     * setSpinnerAndDimmer shows and hides it together with the spinner while a masked phone number
     * is requested.
     */
    @BindView(R.id.dimmer)
    public View dimmer;
    @BindView(R.id.spinner)
    public ProgressBar spinner;

    /**
     * Hidden in history mode and in the PnP card layout; its bottom edge is the scroll target in
     * collapseMap.
     */
    @BindView(R.id.map_view_container)
    public FrameLayout mapViewContainer;
    /**
     * Holds the two tab pages, and ResizeViewPager is re-measured around a page after it is
     * created or selected.
     */
    @BindView(R.id.tabs_pager)
    public ResizeViewPager tabsPager;
    @BindView(R.id.problem_text)
    public TextView problemText;
    @BindView(R.id.task_address_city)
    public TextView cityAddress;
    @BindView(R.id.task_address_street)
    public TextView streetAddress;
    /**
     * Shown only in the PnP layout, where it and navigateToAddress take the place of the embedded
     * map.
     */
    @BindView(R.id.preview_map)
    public TextView previewMap;
    @BindView(R.id.navigate_to_address)
    public TextView navigateToAddress;
    @BindView(R.id.navigate)
    public ImageView navigateImg;
    @BindView(R.id.call_icon)
    public ImageView phoneImg;

    /**
     * Every state-changing action starts at this button's click listener; the swipe button
     * triggers it with performClick, so both inputs pass the same checks in handleActionClick.
     */
    @BindView(R.id.spinner_button)
    public MaterialButton actionButton;

    /**
     * Shows its error state when an arrival at a dropoff fails to patch, and its success state
     * after a dropoff departure.
     */
    @BindView(R.id.swipe_button)
    public SwipeButton swipeActionButton;

    /**
     * animateFooter slides it down and removes it once a stop has been departed.
     */
    @BindView(R.id.footer_button)
    public LinearLayout footer;

    /**
     * Opens the virtual restaurant FAQ page, but only when the view model reports a virtual
     * restaurant.
     */
    @BindView(R.id.vr_learn_more)
    public View vrLearnMore;

    @BindView(R.id.task_name)
    public TextView taskName;

    @Inject
    public TaskNavigationController taskNavigationController;

    @Inject
    public TaskNavigationControllerV2 taskNavigationControllerV2;

    @Inject
    public PlaceOrderNavigationController placeOrderNavigationController;

    @Inject
    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper;

    @Inject
    public AvailabilityNavigationController availabilityNavigationController;

    @Inject
    public ContactFreeDeliveriesAnalyticsHelper contactFreeDeliveriesAnalyticsHelper;

    @Inject
    public DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper;

    @Inject
    public MaskedPhoneNumberManager maskedPhoneNumberManager;

    @Inject
    public UnresponsiveDinerManager unresponsiveDinerManager;

    @Inject
    public TasksService tasksService;

    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;

    @Inject
    public MapsAnalyticsHelper mapsAnalyticsHelper;

    @Inject
    public TasksV2AnalyticsHelper tasksV2AnalyticsHelper;

    @Inject
    public AlcoholAnalyticsHelper alcoholAnalyticsHelper;

    @Inject
    public AlcoholConfig alcoholConfig;

    @Inject
    public OttAnalyticsHelper ottAnalyticsHelper;

    @Inject
    public TripCache tripCache;

    @Inject
    public Resources resources;

    @Inject
    public MealChecklistDataStore mealChecklistDataStore;

    @Inject
    public PnPTutorialConfig pnPTutorialConfig;

    @Inject
    public NavigationAppHelper navigationAppHelper;

    @Inject
    public MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper;

    @Inject
    public NotificationsAnalyticsHelper notificationsAnalyticsHelper;

    @Inject
    public LifecycleInterceptGateway lifecycleInterceptGateway;

    @Inject
    public UnresponsiveDinerAnalyticsHelper unresponsiveDinerAnalyticsHelper;

    /**
     * Holds all task data and performs the actions. onCreate initializes it with either a waypoint
     * id or a history Delivery before any other code reads it.
     */
    @Inject
    public TaskDetailsViewModel viewModel;

    @Inject
    public BannerController bannerController;

    @Inject
    public OttDialogHelper ottDialogHelper;

    @Inject
    public PhoneCallAnalyticsHelper phoneCallAnalyticsHelper;

    /**
     * Chooses between the call-care and retry variants of the not-arrived problem menus, and
     * counts dropoff arrivals confirmed through the can't-mark-arrived dialog.
     */
    @Inject
    public ArrivalRangeFeatureToggle arrivalRangeFeatureToggle;

    @Inject
    public MinimumArrivalTimeFeatureToggle minimumArrivalTimeFeatureToggle;

    /**
     * Cached result of minimumArrivalTimeFeatureToggle, refreshed on every onResume and false
     * until the toggle reports on. While true, handleActionClick blocks arrival taps made before
     * the minimum arrival estimate has passed.
     */
    private boolean minimumArrivalTimeFeatureToggleIsOn = false;

    @Inject
    public CallCareHelper callCareHelper;

    /**
     * The problem list dialog now shown, kept so that dismissDialog can close it when an item is
     * picked or the fragment pauses; each problem menu overwrites it.
     */
    private Dialog mHelpDialog;
    private Dialog choiceDialog;
    /**
     * Kept so onPause can cancel the catering clock-in dialog; its own cancel listener or onPause
     * sets it back to null.
     */
    private Dialog cateringOrderClockInDialog;

    @Inject public ChatController chatController;
    @Inject public DisableChatFeatureToggle disableChatFeatureToggle;
    /**
     * Decides, through an asynchronous check, whether can't-mark-arrived shows the reasons bottom
     * sheet or goes straight to the confirm dialog.
     */
    @Inject public EnableRelaxedGeofenceToggle enableRelaxedGeofenceToggle;

    /**
     * Set only for active tasks and null in history mode, where the isHistory flag alone lets
     * onResume go on.
     */
    private String waypointId;

    /**
     * Holds the most recent masked-number subscription, so that the response handlers can remove
     * it from subscriptions after the first response.
     */
    private Subscription maskedPhoneNumberResponseSubscription;

    /**
     * Looked up in onViewCreated; every navigation in this fragment, including the exit in
     * onResume, goes through it.
     */
    private NavController navController;

    /**
     * Captured once in onCreate and used afterwards for dialogs, colors and string lookups.
     */
    private Context context;
    /**
     * Read once in onCreate; for employees the pickup problem menus have no can't-deliver option.
     */
    private boolean isEmployee;
    /**
     * True when the fragment was opened with a Delivery instead of a waypoint id; it hides the map
     * and the street address and sends phone taps to care.
     */
    private boolean isHistory;

    /**
     * The history Delivery, written back to saved state so that a recreated fragment stays in
     * history mode.
     */
    private Delivery order;

    /**
     * Holds the state-patch and masked-number subscriptions; it is cleared on every pause and
     * filled again on resume.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Built in onCreate, and the map lifecycle callbacks this fragment receives are forwarded to
     * it.
     */
    private MapUtil mapUtil;

    /**
     * Created in onViewCreated, so it is null before the view exists; onPatchUI checks for null
     * before notifying it.
     */
    private TabsPagerAdapter tabsAdapter;

    /**
     * Builds the arguments for an active stop; onCreate reads the id back under WAYPOINT_ID and
     * initializes the view model with it.
     */
    public static Bundle getArguments(String waypointId) {
        Bundle args = new Bundle();
        args.putString(WAYPOINT_ID, waypointId);

        return args;
    }

    /**
     * Builds the arguments for a past delivery; a non-null Delivery under ORDER makes onCreate
     * switch to history mode.
     */
    public static Bundle getArguments(Delivery order) {
        Bundle args = new Bundle();
        args.putParcelable(ORDER, order);

        return args;
    }

    /**
     * Chooses between history and active mode before any view is built, because onCreateView and
     * the tab adapter branch on isHistory and on how the view model was set up. When the fragment
     * has no arguments at all, the view model is not initialized here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        context = getContext();
        final FragmentActivity activity = getActivity();

        Bundle data = getArguments();
        if (data != null) {
            // After recreation, saved state takes precedence over the original arguments.
            // onSaveInstanceState writes ORDER only for history tasks, so a saved active task
            // reads null here and takes the waypoint branch.
            order = savedInstanceState == null ? data.getParcelable(ORDER) : savedInstanceState.getParcelable(ORDER);
            if (order != null) {
                isHistory = true;
                viewModel.initialize(order);
            } else {
                waypointId = savedInstanceState == null
                        ? getArguments().getString(WAYPOINT_ID)
                        : savedInstanceState.getString(WAYPOINT_ID);
                viewModel.initialize(waypointId);
            }
        }

        // Read after initialize so that the view model already holds its data; this is the only
        // place the field is assigned.
        isEmployee = viewModel.isEmployee();

        // MapUtil gets this fragment as its click listener, which is how map taps reach
        // onDetailMap here.
        mapUtil = new MapUtil(viewModel, this, mapsAnalyticsHelper, getResources());
        // Lets the view model call this fragment's DeliveryListener methods, such as
        // onDeliveryComplete and statusMismatchGoHome.
        viewModel.setDeliveryListenerRef(this);

        // Paired with unsubscribeAlcoholDeliveryStatusObserver in onDestroy, which also passes the
        // application context.
        viewModel.observeAlcoholDeliveryStatus(activity.getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.slh_fragment_task_details, container, false);

        final SlhFragmentTaskDetailsBinding binding = SlhFragmentTaskDetailsBinding.bind(view);
        binding.setTask(viewModel);

        // Must run before the view fields are used below, since they stay null until ButterKnife
        // binds them.
        ButterKnife.bind(this, view);

        // The map view is created in every mode, but only the map branch below places it in the
        // view tree.
        mapUtil.initializeMapView(getContext());

        if (isHistory) {
            mapViewContainer.setVisibility(View.GONE);
            streetAddress.setVisibility(View.GONE);
        } else if (!viewModel.getIsOtt() || viewModel.getPnpOrderType().equals(PnpOrderType.Type.PICKUP_DELIVER)) {
            // ViewHelper.replaceView puts the already created map view where the stub sits in the
            // layout.
            ViewStub mapViewStub = view.findViewById(R.id.map_view);
            ViewHelper.replaceView(mapViewStub, mapUtil.mapView);
        } else  {
            initPnPTaskCardView();
        }
        return view;
    }

    /**
     * Turns the task card into the PnP layout. The map container and city line go away, a preview
     * link opens the full map, and both the navigate link and the street address start navigation
     * through navigationAppHelper; each action is logged as pickup or dropoff.
     */
    private void initPnPTaskCardView() {
        mapViewContainer.setVisibility(View.GONE);
        cityAddress.setVisibility(View.GONE);
        previewMap.setVisibility(View.VISIBLE);
        previewMap.setOnClickListener(v -> {
            // Click handlers check isAdded and the activity because a tap can arrive while the
            // fragment is detaching.
            if (isAdded() && getActivity() != null) {
                // Uses the waypointId field; history mode never reaches this layout, so the field
                // is set here.
                onDetailMap(waypointId, false);
                if (viewModel.isPickupTask()) {
                    mapsAnalyticsHelper.logPickupMapSliceClicked();
                } else {
                    mapsAnalyticsHelper.logDropoffMapSliceClicked();
                }
            }
        });
        navigateToAddress.setVisibility(View.VISIBLE);
        View.OnClickListener navigateListener = v -> {
            if (isAdded()) {
                FragmentActivity activity = getActivity();
                if (activity != null ) {
                    navigationAppHelper.startNavigation(activity, viewModel.getNavigationAddress(), viewModel.getDeliveryId());
                    if (viewModel.isPickupTask()) {
                        mapsAnalyticsHelper.logPickupMapRouteDirectionsClicked();
                    } else {
                        mapsAnalyticsHelper.logDropoffMapRouteDirectionsClicked();
                    }
                }
            }
        };
        // Taps on the name or the card no longer open the map in this layout, since the preview
        // link does that.
        taskName.setOnClickListener(null);
        taskCardView.setOnClickListener(null);
        navigateToAddress.setOnClickListener(navigateListener);
        streetAddress.setOnClickListener(navigateListener);
        // The street address is styled as a link because it now starts navigation.
        streetAddress.setTextColor(ContextCompat.getColor(context, R.color.slh_action_color_selector));
        streetAddress.setPadding(0, (int) resources.getDimension(R.dimen.cookbook_spacing_2), 0, 0);
        // The padding comes from dimension resources and is cast to whole pixels, so any fraction
        // is dropped.
        taskCardView.setPadding((int) resources.getDimension(R.dimen.cookbook_spacing_4),
                (int) resources.getDimension(R.dimen.cookbook_spacing_3), 0,
                (int) resources.getDimension(R.dimen.cookbook_dimension_3));
    }

    /**
     * Leaves for the task list when the waypoint is gone from the trip cache (outside history
     * mode) or when the view model reports the task invalid. Otherwise it starts everything that
     * onPause later stops.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The local flag is true when the cached trip still holds the waypoint, or for any history
        // view.
        boolean order = tripCache.getWaypointById(waypointId) != null || isHistory;
        if (!order || viewModel.isInvalid()) {
            navController.navigate(R.id.global_nav_task_list, null, null);
        } else {
            tasksV2AnalyticsHelper.logScreenViewTaskDetails(viewModel.isPickupTask());
            viewModel.startObservingDeliveryStatuses(getContext().getApplicationContext());
            mapUtil.onResume();
            // Tabs are rebuilt on every resume, which also resets the selected tab through
            // initTabPosition.
            setupTabs();

            // Subscribes after setupTabs, so onPatchUI, which selects tabs and notifies the order
            // page, runs against tabs that already exist.
            subscribeToObservables();

            if (viewModel.isUnresponsiveDinerFlowEnabled())
                checkForUnresponsiveDiner();

            // Only OTT pickups can launch the PnP tutorial, and the order type picks the pay or
            // the order variant. Each launch is followed by marking that variant seen for this
            // delivery in pnPTutorialConfig.
            if (viewModel.getIsOtt() && viewModel.isPickupTask()) {
                PnpOrderType.Type type = viewModel.getPnpOrderType();
                // If SGO ott order - check if tutorial should be shown
                if (type == PnpOrderType.Type.PAY_DELIVER && !viewModel.hasSeenPayTutorial() && pnPTutorialConfig.showPayTutorial()) {
                    launchPnpTutorial(type);
                    pnPTutorialConfig.markPayTutorialSeenForDelivery(viewModel.getDeliveryId());
                } else if (type == PnpOrderType.Type.ORDER_DELIVER && !viewModel.hasSeenOrderTutorial() && pnPTutorialConfig.showOrderTutorial()) {
                    launchPnpTutorial(type);
                    pnPTutorialConfig.markOrderTutorialSeenForDelivery(viewModel.getDeliveryId());
                }
            }
            // Refreshes the cached flag: the first callback sets it when the toggle is on, the
            // second clears it when off.
            minimumArrivalTimeFeatureToggle.apply(v -> {
                minimumArrivalTimeFeatureToggleIsOn = true;
            }, v -> {
                minimumArrivalTimeFeatureToggleIsOn = false;
            });
        }
    }

    /**
     * Undoes what onResume set up. The dialogs, banners and spinner are closed before
     * super.onPause, and the map pause and unsubscribing follow it.
     */
    @Override
    public void onPause() {
        if (choiceDialog != null) {
            choiceDialog.dismiss();
            choiceDialog = null;
        }
        if (cateringOrderClockInDialog != null) {
            cateringOrderClockInDialog.cancel();
            cateringOrderClockInDialog = null;
        }
        // The unresponsive-diner banners can be added again by checkForUnresponsiveDiner on the
        // next resume.
        if (viewModel.isUnresponsiveDinerFlowEnabled()){
            unresponsiveDinerManager.removeUnresponsiveDinerTimerEndedBanner();
            unresponsiveDinerManager.removeHavingTroubleDeliveringBanner();
        }
        dismissDialog();
        // A masked-number request still in flight loses its spinner here, and clearing the
        // subscriptions below also drops its response.
        setSpinnerAndDimmer(false);

        super.onPause();
        mapUtil.onPause();

        // Stops the state-patch and masked-number subscriptions that were made while resumed.
        unsubscribeAllObservables();

        // Unregistering needs the application context, so this step is skipped when there is no
        // activity.
        Activity activity = getActivity();
        if (activity != null) {
            viewModel.unsubscribeDeliveryStatusesObserver(activity.getApplicationContext());
        }
    }

    /**
     * setHasOptionsMenu in onCreate routes the menu through here, which refreshes the action bar
     * title from the view model.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setTitle();
    }

    /**
     * Casts the host to AppCompatActivity; the title is left as it is when there is no activity or
     * no support action bar.
     */
    private void setTitle() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(viewModel.getTitle());
            }
        }
    }

    /**
     * When this page becomes visible to the user, reselects the default tab for the current state.
     * tabLayout is null until ButterKnife has bound the view, hence the check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (tabLayout != null) {
                initTabPosition();
            }
        }
    }

    /**
     * Writes whichever identifier onCreate looks for on recreation: the Delivery for history
     * tasks, otherwise the view model's current waypoint id.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewModel.isHistoryTask())
            outState.putParcelable(ORDER, order);
        else
            outState.putString(WAYPOINT_ID, viewModel.getWaypointId());
    }

    /**
     * Wires every click handler once the views are bound, creates the tab adapter and, when the
     * view model asks for it, shows the catering clock-in dialog.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every navigation below and in onResume relies on this field.
        navController = NavHostFragment.findNavController(this);
        phoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePhoneImgClick(v);
            }
        });
        // Uses the child fragment manager because the tab pages are fragments nested inside this
        // one.
        tabsAdapter = new TabsPagerAdapter(getChildFragmentManager());
        tabsPager.setAdapter(tabsAdapter);

        tabsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            public void onPageScrollStateChanged(int state) {}

            // Re-measures the pager for the newly selected page, so the pager height follows that
            // page's content.
            public void onPageSelected(int position) {
                tabsAdapter.remeasurePagerFragmentAtPosition(position);
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleActionClick();
            }
        });

        swipeActionButton.setOnCompleteListener(new SwipeButton.OnCompleteListener() {
            @Override
            public void onValidSwipe(SwipeButton swipeButton) {
                // A valid swipe becomes a click on actionButton, so the swipe and the tap share
                // every check in handleActionClick.
                swipeButton.completeSwipe(() -> actionButton.performClick(), 1000L);
            }

            @Override
            public void onSuccess() {}

            @Override
            public void onError() {}
        });

        // Starts navigation to the stop's address and logs the nav-button tap on the map slice
        // through MapUtil.
        navigateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    navigationAppHelper.startNavigation(activity, viewModel.getNavigationAddress(), viewModel.getDeliveryId());
                    mapUtil.logMapSliceNavButtonClicked();
                }
            }
        });

        problemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleHelpClick();
            }
        });

        // This runs after onCreateView, so for OTT dropoffs shown with the PnP card it sets the
        // listener that initPnPTaskCardView cleared; OTT pickups are left without a card listener.
        if (!viewModel.isPickupTask() || !viewModel.getIsOtt()) {
            taskCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // History tasks never open the full map from the card.
                    if (!viewModel.isHistoryTask()) {
                        onDetailMap(waypointId, false);
                        mapUtil.logAddressClick();
                    }
                }
            });
        }

        // The FAQ opens only for virtual restaurants; for any other task the tap does nothing.
        vrLearnMore.setOnClickListener(v -> {
            if (viewModel.getIsVirtualRestaurant()) {
                displayWebView(resources.getString(R.string.faq), resources.getString(R.string.virtual_restaurant_faq_url));
            }
        });

        // The check runs each time the view is created, and showCateringOrderClockInDialog tells
        // the view model the dialog was seen as soon as it is shown.
        if (viewModel.shouldShowCateringOrderClockInDialog()) {
            showCateringOrderClockInDialog();
        }
    }

    /**
     * Picks whom to call. History tasks go to care, pickups to the restaurant, and dropoffs with
     * an alternate contact to that contact directly. Every other dropoff reaches the diner through
     * a masked number requested from maskedPhoneNumberManager.
     */
    private void handlePhoneImgClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        if (isHistory) {
            showCallCareDialog();
        } else if (viewModel.isPickupTask()) {
            showCallRestaurantDialog(viewModel.getPhone(), viewModel.isMerchantPhoneSuppressed());
        } else if (viewModel.hasAlternateContact()) {
            DialogHelper.showCallDialog(getActivity(), viewModel.getContactName(), viewModel.getContactPhone(),
                    viewModel.getPhoneDialCallback(false));
        } else {
            requestMaskedPhoneNumber();
        }
    }

    /**
     * Opens the in-app web page with slide animations and records the page title as a screen view.
     */
    private void displayWebView(String title, String url) {
        Bundle args = WebFragment.getArguments(title, url);
        NavOptions options = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
        navController.navigate(R.id.global_nav_web_view, args, options);
        tasksAnalyticsHelper.sendScreenView(title);
    }

    /**
     * History tasks have no live waypoint, so only active tasks subscribe for waypoint updates;
     * onStop ends the subscription with unsubscribeAll.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapUtil.onStart();

        if (!viewModel.isHistoryTask())
            viewModel.subscribeForWaypoint();
    }

    @Override
    public void onStop() {
        // unsubscribeAll is called for every task, history tasks included, before super.onStop.
        viewModel.unsubscribeAll();
        super.onStop();
        mapUtil.onStop();
    }

    /**
     * Releases the map and the alcohol status observer that onCreate registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapUtil.onDestroy();

        Activity activity = getActivity();
        if (activity != null) {
            viewModel.unsubscribeAlcoholDeliveryStatusObserver(activity.getApplicationContext());
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapUtil.onLowMemory();
    }

    /**
     * Opens the full map screen for the given waypoint under the argument key id; fromUtg does not
     * change the navigation.
     */
    @Override
    public void onDetailMap(String waypointId, boolean fromUtg) {
        Bundle args = new Bundle();
        args.putString("id", waypointId);
        navController.navigate(R.id.global_nav_map_details, args, null);
    }

    /**
     * Opens the order details pager; maybeAutoSelectOrder calls this with the first waypoint's id.
     */
    public void onGetFoodDetails(String tripId) {
        Bundle args = GetOrderPagerFragment.getArguments(tripId);
        navController.navigate(R.id.action_get_order, args, null);
    }

    /**
     * Opens the meal checklist with both flags chosen by the caller; maybeAutoSelectOrder passes
     * false for both.
     */
    private void onShowMealChecklist(String waypointId, String orderId, String tripId, boolean loadingFromIntent, boolean shouldFinishActivityIfComplete) {
        Bundle args = MealChecklistFragment.getArguments(waypointId, orderId, tripId, loadingFromIntent, shouldFinishActivityIfComplete);
        navController.navigate(R.id.action_meal_list, args, null);
    }

    public abstract class Module {
        public abstract TaskDetailsFragment contributeInjector();
    }

    /**
     * Shows the fast-tap dialog through the child fragment manager, but only while the fragment
     * still has a context.
     */
    @Override
    public void onFastTapDetected() {
        Context context = getContext();
        FragmentManager fm = getChildFragmentManager();
        if (context != null && fm != null) {
            DialogHelper.showFastTapDialog(context, fm);
        }
    }

    /**
     * Reacts to a task state change sent by the view model. A failed patch matters only for an
     * arrival at a dropoff, where the swipe button shows its error. On success the branch follows
     * the view model's current state, not the state carried in the change.
     */
    public void onPatchUI(TaskDetailsStateChange taskState) {
        // Cleared for failed and successful patches alike, before any return.
        viewModel.clearLastNotifiedTaskState();

        if (!taskState.patchSuccess) {
            if (taskState.taskState == TaskDetailsViewModel.TaskState.DELIVERY_ARRIVED) {
                swipeActionButton.displayErrorState();
            }
            return;
        }

        switch (viewModel.getTaskState()) {
            case PICKUP_ARRIVED:
                // notifyStatusChanged tells the order page, if it implements Notifiable, that the
                // status changed.
                if (tabsAdapter != null) {
                    tabsAdapter.notifyStatusChanged();
                }
                // With a single order this can navigate straight to order placement, the meal
                // checklist or the order details.
                maybeAutoSelectOrder();

                deliveryFunnelAnalyticsHelper.logArrivedAtPickUpSuccess(
                        viewModel.getTripId(),
                        viewModel.getWaypointId(),
                        viewModel.getRestaurantName(),
                        viewModel.getOrderCount()
                );
                // Selects the order tab even if maybeAutoSelectOrder has just navigated;
                // selectOrderTab also collapses an expanded map when the driver was on the first
                // tab.
                selectOrderTab();
                break;
            case DELIVERY_ARRIVED:
                // The alcohol ID check comes before the contactless handling unless AlcoholConfig
                // disables verification. The contactless path requires an order without alcohol,
                // so an alcohol order whose ID is already checked falls through to initTabPosition
                // even if it is contactless.
                if (viewModel.hasAlcohol() && !viewModel.hasCheckedId() && !AlcoholConfig.Companion.getDisableAlcoholVerification()) {
                    showAlcoholActivity();
                } else if (viewModel.isContactlessDelivery() && !viewModel.hasAlcohol()) {
                    selectTab(0); //select Diner tab
                    showContactlessFreeDeliveriesScreen();
                } else {
                    initTabPosition();
                }

                // Scrolls the map away so that the tab content is in view after arrival.
                if (isMapExpanded()) {
                    collapseMap();
                }

                deliveryFunnelAnalyticsHelper.logArrivedAtDeliverySuccess(
                        viewModel.getTripId(),
                        viewModel.getWaypointId(),
                        viewModel.getOrderId(),
                        viewModel.getName()
                );
                break;
            case PICKUP_DEPARTED:
                // animateFooter reports the completed task to taskNavigationControllerV2 only when
                // its animation ends.
                animateFooter();

                deliveryFunnelAnalyticsHelper.logLeavingPickUpSuccess(
                        viewModel.getTripId(),
                        viewModel.getWaypointId(),
                        viewModel.getRestaurantName(),
                        viewModel.getOrderCount()
                );
                break;
            case DELIVERY_DEPARTED:
                // The success state is shown before the footer slides out.
                swipeActionButton.displaySuccessState();
                animateFooter();

                deliveryFunnelAnalyticsHelper.logDeliverySuccess(viewModel.getTripId(),
                        viewModel.getWaypointId(),
                        viewModel.getOrderId(),
                        viewModel.getName(), null, null
                );
                // The unresponsive-diner alarm, banners and last contact attempt are cleared only
                // when the running timer belongs to this delivery.
                if (viewModel.isUnresponsiveDinerFlowEnabled() &&
                        unresponsiveDinerManager.timerActiveForCurrentOrder(viewModel.getDeliveryId())) {
                    unresponsiveDinerManager.cancelUnresponsiveDinerAlarm();
                    unresponsiveDinerManager.removeAllUnresponsiveDinerBanners();
                    unresponsiveDinerManager.clearLastDinerContactAttempt();
                }
            default:
                break;
        }
    }

    /**
     * For SGO orders the stored meal checklist is cleared before lifecycleInterceptGateway handles
     * the finished delivery with the host activity.
     */
    @Override
    public void onDeliveryComplete() {
        if (viewModel.isSgo()) {
            mealChecklistDataStore.clear(unit -> Unit.INSTANCE);
        }
        lifecycleInterceptGateway.handleDelivery(getActivity());
    }

    /**
     * Returns to the task list when the view model reports that the shown status no longer
     * matches.
     */
    @Override
    public void statusMismatchGoHome() {
        navController.navigate(R.id.global_nav_task_list, null, null);
    }

    /**
     * Gates the action button: each branch either shows a blocking dialog and returns, or leaves
     * the switch for doActionClick. Example: with the minimum-arrival toggle on, a
     * PICKUP_NOT_ARRIVED tap before the estimate has lapsed shows the fast-tap dialog and stops.
     * Once the estimate has lapsed the range check runs, and only a driver who has been within
     * range reaches doActionClick.
     */
    final void handleActionClick() {
        // Alcohol tasks allow us to mark delivery as complete even before marking as arrived
        if (!viewModel.isPickupTask() && viewModel.isAlcoholVerifyDinerAgePending()) {
            // Logs the tap as a verify-diner-age click, then opens the alcohol screen instead of
            // changing the task state.
            tasksAnalyticsHelper.logButtonClicked(viewModel.getOrderId(),
                    viewModel.getTripId(),
                    waypointId,
                    viewModel.isSgo(),
                    TasksAnalyticsEventFactory.ButtonClickEvent.VerifyDinerAge);
            showAlcoholActivity();
        } else {
            switch (viewModel.getTaskState()) {
                case PICKUP_NOT_ARRIVED:
                case DELIVERY_NOT_ARRIVED:
                    // Fast tap check
                    if (minimumArrivalTimeFeatureToggleIsOn) {
                        // The result says whether the minimum arrival time has passed and carries
                        // the estimate that is logged when the dialog is shown.
                        ArrivalEstimateResult arrivalEstimateResult = viewModel.minimumPickupArrivalTimeLapsed();
                        boolean arrivalEstimateLapsed = arrivalEstimateResult.getArrivalEstimateLapsed();
                        if (!arrivalEstimateLapsed) {
                            showFastTapDialog(true);
                            notificationsAnalyticsHelper.logArrivalTimePickupShown(viewModel.getTripId(),
                                    viewModel.getDeliveryId(),
                                    arrivalEstimateResult.getArrivalEstimate());
                            return;
                        }
                    }


                    // The range check comes after the fast-tap check, so a fast tap never shows
                    // the range dialog; Retry in the range dialog checks only the range again.
                    if (!viewModel.hasBeenWithinRange())  {
                        showArrivalRangeDialog();
                        return;
                    }
                    break;
                case PICKUP_ARRIVED:
                    // If order hasn't been marked as picked up, show LEAVING PICKUP dialog
                    if (!viewModel.pickedUpAllOrders()) {
                        showLeavingPickupDialog();
                        return;
                    }
                    break;
                case DELIVERY_ARRIVED:
                    // Marking delivered outside the geofence is allowed; the measured distance is
                    // only logged before the action runs.
                    RangeValidation.RangeAccuracy rangeAccuracy = viewModel.getRangeAccuracy();
                    if (!rangeAccuracy.isWithinRange()) {
                        // Analytic to capture when a task was marked delivered outside of the geofence
                        tasksAnalyticsHelper.logDeliveredOutsideGeofence(viewModel.getWaypointId(), rangeAccuracy.getDistance());
                    }
                    break;
                case DELIVERY_IN_PROGRESS:
                    // Fast tap check
                    if (minimumArrivalTimeFeatureToggleIsOn) {
                        // While a delivery is in progress, a tap before the dropoff estimate has
                        // lapsed shows the dropoff variant of the fast-tap dialog.
                        ArrivalEstimateResult arrivalEstimateResult = viewModel.minimumDropoffArrivalTimeLapsed();
                        boolean arrivalEstimateLapsed = arrivalEstimateResult.getArrivalEstimateLapsed();
                        if (!arrivalEstimateLapsed) {
                            showFastTapDialog(false);
                            notificationsAnalyticsHelper.logArrivalTimeDropoffShown(viewModel.getTripId(),
                                    viewModel.getDeliveryId(),
                                    arrivalEstimateResult.getArrivalEstimate());
                            return;
                        }
                    }



            }

            // States without a case, such as the departed ones, reach the action directly.
            doActionClick();
        }
    }

    /**
     * Each Retry in the range dialog either performs the action, without another fast-tap check,
     * or shows the same dialog again, until the driver is in range or cancels.
     */
    private void handleArrivalRangeRetryClick() {
        if (viewModel.hasBeenWithinRange()) {
            doActionClick();
        } else {
            showArrivalRangeDialog();
        }
    }

    /**
     * Re-checks the estimate that matches the original dialog; a Retry before it has lapsed shows
     * the dialog again, so the action goes through only after the minimum arrival time. The retry
     * is logged before the check.
     */
    private void handleFastTapRetryClick(Boolean isPickup) {
        ArrivalEstimateResult result = viewModel.minimumPickupArrivalTimeLapsed();
        ArrivalEstimateResult doResult = viewModel.minimumDropoffArrivalTimeLapsed();
        if (isPickup) {
            notificationsAnalyticsHelper.logArrivalTimePickupRetry(viewModel.getTripId(),
                    viewModel.getDeliveryId());
            if (result.getArrivalEstimateLapsed()) {
                doActionClick();
            } else {
                showFastTapDialog(true);
            }
        } else {
            notificationsAnalyticsHelper.logArrivalTimeDropoffRetry(viewModel.getTripId(),
                    viewModel.getDeliveryId());
            if (doResult.getArrivalEstimateLapsed()) {
                doActionClick();
            } else {
                showFastTapDialog(false);
            }
        }
    }

    /**
     * One dialog serves pickup and dropoff; isPickup only picks the analytics events and the
     * estimate that Retry checks again. The Cancel button calls dialog.cancel, which runs the
     * cancel listener, so the cancel event is logged for both the button and a back press.
     */
    private void showFastTapDialog(Boolean isPickup) {
        String dialogTitle = resources.getString(R.string.fast_tap_dialog_title);
        String dialogMessage = resources.getString(R.string.fast_tap_dialog_body);

        new GHDialog.Builder(context)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setOnCancelListener(dialog -> {
                    if (isPickup) {
                        notificationsAnalyticsHelper.logArrivalTimePickupCancel(viewModel.getTripId(),
                                viewModel.getDeliveryId());
                    } else {
                        notificationsAnalyticsHelper.logArrivalTimeDropoffCancel(viewModel.getTripId(),
                                viewModel.getDeliveryId());
                    }
                })
                .setPositiveButton(R.string.retry, (dialog, id) -> handleFastTapRetryClick(isPickup))
                .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.cancel())
                .show();
    }

    /**
     * The only place that asks the view model to perform the state action; every confirm path in
     * this fragment ends here.
     */
    private void doActionClick() {
        viewModel.handleActionClick();
    }

    /**
     * Opens the problem menu that fits the current state, and states without a menu go straight to
     * the help screen. Pickup-not-arrived is logged before its menu opens; the other cases log
     * after.
     */
    private void handleHelpClick() {
        switch (viewModel.getTaskState()) {
            case PICKUP_NOT_ARRIVED:
                theresAProblemAnalyticsHelper.logTheresAProblemPickupNotArrived(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.isSgo());
                handleTheresAProblemDialogPickupNotArrived();
                break;
            case PICKUP_ARRIVED:
                // Once every order is picked up, the pickup-arrived menu gives way to the general
                // help screen.
                if (!viewModel.pickedUpAllOrders()) {
                    showTheresAProblemDialogPickupArrived();
                } else {
                    navController.navigate(R.id.global_nav_help, null, null);
                }

                theresAProblemAnalyticsHelper.logTheresAProblemPickupArrived(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.isSgo());
                break;
            case DELIVERY_NOT_ARRIVED:
                handleTheresAProblemDialogDeliveryNotArrived();
                theresAProblemAnalyticsHelper.logTheresAProblemDropoffNotArrived(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getOrderId(), viewModel.isSgo());
                break;
            case DELIVERY_ARRIVED:
                showTheresAProblemDialogDeliveryArrived();
                theresAProblemAnalyticsHelper.logTheresAProblemDropoffArrived(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getOrderId(), viewModel.isSgo());
                break;
            default:
                navController.navigate(R.id.global_nav_help, null, null);
                theresAProblemAnalyticsHelper.logTheresAProblemOther(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getOrderId(), viewModel.isSgo());
        }
    }

    /**
     * The flag that shouldBlock reports picks the call-care variant, whose can't-mark-arrived item
     * shows a support message, or otherwise the retry variant.
     */
    private void handleTheresAProblemDialogDeliveryNotArrived() {
        arrivalRangeFeatureToggle.shouldBlock(didIncrement -> {
            if (didIncrement) {
                showTheresAProblemDialogDeliveryNotArrivedCallCare();
            } else {
                showTheresAProblemDialogDeliveryNotArrived();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * With the arrival range toggle on, the pickup menu uses the call-care variant; otherwise it
     * uses the retry variant.
     */
    private void handleTheresAProblemDialogPickupNotArrived() {
        arrivalRangeFeatureToggle.apply(v -> {
            showTheresAProblemDialogPickupNotArrivedCallCare();
        }, v -> {
            showTheresAProblemDialogPickupNotArrived();
        });
    }

    /**
     * Handles diner isn't available. With the unresponsive-diner flow off it opens a care chat.
     * With it on, a timer running for another delivery blocks with a dialog; otherwise the manager
     * chooses the unresponsive-diner screen, the care chat, or a prompt to call the diner first.
     * The analytics event is logged on every path.
     */
    private void handleDinerIsntAvailableTap() {
        final boolean isUnresponsiveDinerFlowEnabled = viewModel.isUnresponsiveDinerFlowEnabled();
        final String deliveryId = viewModel.getDeliveryId();
        if (isUnresponsiveDinerFlowEnabled) {
            // A timer running for another delivery stops this flow with a dialog naming the
            // current contact.
            if (!unresponsiveDinerManager.timerActiveForOtherOrder(deliveryId)) {
                if (unresponsiveDinerManager.shouldShowUnresponsiveDinerView(deliveryId)) {
                    // Existing banners are removed before the screen opens.
                    unresponsiveDinerManager.removeAllUnresponsiveDinerBanners();
                    showUnresponsiveDinerFragment();
                } else if (unresponsiveDinerManager.shouldShowHereToHelpDialog(deliveryId)) {
                    handleContactCare();
                } else {
                    showPleaseCallDinerFirstDialog();
                }
            } else {
                showOtherDropoffInProgressDialog();
            }
        } else {
            handleContactCare();
        }
        theresAProblemAnalyticsHelper.logProblemDropoffDinerIsntAvailable(viewModel.getTripId(),
                viewModel.getWaypointId(),
                viewModel.getOrderId(),
                viewModel.isSgo());
    }

    /**
     * Logs the having-trouble event, then opens the unresponsive-diner screen.
     */
    private void showUnresponsiveDinerFragment() {
        unresponsiveDinerAnalyticsHelper.logUnresponsiveDinerHavingTroubleDelivering(viewModel.getDeliveryId());
        navController.navigate(R.id.action_unresponsive_diner, null, null);
    }

    /**
     * Opened from the timer-ended banner.
     */
    private void showUnresponsiveDinerTimerEndedFragment() {
        navController.navigate(R.id.action_unresponsive_timer_ended, null, null);
    }

    /**
     * The manager builds the dialog from the contact name.
     */
    private void showOtherDropoffInProgressDialog() {
        unresponsiveDinerManager.showOtherDropoffInProgressDialog(context, viewModel.getName());
    }

    /**
     * Adds at most one banner per resume and prefers the having-trouble banner over the
     * timer-ended one; each banner opens its screen when tapped. Nothing is added while the
     * fragment is not visible.
     */
    private void checkForUnresponsiveDiner() {
        if (isVisible() && viewModel.isUnresponsiveDinerFlowEnabled()) {
            if (unresponsiveDinerManager.shouldShowHavingTroubleBanner(viewModel.getDeliveryId())) {
                unresponsiveDinerManager.addHavingTroubleDeliveringBanner(viewModel.getName(), this::showUnresponsiveDinerFragment);
            } else if (unresponsiveDinerManager.shouldShowTimerEndedBanner(viewModel.getDeliveryId())) {
                unresponsiveDinerManager.addUnresponsiveDinerTimerEndedBanner(viewModel.getName(), this::showUnresponsiveDinerTimerEndedFragment);
            }
        }
    }

    /**
     * Asks chatController to open its default here-to-help chat dialog for this delivery; nothing
     * happens without an activity.
     */
    private void handleContactCare() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            chatController.requestChatWithDefaultDialog(activity,
                    R.string.problem_message_here_to_help_chat,
                    viewModel.getDeliveryId(), SCREEN_NAME);
        }
    }

    /**
     * Patches are delivered on the main thread because onPatchUI touches views. Errors are
     * swallowed, so a failing stream neither crashes the screen nor reaches onPatchUI.
     */
    private void subscribeToObservables() {
        subscriptions.add(viewModel.observeTaskStatePatches()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatchUI, throwable -> {}));
        // Runs after the subscription exists, so anything it puts on the patch stream reaches
        // onPatchUI.
        viewModel.notifyLastTaskStateIfAny();
    }

    private void unsubscribeAllObservables() {
        viewModel.getDeliveryId();
        // clear on an RxJava 1 CompositeSubscription unsubscribes every member but keeps the
        // composite usable, so the next onResume can add to it again.
        subscriptions.clear();
    }

    /**
     * Selects tab 1, the order tab, and collapses an expanded map only if the driver was on tab 0
     * before. RestaurantFragment also uses it as its tab listener.
     */
    private void selectOrderTab() {
        int currentTabPosition = tabLayout.getSelectedTabPosition();
        selectTab(1);

        if (isMapExpanded() && currentTabPosition == 0) {
            collapseMap();
        }
    }

    private boolean isMapExpanded() {
        Rect mapHitRect = new Rect();
        Rect footerHitRect = new Rect();

        mapUtil.mapView.getHitRect(mapHitRect);
        contentContainer.getHitRect(footerHitRect);

        // Rect.intersect replaces mapHitRect with the overlap, so the height test measures how
        // much of the map overlaps the content container. Example: with mapHeightPx at 400, 400 px
        // of overlap counts as expanded, but 250 px does not.
        return mapHitRect.intersect(footerHitRect) && mapHitRect.height() >= mapUtil.mapHeightPx;
    }

    private void collapseMap() {
        // Scroll so the map's bottom edge is at the top of the scroll view
        int scrollByX = 0 - scrollView.getScrollX();
        // Example: with the map container's bottom at 600 and the current scroll at 100, this
        // scrolls by 500, leaving scrollY at 600; any horizontal offset is scrolled back to 0.
        int scrollByY = mapViewContainer.getBottom() - scrollView.getScrollY();

        int minutesMax = 250;
        // The third argument is passed as the scroll duration.
        scrollView.smoothScrollBy(scrollByX, scrollByY, minutesMax);
    }

    /**
     * Shown when the driver tries to leave a pickup before every order is marked picked up. The
     * Cancel button and a back press both log the departure dialog with false, and the call-care
     * button opens the support dialog, whose callback logs true.
     */
    private void showLeavingPickupDialog() {
        new GHDialog.Builder(context)
                .setTitle(R.string.departure_dialog_title)
                .setMessage(R.string.slh_departure_dialog_body)
                .setOnCancelListener(dialog
                        -> tasksAnalyticsHelper.logDepartureDialog(viewModel.getTripId(),
                        viewModel.getWaypointId(),
                        viewModel.getName(),
                        false))
                .setPositiveButton(R.string.problem_title_call_care, (dialog, id)
                        -> showCallCareDialogFromLeavingPickupDialog()
                )
                .setNeutralButton(R.string.cancel, (dialog, id) -> {
                    tasksAnalyticsHelper.logDepartureDialog(viewModel.getTripId(),
                            viewModel.getWaypointId(),
                            viewModel.getName(),
                            false);
                })
                .show();
    }

    /**
     * callCareHelper runs the callback that logs the departure dialog with true; without an
     * activity nothing happens.
     */
    private void showCallCareDialogFromLeavingPickupDialog() {
        if (getActivity() != null) {
            callCareHelper.showCallDeliverySupportDialog(getActivity(), viewModel.getDeliveryId(), SCREEN_NAME, true,
                    () -> tasksAnalyticsHelper.logDepartureDialog(viewModel.getTripId(),
                            viewModel.getWaypointId(),
                            viewModel.getName(),
                            true));
        }
    }

    /**
     * Builds the dropoff-arrived problem list on the fly, so positions vary: diner unavailable
     * shows unless the unresponsive-diner manager hides it, and no alcohol in order shows only
     * while the age check is pending. Each entry carries its own action, so no position switch is
     * needed.
     */
    private void showTheresAProblemDialogDeliveryArrived() {
        final ArrayList<com.garvotia.driver.helpers.LabelAndAction> list = new ArrayList<>();
        // With the unresponsive-diner flow off the option always shows; with it on, the manager
        // decides for each delivery.
        final boolean shouldShowDinerIsntAvailable = !viewModel.isUnresponsiveDinerFlowEnabled() ||
                unresponsiveDinerManager.shouldShowTheresAProblemDinerIsntAvailable(viewModel.getDeliveryId());
        if (shouldShowDinerIsntAvailable) {
            list.add(new com.garvotia.driver.helpers.LabelAndAction(R.string.problem_reason_diner_unavailable, () -> {
                handleDinerIsntAvailableTap();
                return Unit.INSTANCE;
            }));
        }
        list.add(new com.garvotia.driver.helpers.LabelAndAction(R.string.problem_reason_order_incorrect, () -> {
            DialogHelper.showDialog(context,
                    R.string.problem_message_apologize,
                    R.string.close);

            theresAProblemAnalyticsHelper.logProblemDropoffOrderIncorrect(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getOrderId(), viewModel.isSgo());

            return Unit.INSTANCE;
        }));
        if (viewModel.isAlcoholVerifyDinerAgePending()) {
            list.add(new com.garvotia.driver.helpers.LabelAndAction(
                    R.string.alcohol_delivery_no_alcohol_in_order_option,
                    () -> {

                        handleNoAlcoholClick();

                        return Unit.INSTANCE;
                    }));
        }
        list.add(new com.garvotia.driver.helpers.LabelAndAction(R.string.problem_reason_something_else, () -> {

            showHereToHelpDialog();

            theresAProblemAnalyticsHelper.logProblemDropoffSomethingElse(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getOrderId(), viewModel.isSgo());

            return Unit.INSTANCE;
        }));

        // Stored in mHelpDialog so that dismissDialog and onPause can close it; the last lambda
        // logs a cancel.
        mHelpDialog = ListDialogHelper.show(context,
                R.string.problem_title_whats_the_problem,
                R.string.cancel,
                list,
                () -> {
                    theresAProblemAnalyticsHelper.logProblemCancel(viewModel.getTripId(),
                            viewModel.getWaypointId(),
                            viewModel.getOrderId(),
                            viewModel.isPickupTask(),
                            viewModel.isSgo());
                    return Unit.INSTANCE;
                });
    }

    /**
     * Offers a call-care button that hands off to the delivery support dialog.
     */
    private void showHereToHelpDialog() {
        DialogInterface.OnClickListener listener = getCallCareOnClickListener();
        DialogHelper.showDialog(context,
                R.string.problem_message_here_to_help,
                R.string.cancel,
                listener,
                R.string.problem_title_call_care);
    }

    /**
     * Cancels the current dialog before opening the delivery support dialog, so the two dialogs
     * are never shown together.
     */
    private DialogInterface.OnClickListener getCallCareOnClickListener() {
        return (dialog, which) -> {
            dialog.cancel();
            choiceDialog = null;
            callCareHelper.showCallDeliverySupportDialog(getActivity(), viewModel.getDeliveryId(), SCREEN_NAME, true,
                    viewModel.getPhoneDialCallback(true));
        };
    }

    /**
     * Call-care variant of the dropoff-not-arrived menu: always four items, and can't mark arrived
     * leads to a support message instead of the retry flow.
     */
    private void showTheresAProblemDialogDeliveryNotArrivedCallCare() {

        ArrayList<String> items = new ArrayList<>();
        items.add(context.getString(R.string.problem_reason_cant_mark_arrived));
        items.add(context.getString(R.string.problem_reason_im_running_late));
        items.add(context.getString(R.string.problem_reason_diner_address));
        items.add(context.getString(R.string.problem_reason_something_else));

        AdapterView.OnItemClickListener clickListener = theresAProblemDeliveryNotArrivedCallCareClickListener();

        DialogHelper.PickCancelCallback cancelCallback = getCancelCallback();

        mHelpDialog = DialogHelper.showPickListDialog(context,
                items,
                getString(R.string.problem_title_whats_the_problem),
                R.string.cancel,
                clickListener,
                cancelCallback,
                getPickCallback());
    }

    /**
     * Retry variant: the can't-mark-arrived item appears only while the action button is visible,
     * which shifts the other items. Example: visible gives 4 items and the retry listener with
     * cases 1 to 4; hidden gives 3 items and the plain listener, where case 1 is running late.
     */
    private void showTheresAProblemDialogDeliveryNotArrived() {
        ArrayList<String> items = new ArrayList<>();
        final boolean showUndeliverable = viewModel.getActionButtonIsVisible();

        if (showUndeliverable) {
            items.add(context.getString(R.string.problem_reason_cant_mark_arrived));
        }
        items.add(context.getString(R.string.problem_reason_im_running_late));
        items.add(context.getString(R.string.problem_reason_diner_address));
        items.add(context.getString(R.string.problem_reason_something_else));
        AdapterView.OnItemClickListener clickListener;

        // With "can't mark arrived" offered, that option leads to the retry flow
        if (showUndeliverable) {
            clickListener = theresAProblemDeliveryNotArrivedWithRetryClickListener();
        } else {
            clickListener = theresAProblemDeliveryNotArrivedClickListener();
        }

        mHelpDialog = DialogHelper.showPickListDialog(context,
                items,
                getString(R.string.problem_title_whats_the_problem),
                R.string.cancel,
                clickListener,
                getCancelCallback(),
                getPickCallback());
    }

    /**
     * The dialog button from the manager requests the masked diner number, which starts the same
     * call path as the phone icon.
     */
    private void showPleaseCallDinerFirstDialog() {
        unresponsiveDinerManager.showPleaseCallDinerFirstDialog(context,
                viewModel.getDeliveryId(),
                (dialog, which) -> {
                    requestMaskedPhoneNumber();
                });
    }

    /**
     * Logs the There's a Problem screen view when the pick list calls back.
     */
    private DialogHelper.ShowPickDialogCallback getPickCallback() {
        return new DialogHelper.ShowPickDialogCallback() {
            @Override
            public void onCall() {
                tasksAnalyticsHelper.sendScreenView("There's a Problem");
            }
        };
    }

    /**
     * Shared cancel callback: logs a problem cancel with the pickup flag, whichever menu was open.
     */
    private DialogHelper.PickCancelCallback getCancelCallback() {
        return new DialogHelper.PickCancelCallback() {
            @Override
            public void onCall() {
                theresAProblemAnalyticsHelper.logProblemCancel(viewModel.getTripId(),
                        viewModel.getWaypointId(),
                        viewModel.getOrderId(),
                        viewModel.isPickupTask(),
                        viewModel.isSgo());
            }
        };
    }

    /**
     * For the three-item list without can't mark arrived. The case numbers follow the order in
     * which the items were added, counting from 1, and any other position does nothing; each pick
     * first closes the list through dismissDialog.
     */
    private AdapterView.OnItemClickListener theresAProblemDeliveryNotArrivedClickListener() {
        return (adapterView, view, i, l) -> {

            // Dismiss Dialog
            dismissDialog();

            switch (i) {
                case 1: //im running late
                    handleProblemReasonRunningLate();
                    break;
                case 2: //diner address
                    handleProblemReasonDinerAddress();
                    break;
                case 3: //something else
                    handleProblemReasonSomethingElseWithHelp(false);
                    break;
            }
        };
    }

    /**
     * Matches, in order, the four items of the call-care dropoff list.
     */
    private AdapterView.OnItemClickListener theresAProblemDeliveryNotArrivedCallCareClickListener() {
        return (adapterView, view, i, l) -> {
            // Dismiss Dialog
            dismissDialog();
            switch (i) {
                case 1: //cant mark arrived
                    showCallCareDialogDeliveryNotArrived();
                    break;
                case 2: //im running late
                    handleProblemReasonRunningLate();
                    break;
                case 3: //diner address
                    handleProblemReasonDinerAddress();
                    break;
                case 4: //something else
                    handleProblemReasonSomethingElseWithHelp(false);
                    break;
            }
        };
    }

    /**
     * Matches the four items of the retry dropoff list; can't mark arrived opens the
     * cannot-mark-arrived flow for a dropoff.
     */
    private AdapterView.OnItemClickListener theresAProblemDeliveryNotArrivedWithRetryClickListener() {
        return (adapterView, view, i, l) -> {

            // Dismiss Dialog
            dismissDialog();

            switch (i) {
                case 1: //cant mark arrived
                    showArrivalRangeRetryConfirmationDialog(WaypointType.DELIVERY);
                    break;
                case 2: //im running late
                    handleProblemReasonRunningLate();
                    break;
                case 3: //diner address
                    handleProblemReasonDinerAddress();
                    break;
                case 4: //something else
                    handleProblemReasonSomethingElseWithHelp(false);
                    break;
            }
        };
    }

    /**
     * Handles the first masked-number response. A DINER response opens the contact dialog, whose
     * text option leads to showTextDinerPickerDialog, and any other type shows a connection error
     * with the delivery support number. The dialogs need the fragment to be attached, but a CARE
     * response is recorded for the unresponsive-diner flow even when it is detached.
     */
    private void handleMaskedPhoneNumberResponse(MaskedPhoneNumber phoneNumberResponse) {
        setSpinnerAndDimmer(false);
        // In RxJava 1, remove also unsubscribes, so later responses from the manager no longer
        // reach this handler.
        subscriptions.remove(maskedPhoneNumberResponseSubscription);

        if (isAdded()) {
            if (phoneNumberResponse.getType() == MaskedPhoneNumber.PhoneBridgeType.DINER) {
                maskedPhoneNumberDialogHelper.showContactDialog(getActivity(),
                        phoneNumberResponse.getPhoneNumber(),
                        viewModel.getContactName(),
                        viewModel.getPhoneDialCallback(false),
                        this::showTextDinerPickerDialog);
            } else {
                maskedPhoneNumberDialogHelper.showMaskedNumberConnectionErrorDialog(getActivity(),
                        callCareHelper.getDeliverySupportPhoneNumber(),
                        viewModel.getPhoneDialCallback(true));
            }
        }

        if (viewModel.isUnresponsiveDinerFlowEnabled() && phoneNumberResponse.getType().equals(MaskedPhoneNumber.PhoneBridgeType.CARE)) {
            recordCareContact();
        }
    }

    /**
     * Logs the SMS choice, then offers prewritten texts to be sent to the masked number.
     */
    private void showTextDinerPickerDialog(String phoneNumber) {
        tasksAnalyticsHelper.logDinerSMS(viewModel.getTripId(),
                viewModel.getWaypointId(),
                viewModel.getOrderId(),
                viewModel.getName());
        maskedPhoneNumberDialogHelper.showPrecannedTextDialog(context,
                phoneNumber,
                viewModel.getTripId(),
                viewModel.getWaypointId(),
                viewModel.getOrderId(),
                viewModel.getBrandName());
    }

    /**
     * Hides the spinner and opens an SMS composer addressed to the masked number with the prepared
     * message.
     */
    private void handleMaskedPhoneNumberForSMSResponse(MaskedPhoneNumber phoneNumberResponse, String message) {
        subscriptions.remove(maskedPhoneNumberResponseSubscription);
        setSpinnerAndDimmer(false);
        Intent smsIntent = SmsHelper.buildSMSIntent(phoneNumberResponse.getPhoneNumber(), message);
        startActivity(smsIntent);
    }

    private void recordCareContact() {
        // Records the contact for the unresponsive diner flow while arrived at a dropoff
        if (viewModel.isUnresponsiveDinerFlowEnabled() &&
                !viewModel.isPickupTask() &&
                viewModel.getStatusType() == StatusType.ARRIVED) {
            unresponsiveDinerManager.recordDinerContact(viewModel.getDeliveryId(),
                    viewModel.getWaypointId(),
                    viewModel.getLat(),
                    viewModel.getLng(),
                    viewModel.getBrandName(),
                    viewModel.getName(),
                    viewModel.getConcatenatedAddress(),
                    false,
                    viewModel.getInstruction(),
                    viewModel.isContactlessDelivery(),
                    viewModel.getContactlessDropoffLocation(),
                    viewModel.getContactlessContactMethod());
        }
    }

    /**
     * The two overlays always change together.
     */
    private void setSpinnerAndDimmer(boolean isVisible) {
        dimmer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        spinner.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Closes only the problem list dialog held in mHelpDialog; a second call does nothing because
     * the field is cleared.
     */
    public void dismissDialog() {
        if (mHelpDialog != null) {
            mHelpDialog.dismiss();
            mHelpDialog = null;
        }
    }

    /**
     * Logs whether the text came from can't reach diner or running late before requesting a masked
     * number for the SMS.
     */
    private void handleSendSMSClick(final DialogInterface dialog, final boolean cantReachSMS, String msg) {

        if (cantReachSMS) {
            theresAProblemAnalyticsHelper.logProblemCantReachDinerSendText();
        } else {
            theresAProblemAnalyticsHelper.logProblemRunningLateSendText();
        }

        // Dismiss the dialog
        dialog.cancel();
        choiceDialog = null;

        // Show loading mask
        requestMaskedPhoneNumberForSMS(msg);
    }

    /**
     * Binds the message body and the context flag into a dialog button listener.
     */
    private DialogInterface.OnClickListener getSmsOnClickListener(final String body, final boolean cantReachSMS) {
        return (dialog, which) -> handleSendSMSClick(dialog, cantReachSMS, body);
    }

    /**
     * Opens a care chat with the restaurant-closed message; used for large, catering and bundled
     * orders.
     */
    public void showRestaurantClosedDialog() {

        FragmentActivity activity = getActivity();
        if (activity != null) {
            chatController.requestChatWithDefaultDialog(activity,
                    R.string.problem_reason_restaurant_closed,
                    viewModel.getDeliveryId(),
                    SCREEN_NAME);
        }
    }

    /**
     * Opens the closed-restaurant screen for this delivery under the key delivery_id.
     */
    public void showRestaurantClosedFlow() {
        Bundle args = new Bundle();
        args.putString("delivery_id", viewModel.getDeliveryId());
        navController.navigate(R.id.action_closed_restaurant, args, null);
    }

    /**
     * Confirmation step before the order is marked as having no alcohol; both buttons log and
     * dismiss, but only the positive button changes the order.
     */
    private void handleNoAlcoholClick() {
        alcoholAnalyticsHelper.logNoAlcoholInOrderDialogShown(viewModel.getDeliveryId());
        new GHDialog.Builder(context)
                .setTitle(R.string.alcohol_delivery_no_alcohol_dialog_title)
                .setMessage(R.string.alcohol_delivery_no_alcohol_dialog_body)
                .setPositiveButton(R.string.alcohol_delivery_no_alcohol_dialog_no_alcohol_button, (dialog, id) -> {
                    alcoholAnalyticsHelper.logNoAlcoholInOrderConfirm(viewModel.getDeliveryId());
                    // The age check in handleActionClick and the extra problem option both depend
                    // on isAlcoholVerifyDinerAgePending.
                    viewModel.markDoesNotHaveAlcohol();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> {
                    alcoholAnalyticsHelper.logNoAlcoholInOrderCancel(viewModel.getDeliveryId());
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Opens the delivery support dialog with a callback that does nothing.
     */
    public void showCallCareDialog() {
        callCareHelper.showCallDeliverySupportDialog(getActivity(), viewModel.getDeliveryId(), SCREEN_NAME, true,
                () -> {
                });
    }

    /**
     * For OTT orders, a phone-suppressed order shows a cannot-order-by-phone dialog, a warning
     * flag puts a do-not-order warning before the call dialog, and otherwise the call dialog
     * opens. For other restaurants, a suppressed merchant phone shows a dialog built with the
     * contact phone instead.
     */
    private void showCallRestaurantDialog(String phone, boolean isSuppressed) {
        if (viewModel.getIsOtt()) {
            if (viewModel.isOttPhoneOrderSuppressed()) {
                ottDialogHelper.showCannotPlaceOrderOverPhoneDialog(getContext());
            } else if (viewModel.warnNotToPlaceOrder()) {
                ottDialogHelper.showDoNotPlaceOrderWarningDialog(getActivity(), viewModel.getDeliveryId(),
                        () -> {
                            DialogHelper.showCallDialog(getActivity(), viewModel.getName(), phone, viewModel.getPhoneDialCallback(false));
                            return Unit.INSTANCE;
                        }
                );
            } else {
                DialogHelper.showCallDialog(getActivity(), viewModel.getName(), phone, viewModel.getPhoneDialCallback(false));
            }
        } else {
            if (isSuppressed) {
                DialogHelper.showMerchantPhoneSupressedDialog(getActivity(), viewModel.getContactPhone(), viewModel.getPhoneDialCallback(true));
            } else {
                DialogHelper.showCallDialog(getActivity(), viewModel.getName(), phone, viewModel.getPhoneDialCallback(false));
            }
        }
    }

    /**
     * Runs after pickup arrival and acts only for a pickup with exactly one order; with an order
     * count of 2 it does nothing.
     */
    private void maybeAutoSelectOrder() {
        if (viewModel.isPickupTask() && viewModel.getOrderCount() == 1) {
            if (viewModel.getIsOtt() && !viewModel.getIsOrderPlaced()) {
                // If SGO OTT and we are only picking up one delivery, go to order placement automatically
                placeOrderNavigationController.showPlaceOrder(navController, viewModel.getDeliveryId());
            } else if (viewModel.isSgo()) {
                // if SGO, open mealchecklist
                Waypoint deliv = viewModel.getDeliveries().get(0);
                // The first entry of getDeliveries supplies the waypoint, delivery and trip ids.
                onShowMealChecklist(deliv.getId(), deliv.getDeliveryId(), deliv.getTripId(), false, false);
            } else {
                // Passes the first entry's id to onGetFoodDetails.
                onGetFoodDetails(viewModel.getDeliveries().get(0).getId());
            }
        }
    }


    private void requestMaskedPhoneNumber() {
        setSpinnerAndDimmer(true);
        // Subscribes before the request is sent, so a response emitted as soon as the request
        // completes has a subscriber. A stream error hides the spinner; otherwise it stays up
        // until handleMaskedPhoneNumberResponse hides it.
        subscriptions.add(maskedPhoneNumberResponseSubscription =
                maskedPhoneNumberManager.observePhoneNumberResponse()
                        .subscribe(this::handleMaskedPhoneNumberResponse, throwable -> {
                            setSpinnerAndDimmer(false);
                        }));
        // Sent after subscribing; the response arrives through observePhoneNumberResponse, not as
        // a return value.
        maskedPhoneNumberManager.requestMaskedPhoneNumberLegacy(viewModel.getDeliveryId());
    }

    /**
     * Same request pattern as requestMaskedPhoneNumber, but the response opens an SMS composer
     * with the given message.
     */
    private void requestMaskedPhoneNumberForSMS(final String message) {
        setSpinnerAndDimmer(true);
        subscriptions.add(maskedPhoneNumberResponseSubscription =
                maskedPhoneNumberManager.observePhoneNumberResponse()
                        .subscribe(response -> {
                            handleMaskedPhoneNumberForSMSResponse(response, message);
                        }, throwable -> {
                            setSpinnerAndDimmer(false);
                        }));
        maskedPhoneNumberManager.requestMaskedPhoneNumberLegacy(viewModel.getDeliveryId());
    }

    /**
     * Large, catering and bundled orders go to a care chat; any other order goes to the
     * closed-restaurant screen.
     */
    private void handleRestaurantIsClosedClicked() {
        boolean isLargeOrder = viewModel.isLargeOrder();
        boolean isCatering = viewModel.isCatering();
        boolean isBundledOffer = viewModel.isBundledOffer();
        if (isLargeOrder || isCatering || isBundledOffer) {
            showRestaurantClosedDialog();
        } else {
            showRestaurantClosedFlow();
        }
    }

    /**
     * Three-item list for paid OTT pickups in the call-care variant: can't mark arrived shows a
     * support message instead of the retry flow.
     */
    private AdapterView.OnItemClickListener ottPaidTheresAProblemPickupNotArrivedCallCareClickListener() {
        return (adapterView, view, i, l) -> {
            // Dismiss Dialog
            dismissDialog();
            switch (i) {
                case 1: //cant mark arrived
                    showArrivalRangeCallCareDialog();
                    break;
                case 2: //im running late
                    handleProblemReasonrunningLate();
                    break;
                case 3: //something else
                    handleProblemReasonSomethingElseWithHelp(true);
                    break;
            }
        };
    }

    /**
     * Pickup running late: shows only an informational dialog and logs it as a pickup-not-arrived
     * problem. The dropoff version, handleProblemReasonRunningLate, offers to text the diner
     * instead.
     */
    private void handleProblemReasonrunningLate() {
        DialogHelper.showDialog(context,
                R.string.problem_message_running_late,
                R.string.close);
        theresAProblemAnalyticsHelper.logTheresAProblemPickupNotArrived(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.isSgo());
    }

    /**
     * Paid OTT retry variant: the three items, without can't deliver.
     */
    private AdapterView.OnItemClickListener ottPaidTheresAProblemPickupNotArrivedWithRetryClickListener() {
        return (adapterView, view, i, l) -> {
            // Dismiss Dialog
            dismissDialog();
            switch (i) {
                case 1: //cant mark arrived
                    showArrivalRangeRetryConfirmationDialog(WaypointType.PICKUP);
                    break;
                case 2: //im running late
                    handleProblemReasonrunningLate();
                    break;
                case 3: //something else
                    handleProblemReasonSomethingElseWithHelp(true);
                    break;
            }
        };
    }

    /**
     * Pickup-arrived list with two items: restaurant closed at position 1 and something else at
     * position 2.
     */
    public void showTheresAProblemDialogPickupArrived() {
        ArrayList<String> items = new ArrayList<>();
        items.add(context.getString(R.string.problem_reason_restaurant_closed));
        items.add(context.getString(R.string.problem_reason_something_else));

        AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Dismiss Dialog
                dismissDialog();

                switch (position) {
                    case 1: // Restaurant is closed
                        handleRestaurantIsClosedClicked();
                        break;
                    case 2: // Something Else
                        handleProblemReasonSomethingElseWithHelp(true);
                        break;
                }
            }
        };

        DialogHelper.PickCancelCallback cancelCallback = getCancelCallback();

        mHelpDialog = DialogHelper.showPickListDialog(context,
                items,
                getString(R.string.problem_title_whats_the_problem),
                R.string.cancel,
                clickListener,
                cancelCallback,
                getPickCallback());
    }

    /**
     * Catering orders go to care by phone; all others open ProblemActivity.
     */
    private void handleProblemReasonCannotDeliver() {
        if (viewModel.isCatering()) {
            showCallCareDialog();
        } else {
            // launch problem activity
            final ComponentActivity activity = getActivity();
            if (activity != null) {
                theresAProblemAnalyticsHelper.logProblemPickupNotArrivedCantDeliver(
                        viewModel.getTripId(),
                        viewModel.getWaypointId(),
                        viewModel.getOrderId(),
                        viewModel.isSgo());

                Intent intent = new Intent(context, ProblemActivity.class);
                intent.putExtra(WAYPOINT_ID, viewModel.getWaypointId());
                // Started from the activity, so the REQUEST_REASSIGN result goes to the host
                // activity's onActivityResult and not to this fragment.
                activity.startActivityForResult(intent, RequestCodes.REQUEST_REASSIGN);
            }
        }
    }

    /**
     * The Help button opens the help screen, and the event logged depends on isPickup; the pickup
     * event carries no waypoint id.
     */
    private void handleProblemReasonSomethingElseWithHelp(boolean isPickup) {
        DialogInterface.OnClickListener clickListener = getHelpOnClickListener();
        DialogHelper.showDialog(context,
                R.string.problem_message_here_to_help,
                R.string.cancel,
                clickListener,
                R.string.help);
        if (isPickup) {
            theresAProblemAnalyticsHelper.logProblemPickupSomethingElse(viewModel.getTripId(), viewModel.getOrderId(), viewModel.isSgo());
        } else {
            theresAProblemAnalyticsHelper.logProblemDropoffSomethingElse(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getOrderId(), viewModel.isSgo());
        }
    }

    /**
     * Offers to call the diner; the button starts the masked-number call path.
     */
    private void handleProblemReasonDinerAddress() {
        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
            handleCallDinerDialogClick(dialog);
        };

        DialogHelper.showDialog(context,
                R.string.problem_message_tricky_address,
                R.string.cancel,
                clickListener,
                R.string.problem_title_call_diner);

        theresAProblemAnalyticsHelper.logProblemDropoffCantFindAddress(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getOrderId(), viewModel.isSgo());
    }

    /**
     * Offers to text the diner the prepared before-arrival message through a masked number.
     */
    private void handleProblemReasonRunningLate() {

        DialogInterface.OnClickListener clickListener = getSmsOnClickListener(
                context.getString(R.string.problem_text_message_before_arrived), false);

        DialogHelper.showDialog(context,
                R.string.problem_message_well_text_diner,
                R.string.cancel,
                clickListener,
                R.string.problem_title_text_diner);

        theresAProblemAnalyticsHelper.logProblemDropoffRunningLate(viewModel.getTripId(), viewModel.getWaypointId(), viewModel.getOrderId(), viewModel.isSgo());
    }

    /**
     * Cancels the dialog first so it is gone before the spinner and the contact dialog appear.
     */
    private void handleCallDinerDialogClick(DialogInterface dialog) {
        // Dismiss the dialog
        dialog.cancel();
        choiceDialog = null;

        // Show waiting for number dialog
        requestMaskedPhoneNumber();
    }

    /**
     * Cancels the dialog before navigating to the help screen.
     */
    private DialogInterface.OnClickListener getHelpOnClickListener() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                choiceDialog = null;

                navController.navigate(R.id.global_nav_help, null, null);
            }
        };
        return listener;
    }

    /*
     * Helper methods to handle 'There's a Problem' Options
     */
    private AdapterView.OnItemClickListener theresAProblemPickupNotArrivedWithRetryClickListener() {
        // Full non-employee pickup list, in cases 1 to 4: can't mark arrived, running late, can't
        // deliver, something else.
        return (adapterView, view, i, l) -> {
            // Dismiss Dialog
            dismissDialog();

            switch (i) {
                case 1: // Can't Mark Arrived.
                    showArrivalRangeRetryConfirmationDialog(WaypointType.PICKUP);
                    break;
                case 2: // Im Running Late
                    handleProblemReasonrunningLate();
                    break;
                case 3: // Can't Deliver
                    handleProblemReasonCannotDeliver();
                    break;
                case 4: // Something else
                    handleProblemReasonSomethingElseWithHelp(true);
                    break;
            }
        };
    }

    /**
     * Call-care variant of the full pickup list; can't mark arrived only shows a support message.
     */
    private AdapterView.OnItemClickListener theresAProblemPickupNotArrivedCallCareClickListener() {
        return (adapterView, view, i, l) -> {
            // Dismiss Dialog
            dismissDialog();

            switch (i) {
                case 1: // Can't Mark Arrived.
                    showArrivalRangeCallCareDialog();
                    break;
                case 2: // Im Running Late
                    handleProblemReasonrunningLate();
                    break;
                case 3: // Can't Deliver
                    handleProblemReasonCannotDeliver();
                    break;
                case 4: // Something else
                    handleProblemReasonSomethingElseWithHelp(true);
                    break;
            }
        };
    }

    /**
     * Employee call-care list of three items, since employees have no can't-deliver option.
     */
    private AdapterView.OnItemClickListener theresAProblemPickupNotArrivedCallCareEmployeeClickListener() {
        return (adapterView, view, i, l) -> {
            // Dismiss Dialog
            dismissDialog();

            switch (i) {
                case 1: // Can't Mark Arrived.
                    showArrivalRangeCallCareDialog();
                    break;
                case 2: // Im Running Late
                    handleProblemReasonrunningLate();
                    break;
                case 3: // Something else
                    handleProblemReasonSomethingElseWithHelp(true);
                    break;
            }
        };
    }

    /**
     * Employee retry list of three items.
     */
    private AdapterView.OnItemClickListener theresAProblemPickupNotArrivedWithRetryEmployeeClickListener() {
        return (adapterView, view, i, l) -> {
            // Dismiss Dialog
            dismissDialog();

            switch (i) {
                case 1: // Can't Mark Arrived.
                    showArrivalRangeRetryConfirmationDialog(WaypointType.PICKUP);
                    break;
                case 2: // Im Running Late
                    handleProblemReasonrunningLate();
                    break;
                case 3: // Something else
                    handleProblemReasonSomethingElseWithHelp(true);
                    break;
            }
        };
    }

    /**
     * Builds the retry-variant pickup list and picks the listener whose cases match it. Example: a
     * paid OTT order for a non-employee gets 3 items (can't mark arrived, running late, something
     * else) and the paid-OTT listener; an unpaid OTT or a non-OTT order gets 4 items, can't
     * deliver included, and the full listener. The list and the listener branches must stay in
     * step, or taps run the wrong action.
     */
    private void showTheresAProblemDialogPickupNotArrived() {
        ArrayList<String> items = new ArrayList<>();
        items.add(context.getString(R.string.problem_reason_cant_mark_arrived));
        items.add(context.getString(R.string.problem_reason_im_running_late));
        if (isEmployee) {
            items.add(context.getString(R.string.problem_reason_something_else));
        } else {
            // Paid OTT orders don't offer "can't deliver"
            if (!viewModel.getIsOtt() || !viewModel.isOrderPaidFor()) {
                items.add(context.getString(R.string.problem_reason_cant_deliver));
            }
            items.add(context.getString(R.string.problem_reason_something_else));
        }

        AdapterView.OnItemClickListener clickListener;
        if (isEmployee) {
            clickListener = theresAProblemPickupNotArrivedWithRetryEmployeeClickListener();
        } else if (viewModel.getIsOtt() && viewModel.isOrderPaidFor()) {
            clickListener = ottPaidTheresAProblemPickupNotArrivedWithRetryClickListener();
        } else {
            clickListener = theresAProblemPickupNotArrivedWithRetryClickListener();
        }

        DialogHelper.PickCancelCallback cancelCallback = getCancelCallback();

        mHelpDialog = DialogHelper.showPickListDialog(context,
                items,
                getString(R.string.problem_title_whats_the_problem),
                R.string.problem_title_nevermind,
                clickListener,
                cancelCallback,
                getPickCallback());
    }

    /**
     * Same item rules as showTheresAProblemDialogPickupNotArrived, with the call-care listeners.
     */
    private void showTheresAProblemDialogPickupNotArrivedCallCare() {
        ArrayList<String> items = new ArrayList<>();
        items.add(context.getString(R.string.problem_reason_cant_mark_arrived));
        items.add(context.getString(R.string.problem_reason_im_running_late));
        if (isEmployee) {
            items.add(context.getString(R.string.problem_reason_something_else));
        } else {
            // Paid OTT orders don't offer "can't deliver"
            if (!viewModel.getIsOtt() || !viewModel.isOrderPaidFor()) {
                items.add(context.getString(R.string.problem_reason_cant_deliver));
            }
            items.add(context.getString(R.string.problem_reason_something_else));
        }

        AdapterView.OnItemClickListener clickListener;
        if (isEmployee) {
            clickListener = theresAProblemPickupNotArrivedCallCareEmployeeClickListener();
        } else if (viewModel.getIsOtt() && viewModel.isOrderPaidFor()) {
            clickListener = ottPaidTheresAProblemPickupNotArrivedCallCareClickListener();
        } else {
            clickListener = theresAProblemPickupNotArrivedCallCareClickListener();
        }

        DialogHelper.PickCancelCallback cancelCallback = getCancelCallback();

        mHelpDialog = DialogHelper.showPickListDialog(context,
                items,
                getString(R.string.problem_title_whats_the_problem),
                R.string.problem_title_nevermind,
                clickListener,
                cancelCallback,
                getPickCallback());
    }

    /**
     * Ignores positions outside the current tabs, then also marks the tab's custom view, which
     * setupTabs installed, as selected.
     */
    private void selectTab(int position) {
        if (tabLayout != null) {
            if (position >= 0 && position < tabLayout.getTabCount()) {

                TabLayout.Tab tab = tabLayout.getTabAt(position);

                if (tab != null) {
                    tab.select();
                    tab.getCustomView().setSelected(true);
                }
            }
        }
    }

    /**
     * Picks the tab for the current state and selects tabToSelect XOR 1. Example: PICKUP_ARRIVED
     * sets tabToSelect to 0, so tab 1 (order) is selected; DELIVERY_NOT_ARRIVED keeps 1, so tab 0
     * is selected; a contactless DELIVERY_ARRIVED without alcohol also keeps 1 and lands on tab 0.
     * A null state lands on tab 0.
     */
    private void initTabPosition() {
        final TaskDetailsViewModel.TaskState taskState = viewModel.getTaskState();
        int tabToSelect = 1;

        if (taskState != null) {
            if (taskState == TaskDetailsViewModel.TaskState.PICKUP_ARRIVED || taskState == TaskDetailsViewModel.TaskState.PICKUP_DEPARTED) {
                tabToSelect = 0;
            }

            if (taskState == TaskDetailsViewModel.TaskState.DELIVERY_ARRIVED && (!viewModel.isContactlessDelivery() || viewModel.hasAlcohol())) {
                tabToSelect = 0;
            }
        }

        if (tabLayout.getTabCount() > 0) {
            selectTab(tabToSelect ^ 1);
        }
    }

    /**
     * setupWithViewPager recreates the tabs from the adapter's titles, so the custom tab views
     * must be installed again each time.
     */
    private void setupTabs() {
        tabLayout.setupWithViewPager(tabsPager);

        for (int index = 0; index < tabLayout.getTabCount(); index++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.setCustomView(tabsAdapter.getTabView(index));
            }
        }

        initTabPosition();
    }

    /**
     * Stored so that onPause can cancel it. The negative button cancels, which runs the cancel
     * listener that clears the field and logs; the positive button opens availability. The dialog
     * is marked seen as soon as it is shown, whatever the driver picks.
     */
    private void showCateringOrderClockInDialog() {
        cateringOrderClockInDialog = new GHDialog.Builder(context)
                .setTitle(R.string.catering_clock_in_dialog_title)
                .setMessage(R.string.catering_clock_in_dialog_text)
                .setOnCancelListener(dialog -> {
                    dialog.dismiss();
                    cateringOrderClockInDialog = null;
                    tasksAnalyticsHelper.logClockInForCateringOrderDialogCancelled(viewModel.getDeliveryId());
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> {
                    dialog.cancel();
                })
                .setPositiveButton(R.string.catering_clock_in_dialog_clock_in_button, (dialog, id) -> {
                    availabilityNavigationController.goToAvailability(true);
                    tasksAnalyticsHelper.logClockInForCateringOrderDialogChangeStatus(viewModel.getDeliveryId());
                })
                .show();
        viewModel.setCateringClockInDialogSeen();
        tasksAnalyticsHelper.logClockInForCateringOrderDialogShown(viewModel.getDeliveryId());
    }

    /**
     * Packs the extras the alcohol screens read; a missing contactless method is sent as an empty
     * contact_type.
     */
    private void showAlcoholActivity() {
        ContactlessContactMethod contactMethod = viewModel.getContactlessContactMethod();
        String contactType = contactMethod != null ? contactMethod.name() : "";

        Bundle extras = new Bundle();
        extras.putString("delivery_id", viewModel.getDeliveryId());
        extras.putString("restaurant_name", viewModel.getRestaurantName());
        extras.putString("contact_type", contactType);
        extras.putString("contact_name", viewModel.getName());
        extras.putString("brand_name", viewModel.getBrandName());
        startAlcoholActivity(extras);
    }

    /**
     * For ID scanning, the newer screen is started for a result from the activity, so the
     * REQUEST_ALCOHOL_VALIDATION result goes to the host activity. Otherwise the older screen
     * starts without a result.
     */
    public void startAlcoholActivity(Bundle extras) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            if (alcoholConfig.getAlcoholScanType() == AlcoholScanType.ID_SCAN) {
                Intent intent = new Intent(activity, AlcoholDeliveryActivity.class);
                intent.putExtras(extras);
                activity.startActivityForResult(intent, RequestCodes.REQUEST_ALCOHOL_VALIDATION);
            } else {
                Intent intent = new Intent(activity, AlcoholActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
            }
        }
    }

    /**
     * Opens the contact-free dropoff screen with the contact method, dropoff location,
     * instructions, brand and contact names.
     */
    private void showContactlessFreeDeliveriesScreen() {
        Bundle args = ContactFreeDeliveriesFragment.Companion.getArgs(viewModel.getDeliveryId(),
                viewModel.getContactlessContactMethod(),
                viewModel.getContactlessDropoffLocation(),
                viewModel.getInstruction(),
                viewModel.getBrandName(),
                viewModel.getName());
        navController.navigate(R.id.action_contact_free_deliveries, args, null);
    }

    /**
     * Slides the footer down by its own height. Only when the animation ends is the footer removed
     * and the task reported complete, and only if the activity still exists.
     */
    private void animateFooter() {
        footer.animate()
                .translationY(footer.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        footer.setVisibility(View.GONE);

                        final FragmentActivity activity = getActivity();
                        if (activity != null) {
                            taskNavigationControllerV2.onTaskCompleted(activity, waypointId);
                        }
                    }
                });
    }

    /**
     * Logs the launch and opens the tutorial pager for the given order type.
     */
    private void launchPnpTutorial(PnpOrderType.Type type) {
        ottAnalyticsHelper.logPnPTutorialLaunchFromTaskDetails();
        Bundle args = PnPTutorialViewPagerFragment.getArguments(type);
        navController.navigate(R.id.action_pnp_tutorial, args, null);
    }

    /**
     * Always two pages: page 0 is the restaurant page for a pickup or the diner page for a
     * dropoff, and page 1 is the order page. As an inner class it reads the fragment's viewModel,
     * order and isHistory whenever it creates a page.
     */
    public class TabsPagerAdapter extends FragmentPagerAdapter {

        private final String pageTitles[];
        private int tabBarHeightPx;

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
            Resources resources = getResources();
            int tabHeightPx = resources.getDimensionPixelSize(R.dimen.tab_height);
            // The tab height plus two separator lines. Example: a tab_height of 48 px and a
            // task_details_line_height of 1 px give 50 px.
            tabBarHeightPx = tabHeightPx + (resources.getDimensionPixelSize(R.dimen.task_details_line_height) * 2);
            // The titles are fixed when the adapter is created, based on whether the task is a
            // pickup.
            pageTitles = new String[]{viewModel.isPickupTask() ? getString(R.string.restaurant_tab) : getString(R.string.diner_tab), getString(R.string.order_tab)};
        }

        /**
         * FragmentPagerAdapter.instantiateItem returns the fragment the manager already holds for
         * that position, so this looks up the live page.
         */
        private Fragment getFragment(ViewGroup container, int position) {
            return (Fragment) instantiateItem(container, position);
        }

        /**
         * Page 0 of a pickup also gets selectOrderTab as its tab listener. After a page is
         * created, a one-shot layout listener re-measures the pager around it once its view
         * exists.
         */
        @Override
        // called everytime this is instantiated
        public Fragment getItem(int position) {
            Fragment fragment;
            if (position == 0) {
                if (viewModel.isPickupTask()) {
                    RestaurantFragment rf = RestaurantFragment.newInstance(viewModel.getWaypointId(), viewModel.getPnpOrderType());
                    fragment = rf;
                    rf.setTabListener(TaskDetailsFragment.this::selectOrderTab);
                } else  {
                    if (isHistory) {
                        fragment = DinerFragment.newInstanceOrder(viewModel.getOrder());
                    } else {
                        fragment = DinerFragment.newInstanceWaypoint(viewModel.getWaypointId());
                    }
                }
            } else {
                if (viewModel.isPickupTask()) {
                    fragment = PickupOrderListFragment.newInstance(viewModel.getWaypointId());
                } else {
                    fragment = DropOffOrderDetailsFragment.newInstance(viewModel.getWaypointId(), order);
                }
            }

            // getViewTreeObserver is null until the fragment has a view, in which case no
            // re-measure is scheduled.
            ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            if (viewTreeObserver != null) {
                final Fragment frag = fragment;
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        remeasurePagerFragment(frag);
                        // Removed after the first layout pass, so each new page is measured only
                        // once by this listener.
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                });
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the order title.
            return position == 0 ? pageTitles[0] : pageTitles[1];
        }

        /**
         * Inflates one custom tab view, and the count badge shows only on the order tab of a
         * pickup with more than one order. Example: 3 orders show a badge of 3; a single order or
         * any dropoff shows no badge.
         */
        public View getTabView(int pagerPosition) {
            View tabView = LayoutInflater.from(context).inflate(R.layout.slh_tab, null);
            TextView tabTextView = tabView.findViewById(R.id.tab_title);
            tabTextView.setText(getPageTitle(pagerPosition));

            TextView orderBadge = tabView.findViewById(R.id.tab_badge_count);
            if (!viewModel.isPickupTask() || pagerPosition == 0) {
                orderBadge.setVisibility(View.GONE);
            } else {
                int orderCount = viewModel.getOrderCount();
                if (orderCount > 1) {
                    orderBadge.setText(String.valueOf(orderCount));
                    orderBadge.setVisibility(View.VISIBLE);
                } else {
                    orderBadge.setVisibility(View.GONE);
                }
            }

            return tabView;
        }

        /**
         * Only the order page at position 1 is told, and only if it implements Notifiable.
         */
        public void notifyStatusChanged() {
            Fragment fragment = getFragment(tabsPager, 1);

            if (fragment instanceof TaskDetailsFragment.Notifiable) {
                ((TaskDetailsFragment.Notifiable) fragment).notifyUpdated();
            }
        }

        public void remeasurePagerFragmentAtPosition(int position) {
            remeasurePagerFragment(getFragment(tabsPager, position));
        }

        /**
         * Asks ResizeViewPager to fit the page's view with a minimum of the scroll view height
         * minus the tab bar. Example: a 1800 px scroll view and a 50 px tab bar give a 1750 px
         * minimum.
         */
        public void remeasurePagerFragment(Fragment fragment) {
            tabsPager.measureWithDesiredMinHeight(fragment.getView(),
                    scrollView.getMeasuredHeight() - tabBarHeightPx,
                    tabBarHeightPx
            );
        }
    }
    /**
     * Null before onCreateView and after the view is destroyed.
     */
    private ViewTreeObserver getViewTreeObserver() {
        ViewTreeObserver viewTreeObserver = null;
        View view = getView();

        if (view != null) {
            viewTreeObserver = view.getViewTreeObserver();
        }

        return viewTreeObserver;
    }

    /**
     * Implemented by a tab page that wants to hear of status changes; notifyStatusChanged calls it
     * for the order page.
     */
    public interface Notifiable {
        void notifyUpdated();
    }

    /**
     * Shown when the driver tries to arrive without having been in range. The title names the task
     * type in lower case, and the body names the restaurant for a pickup or the dropoff address
     * otherwise. Retry checks again and logs true; the Cancel button and a back press log false
     * through the cancel listener, and the shown event is logged after show.
     */
    private void showArrivalRangeDialog() {

        // The lowercased task type string fills the placeholder in the title format.
        String dialogTitle = resources.getString(R.string.arrival_range_dialog_title_fmt, viewModel.getTaskTypeString().toLowerCase());

        String textToDisplay = viewModel.isPickupTask()
                ? viewModel.getName()
                : viewModel.getConcatenatedAddress();
        String dialogMessage = resources.getString(R.string.arrival_range_dialog_body_fmt, textToDisplay);

        new GHDialog.Builder(context)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        notificationsAnalyticsHelper.logArrivalRangeDialogAction(viewModel.getTripId(),
                                viewModel.getWaypointId(),
                                viewModel.getOrderId(),
                                viewModel.isPickupTask(),
                                false,
                                viewModel.getArrivalRangeRadius());
                    }
                })
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        handleArrivalRangeRetryClick();
                        notificationsAnalyticsHelper.logArrivalRangeDialogAction(viewModel.getTripId(),
                                viewModel.getWaypointId(),
                                viewModel.getOrderId(),
                                viewModel.isPickupTask(),
                                true,
                                viewModel.getArrivalRangeRadius());
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .show();
        notificationsAnalyticsHelper.logArrivalRangeDialogShown(viewModel.getTripId(),
                viewModel.getWaypointId(),
                viewModel.getOrderId(),
                viewModel.isPickupTask(),
                viewModel.getArrivalRangeRadius());
    }

    // Shown when "can't mark arrived" is picked in a pickup call-care flow.
    private void showArrivalRangeCallCareDialog() {
        // OK and cancel only log the choice with the arrival radius; the task state does not
        // change here.
        new GHDialog.Builder(context)
                .setTitle(R.string.problem_title_continue_with_pickup_and_delivery)
                .setMessage(R.string.problem_message_continue_with_pickup_and_delivery_call_care)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(viewModel.getTripId(),
                                viewModel.getWaypointId(),
                                viewModel.getOrderId(),
                                viewModel.isPickupTask(),
                                false,
                                viewModel.getArrivalRangeRadius());
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(viewModel.getTripId(),
                                viewModel.getWaypointId(),
                                viewModel.getOrderId(),
                                viewModel.isPickupTask(),
                                true,
                                viewModel.getArrivalRangeRadius());
                    }
                })
                .show();

        // Logged after show, as the counterpart of the action events above.
        notificationsAnalyticsHelper.logArrivalRangeConfirmDialogShown(viewModel.getTripId(),
                viewModel.getWaypointId(),
                viewModel.getOrderId(),
                viewModel.isPickupTask(),
                viewModel.getArrivalRangeRadius());
    }

    // Shown when "can't mark arrived" is picked in the dropoff call-care flow.
    private void showCallCareDialogDeliveryNotArrived() {
        // OK logs true and then closes the dialog; the task state does not change here.
        new GHDialog.Builder(context)
                .setTitle(R.string.problem_title_continue_with_delivery)
                .setMessage(R.string.problem_message_contact_diner_to_deliver)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(viewModel.getTripId(),
                                viewModel.getWaypointId(),
                                viewModel.getOrderId(),
                                viewModel.isPickupTask(),
                                false,
                                viewModel.getArrivalRangeRadius());
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(viewModel.getTripId(),
                                viewModel.getWaypointId(),
                                viewModel.getOrderId(),
                                viewModel.isPickupTask(),
                                true,
                                viewModel.getArrivalRangeRadius());
                        dialog.cancel();
                    }
                })
                .show();

        notificationsAnalyticsHelper.logArrivalRangeConfirmDialogShown(viewModel.getTripId(),
                viewModel.getWaypointId(),
                viewModel.getOrderId(),
                viewModel.isPickupTask(),
                viewModel.getArrivalRangeRadius());
    }

    // Default "can't mark arrived" action: ask the driver to confirm the arrival anyway
    private final Runnable defaultArrivalRangeRetryConfirmationAction = () -> {
        // The field holds the confirm-arrival flow as a Runnable, so it can run directly or be
        // handed to the bottom sheet. It may run after the asynchronous toggle check, so it stops
        // when the fragment is no longer visible.
        if (!isVisible()) {
            return;
        }

        String dialogTitle = resources.getString(R.string.arrival_retry_confirm_dialog_title_fmt,
                viewModel.getTaskTypeString().toLowerCase());

        new GHDialog.Builder(requireContext())
                .setTitle(dialogTitle)
                .setMessage(R.string.arrival_retry_confirm_dialog_body)
                .setOnCancelListener(dialog -> {
                    notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(viewModel.getTripId(),
                            viewModel.getWaypointId(),
                            viewModel.getOrderId(),
                            viewModel.isPickupTask(),
                            false,
                            viewModel.getArrivalRangeRadius());
                })
                .setPositiveButton(R.string.confirm, (dialog, id) -> {
                    // Confirm performs the action without the fast-tap or range checks.
                    doActionClick();
                    if (!viewModel.isPickupTask()) {
                        // Only dropoff confirmations are counted, in arrivalRangeFeatureToggle,
                        // the same object whose shouldBlock picks the variant of the dropoff
                        // problem menu.
                        arrivalRangeFeatureToggle.incrementCount(unit -> Unit.INSTANCE);
                    }
                    notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(viewModel.getTripId(),
                            viewModel.getWaypointId(),
                            viewModel.getOrderId(),
                            viewModel.isPickupTask(),
                            true,
                            viewModel.getArrivalRangeRadius());
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.cancel())
                .show();

        notificationsAnalyticsHelper.logArrivalRangeConfirmDialogShown(viewModel.getTripId(),
                viewModel.getWaypointId(),
                viewModel.getOrderId(),
                viewModel.isPickupTask(),
                viewModel.getArrivalRangeRadius());
    };

    /**
     * With the relaxed geofence toggle on, the driver first picks a reason from a bottom sheet;
     * otherwise the confirm dialog opens straight away.
     */
    private void showArrivalRangeRetryConfirmationDialog(WaypointType type) {
        enableRelaxedGeofenceToggle.applyAsync(v -> {
            showCannotMarkArrivedBottomSheet(type,
                    getChildFragmentManager(),
                    defaultArrivalRangeRetryConfirmationAction);
        }, v -> {
            defaultArrivalRangeRetryConfirmationAction.run();
        });
    }

    /**
     * Pickup and dropoff each get three reasons, leading to an arrival confirmation or a care
     * chat; each reason dismisses the sheet and logs before its follow-up. RETURN runs the default
     * confirm flow and any other type does nothing; both then return null because no sheet is
     * shown.
     */
    private SelectionBottomActionSheet showCannotMarkArrivedBottomSheet(WaypointType type, FragmentManager fragmentManager, Runnable defaultAction) {
        ArrayList<LabelAndAction> retryOptionsList = new ArrayList<>();
        switch (type) {
            case PICKUP:
                retryOptionsList.add(new LabelAndAction(R.string.pickup_bottom_sheet_forgot,
                        sheet -> {
                            sheet.dismiss();
                            tasksAnalyticsHelper.logCannotMarkForgot(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.PICKUP);
                            showPickupArrivalConfirmationDialog(CannotMarkArrivedReason.FORGOT_TO_MARK_ARRIVED);
                            return null;
                        }));
                retryOptionsList.add(new LabelAndAction(R.string.pickup_bottom_sheet_incorrect_location,
                        sheet -> {
                            sheet.dismiss();
                            tasksAnalyticsHelper.logCannotMarkIncorrectRestaurantLocation(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.PICKUP);
                            showPickupArrivalConfirmationDialog(CannotMarkArrivedReason.INCORRECT_RESTAURANT_LOCATION);
                            return null;
                        }));
                retryOptionsList.add(new LabelAndAction(R.string.pickup_bottom_sheet_unknown_reason,
                        sheet -> {
                            sheet.dismiss();
                            tasksAnalyticsHelper.logCannotMarkIdk(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.PICKUP);
                            showPickupArrivalConfirmationDialog(CannotMarkArrivedReason.UNKNOWN_REASON);
                            return null;
                        }));
                break;
            case DELIVERY:
                retryOptionsList.add(new LabelAndAction(R.string.dropoff_bottom_sheet_forgot,
                        sheet -> {
                            sheet.dismiss();
                            tasksAnalyticsHelper.logCannotMarkForgot(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.DELIVERY);
                            showDropOffArrivalConfirmationDialog(CannotMarkArrivedReason.FORGOT_TO_MARK_ARRIVED);
                            return null;
                        }));
                retryOptionsList.add(new LabelAndAction(R.string.dropoff_bottom_sheet_changed_location,
                        sheet -> {
                            sheet.dismiss();
                            tasksAnalyticsHelper.logCannotMarkDinerAddressChange(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.DELIVERY);
                            showDinerChangedAddressDialog();
                            return null;
                        }));
                retryOptionsList.add(new LabelAndAction(R.string.dropoff_bottom_sheet_unknown_reason,
                        sheet -> {
                            sheet.dismiss();
                            tasksAnalyticsHelper.logCannotMarkIdk(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.DELIVERY);
                            showDropOffArrivalConfirmationDialog(CannotMarkArrivedReason.UNKNOWN_REASON);
                            return null;
                        }));
                break;
            case RETURN:
                defaultAction.run();
                break;
            default:
                break;
        }

        if (retryOptionsList.isEmpty()) {
            return null;
        }

        return new SelectionBottomActionSheet(retryOptionsList,
                getString(R.string.cannot_mark_arrived_bottom_sheet_title))
                .show(fragmentManager);
    }

    /**
     * Confirm logs, performs the arrival action and then publishes a CANNOT_MARK_ARRIVED event
     * with the pickup task type and the reason's enum name; Cancel only logs.
     */
    private void showPickupArrivalConfirmationDialog(CannotMarkArrivedReason reason) {
        DialogHelper.showDialog(context,
                R.string.pickup_confirm_arrival_dialog_title,
                R.string.pickup_confirm_arrival_dialog_message,
                R.string.confirm,
                R.string.cancel,
                (dialog, id) -> {
                    tasksAnalyticsHelper.logCannotMarkConfirm(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.PICKUP);
                    doActionClick();
                    tasksService.publishDeliveryEvent(PublishDeliveryEventType.CANNOT_MARK_ARRIVED,
                            viewModel.getDeliveryId(),
                            Task.TaskType.PICKUP.name(),
                            reason.name());
                },
                (dialog, id) -> tasksAnalyticsHelper.logCannotMarkCancel(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.PICKUP));
    }

    /**
     * Dropoff counterpart of showPickupArrivalConfirmationDialog, publishing the event with the
     * dropoff task type.
     */
    private void showDropOffArrivalConfirmationDialog(CannotMarkArrivedReason reason) {
        DialogHelper.showDialog(context,
                R.string.dropoff_confirm_arrival_dialog_title,
                R.string.dropoff_confirm_arrival_dialog_message,
                R.string.confirm,
                R.string.cancel,
                (dialog, id) -> {
                    tasksAnalyticsHelper.logCannotMarkConfirm(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.DELIVERY);
                    doActionClick();
                    tasksService.publishDeliveryEvent(PublishDeliveryEventType.CANNOT_MARK_ARRIVED,
                            viewModel.getDeliveryId(),
                            Task.TaskType.DROPOFF.name(),
                            reason.name());
                },
                (dialog, id) -> tasksAnalyticsHelper.logCannotMarkCancel(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.DELIVERY));
    }

    /**
     * Logs that the modal was shown, then opens a care chat dialog with a custom title and
     * message. Accepting logs and shows the spinner; Cancel only logs.
     */
    private void showDinerChangedAddressDialog() {
        tasksAnalyticsHelper.logCannotMarkDinerAddressChangeModal(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.DELIVERY);
        // With the disable-chat toggle on, the message tells the driver to call; otherwise it
        // points to chat.
        int messageRes = disableChatFeatureToggle.featureIsOn()
                ? R.string.dropoff_diner_changed_address_dialog_message_call
                : R.string.dropoff_diner_changed_address_dialog_message_chat;

        FragmentActivity activity = getActivity();
        if (activity != null) {
            chatController.requestChatWithCustomDialog(activity,
                    R.string.problem_reason_restaurant_closed,
                    viewModel.getDeliveryId(),
                    SCREEN_NAME,
                    R.string.dropoff_diner_changed_address_dialog_title,
                    messageRes,
                    () -> {
                        tasksAnalyticsHelper.logCannotMarkDinerAddressChangeCare(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.DELIVERY);
                        setSpinnerAndDimmer(true);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        tasksAnalyticsHelper.logCannotMarkDinerAddressChangeCancel(viewModel.getWaypointId(), viewModel.getOrderId(), WaypointType.DELIVERY);
                        return Unit.INSTANCE;
                    });
        }
    }
}
