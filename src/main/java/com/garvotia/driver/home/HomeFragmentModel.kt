/*
 * Holds the driver home screen's state and turns repository, data store and service updates into
 * HomeFragmentState values for the view. Intents enter through publish, and observers started in
 * onFirstViewRegistered write driver, offer, pause, location and boundary data into private
 * fields. Most changes end in dispatchUpdates, which rebuilds the whole state with
 * getHomeFragmentState on an IO coroutine and dispatches it on Main. Heat map polygons are built
 * off the main thread, cut into tranches and kept in lastKnownHeatMapData, and they are sent one
 * at a time only after the map has loaded. Market hours text, daily earnings and the power save
 * warning are derived from stored data when the state is rebuilt or the view resumes.
 */
package com.garvotia.driver.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.garvotia.api.driver.models.response.MarketHoursByDay
import com.garvotia.api.mapdata.models.GeoHeatMap
import com.garvotia.common.extensions.LatLngExtensions
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.dao.IRegionBoundaryRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.entities.Position
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.data.memory.InMemoryPositionRepository
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.stores.DailyEarningsDataStore
import com.garvotia.driver.R
import com.garvotia.driver.analytics.BatteryStatsManager
import com.garvotia.driver.analytics.MarketHoursAnalyticsHelper
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper
import com.garvotia.driver.analytics.VehicleManagementAnalyticsHelper
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.home.HomeFragmentState.AvailabilityBannerData
import com.garvotia.driver.home.HomeFragmentState.MapState
import com.garvotia.driver.home.HomeFragmentState.Operation
import com.garvotia.driver.home.HomeFragmentState.PolygonTranche
import com.garvotia.driver.home.bottomSheet.BottomSheetTypes
import com.garvotia.driver.maps.HeatMapUtil
import com.garvotia.driver.offer_redesign.util.SnackbarQueue
import com.garvotia.driver.pay.PaymentRateDataStore
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.driver.tasks.network.TasksFetchManager
import com.garvotia.driver.toggle.config.HeatMapConfig
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.MarketHoursFeatureToggle
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning
import com.garvotia.driver.toggle.featureV2.HomeScreenDailyEarnings
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.availability.AvailabilityService
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.services.domain.mapdata.IHeatMapDataService
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.toggles.Toggles
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Implements CoroutineScope over Dispatchers.IO plus a private Job for its own launches, while the
 * repository observers are collected in the scope handed over by usingLifecycleScope.
 */
class HomeFragmentModel(
    private val driverRepo: IDriverRepository,
    private val boundaryRepo: IRegionBoundaryRepository,
    private val deliveryRepo: IDeliveryRepository,
    private var paymentRateDataStore: PaymentRateDataStore,
    private var tasksV2AnalyticsHelper: TasksV2AnalyticsHelper,
    private val heatmapConfig: HeatMapConfig,
    val heatMapDataService: IHeatMapDataService,
    private val marketHoursFeatureToggle: MarketHoursFeatureToggle,
    val marketHoursAnalyticsHelper: MarketHoursAnalyticsHelper,
    private val appDataStore: AppDataStore,
    private val tasksFetchManager: TasksFetchManager,
    private val offersPauseRepo: IOffersPauseRepository,
    private val complianceController: ComplianceController,
    private val availabilityService: AvailabilityService,
    private val inMemoryPositionRepository: InMemoryPositionRepository,
    private val dailyEarningsToggle: HomeScreenDailyEarnings,
    private val vehicleManagementAnalyticsHelper: VehicleManagementAnalyticsHelper,
    private val dailyEarningsDataStore: DailyEarningsDataStore,
    private val earningsService: EarningsService,
    private val batteryStatsManager: BatteryStatsManager,
    private val enablePowerSaveModeWarningToggle: EnablePowerSaveModeWarning
) : BaseModel<HomeFragmentIntents, HomeFragmentState>(), CoroutineScope {
    /**
     * Must be assigned before heat map data is delivered, because getHeatMapPolygonOptions uses it
     * with no isInitialized check. The hemisphere mask getters return null until it is set.
     */
    lateinit var heatMapUtil: HeatMapUtil

    /**
     * These four availability flags are mirrored from the Driver entity by
     * handleAvailabilityUpdate and from the pause observer. getAvailabilityData reads them to pick
     * the banner icon and text.
     */
    private var isClockedIn: Boolean = false
    private var isClockInToggleInProgress: Boolean = false
    private var isAutoAcceptingOffers: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Replaced as a whole, never mutated here. The first entry drives map markers and camera
     * bounds, and whether the list is empty decides the bottom sheet, the badge, vehicle
     * management and heat map visibility.
     */
    private var activeOffers: List<AcceptedOffer> = mutableListOf()
    private var futureOffers: List<AcceptedOffer> = mutableListOf()
    private var currentLocation: LatLng? = null
    /**
     * Looked up with LocalDateTime.dayOfWeek.value, so keys follow that numbering: 1 for Monday
     * through 7 for Sunday.
     */
    internal var marketHoursByDay: Map<Int, MarketHoursByDay>? = null
    /**
     * Set from the Driver entity. Open and close times are converted from UTC into this zone, and
     * the market badge text stays null while it is null.
     */
    internal var regionTimeZoneId: String? = null
    /**
     * One-shot flag: showPaymentRate clears it the first time a state is built after it was
     * raised.
     */
    private var showPaymentInfoBanner: Boolean = false
    private var vehicleManagementFeatureEnabled = false

    /**
     * Volatile because state building reads it on IO coroutines while setters may run on other
     * threads. Readers take a local copy of the reference so one pass sees a single list.
     */
    @Volatile
    internal var regionBoundaries: List<LatLng> = mutableListOf()
    /**
     * CENTERED until the user moves the map. ALTERED hides the market badge, vehicle management
     * and daily earnings, and shows the recenter icon.
     */
    private var mapState = MapState.CENTERED
    /**
     * Used as today's earnings in every rebuilt state until initializeDailyEarnings formats a
     * fetched or stored amount.
     */
    private var cachedTodayEarnings: String = "$0.00"

    /**
     * Until this is true, heat map tranches are held back and offer list changes do not request a
     * map redraw.
     */
    var mapLoaded: Boolean = false
    /**
     * Latest tranches from deliverHeatMapData. The list is replaced as a whole and resent in full
     * each time dispatchHeatMapDataIfPresent gets to run.
     */
    var lastKnownHeatMapData: List<PolygonTranche> = listOf()
    var showRegionClosedBanner: Boolean = false
    @ExposeForTestSpy
    private var isPowerSaveModeWarningShowing: Boolean = false
    /**
     * Guards dispatchHeatMapDataIfPresent so that only one send loop runs at a time.
     */
    private val sendingTranches: AtomicBoolean = AtomicBoolean(false)

    /**
     * Maps each intent to its handler on the caller's thread. Most handlers launch their own
     * coroutine, but handleEarningsClick dispatches directly.
     */
    override fun publish(intent: HomeFragmentIntents) {
        when (intent) {
            HomeFragmentIntents.OnMapLoadedIntent -> onMapLoaded()
            HomeFragmentIntents.OnMapAlteredIntent -> onMapAltered()
            HomeFragmentIntents.OnRecenterMapIntent -> onRecenterMap()
            HomeFragmentIntents.OnMarketHoursTappedIntent -> onMarketHoursTapped()
            HomeFragmentIntents.OnVehicleManagementTappedIntent -> onVehicleManagementTapped()
            HomeFragmentIntents.FetchThankDinerForTipDialogData -> fetchThankDinerForTipData()
            HomeFragmentIntents.UnavailableClockInIntent -> handleUnavailableClockIn()
            HomeFragmentIntents.DailyEarningsClickIntent -> handleEarningsClick()
        }
    }

    private val job = Job()
    /**
     * Every launch in this class runs on the IO dispatcher, so the paths that need the UI thread
     * switch to Dispatchers.Main with withContext before dispatching.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO + job

    /**
     * Builds polygon options and tranches on an IO coroutine, then stores them before trying to
     * send. If the map is not loaded yet, the stored tranches go out later through onMapLoaded,
     * onViewResumed, onMapAltered or registerHeatMapDataUpdates.
     */
    internal fun deliverHeatMapData(data: GeoHeatMap) {
        launch {
            val heatMapTranches = getHeatMapPolygonOptions(data)
                .let { polygonOptions -> createTranches(polygonOptions) }
            lastKnownHeatMapData = heatMapTranches
            dispatchHeatMapDataIfPresent()
        }
    }

    internal suspend fun dispatchHeatMapDataIfPresent() {
        // Returns at once when the map is not loaded or another send loop holds the flag.
        // compareAndSet sets the flag only if it was false, so a second caller neither waits nor
        // queues.
        if (!mapLoaded || !sendingTranches.compareAndSet(false, true)) {
            return
        }

        try {
            // Iterates a snapshot so that a new assignment from deliverHeatMapData does not
            // disturb this loop. Each tranche goes into a copy of the cached state with operation
            // null, so the view does not repeat the last map operation. With no cached state the
            // tranche is skipped, but the configured pause still applies.
            lastKnownHeatMapData.toList().forEach { tranche ->
                getFromCache(HomeFragmentState::class)?.let { stateRef ->
                    val mviMessage = MviMessage.packageOneTimePayload(tranche)
                    val updatedState = stateRef.copy(operation = null, heatMapData = mviMessage)
                    withContext(Dispatchers.Main) {
                        dispatchStates(updatedState)
                    }
                }
                delay(heatmapConfig.getTrancheDelayMS())
            }
        } finally {
            // In finally so the flag is released even when sending throws or the coroutine is
            // cancelled during delay. A flag left set would make every later send return early.
            sendingTranches.set(false)
        }
    }

    /**
     * Pause is on only when pauseState is exactly ACTIVE. A null entity or any other value clears
     * it, and the full state is rebuilt so the availability banner follows.
     */
    val pauseCallBack = object : NonEntityObserver<OffersPause?> {
        override fun onChanged(entity: OffersPause?) {
            isPaused = entity?.pauseState == "ACTIVE"

            // update the UI
            dispatchUpdates(null)
        }
    }

    /**
     * Splits the polygons into consecutive chunks of trancheSize, numbered from 0, and flags the
     * last chunk. With 25 polygons and a size of 10, max is (25 + 9) / 10 = 3, and the tranches
     * hold 10, 10 and 5 polygons with ids 0, 1 and 2; only id 2 is marked last.
     */
    internal fun createTranches(polygons: List<PolygonOptions>): List<PolygonTranche> {
        val tranches = mutableListOf<PolygonTranche>()
        // Rounded-up division sets how many tranches there are, a partial last one included. A
        // trancheSize of 0 throws ArithmeticException here, so the config value must be positive.
        // An empty list gives 0 tranches and returns an empty list.
        val max = (polygons.size + heatmapConfig.getTrancheSize() - 1) / heatmapConfig.getTrancheSize()

        var idx = 0
        var trancheId = 0
        while (idx < polygons.size) {
            // Takes a full chunk or whatever remains, so end never goes past polygons.size.
            val end = idx + min(heatmapConfig.getTrancheSize(), polygons.size - idx)
            val tranche =
                PolygonTranche(trancheId, (trancheId + 1) == max, polygons.subList(idx, end))
            tranches.add(tranche)

            trancheId += 1
            idx = end
        }

        // sanity check
        val flattenedTranches = mutableListOf<PolygonOptions>()
        tranches.forEach { flattenedTranches.addAll(it.polygons) }
        // Concatenating the tranches in order must reproduce the input exactly. A gap, overlap or
        // reordering throws, and inside deliverHeatMapData that ends the coroutine before
        // lastKnownHeatMapData is replaced.
        if (polygons != flattenedTranches) throw RuntimeException("tranches not representative of data")

        return tranches
    }

    /**
     * Rebuilds the complete state on IO and dispatches it on Main. An operation, when given,
     * travels as a one-time payload so the view handles it once.
     */
    internal fun dispatchUpdates(operation: Operation?) {
        launch {
            val currentState = getHomeFragmentState(operation)
            withContext(Dispatchers.Main) { dispatchStates(currentState) }
        }
    }

    /**
     * Hands each boundary emission to onBoundariesChanged, which does its work on this model's IO
     * scope. The collection lasts as long as the lifecycle scope does.
     */
    private fun fetchRegionBoundaries() {
        usingLifecycleScope { scope ->
            boundaryRepo.observe().map {
                onBoundariesChanged(it)
            }.launchIn(scope)
        }
    }

    /**
     * Adds the tip dialog payload only when the data store's first value is non-null. Otherwise
     * the last known state is dispatched again unchanged.
     */
    private fun fetchThankDinerForTipData() {
        launch {
            var currentState = getLastKnownState()
            appDataStore.thankDinerForTipDeliveryIdFlow.firstOrNull()?.let { data ->
                currentState = currentState.copy(showThankDinerDialog = MviMessage.packageOneTimePayload(data))
            }
            withContext(Dispatchers.Main) {
                dispatchStates(currentState)
            }
        }
    }

    /**
     * Requests navigation to the clock-in attempt and puts the status dot back in place of the
     * spinner set by getAvailabilityLoadingState.
     */
    private suspend fun getAttemptToClockInState(): HomeFragmentState {
        val currentState = getLastKnownState()
        val navData = HomeFragmentState.NavData(HomeFragmentState.NavAction.ATTEMPT_TO_CLOCK_IN)
        return currentState.copy(
            navData = MviMessage.packageOneTimePayload(navData),
            availabilityBannerData = getLastKnownState().availabilityBannerData.copy(
                statusDotVisible = true,
                progressSpinnerVisible = false
            )
        )
    }

    /**
     * Swaps the status dot for a progress spinner while clock-in restrictions are being fetched.
     */
    private suspend fun getAvailabilityLoadingState(): HomeFragmentState {
        return getLastKnownState().copy(
            availabilityBannerData = getLastKnownState().availabilityBannerData.copy(
                statusDotVisible = false,
                progressSpinnerVisible = true
            )
        )
    }

    /**
     * Chooses one message from two facts: whether the boundaries produced a polygon and whether
     * any heat map tranches exist. Both present gives null, both missing gives the combined error,
     * and each single failure gives its own string. Every call with heat maps missing logs the
     * hotspot analytics event, so each state rebuild can log it again.
     */
    private fun getBoundariesAndHeatMapErrorState(regionBoundariesPolygon: PolygonOptions?): MviMessage<Int>? {
        val hasHeatMapData = lastKnownHeatMapData.isNotEmpty()

        return when {
            regionBoundariesPolygon != null && hasHeatMapData -> {
                // All is well! No error message necessary.
                null
            }
            regionBoundariesPolygon == null && !hasHeatMapData -> {
                // We couldn't load both.
                tasksV2AnalyticsHelper.logCouldntLoadHotspotsErrorDisplayed()
                MviMessage.packageOneTimePayload(R.string.drive_home_region_bounds_and_heat_maps_error)
            }
            regionBoundariesPolygon == null -> {
                // We couldn't load region bounds.
                MviMessage.packageOneTimePayload(R.string.drive_home_region_bounds_error)
            }
            !hasHeatMapData -> {
                // We couldn't load heat maps.
                tasksV2AnalyticsHelper.logCouldntLoadHotspotsErrorDisplayed()
                MviMessage.packageOneTimePayload(R.string.drive_home_heat_maps_error)
            }
            else -> null
        }
    }

    /**
     * Boundaries and heat maps are visible only while there is no active offer.
     */
    private fun getBoundariesAndHeatMapVisibility() =
            activeOffers.isEmpty()

    private suspend fun getEasternHemisphereMask(): PolygonOptions? {
        // Stays null until heatMapUtil has been assigned.
        return if (!this@HomeFragmentModel::heatMapUtil.isInitialized) null else heatMapUtil.getEasternHemisphereMask()
    }

    private suspend fun getWesternHemisphereMask(): PolygonOptions? {
        return if (!this@HomeFragmentModel::heatMapUtil.isInitialized) null else heatMapUtil.getWesternHemisphereMask()
    }

    /**
     * Turns each polygon attribute into a non-clickable filled polygon with no stroke at z-index
     * 0, which sits below the region outline drawn at z-index 2. The fill color comes from
     * getFillColor with maxCount.
     */
    internal suspend fun getHeatMapPolygonOptions(data: GeoHeatMap): List<PolygonOptions> {
        with(heatMapUtil) {
            return buildPolygonAttributes(data).map {
                PolygonOptions().apply {
                    addAll(it.vertices).clickable(false)
                    fillColor(it.getFillColor(maxCount)).zIndex(0f).strokeWidth(0f)
                }
            }
        }
    }

    /**
     * Builds a new state from the fields and helpers rather than copying the cached state, so any
     * field not named here takes the constructor default. Calling it also consumes the payment
     * rate flag.
     */
    internal suspend fun getHomeFragmentState(operation: Operation? = null): HomeFragmentState {
        var regionBoundaries: PolygonOptions? = null
        var closedRegionText: String? = null
        // The polygon color and the badge text need an activity. If usingActivity does not run its
        // block, both stay null, and the error state then reports missing boundaries.
        usingActivity { activity ->
            regionBoundaries = getRegionBoundariesPolygonOptions(
                ContextCompat.getColor(activity, R.color.cookbook_interactive_normal)
            )
            closedRegionText = getMarketStateBadgeText(activity.applicationContext, getTimestampInRegion())
        }
        val operationMessage = operation?.let {
            MviMessage.packageOneTimePayload(it)
        }
        val clockedInStatus = isClockedIn
        val showBoundariesAndHeatMaps = getBoundariesAndHeatMapVisibility()
        val regionPolygon = regionBoundaries
        val easternHemisphere = getEasternHemisphereMask()
        val westernHemisphere = getWesternHemisphereMask()
        val boundariesAndHeatMapError = getBoundariesAndHeatMapErrorState(regionBoundaries)
        val dropoffData = getMapMarkerData()
        val cameraBoundaries = buildCameraBoundaries()
        val bottomSheetType = getBottomSheetType()
        // Consumes the one-shot flag, so only this built state carries the payment rate event.
        val paymentRateUpdatedOneTimeEvent = showPaymentRate()
        val showClosedRegionText = showRegionClosedBanner
        val badgeText = closedRegionText
        // Depends on the text just computed, so a null text from a missing activity, time zone,
        // hours or time hides the badge.
        val showClosedRegionBadge = showMarketHoursBadge(badgeText)
        val showRecenterRegionIcon = showRecenterIcon()
        val availabilityBannerData = getAvailabilityData()
        val todayEarningsValue = cachedTodayEarnings
        val showDailyEarningsComponent =  showDailyEarnings()
        val showVehicleManagement = showVehicleManagement()

        return HomeFragmentState(
            operation = operationMessage,
            available = clockedInStatus,
            boundariesAndHeatMapsVisible = showBoundariesAndHeatMaps,
            regionBoundariesPolygon = regionPolygon,
            easternHemispherePolygonMask = easternHemisphere,
            westernHemispherePolygonMask = westernHemisphere,
            boundariesAndHeatMapsErrorState = boundariesAndHeatMapError,
            mapMarkerData = dropoffData,
            cameraBoundaries = cameraBoundaries,
            bottomSheetType = bottomSheetType,
            showPaymentRateUpdate = paymentRateUpdatedOneTimeEvent,
            showRegionClosedBanner = showClosedRegionText,
            showMarketHours = showClosedRegionBadge,
            marketStateBadgeText = badgeText,
            todaysEarnings = todayEarningsValue,
            showRecenterIcon = showRecenterRegionIcon,
            showVehicleManagement = showVehicleManagement,
            availabilityBannerData = availabilityBannerData,
            showDailyEarnings = showDailyEarningsComponent
        )
    }

    /**
     * Returns null for an empty boundary list, which getBoundariesAndHeatMapErrorState treats as a
     * failed boundary load. Otherwise it draws the outline at z-index 2 with a 5 pixel stroke.
     */
    private fun getRegionBoundariesPolygonOptions(strokeColor: Int): PolygonOptions? {
        val boundaries = regionBoundaries
        return boundaries.firstOrNull()?.let {
            PolygonOptions().apply {
                boundaries.forEach { latLng -> add(latLng) }
                clickable(false).strokeColor(strokeColor).zIndex(2f).strokeWidth(5f)
            }
        }
    }

    /**
     * Returns null when the feature is off or when the hours, the zone or the time are missing.
     * Otherwise a 24-hour day comes first, then an open window gives its closing time, and
     * anything else gives the next opening time.
     */
    fun getMarketStateBadgeText(appContext: Context, currentTime: LocalDateTime?): String? {
        if (!marketHoursFeatureToggle.featureIsOn()) return null
        val marketHoursByDay = marketHoursByDay
        val regionTimeZoneId = regionTimeZoneId
        if (marketHoursByDay == null || regionTimeZoneId == null || currentTime == null) {
            return null
        } else {
            return when {
                isMarketOpen24Hours(marketHoursByDay, currentTime) -> appContext.getString(R.string.market_hours_open_24_hours)
                isMarketOpen(marketHoursByDay, regionTimeZoneId, currentTime) -> appContext.getString(R.string.market_hours_closes_at, getMarketCloseTime(marketHoursByDay, regionTimeZoneId, currentTime))
                else -> appContext.getString(R.string.market_hours_opens_at, getMarketOpenTime(marketHoursByDay, regionTimeZoneId, currentTime))
            }
        }
    }

    /**
     * Prefers the cached state and builds a full new one only when nothing is cached yet.
     */
    internal suspend fun getLastKnownState(): HomeFragmentState =
        getFromCache(HomeFragmentState::class) ?: getHomeFragmentState()

    /**
     * Uses only the first active offer. The first task still pending gets the current tag and the
     * rest show as upcoming. Pickups are deduplicated by location: once a pending pickup adds a
     * marker, later pickups at that location are skipped. A completed pickup does not claim its
     * location, so the next pending pickup there can still add one. Unknown task types add
     * nothing.
     */
    suspend fun getMapMarkerData(): List<HomeFragmentState.MapMarkerData>? {
        if (activeOffers.isEmpty()) {
            return null
        }

        val markers = mutableListOf<HomeFragmentState.MapMarkerData>()
        var showCurrentClusterTag = true
        val restaurantMap = mutableMapOf<Location, Boolean>()

        activeOffers.first().tasks.forEach { task ->
            when (task.type) {
                "PICKUP" -> {
                    if (restaurantMap[task.location] != false && !task.delivery.pickupCompleted()) {
                        markers.add(buildPickupMapMarkerData(task.delivery, showCurrentClusterTag))
                        showCurrentClusterTag = false
                        restaurantMap[task.location] = false
                    }
                }
                "DROPOFF" -> if (!task.delivery.deliveryCompleted()) {
                    markers.add(buildDropoffMapMarkerData(task.delivery, showCurrentClusterTag))
                    showCurrentClusterTag = false
                }
                "RETURN" -> if (!task.delivery.returnCompleted()) {
                    markers.add(buildReturnMapMarkerData(task.delivery, showCurrentClusterTag))
                    showCurrentClusterTag = false
                }
            }
        }

        return markers
    }

    /**
     * Catering orders use the catering icon and all others the dropoff icon, each with an inactive
     * variant for upcoming tasks. The marker is placed at the delivery's dropoff point.
     */
    private fun buildDropoffMapMarkerData(delivery: Delivery, isCurrentTask: Boolean): HomeFragmentState.MapMarkerData {
        val icon = when {
            delivery.isCateringOrder -> {
                if (isCurrentTask) R.drawable.icn_map_catering else R.drawable.icn_map_catering_inactive
            }
            else -> {
                if (isCurrentTask) R.drawable.icn_map_dropoff else R.drawable.icn_map_dropoff_inactive
            }
        }
        val latLng = LatLng(delivery.dropoff.lat, delivery.dropoff.lng)
        val title = if (isCurrentTask) {
            context.getString(R.string.drive_home_map_info_window_title_header_current)
        } else {
            context.getString(R.string.drive_home_map_info_window_title_header_upcoming)
        }
        val type = context.getString(R.string.drive_home_map_info_window_title_dropoff)
        val mapMarkerData = TaskNavigationData(
            orderType = delivery.deliveryOrderType.name,
            deliveryId = delivery.id,
            offerId = delivery.offerId,
            taskType = "DROPOFF"
        )
        return HomeFragmentState.MapMarkerData(latLng, icon, title, type, mapMarkerData)
    }

    /**
     * When an order is both shop-and-pay and catering, the shop-and-pay check comes first, so it
     * gets the convenience icon.
     */
    private fun buildPickupMapMarkerData(delivery: Delivery, isCurrentTask: Boolean): HomeFragmentState.MapMarkerData {
        val icon = when {
            delivery.isShopAndPay -> {
                if (isCurrentTask) R.drawable.icn_map_convenience else R.drawable.icn_map_convenience_inactive
            }
            delivery.isCateringOrder -> {
                if (isCurrentTask) R.drawable.icn_map_catering else R.drawable.icn_map_catering_inactive
            }
            else -> {
                if (isCurrentTask) R.drawable.icn_map_pickup else R.drawable.icn_map_pickup_inactive
            }
        }
        val latLng = LatLng(delivery.pickup.lat, delivery.pickup.lng)
        val title = if (isCurrentTask) {
            context.getString(R.string.drive_home_map_info_window_title_header_current)
        } else {
            context.getString(R.string.drive_home_map_info_window_title_header_upcoming)
        }
        val type = context.getString(R.string.drive_home_map_info_window_title_pickup)
        val mapMarkerData = TaskNavigationData(
            orderType = delivery.deliveryOrderType.name,
            deliveryId = delivery.id,
            offerId = delivery.offerId,
            taskType = "PICKUP"
        )
        return HomeFragmentState.MapMarkerData(latLng, icon, title, type, mapMarkerData)
    }

    /**
     * Return markers sit at the pickup coordinates and reuse the pickup icon for orders that are
     * not catering.
     */
    private fun buildReturnMapMarkerData(delivery: Delivery, isCurrentTask: Boolean): HomeFragmentState.MapMarkerData {
        val icon = when {
            delivery.isCateringOrder -> {
                if (isCurrentTask) R.drawable.icn_map_catering else R.drawable.icn_map_catering_inactive
            }
            else -> {
                if (isCurrentTask) R.drawable.icn_map_pickup else R.drawable.icn_map_pickup_inactive
            }
        }
        val latLng = LatLng(delivery.pickup.lat, delivery.pickup.lng)
        val title = if (isCurrentTask) {
            context.getString(R.string.drive_home_map_info_window_title_header_current)
        } else {
            context.getString(R.string.drive_home_map_info_window_title_header_upcoming)
        }
        val type = context.getString(R.string.drive_home_map_info_window_title_return)
        val mapMarkerData = TaskNavigationData(
            orderType = delivery.deliveryOrderType.name,
            deliveryId = delivery.id,
            offerId = delivery.offerId,
            taskType = "RETURN"
        )
        return HomeFragmentState.MapMarkerData(latLng, icon, title, type, mapMarkerData)
    }

    fun getActiveOffers(): List<AcceptedOffer> = activeOffers

    /**
     * A clock-in toggle in progress takes precedence and shows the spinner with disabled text. Its
     * title is receiving offers while the driver is still clocked out and not receiving while
     * clocked in. Otherwise paused beats clocked in, and clocked in with auto-accept gets its own
     * icon. Clocked out and not paused falls through to the unavailable defaults.
     */
    fun getAvailabilityData(): AvailabilityBannerData {
        var iconId = R.drawable.icn_driver_status_unavailable
        var titleRes = R.string.not_receiving_offers
        if (isClockInToggleInProgress) {
            if (!isClockedIn) titleRes = R.string.receiving_offers
            return AvailabilityBannerData(iconId, statusDotVisible = false, statusTextDisabledColor = true, progressSpinnerVisible = true, statusText = context.getString(titleRes))
        }
        if (isPaused) {
            titleRes = R.string.offers_paused
            iconId = R.drawable.ic_status_paused
        } else if (isClockedIn) {
            if (isAutoAcceptingOffers) {
                iconId = R.drawable.icn_green_auto_accept
                titleRes = R.string.receiving_offers
            } else {
                iconId = R.drawable.icn_driver_status_available
                titleRes = R.string.receiving_offers
            }
        }
        return AvailabilityBannerData(iconId, statusDotVisible = true, statusTextDisabledColor = false, progressSpinnerVisible = false, statusText = context.getString(titleRes))
    }

    /**
     * Active offers win: with both lists non-empty the sheet is ACTIVE.
     */
    fun getBottomSheetType(): BottomSheetTypes {
        val isEmptyFutureOffers = futureOffers.isEmpty()
        val isEmptyActiveOffers = activeOffers.isEmpty()
        return when {
            isEmptyActiveOffers && isEmptyFutureOffers -> BottomSheetTypes.EMPTY
            !isEmptyActiveOffers -> BottomSheetTypes.ACTIVE
            !isEmptyFutureOffers -> BottomSheetTypes.FUTURE
            else -> throw IllegalStateException("Unexpected bottom sheet permutation.")
        }
    }

    fun getCurrentLocation(): LatLng? = currentLocation

    /**
     * Drops any key for which TimeHelperV2.getDayOfWeekFromInt returns null. A null
     * marketHoursByDay gives an empty map.
     */
    fun getDisplayedMarketHours(): Map<String, String> =
        mutableMapOf<String, String>().also { hours ->
            marketHoursByDay?.forEach { dayWithTime ->
                TimeHelperV2.getDayOfWeekFromInt(dayWithTime.key)?.apply { hours[this] = dayWithTime.value.displayTime }
            }
        }

    fun getFutureOffers(): List<AcceptedOffer> = futureOffers

    fun getMapState(): MapState = mapState

    /**
     * Looks for a window today whose converted open and close times strictly surround currentTime
     * and formats that close time in lower case. Windows that fail to parse are skipped, and a
     * time exactly at open or close counts as outside. With no matching window, no entry for the
     * day or an empty list, the unknown-time string is returned.
     */
    fun getMarketCloseTime(marketHoursByDay: Map<Int, MarketHoursByDay>, regionTimeZoneId: String, currentTime: LocalDateTime): String {
        return marketHoursByDay[currentTime.dayOfWeek.value]?.hoursOfOperation?.takeIf { it.any() }?.let { hoursOfOperation ->
            for (operation in hoursOfOperation) {
                val start = TimeHelperV2.parseToLocalTimeWithNewZone(operation.open, TimeHelperV2.zonedInstantDateTimeFormatter, "UTC", regionTimeZoneId) ?: continue
                val end = TimeHelperV2.parseToLocalTimeWithNewZone(operation.close, TimeHelperV2.zonedInstantDateTimeFormatter, "UTC", regionTimeZoneId) ?: continue
                if (currentTime.isAfter(start) && currentTime.isBefore(end)) {
                    return end.let {
                        when {
                            // A closing time of hh:59:59.999 is shown as the next full hour.
                            isRolloverClosingTime(it) -> {
                                // For example 17:59:59.999 plus one millisecond becomes 18:00
                                // before formatting.
                                end.plusNanos(LOCAL_DATE_TIME_INCREMENT_NANO).format(TimeHelperV2.hourTimeFormatter).lowercase()
                            }
                            else -> {
                                end.format(TimeHelperV2.hourTimeFormatter).lowercase()
                            }
                        }
                    }
                }
            }
            null
        }
            ?: context.getString(R.string.market_hours_unknown_time)
    }

    fun getMarketHoursByDay(): Map<Int, MarketHoursByDay>? = marketHoursByDay

    /**
     * Returns the first window today that opens after currentTime. Failing that, it uses the next
     * day's first listed window, with day 7 wrapping to 1. A missing day or an unparsable time
     * gives the unknown-time string.
     */
    fun getMarketOpenTime(marketHoursByDay: Map<Int, MarketHoursByDay>, regionTimeZoneId: String, currentTime: LocalDateTime): String {
        val currentWeekDay = currentTime.dayOfWeek.value
        marketHoursByDay[currentWeekDay]?.hoursOfOperation?.takeIf { it.any() }?.let { hoursOfOperation ->
            for (operation in hoursOfOperation) {
                val start = TimeHelperV2.parseToLocalTimeWithNewZone(operation.open, TimeHelperV2.zonedInstantDateTimeFormatter, "UTC", regionTimeZoneId)
                if (start != null && currentTime.isBefore(start)) {
                    return start.format(TimeHelperV2.hourTimeFormatter).lowercase()
                }
            }
        }
        // No upcoming open times for current day of week, get first opening time of the next day of week
        return marketHoursByDay[if (currentWeekDay < 7) currentWeekDay + 1 else 1]?.hoursOfOperation?.firstOrNull()?.let { operation ->
            TimeHelperV2.parseToLocalTimeWithNewZone(operation.open, TimeHelperV2.zonedInstantDateTimeFormatter, "UTC", regionTimeZoneId)?.run { format(TimeHelperV2.hourTimeFormatter).lowercase() }
        } ?: context.getString(R.string.market_hours_unknown_time)
    }

    fun getRegionBoundaries(): List<LatLng> = regionBoundaries

    fun getRegionTimeZoneId(): String? = regionTimeZoneId

    fun getVehicleManagementFeatureEnabled(): Boolean =
        vehicleManagementFeatureEnabled

    /**
     * Auto-accept counts only when the compliance controller allows it and the driver has it
     * enabled. Every call requests a map redraw.
     */
    fun handleAvailabilityUpdate(isClockedIn: Boolean, isClockInToggleInProgress: Boolean, autoAcceptOffers: Boolean) {
        this.isClockedIn = isClockedIn
        this.isClockInToggleInProgress = isClockInToggleInProgress
        this.isAutoAcceptingOffers = complianceController.isAutoAcceptingOffers() && autoAcceptOffers
        dispatchUpdates(operation = Operation.REDRAW_MAP)
    }

    fun isAutoAcceptingOffers(): Boolean = isAutoAcceptingOffers

    fun isClockInToggleInProgress(): Boolean = isClockInToggleInProgress

    fun isClockedIn(): Boolean = isClockedIn

    /**
     * The market is open only when currentTime lies strictly between a window's converted open and
     * close times. A missing day or an empty list counts as closed, and windows that fail to parse
     * are skipped.
     */
    fun isMarketOpen(marketHoursByDay: Map<Int, MarketHoursByDay>, regionTimeZoneId: String, currentTime: LocalDateTime): Boolean {
        return marketHoursByDay[currentTime.dayOfWeek.value]?.hoursOfOperation?.takeIf { it.any() }?.let { hoursOfOperation ->
            for (operation in hoursOfOperation) {
                val start = TimeHelperV2.parseToLocalTimeWithNewZone(operation.open, TimeHelperV2.zonedInstantDateTimeFormatter, "UTC", regionTimeZoneId) ?: continue
                val end = TimeHelperV2.parseToLocalTimeWithNewZone(operation.close, TimeHelperV2.zonedInstantDateTimeFormatter, "UTC", regionTimeZoneId) ?: continue
                if (currentTime.isAfter(start) && currentTime.isBefore(end)) return true
            }
            false
        } ?: false
    }

    /**
     * A day with no entry counts as not open all day.
     */
    fun isMarketOpen24Hours(marketHoursByDay: Map<Int, MarketHoursByDay>, currentTime: LocalDateTime): Boolean =
            marketHoursByDay[currentTime.dayOfWeek.value]?.open24Hours ?: false

    fun isPaused(): Boolean = isPaused

    /**
     * True for any hour whose minutes, seconds and nanoseconds read 59:59.999000000, the form a
     * closing time takes when it ends one millisecond before the next hour.
     */
    fun isRolloverClosingTime(endTime: LocalDateTime): Boolean {
        return endTime.minute == LOCAL_DATE_TIME_ROLLOVER_MINUTES &&
            endTime.second == LOCAL_DATE_TIME_ROLLOVER_SECONDS &&
            endTime.nano == LOCAL_DATE_TIME_ROLLOVER_NANOS
    }

    /**
     * These setters only replace fields and dispatch nothing, so a caller must trigger a state
     * rebuild before the view reflects the change.
     */
    fun setActiveOffers(activeOffers: List<AcceptedOffer>) {
        this.activeOffers = activeOffers
    }

    fun setAutoAcceptingOffers(isAutoAcceptingOffers: Boolean) {
        this.isAutoAcceptingOffers = isAutoAcceptingOffers
    }

    fun setClockInToggleInProgress(isClockInToggleInProgress: Boolean) {
        this.isClockInToggleInProgress = isClockInToggleInProgress
    }

    fun setClockedIn(isClockedIn: Boolean) {
        this.isClockedIn = isClockedIn
    }

    fun setCurrentLocation(currentLocation: LatLng?) {
        this.currentLocation = currentLocation
    }

    fun setFutureOffers(futureOffers: List<AcceptedOffer>) {
        this.futureOffers = futureOffers
    }

    fun setMapState(mapState: MapState) {
        this.mapState = mapState
    }

    fun setMarketHoursByDay(marketHoursByDay: Map<Int, MarketHoursByDay>?) {
        this.marketHoursByDay = marketHoursByDay
    }

    fun setPaused(isPaused: Boolean) {
        this.isPaused = isPaused
    }

    fun setRegionBoundaries(regionBoundaries: List<LatLng>) {
        this.regionBoundaries = regionBoundaries
    }

    fun setRegionTimeZoneId(regionTimeZoneId: String?) {
        this.regionTimeZoneId = regionTimeZoneId
    }

    fun setVehicleManagementFeatureEnabled(vehicleManagementFeatureEnabled: Boolean) {
        this.vehicleManagementFeatureEnabled = vehicleManagementFeatureEnabled
    }

    /**
     * Shown only when the feature is on, the text is present, the map is centered and there is no
     * active offer.
     */
    fun showMarketHoursBadge(marketStateBadgeText: String?): Boolean =
        marketHoursFeatureToggle.featureIsOn() &&
                marketStateBadgeText != null &&
                mapState == MapState.CENTERED &&
                activeOffers.isEmpty()

    fun showRecenterIcon(): Boolean = mapState == MapState.ALTERED

    /**
     * Needs the toggle read in onFirstViewRegistered, a centered map and no active offer.
     */
    fun showVehicleManagement(): Boolean =
        vehicleManagementFeatureEnabled && mapState == MapState.CENTERED && activeOffers.isEmpty()

    @ExposeForTestSpy
    private fun showDailyEarnings(): Boolean =
        dailyEarningsToggle.isFeatureOn() && mapState == MapState.CENTERED

    /**
     * Yields the payload at most once each time showPaymentInfoBanner is raised.
     */
    private fun showPaymentRate(): MviMessage<Boolean>? {
        if (showPaymentInfoBanner) {
            showPaymentInfoBanner = false
            return MviMessage.packageOneTimePayload(true)
        }
        return null
    }

    /**
     * Collects the points the camera should fit. The driver's position is added only when it is
     * non-zero and the driver is clocked in or has an offer. With an active offer, the pending
     * task points of the first offer are added, with pickups deduplicated by location as in
     * getMapMarkerData; without one, the region boundary points are added instead.
     */
    suspend fun buildCameraBoundaries(): List<LatLng> {
        val boundaryList = arrayListOf<LatLng>()
        val firstOffer = activeOffers.firstOrNull()
        val driverLocation = currentLocation
        if (driverLocation != null && with(LatLngExtensions) { driverLocation.notZero() } && (isClockedIn || firstOffer != null)) {
            boundaryList.add(driverLocation)
        }
        if (firstOffer != null) {
            val restaurantMap = mutableMapOf<Location, Boolean>()
            firstOffer.tasks.forEach { task ->
                when (task.type) {
                    "DROPOFF" -> {
                        if (!task.delivery.deliveryCompleted()) {
                            boundaryList.add(LatLng(task.delivery.dropoff.lat, task.delivery.dropoff.lng))
                        }
                    }
                    "PICKUP" -> {
                        if (restaurantMap[task.location] != false && !task.delivery.pickupCompleted()) {
                            boundaryList.add(LatLng(task.delivery.pickup.lat, task.delivery.pickup.lng))
                            restaurantMap[task.location] = false
                        }
                    }
                    "RETURN" -> {
                        if (!task.delivery.returnCompleted()) {
                            boundaryList.add(LatLng(task.delivery.pickup.lat, task.delivery.pickup.lng))
                        }
                    }
                }
            }
        } else {
            boundaryList.addAll(regionBoundaries)
        }

        return boundaryList
    }

    /**
     * Takes the current local time and converts it into the region's zone, for use as currentTime
     * in the market badge.
     */
    internal fun getTimestampInRegion(): LocalDateTime? = TimeHelperV2.convertTimestampToNewZone(timestamp = TimeHelperV2.getCurrentTimestampLocal(), toZone = regionTimeZoneId)

    /**
     * Runs on the caller's thread and does nothing if no state is cached.
     */
    private fun handleEarningsClick() {
        getFromCache(HomeFragmentState::class)?.let { currentState ->
            dispatchStates(
                currentState.copy(showEarningsDetail = MviMessage.packageOneTimePayload(true))
            )
        }
    }

    /**
     * Shows the loading spinner, waits for the restrictions fetch, and then moves to the clock-in
     * attempt state whether or not the fetch succeeded.
     */
    private fun handleUnavailableClockIn() {
        launch {
            dispatchStates(getAvailabilityLoadingState())
            try {
                availabilityService.fetchClockInRestrictions()
            } catch (ex: Exception) {
                // failures are ignored; the clock-in attempt state is shown either way
            } finally {
                dispatchStates(getAttemptToClockInState())
            }
        }
    }

    /**
     * Sends the hide callback only when this model showed the warning, then clears the flag.
     */
    private fun hidePowerSaveModeWarningIfNeeded() {
        if (isPowerSaveModeWarningShowing) {
            usingActivity {
                if (it is OnBannerVisibilityChangedListener) {
                    it.onPowerSaveModeWarningVisibilityChanged(show = false)
                }
            }
            isPowerSaveModeWarningShowing = false
        }
    }

    /**
     * Sends every pause emission through pauseCallBack, which is the single place the repository
     * changes isPaused.
     */
    private fun initPauseCallBack() {
        usingLifecycleScope { scope ->
            offersPauseRepo.observePauseUpdates().map {
                pauseCallBack.onChanged(it)
            }.launchIn(scope)
        }
    }

    /**
     * Offer list changes update the stored offers and the map, and any change to the active tasks
     * refreshes daily earnings.
     */
    private fun initializeActiveTasks() {
        usingLifecycleScope { scope ->
            deliveryRepo.observeActiveAcceptedOffers().map {
                onActiveAcceptedOffersChanged(it)
            }.launchIn(scope)
            deliveryRepo.observeActiveTasks().map {
                onActiveTasksChanged(it)
            }.launchIn(scope)
        }
    }

    /**
     * Each Driver emission updates the time zone and the availability flags through
     * onEntityChanged.
     */
    private fun initializeAvailability() {
        usingLifecycleScope { scope ->
            driverRepo.observeFlow().map {
                onEntityChanged(it)
            }.launchIn(scope)
        }
    }

    @ExposeForTestSpy
    private suspend fun initializeDailyEarnings(): HomeFragmentState? {
        if (!dailyEarningsToggle.isFeatureOn()) return null
        // The stored report amount is reused when the last fetch happened within one day.
        val lastPaymentReportFetchingTime = dailyEarningsDataStore.lastPaymentReportFetchingFlow.firstOrNull()

        val currentReportAmount = if (lastPaymentReportFetchingTime != null) {
            if ((earningsService.getCalendarForDriverTimeZone().timeInMillis - lastPaymentReportFetchingTime) > TimeUnit.DAYS.toMillis(1L)) {
                earningsService.pollCurrentReportAmount(0)
            } else {
                dailyEarningsDataStore.lastPaymentReportAmountFlow.firstOrNull() ?: 0
            }
        } else {
            earningsService.pollCurrentReportAmount(0)
        }

        // Kept in the field so that later full rebuilds by getHomeFragmentState show the same
        // value.
        cachedTodayEarnings = currentReportAmount.formatPenniesAsCurrency()
        dailyEarningsDataStore.seLastPaymentReportAmount(amount = currentReportAmount)
        val hfState = getLastKnownState().copy(
            showDailyEarnings = showDailyEarnings(),
            todaysEarnings = cachedTodayEarnings
        )
        dispatchStates(hfState)

        return hfState
    }

    private fun initializeFutureTasks() {
        usingLifecycleScope { scope ->
            deliveryRepo.observeFutureAcceptedOffers().map {
                onFutureAcceptedOffersChanged(it)
            }.launchIn(scope)
        }
    }

    private fun initializeLocation() {
        usingLifecycleScope { scope ->
            inMemoryPositionRepository.observeMostRecentPosition().map {
                updateCurrentLocation(it)
            }.launchIn(scope)
        }
    }

    /**
     * Waits for the first stored flag value; when it is set, the banner flag is raised and the
     * stored flag is cleared, so the update shows once. Because first() suspends, the initializers
     * after this in onFirstViewRegistered start only once it returns.
     */
    private suspend fun initializePaymentRate() {
        // Show banner if payment data is flagged as updated
        if (paymentRateDataStore.showUpdatedFlow.first()) {
            showPaymentInfoBanner = true
            paymentRateDataStore.setShowUpdate(false)
        }
    }

    /**
     * A changed list is stored and, once the map has loaded, triggers a redraw; before that,
     * onMapLoaded picks the change up when it builds its state. An equal list still triggers a
     * bottom sheet update.
     */
    internal fun onActiveAcceptedOffersChanged(offers: List<AcceptedOffer>) {
        when {
            activeOffers != offers -> {
                activeOffers = offers

                if (mapLoaded) {
                    dispatchUpdates(operation = Operation.REDRAW_MAP)
                }
            }
            else -> dispatchUpdates(operation = Operation.UPDATE_BOTTOM_SHEET)
        }
    }

    /**
     * The task list is not read; a change only triggers a daily earnings refresh.
     */
    internal fun onActiveTasksChanged(tasks: List<Backlog>) {
        launch { initializeDailyEarnings() }
    }

    /**
     * Hands the entities to handleBoundaries on an IO coroutine of this model.
     */
    internal fun onBoundariesChanged(entities: List<RegionBoundary>) {
        launch {
            handleBoundaries(entities)
        }
    }

    /**
     * A null driver leaves every field unchanged, and a missing auto-accept setting counts as off.
     */
    internal fun onEntityChanged(entity: Driver?) {
        if (entity != null) {
            regionTimeZoneId = entity.timeZoneId
            handleAvailabilityUpdate(
                isClockedIn = entity.clockedIn,
                isClockInToggleInProgress = entity.isClockInToggleInProgress,
                autoAcceptOffers = entity.autoAcceptOffersEnabled ?: false
            )
        }
    }

    /**
     * Same rules as onActiveAcceptedOffersChanged, applied to the future offers list.
     */
    internal fun onFutureAcceptedOffersChanged(offers: List<AcceptedOffer>) {
        when {
            futureOffers != offers -> {
                futureOffers = offers

                if (mapLoaded) {
                    dispatchUpdates(operation = Operation.REDRAW_MAP)
                }
            }
            else -> dispatchUpdates(operation = Operation.UPDATE_BOTTOM_SHEET)
        }
    }

    /**
     * Acts only on the first change away from CENTERED, so further map movements do nothing until
     * a recenter. It also resends the heat map tranches.
     */
    private fun onMapAltered() {
        if (mapState == MapState.CENTERED) {
            mapState = MapState.ALTERED
            dispatchUpdates(null)

            launch {
                dispatchHeatMapDataIfPresent()
            }
        }
    }

    /**
     * Marks the map loaded before launching, so sends started from this point can proceed. The
     * initial state carries INITIALIZE_MAP, and the heat map tranches follow it.
     */
    private fun onMapLoaded() {
        mapLoaded = true
        launch {
            val currentState = getHomeFragmentState(operation = Operation.INITIALIZE_MAP)
            withContext(Dispatchers.Main) {
                dispatchStates(currentState)
            }
            dispatchHeatMapDataIfPresent()
        }
    }

    private fun onMarketHoursTapped() {
        launch { marketHoursTapped() }
    }

    /**
     * Resetting to CENTERED lets the badge, vehicle management and earnings show again, and the
     * RECENTER operation asks the view to move the camera.
     */
    private fun onRecenterMap() {
        mapState = MapState.CENTERED
        dispatchUpdates(operation = Operation.RECENTER)
    }

    /**
     * Logs the analytics event and then sends the navigation request as a one-time payload.
     */
    private fun onVehicleManagementTapped() {
        launch {
            val currentState = getLastKnownState()
            val navData = HomeFragmentState.NavData(
                HomeFragmentState.NavAction.SHOW_VEHICLE_MANAGEMENT
            )
            val updatedState = currentState.copy(
                navData =
                MviMessage.packageOneTimePayload(
                        navData
                )
            )

            vehicleManagementAnalyticsHelper.logVehicleManagementMapIconClicked()
            dispatchStates(updatedState)
        }
    }

    /**
     * Sends any stored tranches first, then calls collectHeatMapUpdates within the same lifecycle
     * coroutine.
     */
    internal fun registerHeatMapDataUpdates() {
        usingLifecycleScope { scope ->
            scope.launch {
                dispatchHeatMapDataIfPresent()
                collectHeatMapUpdates()
            }
        }
    }

    /**
     * Does nothing when the banner is stored as seen. Otherwise it shows the banner only with the
     * toggle on and the battery low or in power save mode, and then records that it is showing.
     */
    private suspend fun showPowerSaveModeWarningIfNeeded() {
        val warningShown = appDataStore.isPowerSaveModeWarningBannerSeenFlow.firstOrNull()
        if (warningShown == true) return
        if (enablePowerSaveModeWarningToggle.isFeatureOn() && batteryStatsManager.isBatteryLowOrPowerSaveMode()) {
            usingActivity {
                if (it is OnBannerVisibilityChangedListener) {
                    it.onPowerSaveModeWarningVisibilityChanged(show = true)
                }
            }
            isPowerSaveModeWarningShowing = true
        }
    }

    /**
     * A null position keeps the previous location and dispatches nothing.
     */
    internal fun updateCurrentLocation(position: Position?) {
        position?.apply {
            currentLocation = LatLng(latitude, longitude)
        }
    }

    /**
     * Starts the observers in order on an IO coroutine, while the vehicle management toggle is
     * read at once. That flag can therefore be set before any observer runs.
     */
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        launch {
            fetchRegionBoundaries()
            initPauseCallBack()
            initializeAvailability()
            initializePaymentRate()
            initializeLocation()
            initializeActiveTasks()
            initializeFutureTasks()
        }
        vehicleManagementFeatureEnabled = Toggles.VehicleDetailsToggle.isFeatureOn()
    }

    /**
     * Hides the warning whenever any registered view pauses; viewClass is not used.
     */
    override fun onViewPaused(viewClass: KClass<*>) {
        hidePowerSaveModeWarningIfNeeded()
    }

    /**
     * Requests an active task fetch, then, in order: the power save warning, at most one queued
     * snackbar, the clock-in restriction screen, the heat map tranches and daily earnings.
     */
    override fun onViewResumed(viewClass: KClass<*>) {
        tasksFetchManager.fetchActiveTasks()
        launch {
            showPowerSaveModeWarningIfNeeded()
            SnackbarQueue.popQueue()?.let { message ->
                dispatchStates(getLastKnownState().copy(snackbar = MviMessage.packageOneTimePayload(message)))
            }

            // The flag is cleared before dispatching, so the restriction screen shows once for
            // each recorded failure.
            if (appDataStore.clockInFailedBecauseOfRestrictionsFlow.first()) {
                appDataStore.setClockInFailedBecauseOfRestrictions(false)
                dispatchStates(getShowClockInRestrictionState())
            }

            dispatchHeatMapDataIfPresent()
            initializeDailyEarnings()
        }
    }

    private suspend fun getShowClockInRestrictionState(): HomeFragmentState {
        val currentState = getLastKnownState()
        val navData = HomeFragmentState.NavData(HomeFragmentState.NavAction.SHOW_CLOCK_IN_RESTRICTION)
        return currentState.copy(navData = MviMessage.packageOneTimePayload(navData))
    }

    /**
     * The rollover constants describe a time ending in 59 minutes, 59 seconds and 999,000,000
     * nanoseconds. Adding 1,000,000 nanoseconds, one millisecond, reaches the next full hour.
     */
    companion object {
        private const val LOCAL_DATE_TIME_ROLLOVER_MINUTES = 59
        private const val LOCAL_DATE_TIME_ROLLOVER_SECONDS = 59
        private const val LOCAL_DATE_TIME_ROLLOVER_NANOS = 999000000
        private const val LOCAL_DATE_TIME_INCREMENT_NANO = 1000000L

    }
}
