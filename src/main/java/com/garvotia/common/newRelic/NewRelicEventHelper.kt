/*
 * Records custom analytics events through the New Relic agent, doing the work on the IO
 * dispatcher. sendNewRelicEvent builds an attribute map from the value, the optional screen name
 * and any non-empty custom attribute lists, wraps it in a NewRelicEvent and passes it to
 * recordNewRelicEvent. When the agent refuses an event, recordNewRelicEvent holds it in an
 * in-memory buffer, and sendBufferedEvents later replays a snapshot of that buffer and then
 * removes the replayed events. initializeAttributes sets the user id and the session attributes
 * only when the courier or region id changes, and it sets the maximum event buffer time once per
 * instance.
 */
package com.garvotia.common.newRelic

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.newrelic.agent.android.NewRelic
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Record custom events to New Relic mobile/app monitoring.
 */
class NewRelicEventHelper(val context: Context) : CoroutineScope {

    /**
     * Every launch on this scope runs on IO threads. The context holds only a dispatcher, so
     * nothing in this class cancels the coroutines it starts.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * These are the last ids sent to New Relic. They stay null until the first
     * initializeAttributes call, so that first call always passes shouldInitialize.
     */
    private var courierId: String? = null
    private var regionId: String? = null

    /**
     * Holds the events the agent refused. It is a concurrent queue because adds and reads happen
     * on IO worker threads.
     */
    private val eventBuffer = ConcurrentLinkedQueue<NewRelicEvent>()
    /**
     * This stays true until the first initializeAttributes call, so the buffer time is set once
     * per helper instance.
     */
    private var shouldSetBufferTime = true

    /**
     * This method and removeBufferedEvents lock the same helper instance, so an add cannot
     * interleave with a bulk removal.
     */
    @Synchronized
    private fun addBufferedEvent(customEvent: NewRelicEvent) {
        eventBuffer.add(customEvent)
    }

    /**
     * Returns a new mutable map that sendNewRelicEvent then extends. For example, value 2.5 with a
     * null screen name gives {value=2.5}, and with "Home" it also gets screen_name=Home.
     */
    private fun buildEventMap(value: Double, screenName: String?): HashMap<String, Any> {
        val eventMap = HashMap<String, Any>()

        eventMap[KEY_VALUE] = value

        if (screenName != null) {
            eventMap[KEY_SCREEN_NAME] = screenName
        }

        return eventMap
    }

    /**
     * This removes only events that match the snapshot taken in sendBufferedEvents. Events
     * buffered after that snapshot stay queued for the next replay.
     */
    @Synchronized
    private fun removeBufferedEvents(list: List<NewRelicEvent>) {
        eventBuffer.removeAll(list)
    }

    /**
     * Whether the driver/region attributes need to be sent up to New Relic:
     * only if `courierId` or `regionId` have changed from the last set values.
     */
    private fun shouldInitialize(
        courierId: String,
        regionId: String
    ) = courierId != this.courierId ||
            regionId != this.regionId

    @SuppressLint("LogNotTimber")
    fun initializeAttributes(
        courierId: String,
        regionId: String,
        deliveryMethod: String,
        driverCreatedDate: String,
        isEmployee: Boolean,
        timeZone: String?,
        isNeon: Boolean
    ) {
        // If either id differs, the user id and all six attributes are sent again. For example,
        // the same courier in a new region re-sends everything, not just regionId.
        if (shouldInitialize(courierId, regionId)) {
            this.courierId = courierId
            this.regionId = regionId

            NewRelic.setUserId(courierId)

            NewRelic.setAttribute(ATTR_DELIVERY_METHOD, deliveryMethod)
            NewRelic.setAttribute(ATTR_DRIVER_CREATE_DATE, driverCreatedDate)
            NewRelic.setAttribute(ATTR_REGION_ID, regionId)
            NewRelic.setAttribute(ATTR_IS_EMPLOYEE, isEmployee)
            NewRelic.setAttribute(ATTR_TIME_ZONE, timeZone)
            NewRelic.setAttribute(ATTR_IS_NEON, isNeon)
        }

        // This check runs on every call, but it only acts the first time because the flag is then
        // cleared.
        if (shouldSetBufferTime) {
            NewRelic.setMaxEventBufferTime(60)
            shouldSetBufferTime = false
        }
    }

    suspend fun recordNewRelicEvent(customEvent: NewRelicEvent) {
        withContext(Dispatchers.IO) {
            // recordCustomEvent returns a Boolean. A true result only logs the map, and a false
            // result keeps the whole event for sendBufferedEvents.
            if (NewRelic.recordCustomEvent(
                    customEvent.eventType,
                    customEvent.eventName,
                    customEvent.eventMap
                )
            ) {
                Log.d(TAG, "custom event sent: ${customEvent.eventMap}")
            } else {
                // keep failed events so they can be resent later
                addBufferedEvent(customEvent)
            }
        }
    }

    @SuppressLint("LogNotTimber")
    suspend fun sendBufferedEvents() {
        withContext(Dispatchers.IO) {
            // Copying the queue into a list fixes which events this pass replays. The same list is
            // then handed to removeBufferedEvents.
            val cachedEvents = eventBuffer.toList()
            cachedEvents.forEach { event ->
                NewRelic.recordCustomEvent(
                    event.eventType,
                    event.eventName,
                    event.eventMap
                )
            }
            // The replayed events are removed from the buffer once the loop finishes.
            removeBufferedEvents(cachedEvents)
        }
    }

    @SuppressLint("LogNotTimber")
    @JvmOverloads
    fun sendNewRelicEvent(
        eventName: String,
        value: Double,
        screenName: String?,
        customAttributeMap: Map<String, List<String>>? = null
    ) {
        // The method returns at once, and building and recording the event happen later in a
        // coroutine on the IO dispatcher.
        launch {
            val eventMap = buildEventMap(value, screenName)
            customAttributeMap?.let { customMap ->
                customMap.forEach { (k, v) ->
                    if (v.isNotEmpty()) {
                        // Each list is joined with the default ", " separator, so tags ["a", "b"]
                        // becomes "a, b", and empty lists are skipped. A custom key named value or
                        // screen_name replaces the base entry.
                        eventMap.put(k, v.joinToString())
                    }
                }
            }
            // value and screenName are stored on the event itself as well as inside eventMap.
            val customEvent = NewRelicEvent(
                eventType = EVENT_TYPE,
                eventName = eventName,
                value = value,
                screenName = screenName,
                eventMap = eventMap
            )
            recordNewRelicEvent(customEvent)
        }
    }

    companion object {
        /**
         * TAG is the log tag used when an event is sent successfully.
         */
        const val TAG = "NewRelicEvents"

        // base event attributes
        const val EVENT_TYPE = "courier_event"
        /**
         * These keys are the base entries written by buildEventMap into every event map.
         */
        const val KEY_VALUE = "value"
        const val KEY_SCREEN_NAME = "screen_name"

        // event attributes
        const val ATTR_DELIVERY_METHOD = "deliveryMethod"
        const val ATTR_DRIVER_CREATE_DATE = "driverCreatedDate"
        const val ATTR_REGION_ID = "regionId"
        const val ATTR_IS_EMPLOYEE = "isEmployee"
        const val ATTR_TIME_ZONE = "timeZone"
        const val ATTR_IS_NEON = "isNeon"

        // custom event names
        const val EVENT_DELIVERY_COMPLETION_RATE = "delivery_completion_rate"
        const val EVENT_LOCATION_ATTEMPTS_PER_MINUTE = "location_attempts_per_minute"
        const val EVENT_DB_WRITE_TIME = "db_write_time"
        const val EVENT_DB_READ_TIME = "db_read_time"
        const val EVENT_DB_UPDATE_TIME = "db_update_time"
        const val EVENT_LOGIN_INITIALIZATION_TIME = "login_initialization_time"
        const val EVENT_AUTO_LOGIN_INITIALIZATION_TIME = "auto_login_initialization_time"

        const val EVENT_ORDER_DELIVERED = "order_delivered"

        const val EVENT_OFFER_VIEWED_BY_DRIVER = "offer_viewed_by_driver"

        const val EVENT_PLACED_ORDER = "placed_order"
        const val EVENT_CALL_TO_CANCEL = "call_to_cancel"
        const val EVENT_CALL_CARE_ATTEMPT = "call_care_attempt"
        const val EVENT_OFFER_ACCEPTED = "offer_accepted"
        const val EVENT_OFFER_REJECTED = "offer_rejected"
        const val EVENT_ARRIVED_AT_PICKUP = "arrived_at_pickup"
        const val EVENT_ARRIVED_AT_PICKUP_COMPLETION_RATE = "arrived_at_pickup_completion_rate"
        const val EVENT_GOT_FOOD = "got_food"
        const val EVENT_LEFT_PICKUP = "left_pickup"
        const val EVENT_ARRIVED_AT_DELIVERY = "arrived_at_delivery"
        const val EVENT_ARRIVED_AT_DROPOFF_COMPLETION_RATE = "arrived_at_dropoff_completion_rate"

        const val EVENT_HOME_SCREEN_RENDER_TIME = "home_screen_render_time"
        const val EVENT_GOOGLE_PLAY_SERVICES_NOT_FOUND = "google_play_services_not_found"
        const val EVENT_GOOGLE_PLAY_SERVICES_NOT_UPDATED = "google_play_services_not_updated"
        const val EVENT_FULLSCREEN_TAKEOVER_HELPER_NAVIGATION_FAILED = "fullscreen_takeover_helper_navigation_failed"

        const val EVENT_TRIP_OFFER_RECEIVED = "trip_offer_received"
        const val EVENT_LOCATION_PATCH_SUCCESS_RATE = "location_patch_success_rate"
        const val EVENT_HEAT_MAP_COLD_RENDER_TIME = "heat_map_cold_render_time"
        const val EVENT_HEAT_MAP_WARM_RENDER_TIME = "heat_map_warm_render_time"

        const val EVENT_BOTTOM_SHEET_SHOW_MORE_LESS_CRASH = "bottom_sheet_show_more_less_crash"

        // location permission check
        const val EVENT_LOCATION_PERMISSION_DISABLED_CLOCK_OUT_FAIL = "location_permission_disabled_clock_out_fail"

        const val EVENT_TIER_ID_NULL = "driver_tier_id_null"

        const val EVENT_PX_SUCCESS = "px_success"
        const val EVENT_PX_FAILURE = "px_failure"
        const val EVENT_PX_CAPTCHA = "px_captcha"
        const val EVENT_PX_BLOCK = "px_block"

        // custom attributes
        const val CUSTOM_ATTRIBUTE_ORDER_TYPE = "orderType"
        const val CUSTOM_ATTRIBUTE_TAGS = "tags"
        const val CUSTOM_ATTRIBUTE_OFFER_ID = "offerId"
    }
}
