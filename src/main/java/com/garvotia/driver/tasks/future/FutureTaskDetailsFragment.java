/*
 * Shows the details of a not-yet-started pickup or dropoff task: a map slice, the address card,
 * navigation and call buttons, and a two-tab pager of contact and order details. onCreate reads
 * the delivery id and pickup flag from saved state or arguments, initializes the injected view
 * model with them and builds the FutureMapUtil, whose lifecycle callbacks this fragment forwards.
 * The layout is data-bound to the view model, and onViewCreated wires taps to start navigation,
 * open the map details screen, show the help dialog or start a call. Tabs are rebuilt on every
 * resume, and the masked-number request subscription lives in a CompositeSubscription that is
 * cleared on pause.
 */
package com.garvotia.driver.tasks.future;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentFutureTaskDetailsBinding;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.helpers.ViewHelper;
import com.garvotia.driver.tasks.MaskedPhoneNumber;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.TaskNavigationController;
import com.garvotia.driver.views.GHTabLayout;
import com.garvotia.driver.views.ResizeViewPager;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implementing the map click listener lets taps on the map slice reach onFutureDetailMap, the same
 * path the task card uses.
 */
public class FutureTaskDetailsFragment extends GHDaggerFragment implements FutureMapUtil.FutureMapClickListener {

    @BindView(R.id.task_card) public View taskCardView;
    @BindView(R.id.navigate) public ImageView navigateImg;
    @BindView(R.id.call_icon) public ImageView phoneImg;
    @BindView(R.id.tabs) public GHTabLayout tabLayout;
    @BindView(R.id.task_address_street) public TextView streetAddress;
    @BindView(R.id.tabs_pager) public ResizeViewPager tabsPager;
    @BindView(R.id.problem_text) public TextView problemText;
    @BindView(R.id.delivery_day_text) public View deliveryDayText;
    @BindView(R.id.scroll_view) public NestedScrollView scrollView;
    @BindView(R.id.dimmer) public View dimmer;
    @BindView(R.id.spinner) public ProgressBar spinner;
    @BindView(R.id.map_view_container) public FrameLayout mapViewContainer;

    @Inject public NavigationAppHelper navigationAppHelper;
    @Inject public CallCareHelper callCareHelper;
    @Inject public AnalyticsHelper tracker;
    @Inject public TasksAnalyticsHelper tasksAnalyticsHelper;
    @Inject public MapsAnalyticsHelper mapsAnalyticsHelper;
    @Inject public Resources resources;
    @Inject public FutureTaskDetailsViewModel viewModel;
    @Inject public MaskedPhoneNumberManager maskedPhoneNumberManager;
    @Inject public TaskNavigationController taskNavigationController;
    @Inject public MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper;

    /**
     * Holds the masked phone number subscription; clearing it in onPause means a response arriving
     * after pause is not handled here.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Both dialog fields are dismissed and dropped in onPause so neither outlives the visible
     * fragment.
     */
    private Dialog choiceDialog;
    private Dialog maskedNumbersFirstTimeDialog;
    /**
     * Kept separately so the response handler can remove just this subscription from the composite
     * once a result arrives.
     */
    private Subscription maskedPhoneNumberResponseSubscription;
    private Context context;
    private TabsPagerAdapter tabsAdapter;
    private NavController navController;
    private String deliveryId;
    /**
     * Built from the pickup flag and delivery id, e.g. a pickup for delivery "42" gives
     * "PICKUP_42"; it is passed to the pickup order list tab.
     */
    private String waypointId;
    /**
     * These keys are shared by the argument bundle, the saved state and the map navigation bundle,
     * so all three are read the same way.
     */
    private static final String DELIVERY_ID = "deliveryId";
    private static final String IS_PICKUP = "isPickup";
    private boolean isPickup;
    private FutureMapUtil mapUtil;
    private Dialog mHelpDialog;

    /**
     * Builds the bundle that onCreate expects; a pickup for "42" stores deliveryId "42" and
     * isPickup true.
     */
    public static Bundle getArguments(String deliveryId, boolean isPickup) {
        Bundle bundle = new Bundle();
        bundle.putString(DELIVERY_ID, deliveryId);
        bundle.putBoolean(IS_PICKUP, isPickup);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        context = getContext();

        getActivity();
        // Without arguments, deliveryId, isPickup and waypointId keep their defaults and the view
        // model is never initialized.
        if (getArguments() != null) {
            // Saved state wins over arguments, so a recreated fragment keeps the values written in
            // onSaveInstanceState.
            deliveryId = (savedInstanceState == null) ? getArguments().getString(DELIVERY_ID)
                    : savedInstanceState.getString(DELIVERY_ID);
            boolean isPickupTask = savedInstanceState == null ? getArguments().getBoolean(IS_PICKUP) :
                    savedInstanceState.getBoolean(IS_PICKUP);
            isPickup = isPickupTask;
            waypointId = (isPickup ? "PICKUP_" : "DROPOFF_") + deliveryId;

            // Must run before onCreateView binds the view model to the layout and before
            // FutureMapUtil is built from it.
            viewModel.initialize(deliveryId, isPickup);
        }

        // Created outside the arguments check so every forwarded lifecycle callback has a mapUtil
        // to call.
        mapUtil = new FutureMapUtil(viewModel, this, mapsAnalyticsHelper, getResources());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_future_task_details, container, false);
        // The binding renders view-model fields, while ButterKnife fills the annotated view fields
        // used by the click handlers.
        FragmentFutureTaskDetailsBinding binding = FragmentFutureTaskDetailsBinding.bind(view);
        binding.setTask(viewModel);

        ButterKnife.bind(this, view);

        // The map view must exist before it replaces the ViewStub placeholder in the inflated
        // layout.
        mapUtil.initializeMapView(getContext());
        ViewHelper.replaceView((ViewStub) view.findViewById(R.id.map_view), mapUtil.mapView);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The help dialog is closed before the map is torn down so it does not remain attached to
        // a destroyed fragment.
        dismissDialog();
        mapUtil.onDestroy();
    }

    /**
     * Uses the same keys as getArguments so the map details screen can read the id and flag;
     * navController is only set in onViewCreated, so this needs the view to exist.
     */
    @Override
    public void onFutureDetailMap(String deliveryId, boolean isPickup) {
        Bundle bundle = new Bundle();
        bundle.putString(DELIVERY_ID, deliveryId);
        bundle.putBoolean(IS_PICKUP, isPickup);
        navController.navigate(R.id.global_nav_map_future_details, bundle);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapUtil.onLowMemory();
    }

    @Override
    public void onPause() {
        // Dialogs are closed before pausing so none stays on screen across the pause.
        if (choiceDialog != null) {
            choiceDialog.dismiss();
            choiceDialog = null;
        }
        if (maskedNumbersFirstTimeDialog != null) {
            maskedNumbersFirstTimeDialog.cancel();
            maskedNumbersFirstTimeDialog = null;
        }
        // Hidden here because clearing the subscriptions below stops the pending masked-number
        // response from reaching the handler, which would otherwise hide the spinner itself.
        setSpinnerAndDimmer(false);

        super.onPause();
        mapUtil.onPause();
        unsubscribeAllObservables();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The title comes from the view model and is reapplied each time the menu is prepared.
        setTitle();
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the task is no longer valid, send back to the task list
        if (viewModel.isInvalid()) {
            // Returning early skips map resume and tab setup for a task that can no longer be
            // shown.
            navController.navigate(R.id.global_nav_task_list);
            return;
        }

        mapUtil.onResume();
        // Running on every resume refreshes the custom tab views, the order badge and the initial
        // tab from the current view model state.
        setupTabs();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Persisted so onCreate restores from saved state instead of the original arguments.
        outState.putString(DELIVERY_ID, deliveryId);
        outState.putBoolean(IS_PICKUP, isPickup);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapUtil.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapUtil.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here, after the view exists; the click handlers, onFutureDetailMap and onResume rely
        // on it.
        navController = NavHostFragment.findNavController(this);

        phoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlePhoneImgClick(view);
            }
        });

        tabsAdapter = new TabsPagerAdapter(getChildFragmentManager());
        tabsPager.setAdapter(tabsAdapter);

        // The activity is checked because the tap can arrive after the fragment is detached;
        // navigation and its analytics event then both skip.
        navigateImg.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                navigationAppHelper.startNavigation(activity, viewModel.getNavAddress(), deliveryId);
                mapUtil.logMapSliceNavButtonClicked();
            }
        });

        problemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleHelpClick();
            }
        });

        // The card tap opens the same map details screen as a map click and then logs the address
        // tap.
        taskCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFutureDetailMap(deliveryId, isPickup);
                mapUtil.logAddressClick();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // tabLayout is non-null only after ButterKnife binding, so becoming visible before the
        // view exists does nothing.
        if (isVisibleToUser && tabLayout != null) {
            initTabPosition();
        }
    }

    public abstract class Module {
        public abstract FutureTaskDetailsFragment contributeInjector();
    }

    /**
     * Always two pages: page 0 is the restaurant tab for pickups or the diner tab otherwise, page
     * 1 the order tab. Each created page schedules a one-shot layout pass that sizes the pager to
     * the page content.
     */
    public class TabsPagerAdapter extends FragmentPagerAdapter {
        private final String[] TABS;
        /**
         * Combined height of the tab bar and the two order-detail lines shown beneath it.
         */
        private int TAB_BAR_HEIGHT_PX;

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
            Resources resources = getResources();
            int tabHeight = resources.getDimensionPixelSize(R.dimen.tab_height);
            // With, say, a 48 px tab height and a 20 px line height, the sum below is 48 + 2 * 20
            // = 88 px.
            int taskDetailsLineHeight = resources.getDimensionPixelSize(R.dimen.task_details_line_height);

            // the tab bar height plus two lines of order details underneath it
            TAB_BAR_HEIGHT_PX = tabHeight + (2 * taskDetailsLineHeight);
            // Titles are fixed at construction: the first depends on the pickup flag, the second
            // is always the order tab.
            TABS = new String[]{viewModel.isPickupTask() ?
                    getString(R.string.restaurant_tab) : getString(R.string.diner_tab),
                    getString(R.string.order_tab)};
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Any position other than 0 yields the order page.
            if (position == 0) {
                if (viewModel.isPickupTask()) {
                    fragment = FutureRestaurantFragment.newInstance(deliveryId);
                } else {
                    fragment = FutureDinerFragment.newInstance(deliveryId);
                }
            } else {
                if (viewModel.isPickupTask()) {
                    fragment = FuturePickupOrderListFragment.newInstance(deliveryId, waypointId);
                } else {
                    fragment = FutureDropOffOrderDetailsFragment.newInstance(deliveryId);
                }
            }

            // The observer belongs to the fragment's root view; when there is no view, no resize
            // is scheduled.
            ViewTreeObserver vto = getViewTreeObserver();
            if (vto != null) {
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Asks for at least the scroll view height minus the tab bar height, e.g.
                        // 1000 - 88 = 912 px, so the page fills the rest of the scroll view.
                        tabsPager.measureWithDesiredMinHeight(fragment.getView(),
                                scrollView.getMeasuredHeight() - TAB_BAR_HEIGHT_PX, TAB_BAR_HEIGHT_PX);
                        // Removing itself makes the listener run once per created page rather than
                        // on every layout.
                        vto.removeOnGlobalLayoutListener(this);
                    }
                });
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 maps to the second title, matching getItem.
            return (position == 0) ? TABS[0] : TABS[1];
        }

        @Override
        public int getCount() {
            return 2;
        }

        public View getTabView(int position) {
            // Inflated without a parent; setupTabs attaches it as the tab's custom view.
            View tabView = (LayoutInflater.from(context)).inflate(R.layout.slh_tab, null);
            // bind data to view
            TextView tabTitle = (TextView) tabView.findViewById(R.id.tab_title);
            tabTitle.setText(getPageTitle(position));

            // The badge is only on the pickup order tab and only for more than one order: 3 orders
            // shows "3", while 1 or 0 hides it.
            if (viewModel.isPickupTask() && position == 1) {
                TextView tabBadgeCount = (TextView) tabView.findViewById(R.id.tab_badge_count);
                int orderCount = viewModel.getOrderCount();

                if (orderCount > 1) {
                    tabBadgeCount.setText(String.valueOf(orderCount));
                    tabBadgeCount.setVisibility(View.VISIBLE);
                } else {
                    tabBadgeCount.setVisibility(View.GONE);
                }
            } else {
                tabView.findViewById(R.id.tab_badge_count).setVisibility(View.GONE);
            }

            return tabView;
        }
    }

    /**
     * Closes the help dialog, clears choiceDialog and opens the delivery support dialog for this
     * delivery, using the dial callback flagged true as the other support-call paths do.
     */
    private DialogInterface.OnClickListener getCallCareOnClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                choiceDialog = null;
                callCareHelper.showCallDeliverySupportDialog(getActivity(), viewModel.getDeliveryId(),
                        "Future Task Fragment", true, viewModel.getPhoneDialCallback(true));
            }
        };
    }

    /**
     * Picks one of three call paths: the merchant for pickups, an alternate contact for dropoffs
     * that have one, otherwise a masked number fetched from the manager.
     */
    private void handlePhoneImgClick(View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

        // for pickup tasks, phone number is merchant
        if (viewModel.isPickupTask()) {
            showCallRestaurantDialog(viewModel.getPhone(), viewModel.isMerchantPhoneSuppressed());
            // for non-pickup tasks, if there's an alternate contact with a number, use that
        } else if (viewModel.hasAlternateContact()) {
            DialogHelper.showCallDialog(getActivity(), viewModel.getContactName(), viewModel.getContactPhone(),
                    viewModel.getPhoneDialCallback(false));
            // otherwise, get a masked phone number to call
        } else {
            requestMaskedPhoneNumber();
        }
    }

    /**
     * Selects the orders tab in the PICKUP_ARRIVED, PICKUP_DEPARTED and DELIVERY_ARRIVED states; a
     * null or any other state selects tab 0.
     */
    private void initTabPosition() {
        // if we're in any of these states, activate the orders tab
        boolean isOrdersTab = false;
        FutureTaskDetailsViewModel.TaskState taskState = viewModel.getTaskState();
        if (taskState != null) {
            if (taskState == FutureTaskDetailsViewModel.TaskState.PICKUP_ARRIVED
                    || taskState == FutureTaskDetailsViewModel.TaskState.PICKUP_DEPARTED
                    || taskState == FutureTaskDetailsViewModel.TaskState.DELIVERY_ARRIVED) {
                isOrdersTab = true;
            }
        }
        // 0 ^ 1 evaluates to 1 and 1 ^ 1 to 0, so the orders flag maps to tab 1 and otherwise to
        // tab 0; nothing is selected before setupTabs creates tabs.
        if (tabLayout.getTabCount() > 0) {
            // tab 1 is the orders tab, tab 0 the diner/restaurant tab
            selectTab(isOrdersTab ? 0 ^ 1 : 1 ^ 1);
        }
    }

    private void selectTab(int tabIndex) {
        // Out-of-range indexes and an unbound tab layout are ignored.
        if (tabLayout != null && tabIndex >= 0 && tabIndex < tabLayout.getTabCount()) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            if (tab != null) {
                tab.select();
                // tab layouts have a custom view that defines the look & feel
                tab.getCustomView().setSelected(true);
            }
        }
    }

    private void setSpinnerAndDimmer(boolean showSpinnerAndDimmer) {
        // The dimmer and spinner are always toggled together, covering the screen while a masked
        // number is fetched.
        dimmer.setVisibility(showSpinnerAndDimmer ? View.VISIBLE : View.GONE);
        spinner.setVisibility(showSpinnerAndDimmer ? View.VISIBLE : View.GONE);
    }

    private void setTitle() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast assumes the host activity is an AppCompatActivity; without an action bar
            // the title is skipped.
            ActionBar ab = ((AppCompatActivity) activity).getSupportActionBar();
            if (ab != null) {
                ab.setTitle(viewModel.getTitle());
            }
        }
    }

    private void setupTabs() {
        // setupWithViewPager populates tabs from the adapter's titles, so each custom view is then
        // set per tab before choosing the start tab.
        tabLayout.setupWithViewPager(tabsPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // set the appropriate resources for the tab views and update the tab view
                tab.setCustomView(tabsAdapter.getTabView(i));
            }
        }
        initTabPosition();
    }

    private void showCallRestaurantDialog(String phone, boolean phoneSuppressed) {
        // When the merchant phone is suppressed, the suppressed-phone dialog offers the contact
        // phone with the callback flagged true; otherwise the merchant phone is offered with the
        // contact name.
        if (phoneSuppressed) {
            DialogHelper.showMerchantPhoneSupressedDialog(getActivity(), viewModel.getContactPhone(),
                    viewModel.getPhoneDialCallback(true));
        } else {
            DialogHelper.showCallDialog(getActivity(), viewModel.getContactName(), phone,
                    viewModel.getPhoneDialCallback(false));
        }
    }

    private void handleMaskedPhoneNumberResponse(MaskedPhoneNumber maskedPhoneNumber) {
        // The spinner is hidden and the subscription removed before the isAdded check so both
        // happen even when the fragment is detached.
        setSpinnerAndDimmer(false);
        subscriptions.remove(maskedPhoneNumberResponseSubscription);

        if (!isAdded()) {
            return;
        }

        // A DINER bridge opens the contact dialog with a text option; any other type shows a
        // connection error offering the delivery support number.
        if (maskedPhoneNumber.getType() == MaskedPhoneNumber.PhoneBridgeType.DINER) {
            maskedPhoneNumberDialogHelper.showContactDialog(
                    getActivity(),
                    maskedPhoneNumber.getPhoneNumber(),
                    viewModel.getContactName(),
                    viewModel.getPhoneDialCallback(false),
                    this::showTextDinerPickerDialog);
        } else {
            maskedPhoneNumberDialogHelper.showMaskedNumberConnectionErrorDialog(
                    getActivity(),
                    callCareHelper.getDeliverySupportPhoneNumber(),
                    viewModel.getPhoneDialCallback(true));
        }
    }

    /**
     * Called from onDestroy; nulling the field makes repeat calls harmless.
     */
    public void dismissDialog() {
        if (mHelpDialog != null) {
            mHelpDialog.dismiss();
            mHelpDialog = null;
        }
    }

    /**
     * Returns null before the view is created or after it is destroyed, which disables the pager
     * resize.
     */
    private ViewTreeObserver getViewTreeObserver() {
        View view = getView();
        return (view != null) ? view.getViewTreeObserver() : null;
    }

    private void handleHelpClick() {
        showHereToHelpDialog();
    }

    private void showHereToHelpDialog() {
        DialogInterface.OnClickListener onOkClick = getCallCareOnClickListener();
        // The positive button runs the call-care listener, which opens the support dialog.
        mHelpDialog = DialogHelper.showDialog(context, R.string.problem_message_here_to_help, R.string.cancel, onOkClick,
                R.string.problem_title_call_care);
    }

    /**
     * The subscription is in place before the request is issued, so the handler is listening when
     * the manager reports the result; an error only hides the spinner, with no dialog.
     */
    private void requestMaskedPhoneNumber() {
        setSpinnerAndDimmer(true);
        maskedPhoneNumberResponseSubscription = maskedPhoneNumberManager.observePhoneNumberResponse()
                .subscribe(FutureTaskDetailsFragment.this::handleMaskedPhoneNumberResponse,
                        throwable -> {
                            setSpinnerAndDimmer(false);
                        });
        subscriptions.add(maskedPhoneNumberResponseSubscription);

        maskedPhoneNumberManager.requestMaskedPhoneNumberLegacy(viewModel.getDeliveryId());
    }

    private void unsubscribeAllObservables() {
        viewModel.getDeliveryId();
        // clear unsubscribes everything but leaves the composite usable for requests after the
        // next resume.
        subscriptions.clear();
    }

    /**
     * Passed as the text action of the diner contact dialog; it logs the SMS event, then offers
     * prewritten messages for the masked number.
     */
    private void showTextDinerPickerDialog(@NonNull final String number) {
        tasksAnalyticsHelper.logDinerSMS(
                viewModel.getTripId(),
                viewModel.getWaypointId(),
                viewModel.getOrderId(),
                viewModel.getName());
        maskedPhoneNumberDialogHelper.showPrecannedTextDialog(
                context,
                number,
                viewModel.getTripId(),
                viewModel.getWaypointId(),
                viewModel.getOrderId(),
                viewModel.getBrandName());

    }
}
