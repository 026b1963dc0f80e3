/*
 * Shows the driver's availability slider and lets the driver clock in or out by tapping or swiping
 * it. Availability updates from the DriverCache observer go to handleAvailabilityUpdate, which
 * maps them to a VisualState and calls updateVisuals to set the slider image, the spinner, the
 * input flag and either a fixed position or a slide animation. A tap or swipe calls clickToggle,
 * which clocks out directly or calls initiateClockIn. That method checks GPS and location
 * permission, then performCallback reads the last location, checks the driver region if that is
 * enabled, and performClockIn sends the clock-in request. The availability subscription and the
 * controller listener are set in onResume and removed in onPause, so updates reach the fragment
 * only while it is resumed.
 */
package com.garvotia.driver.availability;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.maps.android.PolyUtil;
import com.garvotia.data.callbackwrapper.IRepositoryCallback;
import com.garvotia.data.callbackwrapper.driver.DriverCallbackRepository;
import com.garvotia.data.models.HealthReportDetails;
import com.garvotia.driver.GHActivity;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.analytics.DataQualityAnalyticsHelper;
import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.analytics.ParkingAnalyticsHelper;
import com.garvotia.driver.availability.AvailabilityViewModel.VisualState;
import com.garvotia.driver.availability.graceperiod.GracePeriodHelper;
import com.garvotia.driver.availability.graceperiod.eligible.view.GracePeriodFragment;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.databinding.SlhFragmentAvailabilityBinding;
import com.garvotia.driver.driver.card.DriverCardClockInFrictionFragment;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.common.locationinfo.model.LocationInfoModel;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider;
import com.garvotia.driver.tasks.FragmentActor;
import com.garvotia.driver.toggle.config.CurrentToUConfig;
import com.garvotia.driver.toggle.feature.CurbFlowFeatureToggle;
import com.garvotia.driver.toggle.feature.RegionVerificationToggle;
import com.garvotia.driver.views.GHDialog;

import dagger.android.support.DaggerFragment;

import kotlin.Unit;

import org.joda.time.DateTime;

import java.util.Locale;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AvailabilityFragment extends DaggerFragment implements DriverRequestController.AvailabilityListener {

    /**
     * Passed as an animation resource argument to addToStack wherever a pushed fragment should
     * appear or leave without a transition.
     */
    private static final int NO_ANIMATION = 0;
    /**
     * Request code sent with the location settings screen that the GPS dialog opens.
     */
    private static final int REQUEST_GPS = 101;

    /**
     * Argument key: when true, a clock in is started as soon as the availability state is known.
     */
    private static final String ARG_CLOCK_IN = "ARG_CLOCK_IN";

    /**
     * Views from these ButterKnife bindings are filled by ButterKnife.bind in onCreateView, before
     * onViewCreated attaches the touch listener; the bar's width sets the slide distance.
     */
    @BindView(R.id.bar)
    public View mBar;
    @BindView(R.id.slider_point)
    public ImageView mSliderPointImageView;
    @BindView(R.id.slider_spinner)
    public View mSliderSpinnerView;
    /**
     * Holds the slider point and spinner; its gravity, left or right, shows the settled state, and
     * it is translated during a slide.
     */
    @BindView(R.id.button_container)
    public RelativeLayout mButtonContainer;
    @BindView(R.id.bar_touch_area)
    public View mBarTouchArea;

    public DriverRequestController mDriverRequestController;
    public DriverCache mDriverCache;
    public GHNotificationPoster mGHNotificationPoster;
    public DriverProperties mDriverProperties;
    /**
     * Taken from the host activity in onAttach and cleared in onDetach; onResume calls it without
     * a null check, so it must be set whenever the fragment is resumed.
     */
    public TermsOfUseController termsOfUseLauncher;
    /**
     * Set to true by updateVisuals only in the settled AVAILABLE and UNAVAILABLE states, and false
     * while a change is in progress, so the touch listener ignores gestures during a pending clock
     * in or out.
     */
    public boolean mAllowInput;
    /**
     * X coordinate recorded at ACTION_DOWN and compared with the ACTION_UP position to tell a
     * swipe from a tap.
     */
    public float mHistoricalX;
    public AnalyticsHelper mTracker;
    public Context mAppContext;
    /**
     * The running slide animation, if any; it is cancelled before a new slide starts or before
     * setPosition snaps the container.
     */
    public ViewPropertyAnimator mAnimator;
    public LocationManager mLocationManager;
    /**
     * Kept so that a second GPS dialog is not stacked over a showing one, and so that onStop can
     * dismiss it.
     */
    public Dialog mGpsDialog;
    /**
     * Refreshed from the toggle in each onResume and read later by the location listener in
     * performCallback.
     */
    public boolean regionVerificationEnabled = false;
    /**
     * Refreshed in each onResume; when true, onAvailabilityChange pushes the grace period screen
     * after a clock in.
     */
    public boolean showGracePeriodFragment = false;

    /**
     * Holds the availability subscription added in onResume; onPause clears it, so each resume
     * starts with exactly one live subscription.
     */
    public CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Last settled state seen by handleAvailabilityUpdate, either AVAILABLE or UNAVAILABLE;
     * in-progress updates leave it unchanged. It stays null until the first settled update, even
     * when onResume has already drawn the cached state through the view model.
     */
    public VisualState currentState;
    public AvailabilityViewModel mViewModel;
    public ActionBarUpdateListener mActionBarUpdateListener;
    /**
     * Text shown in the high-priority banner when a clock in or clock out fails.
     */
    public String mClockInOutErrorMsg;
    /**
     * Read from the ARG_CLOCK_IN argument and used once: the first availability update after
     * onCreate resets it and starts a clock in.
     */
    public boolean mShouldClockIn;
    public BannerController mBannerController;
    /**
     * Id of the latest error banner, so the next toggle and onStop can dismiss it.
     */
    public int mBannerId;
    public AvailabilityAnalyticsHelper availabilityAnalyticsHelper;
    public DataQualityAnalyticsHelper dataQualityAnalyticsHelper;
    public ParkingAnalyticsHelper parkingAnalyticsHelper;
    public LocationHistoryManager locationHistoryManager;
    public LocationServicesAnalyticsHelper locationServicesAnalyticsHelper;
    public RegionVerificationToggle regionVerificationToggle;
    public AppSharedPreferences appSharedPreferences;
    public CurbFlowFeatureToggle curbFlowFeatureToggle;

    public DriverCallbackRepository driverRepo;
    public OttAnalyticsHelper ottAnalyticsHelper;
    /**
     * True only for the clock in started automatically from mShouldClockIn; it is passed to the
     * clock-in request and reset afterward, and also reset on a clock out.
     */
    public boolean isAutoClockInInitiated = false;
    public LifecycleInterceptGateway lifecycleInterceptGateway;
    public GracePeriodHelper gracePeriodHelper;
    /**
     * Epoch milliseconds of the session's clock in and clock out, with 0 meaning not known; both
     * must be non-zero for the health report rate.
     */
    public long lastClockInEvent = 0;
    public long lastClockOutEvent = 0;
    public AnalyticsHelper analyticsHelper;
    public CurrentToUConfig currentToUConfig;

    public SlhFragmentAvailabilityBinding mBinding;

    /**
     * Creates the fragment without arguments, so mShouldClockIn stays false and nothing happens
     * until the driver toggles.
     */
    public static AvailabilityFragment newInstance() {
        return new AvailabilityFragment();
    }

    /**
     * Generates a new instance of this Fragment that starts a clock in as soon as the
     * availability state is received, if the driver is currently unavailable.
     *
     * @return an AvailabilityFragment instance in the ClockIn "mode"
     */
    public static AvailabilityFragment newInstanceClockIn() {

        // The flag set here in the arguments is read back in onCreate, so it also survives
        // fragment recreation.
        AvailabilityFragment fragment = new AvailabilityFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_CLOCK_IN, true);
        fragment.setArguments(args);

        return fragment;
    }

    public AvailabilityFragment() {

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // The host activity must implement TermsOfUseController; any other host makes this cast
        // throw ClassCastException.
        termsOfUseLauncher = (TermsOfUseController) getActivity();
    }

    @Override
    public void onDetach() {

        super.onDetach();
        termsOfUseLauncher = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called, which is where the action bar title is
        // set.
        setHasOptionsMenu(true);

        // Evaluate the Bundle args.
        if (getArguments() != null) {
            // A missing key defaults to false, so a fragment without the clock-in argument does
            // not auto clock in.
            mShouldClockIn = getArguments().getBoolean(ARG_CLOCK_IN, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.slh_fragment_availability, container, false);
        ButterKnife.bind(this, view);

        mBinding = SlhFragmentAvailabilityBinding.bind(view);
        // The layout binding reads the same view model that updateVisuals updates, so bound views
        // follow each state change.
        mBinding.setViewModel(mViewModel);

        // Update ActionBar
        Activity activity = getActivity();
        // The host must implement ActionBarUpdateListener or the cast throws; a null activity
        // leaves the listener null, which onResume and onPause check for.
        mActionBarUpdateListener = (ActionBarUpdateListener) activity;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view,savedInstanceState);
        // A finger that moves more than 75 pixels between down and up is a swipe; a shorter move
        // is a tap.
        mBarTouchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (mAllowInput) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            mHistoricalX = event.getX();
                            return true;
                        case MotionEvent.ACTION_UP:
                            // The difference is down minus up, so a positive value means the
                            // finger moved left. For example, down at 300 and up at 180 gives 120,
                            // a left swipe that toggles only when AVAILABLE; down at 100 and up at
                            // 250 gives -150, a right swipe that toggles only when UNAVAILABLE. A
                            // swipe the wrong way is consumed and does nothing.
                            float diff = mHistoricalX - event.getX();
                            if (Math.abs(diff) > 75) {
                                if (diff < 0) {
                                    if (mViewModel.getState() == VisualState.UNAVAILABLE) {
                                        clickToggle();
                                    }
                                } else {
                                    if (mViewModel.getState() == VisualState.AVAILABLE) {
                                        clickToggle();
                                    }
                                }
                            } else {
                                // A move of 75 pixels or less toggles in either state.
                                clickToggle();
                            }
                            return true;
                        default:
                            break;
                    }
                }

                // Events other than down and up, and all events while input is blocked, are left
                // unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onStart() {

        super.onStart();
        Context appContext = getContext();
        if (appContext != null) {
            // Paired with the unregister call in onStop, so observers are attached only while the
            // fragment is started.
            mViewModel.registerContentObservers(appContext);
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // The controller reports availability changes to this fragment only between onResume and
        // onPause, where the listener is cleared.
        mDriverRequestController.setAvailabilityListener(this);
        if (mActionBarUpdateListener != null) {
            mActionBarUpdateListener.setOfferButtonVisible(false);
        }

        availabilityAnalyticsHelper.logAvailabilityScreenView();

        // The first lambda runs when the toggle is enabled and the second when it is disabled;
        // between them the flag is always set.
        regionVerificationToggle.apply(enabled -> regionVerificationEnabled = true, disabled -> regionVerificationEnabled = false);

        showGracePeriodFragment = gracePeriodHelper.showGracePeriod();

        // observe availability changes
        Subscription availabilitySubscription = mDriverCache.availabilityObserver().subscribe(this::handleAvailabilityUpdate, AvailabilityFragment::rethrowAsRuntime);
        mSubscriptions.add(availabilitySubscription);

        // If a user is not clocked in, but has not accepted the TOU, we should prompt them to
        // accept it before clocking in
        // However, if a user IS clocked in but has not accepted the TOU they should log out
        // in order for the prompt to appear
        if (!currentToUConfig.hasAcceptedLastKnownToU() && !mDriverProperties.isClockedIn()) {
            termsOfUseLauncher.launchTermsOfUseActivity();
        }

        // Until a state has been shown, use the cached clock-in state.
        if (mViewModel.getState() == null) {

            // Until the first update, the view model state is null, so the cached clock-in state
            // is drawn instead. The equality guard in updateVisuals cannot skip this call because
            // the state is still null. currentState is left null here, so the first real update is
            // not treated as a transition.
            updateVisuals(mDriverCache.isClockedIn() ? AvailabilityViewModel.VisualState.AVAILABLE : AvailabilityViewModel.VisualState.UNAVAILABLE);
        }
    }

    @Override
    public void onStop() {

        super.onStop();

        Context ctx = getContext();
        if (ctx != null) {
            mViewModel.unregisterContentObservers(ctx);
        }

        // Leaving the screen removes the error banner and any GPS dialog so that neither remains
        // over other screens.
        mBannerController.dismissBanner(mBannerId);

        if (mGpsDialog != null) {
            mGpsDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mDriverRequestController.setAvailabilityListener(null);
        if (mActionBarUpdateListener != null) {
            mActionBarUpdateListener.resetActionBar();
        }

        // clear unsubscribes the availability subscription but keeps the composite usable, which
        // lets onResume add a new one.
        mSubscriptions.clear();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Assumes the host is an AppCompatActivity; another host makes this cast throw.
            AppCompatActivity actionBarActivity = (AppCompatActivity) activity;
            ActionBar actionBar = actionBarActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.slh_screen_title_availability));
            }
        }
    }

    /**
     * Reached from clickToggle and from the auto clock in in handleAvailabilityUpdate. When GPS is
     * off, this method only shows the settings dialog and starts no clock in. When GPS is on, both
     * permission paths end in performCallback.
     */
    public void initiateClockIn() {
        /**
         * Only a driver shown as "Unavailable" can start a clock in. GPS has to be enabled
         * and the location permissions granted before the clock in is performed.
         */
        if (mViewModel.getState() == VisualState.UNAVAILABLE) {
            if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Builds a new dialog only when none exists or the previous one is no longer
                // showing.
                if (mGpsDialog == null || !mGpsDialog.isShowing()) {
                    mGpsDialog = new GHDialog.Builder(getActivity())
                            .setTitle(R.string.location_dialog_title)
                            .setMessage(R.string.location_dialog_body)
                            .setCancelable(false)
                            .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, REQUEST_GPS);
                                }
                            }).show();
                }
            } else {
                Activity activity = getActivity();
                // Hosts that are not GHActivity start no clock in here.
                if (activity instanceof GHActivity) {
                    // On Android 10 and later, if location permission is missing, an explanation
                    // screen is shown first and performCallback is registered as its callback
                    // through the companion; otherwise assertClockinPermissions receives
                    // performCallback for both of its callbacks, so the location-permission check
                    // inside performCallback decides what happens.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsHelper.hasLocationPermission(activity)) {
                        LocationInfoModel.Companion.setCallback(this::performCallback);
                        activity.startActivity(new Intent(this.getContext(), LocationInfoActivity.class));
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation);
                    } else {
                        PermissionsHelper.assertClockinPermissions((GHActivity) activity, this, this::performCallback, this::performCallback);
                    }
                }
            }
        }
    }

    /**
     * Returns Unit so that Kotlin callbacks can call it. The permission and result arrays are read
     * as parallel, index by index; only the activity recognition entry is logged, whatever its
     * result. The clock in proceeds only if location permission is held, and then only after the
     * asynchronous last-location lookup succeeds.
     */
    public Unit performCallback(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.ACTIVITY_RECOGNITION.equals(permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    parkingAnalyticsHelper.logPermissionGranted();
                } else {
                    parkingAnalyticsHelper.logPermissionDenied();
                }
            }
        }

        if (!PermissionsHelper.hasLocationPermission(this.getActivity())) {
            return Unit.INSTANCE;
        }

        // Runs when the last location arrives: it stores the location while an activity is
        // attached, then either checks the region or clocks in directly.
        OnSuccessListener<Location> locationListener = (Location location) -> {

            Activity host = getActivity();
            if (host != null) {
                locationHistoryManager.persistLocationUpdate(host.getApplicationContext(), location);
            }
            //In the event a driver is clocking in, perform a region check if enabled
            //If disabled, perform clockin
            if (regionVerificationEnabled) {
                // The in-region result leads to performClockIn; the out-of-region result logs the
                // attempt and shows the drift dialog without clocking in.
                DriverRegionCallback drc = (inRegion -> {
                    //If driver clocking in inside region, perform clockin
                    if (inRegion) {
                        performClockIn();
                    } else {
                        locationServicesAnalyticsHelper.logAttemptedClockInOutsideRegion();
                        //If driver clocking in outside region, drift message and dismiss clockin.
                        new GHDialog.Builder(getActivity())
                                .setTitle(R.string.driver_drift_title)
                                .setMessage(R.string.driver_drift_message)
                                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                                .show();
                    }
                });
                //In the event driver is clocking in during grace period, don't perform region check.
                long gracePeriodEnd = appSharedPreferences.getRegionVerificationGracePeriod();
                // performClockIn stores now plus the toggle's grace period. For example, with a
                // grace period of 7,200,000 ms, any clock in within two hours of the last
                // successful one skips the polygon check.
                if (System.currentTimeMillis() <= gracePeriodEnd) {
                    drc.onDriverRegionDetermined(true);
                } else {
                    // Tests the coordinates stored in mDriverProperties, not the location passed
                    // to this listener, against the cached region polygon; the final true asks
                    // PolyUtil for geodesic edges.
                    LatLng coords = new LatLng(mDriverProperties.getLat(), mDriverProperties.getLng());
                    drc.onDriverRegionDetermined(PolyUtil.containsLocation(coords, mDriverCache.getDriverRegionBounds(), true));
                }
            } else {
                performClockIn();
            }
        };

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The lookup runs only while an activity is attached; otherwise nothing further
            // happens and no clock in is sent.
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);

            fusedLocationProviderClient
                    .getLastLocation()
                    .addOnSuccessListener(locationListener);
        }

        return Unit.INSTANCE;
    }

    /**
     * Starts a new grace window before the request, tells the cache that the driver is becoming
     * available, then sends the clock in with the auto flag and the error handler. The flag is
     * reset afterward, so only the first clock in triggered through mShouldClockIn is marked as
     * automatic.
     */
    public final void performClockIn() {
        long gracePeriod = regionVerificationToggle.getGracePeriodInMS();
        long gracePeriodEnd = System.currentTimeMillis() + gracePeriod;
        //If driver has just clocked in inside a region or outside a region,
        //where the timeout has been hit, set a new grace period.
        appSharedPreferences.setRegionVerificationGracePeriod(gracePeriodEnd);
        mDriverCache.notifyAvailabilityState(true);
        mDriverRequestController.clockIn(
                isAutoClockInInitiated,
                this::notifyClockInStatusError
        );
        isAutoClockInInitiated = false;
    }

    public final void notifyClockInStatusError(VolleyError error) {

        // A 409 response opens the clock-in friction screen instead of the error banner. A null
        // error or an error without a network response takes the banner, notification and
        // analytics path.
        if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 409) {
            ottAnalyticsHelper.logOttCardClockInFriction();
            FragmentActor fragmentActor = DeliveriesActivityFragmentActorProvider.get();
            if (fragmentActor != null) {
                fragmentActor.addToStack(DriverCardClockInFrictionFragment.Companion.newInstance(),
                        "OttClockInFriction", R.anim.slide_in_left, NO_ANIMATION, NO_ANIMATION, R.anim.slide_out_right);
            }
        } else {
            mBannerId = mBannerController.addHighPriorityBanner(mClockInOutErrorMsg);
            this.mGHNotificationPoster.postClockStatusErrorNotification();
            availabilityAnalyticsHelper.logAvailabilityUpdateFailedScreenView();
        }
    }

    @Override
    public void onAvailabilityChange(boolean isAvailable) {

        // Called by DriverRequestController while this fragment is the registered listener. The
        // grace period screen is pushed only on a clock in and only when the flag read in onResume
        // is set; the lifecycle gateway is told about every clock in and clock out.
        if (isAvailable) {
            if (showGracePeriodFragment) {
                GracePeriodFragment gracePeriodFragment = new GracePeriodFragment();
                FragmentActor fragmentActor = DeliveriesActivityFragmentActorProvider.get();
                if (fragmentActor != null) {
                    fragmentActor.addToStack(gracePeriodFragment, "GracePeriodFragment",
                            R.anim.slh_slide_in_left, R.anim.slide_out_right,
                            R.anim.slh_slide_in_left, R.anim.slide_out_right);
                }
            }
            lifecycleInterceptGateway.handleClockIn(getActivity());
        } else {
            lifecycleInterceptGateway.handleClockOut(getActivity());
        }
    }

    /**
     * Used as the subscription's error handler, so an error in the availability stream surfaces as
     * a RuntimeException that wraps the original cause.
     */
    public static void rethrowAsRuntime(Throwable throwable) {

        throw new RuntimeException(throwable);
    }

    /**
     * Turns one cache update into a visual state. It detects settled transitions to run the curb
     * flow or the health report, then updates the visuals and runs the one-shot auto clock in.
     */
    public final void handleAvailabilityUpdate(DriverCache.AvailabilityState availabilityChange) {

        VisualState desiredState;

        boolean becomeAvailable;

        // While a toggle is pending, the target is the opposite of the current availability, so a
        // driver who is currently available is shown as moving to unavailable. currentState is not
        // touched here.
        if (availabilityChange.getToggleInProgress()) {
            if (availabilityChange.getCurrentAvailability()) {
                desiredState = VisualState.IN_PROGRESS_TO_UNAVAILABLE;
            } else {
                desiredState = VisualState.IN_PROGRESS_TO_AVAILABLE;
            }
        } else {

            VisualState priorState = currentState;

            if (availabilityChange.getCurrentAvailability()) {
                desiredState = VisualState.AVAILABLE;
            } else {
                desiredState = VisualState.UNAVAILABLE;
            }

            // The first settled update after creation only records the state, so neither follow-up
            // below runs on first display. After that, a change from UNAVAILABLE to AVAILABLE sets
            // becomeAvailable to true.
            if (currentState == null) {
                becomeAvailable = false;
                currentState = desiredState;
            } else {
                currentState = desiredState;
                becomeAvailable = priorState != currentState;
            }

            // becomeAvailable is true for a change in either direction; requiring the AVAILABLE
            // target limits this to a clock in. The curb flow screen is pushed only if it has not
            // been seen and a fragment actor exists.
            if (becomeAvailable && desiredState == VisualState.AVAILABLE) {
                curbFlowFeatureToggle.apply(unseen -> {
                    if (!curbFlowFeatureToggle.getSeen() && DeliveriesActivityFragmentActorProvider.get() != null) {
                        DeliveriesActivityFragmentActorProvider.get().addToStack(CurbFlowFragment.newInstance(), "CurbFlowFragment",
                                NO_ANIMATION, NO_ANIMATION, NO_ANIMATION, NO_ANIMATION);
                    }
                });
            }

            boolean becomeUnavailable;

            // currentState already holds desiredState at this point, so this repeats the earlier
            // comparison against priorState with the same outcome.
            if (priorState == null) {
                becomeUnavailable = false;
                currentState = desiredState;
            } else {
                currentState = desiredState;
                becomeUnavailable = priorState != currentState;
            }

            // On a settled change to UNAVAILABLE, the clock-out time is recorded locally and the
            // health report is fetched; a fetch failure is ignored.
            if (becomeUnavailable && desiredState == VisualState.UNAVAILABLE) {
                lastClockOutEvent = DateTime.now().getMillis();
                driverRepo.getHealthReportDetails(new IRepositoryCallback<HealthReportDetails>() {
                    public void onFetched(HealthReportDetails model) {
                        // A clock-in time from the report replaces the stored one; without it, the
                        // earlier value, possibly 0, is kept.
                        if (model.getClockInTime() != null) {
                            lastClockInEvent = model.getClockInTime();
                        }

                        long actualEvents = model.getLocationPatches();

                        if (lastClockInEvent != 0 && lastClockOutEvent != 0) {
                            long sessionTime = lastClockOutEvent - lastClockInEvent;
                            // Expects two location patches per minute of session, rounded down.
                            // For example, a session of 300,000 ms is 5 minutes, so 10 events are
                            // expected; 8 actual events give 80.00. Sessions shorter than 30,000
                            // ms expect 0 events and are not logged.
                            double expectedEvents = Math.floor(((double) sessionTime / 60000.0) * 2);
                            if (expectedEvents > 0) {
                                double rate = ((double) actualEvents / expectedEvents) * 100;
                                // Locale.US keeps a dot as the decimal separator in the logged
                                // rate, whatever the device locale.
                                String rateString = String.format(Locale.US, "%.02f", rate);
                                String breadcrumbMessage = "Report calculated: " + rateString + "% of expected location patches succeeded." +
                                        " Session time: " + sessionTime + " expected events: " + (int) expectedEvents + " actual events: " + actualEvents;
                                dataQualityAnalyticsHelper.logHealthReport(rateString);
                            }
                        }
                    }

                    public void onFetchFailure() {
                    }
                });
            }
        }

        // Runs for every update, in-progress ones included, so the spinner appears while a toggle
        // is pending.
        updateVisuals(desiredState);

        // The flag is cleared before initiateClockIn so that later updates cannot repeat it.
        // Because the visuals are updated first, initiateClockIn sees the new state, and it
        // proceeds only when the driver is UNAVAILABLE.
        if (mShouldClockIn) {
            mShouldClockIn = false;
            isAutoClockInInitiated = true;
            initiateClockIn();
        }
    }

    /**
     * The view model state must be non-null here, since a switch on a null enum throws
     * NullPointerException. Touch input is allowed only after updateVisuals has set a settled
     * state. Here 1 means clock in and 0 means clock out.
     */
    public final void clickToggle() {
        int newState;
        switch (mViewModel.getState()) {
            case UNAVAILABLE:
                newState = 1;
                break;
            case AVAILABLE:
                newState = 0;
                break;
            case IN_PROGRESS_TO_AVAILABLE:
            case IN_PROGRESS_TO_UNAVAILABLE:
            default:
                /**
                 * Return and NOT toggle the availability while an availability update
                 * is in progress.
                 *
                 * In these situations, no button click is enabled.
                 */
                return;
        }

        // Clears the previous failure's notification and banner before a new attempt.
        mGHNotificationPoster.removeClockStatusErrorNotification();
        mBannerController.dismissBanner(mBannerId);

        if (newState == 0) {
            // A clock-out failure reports the error the same way as a non-409 clock-in failure.
            mDriverRequestController.clockOut((volleyError) -> {
                mBannerId = mBannerController.addHighPriorityBanner(mClockInOutErrorMsg);
                this.mGHNotificationPoster.postClockStatusErrorNotification();
                availabilityAnalyticsHelper.logAvailabilityUpdateFailedScreenView();
            });
            isAutoClockInInitiated = false;
        } else {
            initiateClockIn();
        }
    }

    /**
     * Update the visuals of the driver availability bar. While the driver is in the
     * process of updating their availability, a spinner replaces the slider point
     * and the slider slides toward the target side.
     * <p>
     * When the driver is fully currently unavailable, the slider moves to the left,
     * and when the driver is clocked in, the slider moves to the right
     * <p>
     * this method updates the ViewModel appropriately
     *
     * @param newState the new state of the value of current or intended availability.
     */
    public void updateVisuals(AvailabilityViewModel.VisualState newState) {

        // Skipping an unchanged state avoids restarting a slide or snapping the container again
        // for a repeated update.
        if (mViewModel.getState() == newState) {
            return;
        }
        mViewModel.updateStatus(newState);
        switch (newState) {
            case AVAILABLE:
                mSliderPointImageView.setVisibility(View.VISIBLE);
                mSliderPointImageView.setImageResource(R.drawable.icn_driver_status_available);
                mSliderSpinnerView.setVisibility(View.GONE);
                mAllowInput = true;
                // Settled states snap the container to one side without animation.
                setPosition(true);
                break;
            case UNAVAILABLE:
                mSliderPointImageView.setVisibility(View.VISIBLE);
                mSliderPointImageView.setImageResource(R.drawable.icn_driver_status_unavailable);
                mSliderSpinnerView.setVisibility(View.GONE);
                mAllowInput = true;
                setPosition(false);
                break;
            default:
                mSliderPointImageView.setVisibility(View.GONE);
                mSliderSpinnerView.setVisibility(View.VISIBLE);
                mAllowInput = false;

                // IN_PROGRESS_TO_AVAILABLE slides toward the right, IN_PROGRESS_TO_UNAVAILABLE toward the left.
                boolean directionIsRight = newState == VisualState.IN_PROGRESS_TO_AVAILABLE;
                slide(directionIsRight);
                break;
        }
    }

    /**
     * Any running slide is cancelled before the gravity is set, so the position chosen here is the
     * one that stays.
     */
    public final void setPosition(boolean isRight) {

        if (mAnimator != null) {
            mAnimator.cancel();
        }

        int newGravity = isRight ? Gravity.CENTER_VERTICAL | Gravity.RIGHT : Gravity.CENTER_VERTICAL | Gravity.LEFT;

        mButtonContainer.setGravity(newGravity);
    }

    public final void slide(boolean toRight) {

        final int gravity;
        // The container moves by the full bar width: for example, a width of 400 gives +400 to the
        // right or -400 to the left over 300 ms. When the animation ends, the translation is reset
        // to 0 and the gravity is moved to the target side, so the container rests there without
        // an offset.
        float newTranslation = mBar.getWidth();
        if (toRight) {
            gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        } else {
            newTranslation = -newTranslation;
            gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        }

        if (mAnimator != null) {
            mAnimator.cancel();
        }

        mAnimator = mButtonContainer.animate()
                .translationX(newTranslation)
                .setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        super.onAnimationEnd(animation);
                        mButtonContainer.setTranslationX(0);
                        mButtonContainer.setGravity(gravity);
                    }
                });

        mAnimator.start();
    }

    /**
     * Receives the in-region result built in performCallback, from either the grace-period
     * shortcut or the polygon test.
     */
    public interface DriverRegionCallback {
        void onDriverRegionDetermined(boolean inRegion);
    }

    public abstract class Module {


    }

    /**
     * Implemented by the host activity: the offer button is hidden in onResume, and the action bar
     * is reset in onPause.
     */
    public interface ActionBarUpdateListener {
        void resetActionBar();

        void setOfferButtonVisible(boolean isVisible);
    }

    /**
     * Implemented by the host activity; onResume calls it when the last known terms of use are not
     * accepted and the driver is not clocked in.
     */
    public interface TermsOfUseController {
        void launchTermsOfUseActivity();
    }
}
