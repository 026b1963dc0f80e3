/*
 * Drives the trip-offer screen as an MVI model: view intents arrive in publish, each handler reads
 * the cached OfferState, derives a copy and dispatches it, and bindData pushes that state into the
 * data binding, redraws the map when asked and sets the action bar title. mapOfferToModel turns an
 * Offer into the display text the screen shows by calling the get* formatters, and bindMap draws
 * one marker per pickup and dropoff. Accepting passes through a location-permission check and
 * rejecting through a reason dialog. The on*Success handlers then update local storage, set up
 * arrival tracking and send analytics events. The binding, map and content observer live only
 * until onAllViewsUnregistered, while the employee and NYC flags load asynchronously when the
 * first view registers.
 */
package com.garvotia.driver.neon.global.model

import android.annotation.SuppressLint
import android.database.ContentObserver
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.garvotia.common.newRelic.NewRelicEventHelper
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.Offer
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper
import com.garvotia.driver.databinding.ActivityOfferBinding
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.bitmapDescriptorFromVector
import com.garvotia.driver.helpers.isDarkModeActive
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.location.ArrivalGeofenceManager
import com.garvotia.driver.location.ArrivalType
import com.garvotia.driver.location.DwellGeofence
import com.garvotia.driver.location.GeofenceLifecycleIntentService
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.location.QsrGeofenceDataManager
import com.garvotia.driver.location.utils.ArrivalEstimateUtil
import com.garvotia.driver.model.CreateGeofenceDataHolder
import com.garvotia.driver.model.Location
import com.garvotia.driver.model.WaypointType
import com.garvotia.driver.neon.global.intents.OfferIntents
import com.garvotia.driver.offer.StreakManager
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore
import com.garvotia.driver.tasks.ReapStreakManager
import com.garvotia.driver.toggle.RapidSOSToggle
import com.garvotia.driver.toggle.feature.BaseFeatureToggle
import com.garvotia.driver.toggle.feature.DisableArrivalDwell
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle
import com.garvotia.driver.toggle.feature.MinimumArrivalTimeFeatureToggle
import com.garvotia.driver.toggle.feature.NycOfferComplianceToggle
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle
import com.garvotia.driver.views.GHDialog
import com.garvotia.driver.views.SimpleListView
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.ArrivalEstimateService
import com.garvotia.services.domain.EstimateType
import com.garvotia.services.domain.PnpOrderTypeService
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.domain.shopAndPay.ShopAndPayService
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Model of the offer screen: shows pending trip offers on a map and handles accepting and rejecting them.
 */
class OfferModel(
        val api: TasksService,
        private val driverReo: IDriverRepository,
        val deliveryRepo: IDeliveryRepository,
        val disableDriveHomeFeatureToggle: DisableDriveHomeFeatureToggle,
        private val tripAnalytics: TripOffersAnalyticsHelper,
        private val arrivalDwell: DisableArrivalDwell,
        val geofenceManager: ArrivalGeofenceManager,
        private val arrivalTimeToggle: MinimumArrivalTimeFeatureToggle,
        val estimateUtil: ArrivalEstimateUtil,
        val estimateService: ArrivalEstimateService,
        private val qrsGeofenceManager: QsrGeofenceDataManager,
        val offerExperimentToggle: TripOfferExperimentFeatureToggle,
        val streakManager: StreakManager,
        val reapStreakManager: ReapStreakManager,
        private val pnpService: PnpOrderTypeService,
        val tripOffersAnalyticsHelper: TripOffersAnalyticsHelper,
        private val funnelAnalytics: DeliveryFunnelAnalyticsHelper,
        private val deliveryAnalytics: DeliveryCompletionRateEventHelper,
        private val newRelic: NewRelicEventHelper,
        private val nycToggle: NycOfferComplianceToggle,
        private val deliveryCompletionHelperDataStore: DeliveryCompletionHelperDataStore,
        val rapidSoSToggle: RapidSOSToggle,
        private val snpService: ShopAndPayService
) : BaseModel<OfferIntents, OfferState>(), CoroutineScope {

    /**
     * Every coroutine launched from this model runs on the IO dispatcher, so work that touches
     * views or shows UI must switch to Main, as onGeneralNetworkFail does.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Stays false until onFirstViewRegistered has read the driver record; it switches accept text,
     * totals and titles to their employee variants.
     */
    var isEmployee = false
    /**
     * Loaded from the NYC compliance toggle in onFirstViewRegistered; it gates the tip breakdown
     * and time text and sets showNycUi.
     */
    internal var isNyc = false
    internal var driverHasActiveTasks = false
    internal var offerDisplayed = false
    /**
     * When true, bindMap uses home icons for every delivery and anchors each marker at its centre.
     */
    internal var isHome = false
    internal var observer: ContentObserver? = null
    internal val callback: OfferModelCallback = OfferModelCallback(this)

    private var binding: ActivityOfferBinding? = null
    private var map: GoogleMap? = null
    /**
     * Offer ids already reported as viewed. This set is not cleared in onAllViewsUnregistered, so
     * an offer is reported at most once for the life of the model.
     */
    private val viewedOffers = HashSet<String>()

    var cachedShowSoSButton: Boolean? = null

    /**
     * Releases everything tied to the view. The binding is unbound, the observer is unregistered
     * from deliveryRepo, and the map is dropped, so bindMap returns early until setMap runs again.
     */
    override fun onAllViewsUnregistered() {
        binding?.unbind()
        binding = null
        observer?.let {
            deliveryRepo.unregister(context, it)
            observer = null
        }
        map = null
        cachedShowSoSButton = null
    }

    /**
     * Both flags are read on the IO dispatcher. Offers mapped before this finishes see the false
     * defaults.
     */
    override fun onFirstViewRegistered() {
        launch {
            isEmployee = isEmployee()
            isNyc = isNyc()
        }
    }

    /**
     * Active tasks are synced through api every time a view resumes.
     */
    override fun onViewResumed(viewClass: KClass<out Any>) {
        api.syncActiveTasks()
    }

    override fun publish(intent: OfferIntents) {
        when (intent) {
            is OfferIntents.Bind -> bind(intent)
            is OfferIntents.ViewNextOffer -> viewNext()
            is OfferIntents.ViewPreviousOffer -> viewPrevious()
            is OfferIntents.MapReady -> setMap(intent)
            is OfferIntents.Accept -> accept()
            is OfferIntents.Reject -> reject()
        }
    }

    /**
     * Runs for each dispatched state. The map is redrawn only when it has finished loading and the
     * state requests a render, but the title is refreshed every time.
     */
    override fun bindData(state: OfferState) {
        binding?.state = state
        if (state.mapLoaded && state.triggerMapRender) {
            bindMap(state)
        }
        setTitle(state)
    }

    /**
     * Fetches the driver from driverReo and casts it to Driver. The fetch must return non-null,
     * because of the !!.
     */
    suspend fun isEmployee(): Boolean = (driverReo.fetch(context)!! as Driver).isEmployee

    suspend fun isNyc(): Boolean = nycToggle.isOn(context)

    @SuppressLint("MissingPermission")
    private fun setMap(i: OfferIntents.MapReady) {
        // Stores and configures the ready map. When loading finishes, the cached state is
        // dispatched again with mapLoaded set, which lets bindData draw markers.
        this.map = i.map.apply {
            setOnMapLoadedCallback {
                getFromCache(OfferState::class)?.run {
                    dispatchStates(copy(
                        mapLoaded = true
                    ))
                }
            }

            // The my-location layer is enabled only when location permission is held, which is why
            // the MissingPermission lint check is suppressed.
            isMyLocationEnabled = PermissionsHelper.hasLocationPermission(activity)
            isBuildingsEnabled = false
            isIndoorEnabled = false

            // Padding from dimension resources shrinks the area that newLatLngBounds frames in
            // bindMap, so the markers fit inside it.
            val horizontal = context.resources.getDimensionPixelSize(R.dimen.map_padding_horizontal)
            val top = context.resources.getDimensionPixelSize(R.dimen.map_padding_top)
            val bottom = context.resources.getDimensionPixelSize(R.dimen.map_padding_bottom)
            setPadding(horizontal, top, horizontal, bottom)
            // Returning true consumes marker taps, so the map neither centres on the marker nor
            // opens an info window.
            setOnMarkerClickListener { true }

            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isIndoorLevelPickerEnabled = false
            uiSettings.setAllGesturesEnabled(true)
        }
        // Re-dispatches the cached state right away so it is bound with the new map. Marker
        // drawing still waits for mapLoaded.
        getFromCache(OfferState::class)?.let(::dispatchStates)
    }

    /**
     * Logs the view once per offer id, then dispatches the new viewed offer and its position with
     * triggerMapRender set, so bindData redraws the markers. indexOfFirst gives -1 when the id is
     * not in offers.
     */
    private fun loadOffer(state: OfferState, offer: DisplayOffer) {
        logOfferViewedByDriver(offer.offer)
        val indexOfOffer = state.offers.indexOfFirst { it.id == offer.offer.id }
        dispatchStates(state.copy(
            viewedOffer = offer,
            viewedIndex = indexOfOffer,
            triggerMapRender = true
        ))
    }

    private fun bind(bind: OfferIntents.Bind) {
        this.binding = bind.binding
    }

    /**
     * Example: with 3 offers and viewedIndex 2, getOrNull(3) is null, so the last offer is loaded
     * again. With no offers, nothing is dispatched.
     */
    private fun viewNext() {
        getFromCache(OfferState::class)?.run {
            val next = offers.getOrNull(viewedIndex + 1) ?: offers.lastOrNull()
            next?.let {
                loadOffer(this, mapOfferToModel(it))
            }
        }
    }

    /**
     * Example: with viewedIndex 0, getOrNull(-1) is null, so the first offer is loaded again.
     */
    private fun viewPrevious() {
        getFromCache(OfferState::class)?.run {
            val previous = offers.getOrNull(viewedIndex - 1) ?: offers.firstOrNull()
            previous?.let {
                loadOffer(this, mapOfferToModel(it))
            }
        }
    }

    /**
     * Returns without touching state when setMap has not supplied a map yet.
     */
    private fun bindMap(state: OfferState) {
        val map = map ?: return
        // Stores a copy with triggerMapRender cleared, so binding the cached state again does not
        // redraw the map until loadOffer sets the flag again.
        storeStates(state.copy(triggerMapRender = false))

        with(map) {
            // Removes the previous offer's markers before the current offer is drawn.
            clear()

            // The night style is applied only in dark mode. No other style is set in this method.
            if(isDarkModeActive(context.resources)) {
                setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_night))
            }

            // The last known device location, when there is one, joins the bounds so the camera
            // frames the driver together with the offer's stops.
            val myLocation = LocationService.getLastLocation()
            val latLngBoundsBuilder = LatLngBounds.Builder()
            if (myLocation != null) {
                latLngBoundsBuilder.include(LatLng(myLocation.latitude, myLocation.longitude))
            }

            state.viewedOffer?.offer?.apply {
                // Each delivery yields two markers, pickup then dropoff. The first delivery gets
                // primary icons and the rest get secondary ones, unless isHome is set, in which
                // case all get home icons. Example: two deliveries add four markers and four
                // points to the bounds.
                deliveries.forEachIndexed { index, delivery ->
                    listOf(delivery.pickup, delivery.dropoff).forEach { location ->
                        @DrawableRes val drawableRes =
                            if (isHome) {
                                getHomeIcon(delivery, location == delivery.pickup)
                            } else {
                                when (index) {
                                    0 -> getPrimaryIcon(delivery, location == delivery.pickup)
                                    else -> getSecondaryIcon(delivery, location == delivery.pickup)
                                }
                            }
                        val latLng = LatLng(location.lat, location.lng)
                        latLngBoundsBuilder.include(latLng)

                        val marker = MarkerOptions()
                                .position(latLng)
                                .icon(ContextCompat.getDrawable(context, drawableRes)
                                        ?.let(::bitmapDescriptorFromVector))
                        // Home icons are centred on the position instead of using the default
                        // bottom-centre anchor.
                        if (isHome) {
                            marker.anchor(0.5f, 0.5f)
                        }
                        map.addMarker(marker)
                    }
                }

                // The camera moves only when an offer is being viewed. The bounds are fitted to
                // the map cell's current pixel size with no padding beyond what setMap applied.
                val latLngBounds = latLngBoundsBuilder.build()
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, binding!!.mapCell.width, binding!!.mapCell.height, 0)
                moveCamera(cameraUpdate)
            }
        }
    }
    /**
     * Acceptance continues in AcceptLocationCallback once the location permission check has run.
     */
    private fun accept() {
        PermissionsHelper.assertLocationPermission(activity, this, AcceptLocationCallback(this))
    }

    /**
     * Shows a non-cancelable dialog listing the reject reasons from resources. Nothing happens
     * when no offer is being viewed.
     */
    private fun reject() {
        getFromCache(OfferState::class)?.viewedOffer?.offer?.let { offer ->
            val listView = SimpleListView(activity,null, R.style.BodyCopy).apply {
                adapter = ArrayAdapter(activity, R.layout.list_item_simple, this@OfferModel.context.resources.getStringArray(R.array.reject_reasons))
            }
            val dialog = GHDialog.Builder(activity)
                    .setTitle(R.string.reject_reason_title)
                    .setView(listView)
                    .setCancelable(false)
                    .setOnShowListener { tripOffersAnalyticsHelper.sendScreenView("Trip Offers - Reject") }
                    .setNegativeButton(R.string.cancel, RejectCancelListener(offer, this))
                    .show()

            // The item listener is attached after show() because it needs the dialog instance,
            // which it receives together with the offer.
            listView.onItemClickListener = RejectItemClickListener(offer, dialog, this)
        }
    }

    /**
     * Locks the controls with the system UI left visible, then sends the reject request on the IO
     * dispatcher for the offer in the state that was read before launch.
     */
    internal fun doReject() {
        getFromCache(OfferState::class)?.let { state ->
            lock(false)
            launch {
                state.viewedOffer?.offer?.let {
                    api.rejectOffer(it.id)
                }
            }
        }
    }

    /**
     * Future offers and regular offers are logged to different analytics helpers. The id is
     * recorded afterwards so later views of the same offer are skipped.
     */
    internal fun logOfferViewedByDriver(offer: Offer) {
        if (!viewedOffers.contains(offer.id)) {
            if (offer.isFuture) {
                tripOffersAnalyticsHelper.logFutureTripOfferViewed(offer.id)
            } else {
                funnelAnalytics.logTripOfferViewedByDriver(offer)
            }
            viewedOffers.add(offer.id)
        }
    }

    /**
     * Disables the action button. Example: lock(false) keeps the system UI shown and enables back,
     * while lock(true) hides the system UI and disables back.
     */
    internal fun lock(canHideSystemUi: Boolean) {
        getFromCache(OfferState::class)?.run {
            dispatchStates(copy(
                    hideSystemUi = canHideSystemUi,
                    fabEnabled = false,
                    backEnabled = !canHideSystemUi
            ))
        }
    }

    /**
     * Re-enables the action button and shows the system UI. backEnabled is set to false here as
     * well.
     */
    internal fun unlock() {
        getFromCache(OfferState::class)?.run {
            dispatchStates(copy(
                    hideSystemUi = false,
                    fabEnabled = true,
                    backEnabled = false
            ))
        }
    }

    /**
     * Deletes the local offer and syncs future tasks, then logs the acceptance both as a general
     * event and as a future-offer event.
     */
    suspend fun onFutureAcceptSuccess(offer: Offer) {
        deliveryRepo.offerRepository.delete(context, offer.id)
        api.syncFutureTasks()
        logOfferAccepted(offer)
        tripOffersAnalyticsHelper.logFutureOfferAccepted(offer.id)
    }

    /**
     * Marks the offer as rejected through deliveryRepo.rejectFuture, rather than deleting it from
     * offerRepository as the other success handlers do.
     */
    suspend fun onFutureRejectSuccess(offer: Offer) {
        deliveryRepo.rejectFuture(context, offer.id)
        tripOffersAnalyticsHelper.logFutureOfferRejected(offer.id)
        logOfferRejected(offer)
    }

    suspend fun onRejectSuccess(offer: Offer) {
        deliveryRepo.offerRepository.delete(context, offer.id)

        // The streak manager is told about a reassignment only inside the experiment toggle's
        // block, and only when the reject streak flag is on.
        offerExperimentToggle.apply(object : BaseFeatureToggle.FeatureBlock {
            override fun call(t: Void?) {
                if (offerExperimentToggle.rejectStreakEnabled()) {
                    streakManager.notifyReassign()
                }
            }
        })

        tripOffersAnalyticsHelper.logOfferRejectedSuccessfully(offer)
        logOfferRejected(offer)
    }

    suspend fun onGeneralNetworkFail() {
        // Switches to Main because this model's coroutines run on IO. The toast is skipped when no
        // activity is attached.
        withContext(Dispatchers.Main) {
            optionalActivity?.let {
                Toast.makeText(it, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Runs after an accept succeeds. It deletes the local offer and sends analytics, then sets up
     * arrival tracking in this order: the pickup dwell timer, minimum arrival estimates, the
     * pickup in qrsGeofenceManager and the geofence service. Order-type bookkeeping comes last.
     * offer.deliveries must not be empty, because first() is called.
     */
    suspend fun onAcceptSuccess(offer: Offer, wasAcceptedTimeout: Boolean) {
        deliveryRepo.offerRepository.delete(context, offer.id)
        tripAnalytics.logOfferAccepted(offer.id, offer.deliveries.size, isEmployee, wasAcceptedTimeout)
        funnelAnalytics.logTripAcceptedSuccessfully(offer.deliveries.size, offer.id)
        val deliveries = offer.deliveries.map { it.id }.toHashSet()
        deliveryAnalytics.addAcceptedOffer(deliveries)
        logOfferAccepted(offer)

        arrivalDwell.apply({ }, object : DisableArrivalDwell.DwellFeatureBlock {
            override fun call(offer_dropoff_radius: Int,
                              offer_pickup_radius: Int,
                              delivery_pickup_dwell_time: Int,
                              delivery_pickup_jit_radius: Int,
                              delivery_dropoff_dwell_time: Int,
                              delivery_dropoff_radius: Int) {
                // One dwell geofence covers the pickup for all of the offer's delivery ids and
                // expires after delivery_pickup_dwell_time seconds.
                geofenceManager.arrivedDwellExpired
                        .add(DwellGeofence(ArrivalType.DELIVERY_PICKUP, offer.id, offer.deliveries.map { it.id }.toHashSet()),
                                delivery_pickup_dwell_time,
                                TimeUnit.SECONDS)
            }
        })

        arrivalTimeToggle.apply(object : BaseFeatureToggle.FeatureBlock {
            override fun call(t: Void?) {
                // When the minimum-arrival flag is on, an arrival estimate is dispatched for each
                // delivery id.
                if (arrivalTimeToggle.isMinimumArrivalTimEnabled){
                    offer.deliveries.forEach{
                        delivery -> estimateService.minimumEstimatesDispatcher(  EstimateType.ARRIVAL, delivery.id)
                    }
                }
            }
        })

        // Only the first delivery's pickup is passed to qrsGeofenceManager.
        qrsGeofenceManager.addPickup(offer.deliveries.first().pickup.id)
        // Starts the geofence service with the holders from getGeoHolders, one pickup and one
        // dropoff per delivery.
        context.startService(GeofenceLifecycleIntentService.getCreateGeofencesIntent(context, getGeoHolders(offer)))

        offerExperimentToggle.apply(object : BaseFeatureToggle.FeatureBlock {
            override fun call(t: Void?) {
                if (offerExperimentToggle.offerReadReceiptEnabled) {
                    pnpService.sendAcknowledgeGetOrderLocations()
                }
            }
        })

        // isOtt deliveries record their placed and paid times, with a missing time stored as 0.
        // Shop-and-pay deliveries fetch their shopping order only when they have a merchant id.
        offer.deliveries.forEach {
            if (it.isOtt) {
                pnpService.insertPnpOrderType(it.id, it.uncontractedOrderPlacedTime ?: 0, it.uncontractedOrderPaidForTime ?: 0)
            }
            if (it.isShopAndPay && it.orderMerchantId != null){
                snpService.getShoppingOrderByShoppingId(it.id, it.orderMerchantId!!)
            }
        }
    }

    /**
     * orderType comes from the first delivery only. The tag set merges every delivery's tags and
     * adds the bundled tag for deliveries the data store marks as bundled, and being a set, it
     * drops duplicates.
     */
    suspend fun logOfferAccepted(offer: Offer) {
        val orderType = offer.deliveries.first().deliveryOrderType.name
        val tags = HashSet<String>().apply {
            offer.deliveries.forEach { delivery ->
                addAll(delivery.deliveryTags)
                if(deliveryCompletionHelperDataStore.deliveryWasBundled(delivery.id)) {
                    add(Delivery.DeliveryTag.BUNDLED_ORDER.toString())
                }
            }
        }

        val attributes = mutableMapOf(
                Pair("offerId", listOf(offer.id)),
                Pair("orderType", listOf(orderType)),
                Pair("tags", tags.toList())
        )
        newRelic.sendNewRelicEvent("offer_accepted", offer.deliveries.size, "Trip Offers", attributes)
    }

    suspend fun logOfferRejected(offer: Offer) {
        val orderType = offer.deliveries.first().deliveryOrderType.name
        val tags = HashSet<String>().apply {
            offer.deliveries.forEach { delivery ->
                addAll(delivery.deliveryTags)
                if(deliveryCompletionHelperDataStore.deliveryWasBundled(delivery.id)) {
                    add(Delivery.DeliveryTag.BUNDLED_ORDER.toString())
                }
            }
        }

        val attributes = mutableMapOf(
                Pair("offerId", listOf(offer.id)),
                Pair("orderType", listOf(orderType)),
                Pair("tags", tags.toList())
        )
        newRelic.sendNewRelicEvent("offer_rejected", offer.deliveries.size, "Trip Offers", attributes)
        // Bundled records are removed only after the event is sent, so the rejected event still
        // carries the bundled tag.
        val deliveryIds = offer.deliveries.map { it.id }.toHashSet()
        deliveryCompletionHelperDataStore.removeBundledDeliveries(deliveryIds)
    }

    /**
     * Example: deliveries A and B give four holders in order: A pickup listing [A, B], A dropoff
     * listing [A], then the same pair for B. Only pickup holders carry the just-in-time flag, and
     * dropoff holders always pass false.
     */
    private fun getGeoHolders(offer: Offer): List<CreateGeofenceDataHolder> {
        val holders = mutableListOf<CreateGeofenceDataHolder>()
        for (delivery in offer.deliveries) {
            val pickupHolder = CreateGeofenceDataHolder(
                    offer.id,
                    WaypointType.PICKUP,
                    delivery.id,
                    offer.deliveries.map { d -> d.id },
                    Location(delivery.pickup),
                    delivery.pickup.geoFenceRadiusMeters,
                    delivery.isJustInTimeOrder)

            holders.add(pickupHolder)

            val deliveryHolder = CreateGeofenceDataHolder(
                    offer.id,
                    WaypointType.DELIVERY,
                    delivery.id,
                    listOf(delivery.id),
                    Location(delivery.dropoff),
                    delivery.dropoff.geoFenceRadiusMeters,
                    false)

            holders.add(deliveryHolder)
        }

        return holders.toList()
    }

    /**
     * Returns null for offers that are not future offers. Otherwise the first delivery's preferred
     * pickup time becomes a day word, such as today or tomorrow, plus a formatted time, both
     * inserted into the banner string.
     */
    fun getFuturePickuptime(offer: Offer): String? {
        if (!offer.isFuture) {
            return null
        }

        val dateTime = DateTime(offer.deliveries.first().times.preferredPickupTime)
        val day = TimeHelper.getDayString(dateTime, context.getString(R.string.today), context.getString(R.string.tomorrow))
        val time = TimeHelper.formatDateTime(dateTime)

        return context.getString(R.string.future_offer_banner_text, day, time)
    }

    /**
     * Employees see the acknowledgement text instead of the accept text. The parameter defaults to
     * the flag loaded in onFirstViewRegistered.
     */
    fun getAcceptOfferText(isEmployee: Boolean = this.isEmployee) =
            if (isEmployee) context.getString(R.string.got_it)
            else context.getString(R.string.accept_offer)

    @DrawableRes
    private fun getHomeIcon(delivery: Delivery, isPickup: Boolean): Int {
        // Pickup checks run in order, so a catering order that is also shop-and-pay gets the
        // catering icon. Every dropoff uses the inactive dropoff icon.
        return when (isPickup) {
            true -> when {
                delivery.isCateringOrder -> R.drawable.icn_map_catering
                delivery.isShopAndPay -> R.drawable.icn_map_convenience
                else -> R.drawable.icn_map_pickup
            }
            false -> R.drawable.icn_map_dropoff_inactive
        }
    }

    @DrawableRes
    private fun getPnpIcon(delivery: Delivery, isPickup: Boolean): Int {
        // Here isPickup picks the primary (true) or secondary (false) icon set, not pickup versus
        // dropoff. A paid time above 0 selects the regular pickup drawables, and no paid time
        // selects the isOtt variants, each with a large-order version.
        return when(isPickup) {
            true -> when {
                (delivery.uncontractedOrderPaidForTime ?: 0) > 0 ->
                    if (delivery.isLargeOrder) R.drawable.icn_pickup_large_primary else R.drawable.icn_pickup_primary
                else ->
                    if (delivery.isLargeOrder) R.drawable.icn_pickup_large_ott_primary else R.drawable.icn_pickup_ott_primary
            }
            false -> when {
                (delivery.uncontractedOrderPaidForTime ?: 0) > 0 ->
                    if (delivery.isLargeOrder) R.drawable.icn_pickup_large_secondary else R.drawable.icn_pickup_secondary
                else ->
                    if (delivery.isLargeOrder) R.drawable.icn_pickup_large_ott_secondary else R.drawable.icn_pickup_ott_secondary
            }
        }
    }

    @DrawableRes
    fun getPrimaryIcon(delivery: Delivery, isPickup: Boolean): Int {
        // Checks run in order, so a catering order that is also isOtt gets the catering icon.
        // Dropoffs always use the primary dropoff icon.
        return when (isPickup) {
            true -> when {
                delivery.isCateringOrder -> R.drawable.icn_pickup_catering_primary
                delivery.isOtt -> getPnpIcon(delivery, true)
                delivery.isVirtualRestaurant -> R.drawable.icn_pickup_vr_primary
                delivery.isLargeOrder -> R.drawable.icn_pickup_large_primary
                else -> R.drawable.icn_pickup_primary
            }
            false -> R.drawable.icn_dropoff_primary
        }
    }

    @DrawableRes
    fun getSecondaryIcon(delivery: Delivery, isPickup: Boolean): Int {
        // Uses the same order of checks as getPrimaryIcon, but with the secondary drawables and
        // getPnpIcon(delivery, false).
        return when (isPickup) {
            true -> when {
                delivery.isCateringOrder -> R.drawable.icn_pickup_catering_secondary
                delivery.isOtt -> getPnpIcon(delivery, false)
                delivery.isVirtualRestaurant -> R.drawable.icn_pickup_vr_secondary
                delivery.isLargeOrder -> R.drawable.icn_pickup_large_secondary
                else -> R.drawable.icn_pickup_secondary
            }
            false -> R.drawable.icn_dropoff_secondary
        }
    }

    /**
     * Example: with isNyc true, incrementalQuoteTotal 1299 and incrementalTip 250, the amounts
     * format in US currency as $12.99 and $2.50. A zero tip or a non-NYC driver gives null.
     */
    fun getAmountBreakdown(offer: Offer, isNyc: Boolean = this.isNyc): String? {
        return if(isNyc && offer.incrementalTip != 0L) {
            with(NumberFormat.getCurrencyInstance(Locale.US)) {
                val total = format(offer.incrementalQuoteTotal / 100.0)
                val tip = format(offer.incrementalTip / 100.0)
                context.getString(R.string.offer_nyc_breakdown_text, total, tip)
            }
        } else {
            null
        }
    }

    fun getTime(offer: Offer, isNyc: Boolean = this.isNyc): String? {
        // Returns null unless the driver is in NYC and incrementalTime is non-zero. That value is
        // passed to the string as it is.
        return if(isNyc && offer.incrementalTime != 0) {
            context.getString(R.string.offer_nyc_time_text, offer.incrementalTime)
        } else {
            null
        }
    }

    private fun setTitle(state: OfferState) {
        val title = when {
            // Example: no offers gives the plain title and one offer gives the new-offer title.
            // With viewedIndex 1 among 3 offers, the header formats position 2 of 3. The activity
            // must be an AppCompatActivity, because of the cast.
            state.offers.none() -> context.getString(if(isEmployee) R.string.orders else R.string.offers)
            state.offers.size == 1 -> context.getString(if(isEmployee) R.string.new_order else R.string.new_offer)
            else -> context.getString(if(isEmployee) R.string.order_header_fmt else R.string.offer_header_fmt, state.viewedIndex + 1, state.offers.size)
        }
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    /**
     * Example: incrementalQuoteTotal 1000 and incrementalTip 250 show $12.50 to drivers and $2.50
     * to employees. A total of 0 or less shows the temporarily-unshown text instead.
     */
    fun getTotals(offer: Offer) =
            if (offer.incrementalQuoteTotal > 0) with(NumberFormat.getCurrencyInstance(Locale.US)) {
                format(if (isEmployee) offer.incrementalTip / 100.0 else (offer.incrementalQuoteTotal + offer.incrementalTip) / 100.0)
            } else context.getString(R.string.total_temporarily_unshown)

    fun getJoinText(offer: Offer): String? {
        // Example: 1 delivery gives null, 2 give the "and" text, and 4 give the additional-pickups
        // text with the count 3.
        return when (val joinCount = offer.deliveries.size - 1) {
            0 -> null
            1 -> context.getString(R.string.and)
            else -> context.getString(R.string.offer_additional_pickups_text, joinCount)
        }
    }

    /**
     * The plural word is chosen by the delivery count, so 1 and 2 deliveries can get different
     * word forms after the number.
     */
    fun getOrderCount(offer: Offer) = with(context) {
        val plurals = resources.getQuantityString(R.plurals.orders_lower, offer.deliveries.size)
        String.format("%d %s", offer.deliveries.size, plurals)
    }

    /**
     * Returns null when there is no distance. The format keeps at most one decimal, rounding
     * HALF_UP, so 3.25 shows 3.3 and 2.0 shows 2. A negative value shows 0.
     */
    fun getMileage(offer: Offer) = offer.incrementalDistance?.let { mileage ->
        val df = DecimalFormat("####.#").apply {
            roundingMode = RoundingMode.HALF_UP
        }
        context.getString(R.string.mileage, df.format(if (mileage < 0) 0.0 else mileage))
    }

    fun getPnpText(offer: Offer): String? {
        // Branches are checked in order. Any shop-and-pay delivery, or any delivery with both
        // placed and paid times above 0, gives null. A placed time alone gives the pay-and-deliver
        // text, and anything else gives the order-pay-deliver text.
        return when {
            offer.deliveries.any { it.isShopAndPay }-> null
            offer.deliveries.any { (it.uncontractedOrderPaidForTime ?: 0) > 0 && (it.uncontractedOrderPlacedTime ?: 0) > 0 } -> null
            offer.deliveries.any { (it.uncontractedOrderPlacedTime ?: 0) > 0 } -> context.getString(R.string.ott_offer_text_pay_deliver)
            else -> context.getString(R.string.ott_offer_text_order_pay_deliver)
        }
    }

    fun getSnpText(offer: Offer): String {
        return context.getString(R.string.snp_new_offer_indicator)
    }

    fun getOrderText(offer: Offer): String {
        // The pickup-by time comes from the first delivery, and the large-order label is used when
        // any delivery is a large order.
        val date = offer.deliveries.first().times.preferredPickupTime
        val timeString = TimeHelper.timeOfDay(DateTime(date).toString())
        val isLargeOrder = offer.deliveries.any { it.isLargeOrder }
        return context.getString(if(isLargeOrder) R.string.slh_large_order_pickup_by_label else R.string.slh_order_pickup_by_label, timeString)
    }

    /**
     * Gathers every formatter's output into the DisplayOffer that the screen binds. isEmployee and
     * isNyc are read at call time, so results change once onFirstViewRegistered finishes.
     */
    internal fun mapOfferToModel(offer: Offer): DisplayOffer {
        val acceptText = getAcceptOfferText()

        val joinText = getJoinText(offer)

        val totals = getTotals(offer)

        val orderCount = getOrderCount(offer)

        val pnpText = getPnpText(offer)

        val snpText = getSnpText(offer)

        val showArrivalTime = isEmployee

        val showNycUi = isNyc

        val amountBreakdown = getAmountBreakdown(offer)

        val orderText = getOrderText(offer)

        val mileage = getMileage(offer)

        val time = getTime(offer)

        val futurePickuptime = getFuturePickuptime(offer)

        // Uses the smaller spacing when there is more than one delivery, or when an isOtt offer
        // has pnpText to show, and the larger spacing otherwise.
        val deliveryProgressPadding = if(offer.deliveries.size > 1 || (offer.isOtt() && getPnpText(offer) != null)) R.dimen.cookbook_spacing_2 else R.dimen.cookbook_spacing_6

        return DisplayOffer(
                offer = offer,
                acceptText = acceptText,
                orderText = orderText,
                futurePickupText = futurePickuptime,
                joinText = joinText,
                showArrivalTime = showArrivalTime,
                showNycUi = showNycUi,
                orderCount = orderCount,
                totals = totals,
                amountBreakdown = amountBreakdown,
                mileage = mileage,
                time = time,
                pnpText = pnpText,
                snpText = snpText,
                deliveryProgressPadding = deliveryProgressPadding
        )
    }
}
