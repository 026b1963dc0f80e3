/*
 * Hosts the driver's home screen. It combines a Navigation-component nav host, whose top-level
 * destinations are the ids in rootIds, with a drawer and with a fragment back stack on the same
 * container for screens pushed through addToStack. Setup is split across the lifecycle: onStart
 * and onStop manage the ready_to_drive message observer, while onResume subscribes to navigation
 * streams, driver changes, offer-count changes and in-app notification broadcasts, and onPause
 * tears those down again. Offer-count changes update mOfferCount, the trip offer banner, the
 * toolbar offers button and the home layout together. Intent extras, activity results, in-app
 * notifications and part of the resume work are forwarded to legacyActivityLifecycleBridge. The
 * activity registers itself with DeliveriesActivityFragmentActorProvider in onCreate and releases
 * that registration in onDestroy.
 */
package com.garvotia.driver.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.garvotia.cookbook.CookbookSimpleDialog;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Driver;
import com.garvotia.data.entities.FullscreenMessage;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.base.EntitiesObserver;
import com.garvotia.data.repos.contentful.IFullscreenMessagesRepository;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.data.repos.joins.OffersByType;
import com.garvotia.driver.GHActivityWithBannerBar;
import com.garvotia.driver.GHDriver;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.DataQualityAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.DeepLinkNavigationController;
import com.garvotia.driver.helpers.FullscreenTakeoverHelper;
import com.garvotia.driver.helpers.WootricHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.home.LegacyActivityLifecycleBridge;
import com.garvotia.driver.location.LocationServiceManager;
import com.garvotia.driver.managed_trips.NavigationDrawerFragment;
import com.garvotia.driver.model.BankAccountInfo;
import com.garvotia.driver.photo.PhotoActivity;
import com.garvotia.driver.settings.AboutAppSettingsFragment;
import com.garvotia.driver.settings.DebugSettingsFragment;
import com.garvotia.driver.settings.FeatureStatusFragment;
import com.garvotia.driver.settings.ProfileFragment;
import com.garvotia.driver.settings.PushNotificationsSettingsFragment;
import com.garvotia.driver.settings.editphone.EditPhoneData;
import com.garvotia.driver.settings.editphone.EditPhoneFragment;
import com.garvotia.driver.settings.editphone.EditPhoneInputCodeFragment;
import com.garvotia.driver.settings.editphone.EditPhoneNavigationController;
import com.garvotia.driver.settings.editaddress.EditHomeAddressData;
import com.garvotia.driver.settings.editaddress.EditHomeAddressFragment;
import com.garvotia.driver.settings.editaddress.EditHomeAddressNavigationController;
import com.garvotia.driver.settings.editphone.EditPhoneSuccessFragment;
import com.garvotia.driver.settings.editbankaccount.EditBankAccountActivity;
import com.garvotia.driver.maps.MapClickListener;
import com.garvotia.driver.maps.MapRouteFragment;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.offer.TripOfferActivity;
import com.garvotia.driver.tasks.future.FutureTaskDetailsFragment;
import com.garvotia.driver.tasks.future.FutureTasksRecyclerAdapter;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.AvailabilityNavigationController;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.toggle.ToggleListener;
import com.garvotia.driver.toggle.feature.NeonFeatureToggle;
import com.garvotia.driver.toggle.feature.OfferScreenToggle;
import com.garvotia.driver.toggle.feature.Prop22FeatureToggle;
import com.garvotia.services.domain.PositionService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the callback target for the task list, its adapter, the map, the future-task list and
 * the profile screen. It is also the FragmentActor that other screens use to push and pop
 * fragments.
 */
public class DeliveriesActivity extends GHActivityWithBannerBar
    implements TaskListFragment.TasksListener, TaskListAdapter.TaskNavigator, MapClickListener,
               FutureTasksRecyclerAdapter.Listener, ProfileFragment.Companion.ProfileListener, FragmentActor {

    public static final String EXTRA_HAS_MESSAGES = "has_messages";

    @Deprecated
    public static final String EXTRA_PHOTO_UPDATED = "photo_updated";

    /**
     * Id of the loader that onPause destroys before it removes the receiver and subscriptions.
     */
    private static final int OFFER_REQUEST_ID = 0;
    /**
     * Injected fields are filled from outside the class. onCreate already calls
     * legacyActivityLifecycleBridge, so injection must be complete by then.
     */
    @Inject
    public IDeliveryRepository deliveryRepository;
    @Inject
    public LifecycleInterceptGateway lifecycleGateway;
    /**
     * Receives the intent extras, activity results, in-app notifications and resume calls, so this
     * activity forwards them instead of handling them itself.
     */
    @Inject
    public LegacyActivityLifecycleBridge legacyActivityLifecycleBridge;
    /**
     * Emits the availability clicks that handleAvailabilityClick turns into either the clock-in
     * takeover or the availability screen.
     */
    @Inject
    public AvailabilityNavigationController availabilityNavigationController;
    @Inject
    public TripOffersAnalyticsHelper tripOffersAnalyticsHelper;
    @Inject
    public DeepLinkNavigationController deepLinkNavigationController;
    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;
    @Inject
    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper;
    @Inject
    public DataQualityAnalyticsHelper dataQualityAnalyticsHelper;
    @Inject
    public NotificationsAnalyticsHelper notificationsAnalyticsHelper;
    /**
     * Opens a task; it is given only a WeakReference to this activity.
     */
    @Inject
    public TaskNavigationControllerV2 taskNavigationControllerV2;
    /**
     * Source of fullscreen messages. onStart observes its ready_to_drive event and onStop
     * unregisters that observer.
     */
    @Inject
    public IFullscreenMessagesRepository contentfulRepository;
    /**
     * Supplies the region bounds that onRegionMap checks before navigating.
     */
    @Inject
    public DriverCache mDriverCache;
    /**
     * Both toggles are force-refreshed on every resume in setFeatureFlags.
     */
    @Inject
    public Prop22FeatureToggle prop22FeatureToggle;
    @Inject
    public NeonFeatureToggle neonFeatureToggle;
    /**
     * Chooses which of the two offer screens displayOffers opens.
     */
    @Inject
    public OfferScreenToggle offerScreenToggle;
    /**
     * Driver changes from this repository feed onDriverUpdated while the activity is resumed.
     */
    @Inject
    public IDriverRepository driverRepository;
    @Inject
    public FullscreenTakeoverHelper fullscreenTakeoverHelper;
    @Inject
    public PositionService positionService;
    /**
     * Seeds isAvailable on each resume, before any driver change arrives.
     */
    @Inject
    public DriverProperties mDriverProperties;

    /**
     * Bound by ButterKnife in onCreate against the decor view.
     */
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;

    /**
     * Read in onTasksActive for the courier's clock-in state, so it must be assigned before the
     * task list reports its activity.
     */
    public DeliveriesViewModel mViewModel;
    /**
     * Holds the Rx subscriptions made in subscribeToObservables. onPause calls clear rather than
     * unsubscribe, so the same composite can accept new subscriptions on the next resume.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Found in onCreate. Some callers check it for null, but onBackPressed, onOptionsItemSelected
     * and onCreateOptionsMenu use it directly and rely on onCreate having found it.
     */
    private NavigationDrawerFragment mDrawerFragment;
    /**
     * Null until onCreateOptionsMenu inflates the action view, which is why updateSlhOffersButton
     * checks it. mOfferCount keeps the state so the button is drawn correctly once it exists.
     */
    private ImageButton mOffersButton;
    private Menu mOptionsMenu;
    /**
     * Latest total offer count. It is passed to the trip offer screen as KnownOfferCount and picks
     * the button icon whenever the menu is created.
     */
    private int mOfferCount;
    @Inject
    public WootricHelper wootricHelper;
    @Inject
    public TasksFetchManager tasksFetchManager;
    /**
     * Set in onCreate and used for every navigate call and by isHome.
     */
    private NavController navController;
    /**
     * Built from rootIds, so those destinations show the drawer toggle instead of an Up arrow.
     */
    private AppBarConfiguration appBarConfiguration;
    /**
     * Local copy of the clock-in state. It is reset from mDriverProperties on each resume, changed
     * by driver updates, and read when an availability event arrives.
     */
    private boolean isAvailable;
    /**
     * Kept from the registration in onStart so that onStop can unregister the same observer.
     */
    private ContentObserver contentfulObserver;
    /**
     * Registered in subscribeForAvailability and unregistered in onPause through the application
     * context's resolver.
     */
    private ContentObserver driverContentObserver;
    /**
     * Watches the offer count URI while the activity is resumed. The Handler created during
     * construction posts each onChange to that thread's looper.
     */
    private ContentObserver tripsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // The counts are built from the changed URI itself; the repository is not queried
            // again.
            OffersByType offersByType = OffersByType.fromUri(uri);
            updateOfferCount(offersByType);
        }
    };
    /**
     * Top-level destination ids, kept in insertion order by the LinkedHashSet. The same set is
     * passed to the AppBarConfiguration and to the drawer fragment's setup.
     */
    public final Set<Integer> rootIds = new LinkedHashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.slh_activity_deliveries);
        // ButterKnife binds against the decor view, so setContentView must run first or
        // mCoordinatorLayout would not be found.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Title for the home screen. Once the action bar is wired to the nav controller below,
        // destination changes update the title.
        initToolbar(getString(R.string.screen_title_home));

        // Each id added here is a top-level destination. The app bar shows the drawer toggle on
        // these, and navigateUp from one of them opens the drawer instead of popping.
        rootIds.add(R.id.nav_task_list);
        rootIds.add(R.id.nav_covid_19);
        rootIds.add(R.id.nav_scheduling);
        rootIds.add(R.id.nav_earnings);
        rootIds.add(R.id.nav_program_level);
        rootIds.add(R.id.nav_program_level_display);
        rootIds.add(R.id.nav_program_level_entry);
        rootIds.add(R.id.nav_program_level_lapsed);
        rootIds.add(R.id.navigation_account);
        rootIds.add(R.id.nav_help);

        // Looked up by id in the activity's own fragment manager.
        mDrawerFragment =
            (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);

        // The nav host's child manager holds the navigation destinations. Listening there keeps
        // the drawer indicator in step with destination changes.
        NavHostFragment nav = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main));

        nav.getChildFragmentManager().addOnBackStackChangedListener(mOnBackStackChangedListener);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = new AppBarConfiguration.Builder(rootIds)
                .setOpenableLayout(drawer)
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        // The drawer receives the same rootIds, so it and the app bar agree on which screens are
        // top level.
        mDrawerFragment.setup(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), rootIds);
        legacyActivityLifecycleBridge.onCreate();
        // Registers this instance as the current FragmentActor. onDestroy clears the registration
        // only if it still points here, so a newer instance that registered in the meantime is
        // left in place.
        DeliveriesActivityFragmentActorProvider.set(this);
    }

    /** The screens that the legacy ones push (DeliveriesActivityFragmentActorProvider): over the nav host, on the back stack. */
    @Override
    public void addToStack(Fragment frag, String tag, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        // Uses add rather than replace, so the nav host's current destination stays underneath and
        // returns when the entry is popped. The tag is also the back stack name, which lets
        // dismissFragment pop by it.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .add(R.id.nav_host_fragment_content_main, frag, tag).addToBackStack(tag).commit();
    }

    @Override
    public void dismissFragment(String tag) {
        // With a name and the inclusive flag, the matching entry and everything above it are
        // popped. Consecutive entries with the same name go together, for example three EditPhone
        // entries are all removed in one call.
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void goHome() {
        // A null name with the inclusive flag pops every entry on the activity's back stack,
        // leaving only the nav host's destination showing.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    // Keeps the drawer indicator in sync with the nav host's back stack.
    private FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener =
            new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {

                    if (mDrawerFragment != null) {
                        mDrawerFragment.syncDrawerIndicator();
                    }
                }
            };

    @Override
    public boolean onSupportNavigateUp() {
        // The nav controller handles Up first: at a top-level destination it opens the drawer,
        // elsewhere it pops. Only if it does nothing does the activity's default run.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise the visible nav destination may consume it
        // through BackNavigationInterface, and only an unconsumed back reaches the default
        // handling.
        if (mDrawerFragment.isDrawerOpen()) {
            mDrawerFragment.closeDrawer();
        } else if (!handleBackNavigationInterface()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With the drawer indicator disabled, the home button acts as Up and goes to the current
        // destination's back handling. Its return value decides whether the click counts as
        // consumed, with no fallback to super.
        if (item.getItemId() == android.R.id.home && !mDrawerFragment.isDrawerIndicatorEnabled()) {
            return handleBackNavigationInterface();
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private boolean handleBackNavigationInterface() {
        // Stays false when the nav host is missing or when the primary fragment is absent, hidden
        // or lacks BackNavigationInterface, so the caller keeps the back press.
        boolean onFragmentBackNavigationHandled = false;

        NavHostFragment nav = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main));

        if (nav != null) {
            // The primary navigation fragment of the child manager is the current destination.
            // Fragments pushed with addToStack live in the activity's manager, so they are never
            // asked here.
            Fragment current = nav.getChildFragmentManager().getPrimaryNavigationFragment();

            if (current != null && current.isVisible() && current instanceof BackNavigationInterface) {
                onFragmentBackNavigationHandled = ((BackNavigationInterface) current).onBackNavigation();
            }
        }

        return onFragmentBackNavigationHandled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.slh_global, menu);
        final MenuItem item = menu.findItem(R.id.menu_item_trip_offers);

        View offersView = item.getActionView();
        mOffersButton = (ImageButton) offersView.findViewById(R.id.button_offers);
        // Applies the offer state recorded before the menu existed, since updateOfferCount may
        // already have run while there was no button to change.
        updateSlhOffersButton(mOfferCount > 0);
        mOffersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayOffers();
            }
        });

        // With the drawer closed, the action bar is reset and true is returned so the menu shows.
        // With the drawer open, super decides the return value.
        if (!mDrawerFragment.isDrawerOpen()) {
            restoreActionBar();
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // After super, the banner is dismissed and the button reset, the back stack listener is
        // removed, and the FragmentActor registration is released.
        super.onDestroy();
        removeTripOfferBanner();

        FragmentManager fm = getSupportFragmentManager();
        fm.removeOnBackStackChangedListener(mOnBackStackChangedListener);
        if (DeliveriesActivityFragmentActorProvider.get() == this) {
            DeliveriesActivityFragmentActorProvider.set(null);
        }
    }

    @Override
    public void onMapRoute(List<Waypoint> tasks) {
        // The waypoints travel in a Bundle built by MapRouteFragment.getArguments together with
        // the navigation action.
        Bundle args = MapRouteFragment.getArguments(tasks);
        navController.navigate(R.id.action_map_route, args, null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent, so reads in the following onResume see the
        // new extras.
        setIntent(intent);
        legacyActivityLifecycleBridge.processIntentExtras(this, intent, getSupportFragmentManager());
    }

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with, the resultCode it returned,
     * and any additional data from it.
     * The resultCode will be RESULT_CANCELED if the activity explicitly returned that, didn't return any result,
     * or crashed during its operation. You will receive this call immediately before onResume() when your activity is re-starting.
     * Params: requestCode the integer request code originally supplied to startActivityForResult(), allowing you to identify who this result came from.
     * resultCode the integer result code returned by the child activity through its setResult().
     * data an Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result is handled here. After super, every result goes to the bridge with its request
        // code, including the one from the trip offer screen.
        legacyActivityLifecycleBridge.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onTaskSelected(String taskId, Boolean forProcessing, Boolean forPickup, Boolean forReturn) {
        // Only the id and the processing and return flags reach the controller, which receives the
        // activity through a WeakReference.
        taskNavigationControllerV2.onTask(new WeakReference<>(this), taskId, forProcessing, forReturn);
    }

    @Override
    public void onFutureItemClick(String taskId, boolean isPickup) {
        // Pickup and drop-off log different analytics events. The navigation that follows is the
        // same for both, with isPickup carried in the arguments.
        if (isPickup) {
            tasksAnalyticsHelper.logFuturePickupTaskDetails(taskId);
        } else {
            tasksAnalyticsHelper.logFutureDropoffTaskDetails(taskId);
        }

        Bundle args = FutureTaskDetailsFragment.getArguments(taskId, isPickup);

        navController.navigate(R.id.action_future_task_details, args, null);
    }

    @Override
    public void onHistoryTask(Delivery task) {
        // History details open only while the task list is the current destination; anywhere else
        // the tap is ignored.
        if (isHome()) {
            Bundle args = TaskDetailsFragment.getArguments(task);
            navController.navigate(R.id.action_history, args, null);
        }
    }

    /** The legacy profile's photo: the legacy photo screen, which comes back here with EXTRA_PHOTO_UPDATED. */
    @Override
    public void onEditPhoto() {
        startActivity(new Intent(this, PhotoActivity.class));
    }

    /** The legacy profile's bank row, once the password is confirmed: the bank account editor with the loaded details. */
    public void displayEditBankInfo(BankAccountInfo bankAccountInfo) {
        startActivity(new Intent(this, EditBankAccountActivity.class).putExtra(EditBankAccountActivity.KEY_BANK_ACCOUNT_INFO, bankAccountInfo));
    }

    /** The legacy settings list's rows (SettingsFragment) and its debug menu's (DebugSettingsFragment). */
    public void onShowProfile() {
        navController.navigate(R.id.global_nav_profile);
    }

    public void displayDebugSettings() {
        // Each settings screen pushed this way slides in from the left and slides out to the right
        // when popped. The zeros leave the exit and pop-enter transitions unanimated.
        addToStack(new DebugSettingsFragment(), "DebugSettings", R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);
    }

    public void displayPushNotificationSettings() {
        addToStack(PushNotificationsSettingsFragment.newInstance(), "PushNotificationsSettings", R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);
    }

    public void displayAboutAppSettings() {
        addToStack(AboutAppSettingsFragment.newInstance(), "AboutAppSettings", R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);
    }

    public void displayStrideHealthDialog() {
        // showNow commits the dialog at once under the stride_health_dialog tag instead of
        // scheduling the transaction.
        new CookbookSimpleDialog.Builder(this).setMessage(R.string.setting_stride_health).setPositiveButton(R.string.close).create()
                .showNow(getSupportFragmentManager(), "stride_health_dialog");
    }

    public void displayFeatureStatus() {
        addToStack(new FeatureStatusFragment(), "FeatureStatus", R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);
    }

    public void refreshFutureOffers() {
        tasksFetchManager.fetchFutureTasks();
    }

    public void displayOffers() {
        // The banner is removed before any offer screen opens. The toggle then calls one of the
        // two starters below once it has resolved, which may happen asynchronously.
        removeTripOfferBanner();
        offerScreenToggle.applyAsync(this::startOfferActivity, this::startTripOfferActivity);
    }

    /**
     * The Void parameter only matches the toggle's callback shape and is not read.
     */
    private void startOfferActivity(Void placeholder) {
        startActivity(new Intent(this, OfferActivity.class));
    }

    private void startTripOfferActivity(Void placeholder) {
        Intent data = new Intent(DeliveriesActivity.this, TripOfferActivity.class);
        // The count known here is passed on, and the screen is started for a result that comes
        // back through onActivityResult to the bridge.
        data.putExtra("KnownOfferCount", mOfferCount);
        startActivityForResult(data, 106);
    }

    private void onTripOfferBannerClick() {
        displayOffers();
        tripOffersAnalyticsHelper.logOfferBannerViewClick();
    }

    @Override
    public void onRegionMap() {
        // Navigation happens only when the cached bounds hold at least one point. Null or empty
        // bounds show the dialog and log a screen view instead.
        ArrayList<LatLng> regionBounds = mDriverCache.getDriverRegionBounds();

        if (regionBounds != null && !regionBounds.isEmpty()) {
            navController.navigate(R.id.global_nav_delivery_region, null, null);
        } else {
            showNoRegionBoundsDialog();
            tasksAnalyticsHelper.sendScreenView("Region Boundaries Unavailable");
        }
    }

    @Override
    public void onTasksActive(boolean tasksActive, List<Waypoint> tasks) {
        // With no active tasks, the net promoter score setup runs for this activity.
        if (!tasksActive) {
            wootricHelper.setupNetPromoterScore(this);
        }

        // Notifies the location service when no tasks are active and the courier is not clocked in
        if (!tasksActive && !mViewModel.isCourierClockedIn()) {
            // The broadcast is sent through the application context, using the intent
            // LocationServiceManager builds for the given action string.
            Intent locationServiceStartIntent = LocationServiceManager.getIntent(getApplicationContext(), "com.garvotia.driver.active_tasks_broadcast");
            getApplicationContext().sendBroadcast(locationServiceStartIntent);
        }
    }

    private void onDriverUpdated(Driver driver) {
        if (driver != null) {
            // Null drivers and updates arriving while a clock-in toggle is in progress are
            // ignored, so an intermediate state never overwrites isAvailable. For example, with
            // isAvailable false and a finished update showing clocked in, the flag becomes true.
            if (!driver.isClockInToggleInProgress() && (driver.getClockedIn() != isAvailable)) {
                handleAvailabilityUpdate(driver.getClockedIn() == true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        legacyActivityLifecycleBridge.onResume(this);
        subscribeToObservables();
        cleanupHomeUi();

        // Re-read on every resume, so an availability click sees the stored clock-in state even if
        // no driver change arrived while paused.
        isAvailable = mDriverProperties.isClockedIn();

        // Toggles are refreshed before intent extras are processed. The drawer and any
        // ToggleListener fragments are redrawn with the new values.
        setFeatureFlags();
        registerInAppNotificationReceiver();
        // Extras are handled once: processIntentExtras empties them afterwards, so a later resume
        // does not repeat the work.
        processIntentExtras();

        if (mDrawerFragment != null) {
            // Also synced on resume, since the back stack may have changed while the activity was
            // paused.
            mDrawerFragment.syncDrawerIndicator();
        }

        deepLinkNavigationController.onActivityResumed(this);
        fullscreenTakeoverHelper.onAuthenticatedAppResumed(this, getSupportFragmentManager());
    }

    @Override
    public void onPause() {
        // Teardown runs before super.onPause, mirroring onResume, which sets up after super.
        getSupportLoaderManager().destroyLoader(OFFER_REQUEST_ID);
        unregisterInAppNotificationReceiver();
        unsubscribeFromObservables();

        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart rather than onResume, so it stays active while the activity is
        // visible but paused. Any change to the matching messages, whatever the list holds, calls
        // handleDriverReady.
        contentfulObserver = contentfulRepository.observeOnEventMessages(this, "ready_to_drive", new EntitiesObserver<FullscreenMessage>() {
            @Override
            public void onEntitiesChanged(List<? extends FullscreenMessage> entities) {
                lifecycleGateway.handleDriverReady(DeliveriesActivity.this);
            }
        }).getObserver();
        lifecycleGateway.handleStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the registration in onStart. The field is replaced with a new observer on
        // each start.
        contentfulRepository.unregister(this, contentfulObserver);
    }

    @Override
    public void onPunchLink() {
        launchPunchInLink();
    }

    private void launchPunchInLink() {
        String punchInUrl = getString(R.string.url_punch_in);
        // The URL comes from a string resource and opens with ACTION_VIEW in whichever app handles
        // it. The click is logged after the start.
        Intent resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(punchInUrl));
        startActivity(resultIntent);
        notificationsAnalyticsHelper.logPunchInLinkClick();
    }

    private void cleanupHomeUi() {
        // Does nothing when no TaskListFragment is among the nav host's current fragments.
        TaskListFragment home = getHomeFragment();

        if (home != null) {
            home.setTitle();
        }
    }

    private void adjustHomeLayout() {
        TaskListFragment home = getHomeFragment();

        if (home != null) {
            home.adjustLayout();
        }
    }

    private TaskListFragment getHomeFragment() {

        NavHostFragment nav = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main));

        if (nav != null) {
            // Scans in list order and returns the first TaskListFragment. It returns null when
            // there is no nav host or none is found.
            List<Fragment> fragments = nav.getChildFragmentManager().getFragments();

            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof TaskListFragment) {
                    return (TaskListFragment) fragments.get(i);
                }
            }
        }

        return null;
    }

    private void processIntentExtras() {
        Bundle args = getIntent().getExtras();
        // Skips the work when the activity is finishing or the intent has no extras. The empty
        // Bundle set below counts as no extras, so repeated resumes do nothing.
        if (!isFinishing() && args != null && !args.isEmpty()) {
            Intent intent = getIntent();

            legacyActivityLifecycleBridge.processIntentExtras(this, intent, getSupportFragmentManager());

            // replaceExtras with an empty Bundle drops every extra on the stored intent, so the
            // same data is not handed to the bridge twice.
            intent.replaceExtras(new Bundle());
        }
    }

    private void registerInAppNotificationReceiver() {
        IntentFilter filter = PushNotificationReceiver.buildInAppNotificationIntentFilter();
        // LocalBroadcastManager delivers only in-process broadcasts matching the filter.
        // Registering in onResume and unregistering in onPause limits in-app notification handling
        // to when this activity is resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(mInAppNotificationReceiver, filter);
    }

    private void unregisterInAppNotificationReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mInAppNotificationReceiver);
    }

    private BroadcastReceiver mInAppNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // false marks the notification as not coming from the notification center.
            handleInAppNotification(intent, false);
        }
    };

    private void handleInAppNotification(Intent intent, boolean fromNotificationCenter) {
        legacyActivityLifecycleBridge.handleInAppNotification(this, intent, fromNotificationCenter);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // The menu is rebuilt on each fragment resume, which also reapplies the offers button
        // state from mOfferCount.
        invalidateOptionsMenu();
        PushNotificationReceiver.onActivityResumed(this);

        FragmentManager fm = getSupportFragmentManager();
        // Screen view names follow the activity's back stack. With no entries the task list is
        // reported; otherwise the top entry's name is used, which for addToStack screens is the
        // tag, such as AboutAppSettings after displayAboutAppSettings.
        final int backStackCount = fm.getBackStackEntryCount();
        if (backStackCount == 0) {
            tasksAnalyticsHelper.sendScreenView("Task List");
        } else {
            tasksAnalyticsHelper.sendScreenView(fm.getBackStackEntryAt(backStackCount - 1).getName());
        }
    }

    /** The pay presenter's pushes hide the drawer indicator; its root summary shows it again. */
    public void setDrawerIndicatorEnabled(boolean enabled) {
        if (mDrawerFragment != null) {
            mDrawerFragment.setDrawerIndicatorEnabled(enabled);
        }
    }

    public boolean isMenuDrawerOpen() {
        return mDrawerFragment != null && mDrawerFragment.isDrawerOpen();
    }

    /** Shows or hides the drawer's new-messages indicator. */
    public void shownUnreadMessagesBadge(boolean show) {
        if (mDrawerFragment != null) {
            mDrawerFragment.showNewMessagesIndicator(show);
        }
    }

    private void restoreActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setDisplayShowTitleEnabled(true);
            // A transparent drawable as the icon means no visible icon sits beside the title.
            actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
    }

    private boolean isHome() {
        // The task list counts as home only when it is the current destination, not when it is
        // merely lower on the stack.
        int currentId = navController.getCurrentDestination().getId();
        return currentId == R.id.nav_task_list;
    }

    @Override
    public boolean isTaskListInFront() {
        // True only while the app is in the foreground and the task list destination is current.
        return GHDriver.isInForeground && isHome();
    }

    private void updateOfferCount(OffersByType offersByType) {
        // A count of zero removes the banner and shows the disabled button. Any positive count
        // shows the banner, with catering wording when getOnlyUnacceptedCatering is true; for
        // example, a total of 3 with that flag false uses new_offer_banner_text.
        mOfferCount = offersByType.getTotalCount();
        if (mOfferCount == 0) {
            removeTripOfferBanner();
        } else {
            showTripOfferBanner(offersByType.getOnlyUnacceptedCatering() ? R.string.new_catering_offer_banner_text : R.string.new_offer_banner_text);
        }
    }

    private void showTripOfferBanner(int messageStringId) {
        // A banner click goes to onTripOfferBannerClick. The home layout is adjusted after every
        // show or removal so the task list can allow for the banner.
        showTripOfferBanner(getResources().getString(messageStringId), this::onTripOfferBannerClick);
        updateSlhOffersButton(true);
        adjustHomeLayout();
    }

    private void removeTripOfferBanner() {
        dismissTripOfferBanner();
        updateSlhOffersButton(false);
        adjustHomeLayout();
    }

    private void setFeatureFlags() {
        prop22FeatureToggle.forceRefresh();
        neonFeatureToggle.forceRefresh();

        if (mDrawerFragment != null) {
            mDrawerFragment.redraw();
        }

        // Only fragments held directly by the activity's manager are notified; destinations inside
        // the nav host's child manager are not in this list.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ToggleListener) {
                ((ToggleListener) fragment).onTogglesUpdated();
            }
        }
    }

    private void updateSlhOffersButton(boolean hasOffers) {
        if (mOffersButton != null) {
            if (hasOffers) {
                mOffersButton.setImageResource(R.drawable.icn_new_offer_enabled);
                // The content descriptions are fixed strings that accessibility services and UI
                // tests can read.
                mOffersButton.setContentDescription("offers_available");
            } else {
                mOffersButton.setImageResource(R.drawable.icn_new_offer_disabled);
                mOffersButton.setContentDescription("no_offers_available");
            }
        }
    }

    private void showNoRegionBoundsDialog() {
        String dialogTag = "no_region_bounds_dialog";
        CookbookSimpleDialog dialog = new CookbookSimpleDialog.Builder(this)
                .setMessage(R.string.slh_region_boundaries_dialog_message)
                .setPositiveButton(R.string.close)
                .create();

        // showNow creates the dialog immediately, so its positive button can be looked up next. If
        // that button is null, no listener is set.
        dialog.showNow(getSupportFragmentManager(), dialogTag);

        Button positiveButton = dialog.getPositiveButton();
        if (positiveButton != null) {
            // This replaces any earlier click listener on the button, so it must dismiss the
            // dialog itself after logging.
            positiveButton.setOnClickListener(v -> {
                theresAProblemAnalyticsHelper.logProblemCantDeliverOk();
                dialog.dismiss();
            });
        }
    }

    private void handleAvailabilityUpdate(boolean availability) {
        isAvailable = availability;

    }

    private void displayAvailability() {
        navController.navigate(R.id.action_availability_v2, null, null);
    }

    private void handleAvailabilityClick(Boolean remote) {
        if (!isAvailable) {
            // When not clocked in, the takeover helper receives weak references to this activity
            // and its fragment manager to run the clock-in flow. When clocked in, the availability
            // screen opens.
            fullscreenTakeoverHelper.onClockingIn(new WeakReference<>(this), new WeakReference<>(getSupportFragmentManager()));
        } else {
            displayAvailability();
        }
    }

    private void subscribeToObservables() {
        // The error handlers are empty, so an error ends that stream silently until the next
        // resume subscribes again.
        mSubscriptions.add(
                availabilityNavigationController
                        .observeNavigation()
                        .subscribe(
                                this::handleAvailabilityClick,
                                // errors are ignored
                                error -> { }
                        ));
        // The phone and address edit flows come from static streams and drive addToStack and
        // dismissFragment through the handlers below.
        mSubscriptions.add(EditPhoneNavigationController.observeEditPhoneNavigation().subscribe(this::handleEditPhoneNavigation, error -> { }));
        mSubscriptions.add(EditHomeAddressNavigationController.observeEditHomeNumberNavigation().subscribe(this::handleEditHomeAddressNavigation, error -> { }));

        subscribeForAvailability();
        // Registered with notifyForDescendants true, so changes to URIs under the offer count URI
        // also arrive. The count is then read once directly, so the banner is correct without
        // waiting for a change.
        getContentResolver().registerContentObserver(ProviderContract.Offers.OFFER_COUNT_URI, true, tripsObserver);
        OffersByType offersByType = deliveryRepository.fetchOffersByType(getApplicationContext());
        updateOfferCount(offersByType);
    }

    /** The legacy profile's phone edit, step by step: each screen pushed under one tag, so that the end pops them all back to the profile. */
    private void handleEditPhoneNavigation(EditPhoneData data) {
        // A stage without a case here leaves the back stack unchanged.
        switch (data.getStage()) {
            case EDIT:
                addToStack(EditPhoneFragment.newInstance(data), "EditPhone", R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);
                break;
            case ENTER_CODE:
                addToStack(EditPhoneInputCodeFragment.newInstance(data), "EditPhone", R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);
                break;
            case SUCCESS:
                addToStack(EditPhoneSuccessFragment.newInstance(data), "EditPhone", R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);
                break;
            case COMPLETE:
                dismissFragment("EditPhone");
                break;
        }
    }

    /** The legacy profile's address edit: the start pushes the editor; its success, plain or after verification, pops it back to the profile. */
    private void handleEditHomeAddressNavigation(EditHomeAddressData data) {
        // The EDIT stage pushes a single EditHomeAddress entry, which either success stage then
        // pops. Other stages change nothing.
        switch (data.getStage()) {
            case EDIT:
                addToStack(EditHomeAddressFragment.newInstance(data), "EditHomeAddress", R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);
                break;
            case SUCCESS:
            case SUCCESSFUL_VERIFICATION:
                dismissFragment("EditHomeAddress");
                break;
        }
    }

    private void subscribeForAvailability() {

        // A new observer is created on each resume and kept so that onPause can unregister it.
        driverContentObserver =
                driverRepository.observeV2(
                        getApplicationContext(),
                        this::onDriverUpdated);

    }

    private void unsubscribeFromObservables() {
        // Unregistered through the application context's resolver, the same context the repository
        // was given.
        if (driverContentObserver != null) {
            getApplicationContext().getContentResolver().unregisterContentObserver(driverContentObserver);
        }

        mSubscriptions.clear();

        if (tripsObserver != null) {
            getContentResolver().unregisterContentObserver(tripsObserver);
        }
    }
}
