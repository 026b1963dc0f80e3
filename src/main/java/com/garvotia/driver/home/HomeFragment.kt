/*
 * Drives the driver home screen, which shows a map of task markers, a region boundary polygon with
 * two masks, heat map polygons that arrive in tranches, a bottom sheet chosen by type, and a set
 * of banners and buttons. Map events and taps become HomeFragmentIntents that are published to
 * homeFragmentModel. The HomeFragmentState that comes back reaches render, which runs the one-shot
 * map operation and the other event fields. The map arrives asynchronously through getMapAsync and
 * onMapReady, so until then every map step is skipped by null-safe calls on googleMap. Lifecycle
 * callbacks are forwarded to the SupportMapFragment, and cleanup drops the map, markers, binding
 * and arguments when the view or fragment is destroyed.
 */
package com.garvotia.driver.home

import android.annotation.SuppressLint
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.extensions.showSafe
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentHomeBinding
import com.garvotia.driver.databinding.InfoWindowMapMarkerBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.FullscreenTakeoverHelper
import com.garvotia.driver.helpers.HomeScreenRenderTimeHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.TopSnackbarController
import com.garvotia.driver.helpers.availability.ClockInRestrictionsUIHelper
import com.garvotia.driver.helpers.buildGraphClearNavOptions
import com.garvotia.driver.helpers.dpToPixels
import com.garvotia.driver.helpers.isDarkModeActive
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.home.bottomSheet.BottomSheetTypes
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetFactory
import com.garvotia.driver.home.dailyEarnings.DailyEarningsDialogFragment
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.offer_redesign.util.SnackbarType
import com.garvotia.driver.pay.PaymentRateDataStore
import com.garvotia.driver.pay.version4.model.EarningsDeeplinks
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.TaskNavigationControllerV2
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.driver.tasks.dropoffTaskDetails.model.ThankDinerForTipDialogData
import com.garvotia.driver.views.marketHours.MarketHoursDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * The fragment is its own map ready, map loaded, info window click and marker click callback;
 * onMapReady registers the last three on the map.
 */
class HomeFragment : MviDaggerFragment<HomeFragmentState, HomeFragmentIntents>(),
    OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMarkerClickListener {

    /**
     * Set in onCreateView and nulled by cleanup; every use goes through binding, which throws if
     * it runs outside that window.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Receives every intent this screen publishes and is also returned as the base class's model.
     */
    @Inject
    lateinit var homeFragmentModel: HomeFragmentModel
    @Inject
    lateinit var fullscreenTakeoverHelper: FullscreenTakeoverHelper
    @Inject
    lateinit var tasksV2AnalyticsHelper: TasksV2AnalyticsHelper
    @Inject
    lateinit var callCareHelper: CallCareHelper
    @Inject
    lateinit var taskNavigationControllerV2: TaskNavigationControllerV2
    @Inject
    lateinit var appDataStore: AppDataStore
    @Inject
    lateinit var paymentRateDataStore: PaymentRateDataStore
    @Inject
    lateinit var payAnalyticsHelper: PayAnalyticsHelper
    /**
     * Its first-restriction UI call is launched on Dispatchers.IO from the
     * SHOW_CLOCK_IN_RESTRICTION navigation action.
     */
    @Inject
    lateinit var clockInRestrictionsUIHelper: ClockInRestrictionsUIHelper
    @Inject
    lateinit var degradedPerformanceUtil: DegradedPerformanceUtil
    /**
     * Used only for the region boundaries and heat map error; all other snackbars go through
     * showTopSnackbar on the activity.
     */
    @Inject
    lateinit var snackbarController: SnackbarController
    /**
     * Marked in onAttach, logged once the map is initialized, and told when a heat map tranche
     * series starts and finishes.
     */
    @Inject
    lateinit var homeScreenRenderTimeHelper: HomeScreenRenderTimeHelper

    /**
     * Mask polygons covering the "Eastern" and "Western" portions of the map, added together
     * with the region bounds.
     */
    private var westernHemispherePolygonMask: Polygon? = null
    private var easternHemispherePolygonMask: Polygon? = null

    /**
     * Null until onMapReady has finished configuring the map, and again after cleanup; map work
     * requested in between is silently skipped, not queued.
     */
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Holds the markers from the latest addMapMarkers batch so the next batch can remove them. It
     * is null when the state had no marker list or after cleanup.
     */
    private var mapMarkers: MutableList<Marker>? = null
    /**
     * Replaced each time updateRegionBoundaries draws a new boundary; clearRegionBoundaries
     * removes it from the map but keeps the reference.
     */
    private var regionBoundsPolygon: Polygon? = null
    /**
     * Once set it stays true for this fragment instance, because cleanup does not reset it, so at
     * most one such error snackbar is shown.
     */
    private var regionBoundsAndHeatMapErrorShown = false
    /**
     * Non-null while a market hours dialog is up; showMarketHoursDialog uses this to refuse a
     * second one, and the dialog's onDismissed callback clears it.
     */
    private var marketHoursDialog: AppCompatDialogFragment? = null
    /**
     * Accumulates polygons across every tranche of one heat map series. It is emptied only when a
     * tranche with series 0 arrives.
     */
    private val heatMapPolygonList: MutableList<Polygon> = mutableListOf()
    /**
     * Passed to the render-time logger when the last tranche of a series lands, then flipped to
     * false, so only the first complete heat map is reported as first.
     */
    private var isFirstHeatMapRender: Boolean = true

    /**
     * Non-null assertion: reading this before onCreateView or after cleanup throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // homeScreenRenderTimeHelper is a lateinit injected field, so it must be injected by the
        // time super.onAttach returns or this access throws.
        homeScreenRenderTimeHelper.markHomeScreenAttached()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so a result posted under this key
        // reaches onPayInfoUpdateAcknowledged only while the fragment is started.
        parentFragmentManager.setFragmentResultListener("PAY_INFO_UPDATE_ACKNOWLEDGED", this) { _, _ ->
            onPayInfoUpdateAcknowledged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        _binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // cleanup is idempotent. When onDestroyView has already run, mapFragment is null here and
        // the map fragment's onDestroy is not reached through this lambda.
        cleanup { mapFragment?.onDestroy() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tears down map state with the view, because the markers, polygons and binding all belong
        // to the view's lifetime.
        cleanup { mapFragment?.onDestroyView() }
    }

    override fun onInfoWindowClick(marker: Marker) {
        // addMapMarkers stores TaskNavigationData as the tag; a marker with any other tag makes
        // this click a no-op with no analytics.
        val taskNavigationData = marker.tag as? TaskNavigationData
        taskNavigationData?.let {
            tasksV2AnalyticsHelper.logButtonClickMapInfo(it.deliveryId)
            handleTaskDetailsFragmentTransaction(it)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded by hand, like the other lifecycle calls, through the SupportMapFragment
        // reference found in onViewCreated.
        mapFragment?.onLowMemory()
    }

    // Notifies the model once the map has finished loading
    override fun onMapLoaded() {
        // The model decides what follows; nothing in this class waits on map load directly.
        homeFragmentModel.publish(HomeFragmentIntents.OnMapLoadedIntent)
    }

    // Sets various properties of the map & then saves it in a local variable to work with for
    // future state updates
    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.run {
            // Registering these three callbacks here means they exist only after the map is ready;
            // earlier taps cannot reach them.
            setOnMapLoadedCallback(this@HomeFragment)
            setOnMarkerClickListener(this@HomeFragment)
            setOnInfoWindowClickListener(this@HomeFragment)

            // The night style is applied only when the fragment still has a context; otherwise the
            // default style stays.
            if (resources.isDarkModeActive) {
                context?.let { context ->
                    setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_night))
                }
            }

            // The KEY_MAP_PADDING_* constants are dp values converted to pixels here, with the
            // same padding on left and right.
            val paddingLeftRightPx = KEY_MAP_PADDING_LEFT_RIGHT.dpToPixels(resources)
            setPadding(
                paddingLeftRightPx,
                KEY_MAP_PADDING_TOP.dpToPixels(resources),
                paddingLeftRightPx,
                KEY_MAP_PADDING_BOTTOM.dpToPixels(resources),
            )

            // The listener publishes only for REASON_GESTURE, so camera moves made by this code
            // through moveCamera or animateCamera do not count as user changes.
            setOnCameraMoveStartedListener(onCameraMoveStartedListener)

            // Assigned last, so other methods see a non-null googleMap only after its callbacks,
            // style and padding are set.
            this@HomeFragment.googleMap = this
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val taskNavigationData = marker.tag as? TaskNavigationData
        // Logged even when the tag is not TaskNavigationData, in which case the delivery id passed
        // is null.
        tasksV2AnalyticsHelper.logButtonClickMapMarker(taskNavigationData?.deliveryId)
        // The adapter is reinstalled on each click; it is the same custom adapter that
        // addMapMarkers sets for the first marker.
        setInfoWindowAdapter()
        homeFragmentModel.publish(HomeFragmentIntents.OnMapAlteredIntent)

        // Returning false keeps the Maps SDK default handling, which centers on the marker and
        // opens its info window.
        return false
    }

    override fun onPause() {
        super.onPause()
        mapFragment?.onPause()
        // Closes the market hours dialog so it is not left showing while the fragment is paused.
        dismissDialogs()
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Set on every resume, and skipped when the fragment is detached from a context.
            setTitle(it.getString(R.string.drive_home_title))
        }

        tasksV2AnalyticsHelper.logScreenViewHomeV2()

        mapFragment?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapFragment?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapFragment?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapFragment?.onStop()
    }

    // Initial UI setup - At this point, we can start adding listeners to UI elements
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hard cast: this throws if R.id.map is missing or is not a SupportMapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Completes later in onMapReady, so googleMap is still null when the rest of onViewCreated
        // runs.
        mapFragment?.getMapAsync(this)

        // The reason lambda runs when a click is suppressed; it logs whether an earlier click
        // timestamp existed and the current nav destination's resource entry name, or "unknown".
        binding.listViewIcon.setOnClickListener(object : DebouncedOnClickListener(onDebouncedReason = { hadPreviousClickTimestamp: Boolean ->
            val currentDestination = findNavController().currentDestination
            degradedPerformanceUtil.addLog(
                "Debounced task list click, " +
                        "hadPreviousClickTimestamp: $hadPreviousClickTimestamp, currentLocation = " +
                        "${currentDestination?.run {resources.getResourceEntryName(id) } ?: "unknown"}"
            )
        }) {
            override fun onDebouncedClick(view: View) {
                this@HomeFragment.safelyNavigateTo(R.id.action_home_task_list) {
                    tasksV2AnalyticsHelper.logTaskListV2ButtonClick()
                }
            }
        })

        arguments?.run {
            // Only show the thank diner dialog once; the flag is reset so it doesn't re-appear
            if (getBoolean("show_thank_diner_dialog")) {
                // The dialog itself appears later, when the model sets showThankDinerDialog and
                // render navigates to it.
                homeFragmentModel.publish(HomeFragmentIntents.FetchThankDinerForTipDialogData)
                putBoolean("show_thank_diner_dialog", false)
            }
        }
    }

    // Renders the item on the screen
    override fun render(state: HomeFragmentState) {
        // Hands the whole state to the layout's data binding before the event fields below are
        // handled.
        binding.state = state

        // Only one map operation can run per render; a null operation, or a deliver() that yields
        // null, skips all of them.
        state.operation?.deliver()?.let {
            when (it) {
                // INITIALIZE_MAP does everything REDRAW_MAP does, and also sets UI settings, logs
                // the home screen as loaded and toggles the my-location layer.
                HomeFragmentState.Operation.INITIALIZE_MAP -> initializeMap(state)
                HomeFragmentState.Operation.REDRAW_MAP -> redrawMap(state)
                HomeFragmentState.Operation.RECENTER -> animateToCameraBoundaries(state.cameraBoundaries)
                // The camera follows location updates only while the recenter icon is hidden; once
                // it shows, updates leave the camera where it is.
                HomeFragmentState.Operation.UPDATE_LOCATION -> handleLocationUpdate(
                    isShowingRecenter = state.showRecenterIcon,
                    cameraBoundaries = state.cameraBoundaries,
                )
                HomeFragmentState.Operation.UPDATE_BOTTOM_SHEET -> updateBottomSheet(state.bottomSheetType)
            }
        }

        // Each tranche is drawn as it arrives; visibility is read from this same state, so
        // tranches that arrive while hidden are dropped.
        state.heatMapData.deliver()?.let { polygonTranche ->
            updateHeatMap(polygonTranche, state.boundariesAndHeatMapsVisible)
        }

        // The delivered value is used only as a trigger; its content is ignored.
        if (state.showEarningsDetail.deliver() != null) {
            showDailyEarningsDialog()
        }

        // Listeners are reattached on every render, so each one captures the available flag of the
        // latest state.
        binding.availabilityBanner.root.setOnClickListener {
            if (state.available) {
                findNavController().safelyNavigateTo(
                    navId = R.id.action_availability_v2
                )
            } else {
                homeFragmentModel.publish(HomeFragmentIntents.UnavailableClockInIntent)
            }
        }

        // (todays) Earnings amount clicked
        binding.todaysEarnings.setOnClickListener {
            // Show earnings dialog
            homeFragmentModel.publish(HomeFragmentIntents.DailyEarningsClickIntent)
        }

        // An empty lambda, not null, is set when hidden; setOnClickListener also marks the view
        // clickable, so taps are absorbed and do nothing.
        binding.recenterIcon.run {
            if (state.showRecenterIcon) {
                setOnClickListener {
                    homeFragmentModel.publish(HomeFragmentIntents.OnRecenterMapIntent)
                }
            } else {
                setOnClickListener { }
            }
        }

        binding.marketHours.apply {
            if (state.showMarketHours) {
                setOnClickListener {
                    homeFragmentModel.publish(HomeFragmentIntents.OnMarketHoursTappedIntent)
                }
            } else {
                setOnClickListener { }
            }
        }

        binding.vehicleManagementIcon.run {
            if (state.showVehicleManagement) {
                setOnClickListener {
                    homeFragmentModel.publish(HomeFragmentIntents.OnVehicleManagementTappedIntent)
                }
            } else {
                setOnClickListener { }
            }
        }

        // The payload is ignored; the banner is shown through HomeActivity.
        state.showPaymentRateUpdate?.deliver()?.let {
            showPaymentBanner()
        }

        if (state.showRegionClosedBanner) {
            binding.regionClosedBanner.run {
                setOnClickListener { callCare() }
            }
        } else {
            binding.regionClosedBanner.run {
                // Unlike the icons above, this banner gets a null listener when hidden, so taps
                // are not absorbed by it.
                setOnClickListener(null)
            }
        }

        // The delivered value is a string resource id for the message.
        state.boundariesAndHeatMapsErrorState?.deliver()?.let { messageId ->
            handleRegionBoundariesAndHeatMapErrors(messageId)
        }

        // Inside run, navAction and marketHours are read from the delivered navigation data.
        state.navData?.deliver()?.run {
            when (navAction) {
                HomeFragmentState.NavAction.SHOW_MARKET_HOURS -> {
                    marketHours?.let { showMarketHoursDialog(it) }
                }
                HomeFragmentState.NavAction.SHOW_CLOCK_IN_RESTRICTION -> {
                    // The helper is called off the main thread with weak references, and the
                    // activity inside may already be null.
                    lifecycleScope.launch(Dispatchers.IO) {
                        clockInRestrictionsUIHelper.showFirstClockInRestrictionUI(WeakReference(activity), WeakReference(childFragmentManager))
                    }
                }
                HomeFragmentState.NavAction.ATTEMPT_TO_CLOCK_IN -> {
                        activity?.let { 
                            // Nothing happens if the fragment is detached from its activity when
                            // this action arrives.
                            fullscreenTakeoverHelper.onClockingIn(WeakReference(it), WeakReference(childFragmentManager))
                        }
                    }
                HomeFragmentState.NavAction.SHOW_VEHICLE_MANAGEMENT -> {
                    navigateToVehicleManagement()
                }
            }
        }

        state.showThankDinerDialog?.deliver()?.let {
            showThankDinerForTipDialog(it)
        }

        // Only Success and Error types set a flag; any other type shows a snackbar with both flags
        // false.
        state.snackbar.deliver()?.let { snackbarData ->
            activity?.let { activity ->
                activity.showTopSnackbar(snackbarData.message,
                    isSuccess = snackbarData.type == SnackbarType.Success,
                    isError = snackbarData.type == SnackbarType.Error
                )
            }
        }
    }

    /**
     * Tells the MVI base which state class this fragment renders.
     */
    override val stateType: KClass<HomeFragmentState>
        get() = HomeFragmentState::class

    override val model: HomeFragmentModel
        get() = homeFragmentModel

    /**
     * Only user gestures count as altering the map; moves started by the API or by animations
     * publish nothing.
     */
    private val onCameraMoveStartedListener =
        GoogleMap.OnCameraMoveStartedListener {
            if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                homeFragmentModel.publish(HomeFragmentIntents.OnMapAlteredIntent)
            }
        }

    private fun displayPaymentInfo() {
        // The flag write runs on IO and is not awaited, so navigation starts before it completes.
        lifecycleScope.launch(Dispatchers.IO) { paymentRateDataStore.setShowUpdate(false) }
        findNavController().safelyNavigateTo(R.id.action_payment_info)
    }

    private fun showPaymentBanner() {
        (activity as? HomeActivity)?.takeIf { isAdded }?.onPaymentInfoUpdated()
    }

    private fun onPayInfoUpdateAcknowledged() {
        // Reached only through the PAY_INFO_UPDATE_ACKNOWLEDGED fragment result registered in
        // onCreate.
        payAnalyticsHelper.logPaymentInfoBannerClicked()
        displayPaymentInfo()
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun setInfoWindowAdapter() {
        // When getInfoWindow returns null and getInfoContents also returns null, the Maps SDK
        // falls back to its default info window, so a detached fragment still shows the marker's
        // title and snippet.
        googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                // This is the fragment, not an Android Context; it is checked so inflation never
                // uses a fragment that is leaving.
                val context = this@HomeFragment
                if (!context.isAdded || context.isRemoving) {
                    return null
                }
                // Fills the inflated layout with the title and snippet that addMapMarkers copied
                // onto the marker.
                return InfoWindowMapMarkerBinding.inflate(layoutInflater).run {
                    header.text = marker.title
                    body.text = marker.snippet
                    root
                }
            }
            override fun getInfoContents(marker: Marker): View? = null
        })
    }

    private fun callCare() {
        activity?.let {
            // The last argument is an empty callback, so nothing here reacts when the support
            // dialog finishes.
            callCareHelper.showCallDeliverySupportDialog(it, "UNKNOWN", "HomeFragment", false) {
                // no-op
            }
        }
    }

    private fun dismissDialogs() {
        // Dismisses only a dialog that is actually showing.
        marketHoursDialog?.takeIf { it.dialog?.isShowing == true }?.dismiss()
    }

    private fun buildMaskOverlay(
        newEasternHemispherePolygonMask: PolygonOptions?,
        newWesternHemispherePolygonMask: PolygonOptions?,
    ) {
        // Each mask is added independently; a null option leaves that field holding whatever
        // polygon it referenced before.
        newEasternHemispherePolygonMask?.let {
            easternHemispherePolygonMask = googleMap?.addPolygon(it)
        }
        newWesternHemispherePolygonMask?.let {
            westernHemispherePolygonMask = googleMap?.addPolygon(it)
        }
    }

    @SuppressLint("MissingPermission")
    private fun cleanup(mapFragmentCleanup: () -> Unit) {
        // Drops references only; googleMap.clear() below removes the markers and polygons from the
        // map itself.
        mapMarkers = null

        regionBoundsPolygon = null

        // The my-location layer is turned off before the map reference is released.
        googleMap?.isMyLocationEnabled = false
        googleMap?.clear()
        googleMap = null

        // The lifecycle-specific map fragment call runs before mapFragment is nulled, since the
        // lambda reads that field.
        mapFragmentCleanup()
        mapFragment = null

        // From here, any render or bottom sheet update would throw through binding until
        // onCreateView runs again.
        _binding = null

        // Wipes the fragment arguments, including the show_thank_diner_dialog flag, so a later
        // onViewCreated publishes nothing.
        arguments?.clear()
    }

    @SuppressLint("MissingPermission")
    private fun initializeMap(state: HomeFragmentState) {
        googleMap?.run {
            // The built-in location button, compass and toolbar are turned off; recentering goes
            // through this screen's own recenter icon instead.
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isMapToolbarEnabled = false

            updateRegionBoundaries(
                state.regionBoundariesPolygon,
                state.easternHemispherePolygonMask,
                state.westernHemispherePolygonMask,
                state.boundariesAndHeatMapsVisible,
            )

            // Tells the map layer to populate the view with assoc. MapMarker objects
            addMapMarkers(state.mapMarkerData) {
                // This block is called as a result of the markers having been added
                zoomToCameraBoundaries(state.cameraBoundaries)
            }

            updateBottomSheet(state.bottomSheetType)

            // Logged whenever INITIALIZE_MAP runs with a ready map, before the location layer is
            // set.
            homeScreenRenderTimeHelper.logHomeScreenLoaded()
        }
        activity?.let {
            // When available, the layer turns on only inside the permission callback. When
            // unavailable, it is forced off. Nothing is changed if the activity is gone.
            if (state.available) {
                PermissionsHelper.assertLocationPermission(it, it) {
                    googleMap?.isMyLocationEnabled = true
                }
            } else {
                googleMap?.isMyLocationEnabled = false
            }
        }
    }

    private fun redrawMap(state: HomeFragmentState) {
        // The same boundary, marker and bottom sheet steps as initialization, without UI settings,
        // load logging or location changes.
        googleMap?.let {
            updateRegionBoundaries(
                state.regionBoundariesPolygon,
                state.easternHemispherePolygonMask,
                state.westernHemispherePolygonMask,
                state.boundariesAndHeatMapsVisible
            )
            // Tells the map layer to populate the view with assoc. MapMarker objects
            addMapMarkers(state.mapMarkerData) {
                // This block is called as a result of the markers having been added
                zoomToCameraBoundaries(state.cameraBoundaries)
            }
            updateBottomSheet(state.bottomSheetType)
        }
    }

    // Updates visibility and content of the region boundaries polygon and the hemisphere masks.
    private fun updateRegionBoundaries(
        newRegionBoundariesPolygon: PolygonOptions?,
        newEasternHemispherePolygonMask: PolygonOptions?,
        newWesternHemispherePolygonMask: PolygonOptions?,
        boundariesAndHeatMapsVisible: Boolean,
    ) {
        context?.let { _ ->
            if (boundariesAndHeatMapsVisible && newRegionBoundariesPolygon != null) {
                // The old polygons are removed first so redrawing never stacks boundaries.
                clearRegionBoundaries()

                regionBoundsPolygon = googleMap?.addPolygon(newRegionBoundariesPolygon)
                buildMaskOverlay(newEasternHemispherePolygonMask, newWesternHemispherePolygonMask)
            } else {
                clearRegionBoundaries()
            }
        }
    }

    // Adds each MapMarker filtered from State (when the camera's location updates, or when the list
    // data updates)
    private fun addMapMarkers(
        mapMarkerData: List<HomeFragmentState.MapMarkerData>?,
        onFinished: (() -> Unit)? = null,
    ) {
        // Removes any MapMarkers from last batch
        mapMarkers?.forEach { marker ->
            marker.remove()
        }


        mapMarkers = mutableListOf()

        // Only the first iteration tries to open an info window. If addMarker returned null for
        // that first entry, no marker in the batch gets one.
        var isFirst = true
        mapMarkerData?.let { markers ->
            for (mapMarker: HomeFragmentState.MapMarkerData in markers) {
                // Adds the marker to the map
                val options = mapMarker.buildMapMarkerOptions(context)

                val marker = googleMap?.addMarker(options)
                marker?.title = mapMarker.infoWindowTitle
                marker?.snippet = mapMarker.infoWindowBody
                marker?.tag = mapMarker.taskNavigationData
                marker?.let {
                    // Appends each marker created to the local variable
                    mapMarkers?.add(it)
                }

                if (isFirst) {
                    setInfoWindowAdapter()

                    // Automatically shows first map marker
                    marker?.showInfoWindow()
                    isFirst = false
                }
            }
        } ?: run {
            // Clears the reference when there's no data
            mapMarkers = null
        }

        // Invoked even when no markers were added, so the camera still fits cameraBoundaries.
        onFinished?.invoke()
    }

    private fun updateBottomSheet(bottomSheetType: BottomSheetTypes) {
        // The listener is registered before the fragment swap below, so it runs on the next layout
        // pass; it removes itself after its first call.
        binding.homeBottomSheet.fragmentContainer.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // If the fragment is leaving when the layout arrives, the sheet settings are
                // skipped but the listener is still removed.
                if (isAdded && !isRemoving) {
                    val bottomSheet = BottomSheetBehavior.from(binding.homeBottomSheet.persistentBottomSheet)
                    // The half-expanded state is set to a quarter of the parent height.
                    bottomSheet.halfExpandedRatio = 0.25f
                    when (bottomSheetType) {
                        // FUTURE and EMPTY sheets open fully expanded with a small peek height;
                        // ACTIVE sheets start collapsed at a taller peek height.
                        BottomSheetTypes.FUTURE, BottomSheetTypes.EMPTY -> {
                            val dimenInt = resources.getDimension(R.dimen.cookbook_spacing_12).toInt()
                            with(bottomSheet) {
                                state = BottomSheetBehavior.STATE_EXPANDED
                                peekHeight = dimenInt
                            }
                        }
                        BottomSheetTypes.ACTIVE -> {
                            val dimenInt = resources.getDimension(R.dimen.active_bottom_sheet_peek_height).toInt()
                            with(bottomSheet) {
                                state = BottomSheetBehavior.STATE_COLLAPSED
                                peekHeight = dimenInt
                            }
                        }
                    }
                }
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
        val fragment = HomeBottomSheetFactory.getBottomSheetByType(childFragmentManager, bottomSheetType)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, bottomSheetType.tag)
            .commit()
        // Runs the replace at once, so the new sheet fragment is in place before the layout
        // request below.
        childFragmentManager.executePendingTransactions()
        with (binding) {
            // Requesting layout on the coordinator's parent triggers the pass that fires the
            // global layout listener above.
            coordinatorLayout.parent.requestLayout()
        }
    }

    private fun zoomToCameraBoundaries(cameraBoundaries: List<LatLng>) {
        // An empty list leaves the camera unchanged.
        if (cameraBoundaries.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            for (latLng in cameraBoundaries) {
                boundsBuilder.include(latLng)
            }

            val mapFrag = (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)

            mapFrag?.view?.let { view ->
                if (view.width > 0 && view.height > 0) {
                    val minimumDimensionPx = min(view.width, view.height)
                    // Example: a 1080 by 1920 px map view gives min 1080, and 1080 × 0.1 = 108 px
                    // of padding around the bounds.
                    val mapCameraPadding = (minimumDimensionPx * KEY_MAP_PADDING_ZOOM_PERCENTAGE).toInt()

                    // Moves instantly; this is the path used right after markers are added, while
                    // recenter and location updates animate.
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), view.width, view.height, mapCameraPadding)
                    )
                }
            }
        }
    }

    /**
     * Same bounds and padding math as zoomToCameraBoundaries, but the camera is animated; used for
     * RECENTER and followed location updates.
     */
    private fun animateToCameraBoundaries(cameraBoundaries: List<LatLng>) {
        if (cameraBoundaries.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()

            for (latLng in cameraBoundaries) {
                boundsBuilder.include(latLng)
            }

            val map = (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.view

            if (map != null && map.width > 0 && map.height > 0) {
                val minimumDimensionPx = min(map.width, map.height)
                val mapCameraPadding = (minimumDimensionPx * KEY_MAP_PADDING_ZOOM_PERCENTAGE).toInt()

                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), map.width, map.height, mapCameraPadding)
                )
            }
        }
    }

    /**
     * Skipped when the fragment has no activity, because the controller needs it for the
     * transaction.
     */
    private fun handleTaskDetailsFragmentTransaction(taskNavigationData: TaskNavigationData) {
        activity?.let{
            taskNavigationControllerV2.handleNextTaskDetailsTransaction(it, taskNavigationData)
        }
    }

    private fun handleLocationUpdate(isShowingRecenter: Boolean, cameraBoundaries: List<LatLng>) {
        // While the recenter icon is showing, the camera stays put.
        if (!isShowingRecenter) {
            animateToCameraBoundaries(cameraBoundaries)
        }
    }

    private fun showDailyEarningsDialog() {
        // Both actions replace the current back stack with an earnings deep link built by
        // buildGraphClearNavOptions.
        val listener = object : DailyEarningsDialogFragment.Companion.DailyEarningsDialogListener {
            override fun onCashoutRequested() {
                val navController = findNavController()
                navController.navigate(
                    EarningsDeeplinks.cashOutUri(),
                    navController.buildGraphClearNavOptions(),
                )
            }

            override fun onViewEarnings() {
                val navController = findNavController()
                navController.navigate(
                    EarningsDeeplinks.summaryUri(),
                    navController.buildGraphClearNavOptions(),
                )
            }
        }
        val dailyEarningsDialogFragment = DailyEarningsDialogFragment.create(listener)
        // Shown through showSafe under a fixed tag.
        dailyEarningsDialogFragment.showSafe(childFragmentManager, "DailyEarningsDialogFragment")
    }

    private fun showMarketHoursDialog(marketHours: Map<String, String>) {
        // A second request while one is open is ignored, including any newer hours it carries.
        if (marketHoursDialog == null) {
            marketHoursDialog = MarketHoursDialog(
                marketHours = marketHours,
                onDismissed = {
                    marketHoursDialog = null
                }
            ).apply {
                show(this@HomeFragment.childFragmentManager, "Market Hours Dialog")
            }
        }
    }

    private fun showThankDinerForTipDialog(data: ThankDinerForTipDialogData?) {
        data?.let {
            findNavController().safelyNavigateTo(
                R.id.action_show_thank_diner_for_tip_dialog,
                bundleOf(
                    "deliveryID" to it.deliveryId,
                    "tipAmount" to it.tipAmount.toString(),
                    "dinerName" to it.dinerName,
                ),
            )
        }
    }

    /**
     * Shows a one-time snackbar for region boundaries and heat map errors.
     */
    private fun handleRegionBoundariesAndHeatMapErrors(@StringRes messageId: Int) {
        // The flag is set only after the snackbar is actually shown, so an error that arrives
        // while the activity isn't running can still be shown on a later one.
        if (!regionBoundsAndHeatMapErrorShown) {
            activity?.let { activity ->
                if (activity.isRunning()) {
                    snackbarController.show(
                        SnackbarParams.Builder()
                            .message(
                                activity.getString(messageId)
                            )
                            .actionMessage(
                                activity.getString(R.string.dismiss)
                            )
                            .coordinatorLayout(binding.coordinatorLayout)
                            .build(activity)
                    )
                    regionBoundsAndHeatMapErrorShown = true
                }
            }
        }
    }

    private fun navigateToVehicleManagement() {
        // The URL is the two string resources joined with nothing in between.
        val url = getString(R.string.url_applicant_portal) + getString(R.string.url_driver_vehicle_management_add_routing)
        context?.let {
            startActivity(HybridWebActivity.getLaunchIntent(it, HybridLaunchData(fullPathUrl = url)))
        }
    }

    /**
     * Updates state of the heat map.
     */
    private fun updateHeatMap(
        tranche: HomeFragmentState.PolygonTranche,
        boundariesAndHeatMapsVisible: Boolean,
    ) {
        // When hidden or detached, the tranche is dropped entirely, and the heat map drawn so far
        // stays as it was.
        if (boundariesAndHeatMapsVisible && context != null) {
            // The first tranche replaces any previously drawn heat map
            if (tranche.series == 0) {
                clearHeatMap()

                homeScreenRenderTimeHelper.markHeatMapTrancheRenderStarted()
            }

            // Polygons are kept only if the map returned one, so heatMapPolygonList never holds
            // nulls.
            tranche.polygons.forEach { polygonOptions ->
                googleMap?.addPolygon(polygonOptions)?.let { polygon ->
                    heatMapPolygonList.add(polygon)
                }
            }
            if (tranche.isLast) {
                // Completion is logged even when no series 0 tranche started the timing in this
                // fragment.
                homeScreenRenderTimeHelper.logHeatMapTrancheRenderCompleted(isFirstHeatMapRender)

                if (isFirstHeatMapRender) {
                    isFirstHeatMapRender = false
                }
            }
        }
    }

    /**
     * Clears all heat map polygons and removes them from the map
     */
    private fun clearHeatMap() {
        // Removes each polygon from the map, then forgets them so the next series starts empty.
        if (heatMapPolygonList.isNotEmpty()) {
            heatMapPolygonList.forEach { polygon ->
                polygon.remove()
            }
            heatMapPolygonList.clear()
        }
    }

    /**
     * Clears all region boundaries polygons.  This includes the region boundaries and the two
     * masking polygons.
     */
    private fun clearRegionBoundaries() {
        // Removed from the map but not nulled, so the fields still point at the removed polygons
        // until they are redrawn.
        arrayOf(regionBoundsPolygon, westernHemispherePolygonMask, easternHemispherePolygonMask).forEach {
            it?.remove()
        }
    }

    companion object {
        /**
         * The three KEY_MAP_PADDING dp values are turned into pixel padding in onMapReady.
         */
        const val KEY_MAP_PADDING_BOTTOM = 160
        const val KEY_MAP_PADDING_LEFT_RIGHT = 24
        const val KEY_MAP_PADDING_TOP = 70

        /**
         * Fraction of the map view's smaller dimension used as camera padding (in pixels) when
         * fitting the camera to the camera boundaries.
         */
        const val KEY_MAP_PADDING_ZOOM_PERCENTAGE = 0.1
    }
}
