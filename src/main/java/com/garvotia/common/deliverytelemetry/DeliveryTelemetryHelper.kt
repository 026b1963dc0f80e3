/*
 * Wraps a telemetry client so app code can send metric events, breadcrumbs, handled errors and an
 * app-ready event through one object, and keeps the string keys used for event names and
 * attributes. The client exists only after initializeTelemetry runs while the enabled flag is set,
 * and the flag itself is set only from the init block. Every logging method first checks
 * useGrubTelemetry, so any call made before initialization, or when the flag stays false, does
 * nothing and raises no error. initializeGlobalAttributes also needs the client to exist, so it
 * has to be called after initializeTelemetry or its attributes are lost.
 */
package com.garvotia.common.deliverytelemetry

import android.annotation.SuppressLint
import android.content.Context
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.foundation.utils.SoftwareUnitId
import com.garvotia.android.platform.grubtelemetry.EngineeringConfiguration
import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryAttributeKey
import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryEnvironment
import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryEventName
import com.garvotia.android.platform.grubtelemetry.TelemetryClient
import com.garvotia.android.platform.grubtelemetry.TelemetryClientConfiguration
import com.garvotia.android.platform.grubtelemetry.ViewTrackingStrategy
import com.garvotia.android.platform.grubtelemetry.createInterceptor
import com.garvotia.android.platform.grubtelemetry.createTelemetryClient
import com.garvotia.android.platform.grubtelemetry.events.AppReadyEngineeringTelemetryEvent
import com.garvotia.common.deliverytelemetry.events.GrubTelemetryBreadcrumbEvent
import com.garvotia.common.deliverytelemetry.events.GrubTelemetryEvent
import com.garvotia.common.deliverytelemetry.events.GrubTelemetryHandledErrorEvent
import com.garvotia.common.extensions.omitIfRobolectric
import okhttp3.Interceptor

open class DeliveryTelemetryHelper(val context: Context) {
	companion object {
		const val TAG = "DriverTelemetry"

		// OkHttp interceptor created by the telemetry client factory
		@JvmField
		var telemetryInterceptor: Interceptor = TelemetryClient.createInterceptor()

		// ATTRIBUTES
		const val ATTR_COURIER_ID = "courierId"
		/**
		 * Used as global attribute keys by initializeGlobalAttributes, which attaches them to the
		 * client once and not to each event.
		 */
		const val ATTR_REGION_ID = "regionId"
		const val ATTR_TIME_ZONE = "timeZone"
		const val ATTR_DELIVERY_METHOD = "deliveryMethod"
		const val ATTR_DRIVER_CREATE_DATE = "driverCreatedDate"
		/**
		 * Both flags are only ever written as true: this one in initializeGlobalAttributes,
		 * OFFER_REDESIGN_ENABLED in initializeTelemetry.
		 */
		const val ALVOTIA_ENABLED = "alvotiaEnabled"
		const val OFFER_REDESIGN_ENABLED = "offerRedesignEnabled"

		// EVENT NAMES
		const val EVENT_AUTO_LOGIN_INITIALIZATION_TIME = "auto_login_initialization_time"
		/**
		 * sendTelemetryEvent wraps whatever name it is given in EngineeringTelemetryEventName and
		 * never checks it against these constants, so a mistyped name is still sent.
		 */
		const val EVENT_LOGIN_INITIALIZATION_TIME = "login_initialization_time"
		const val EVENT_ATTESTATION_TOKEN_GRANTED = "attestation_token_granted"
		const val EVENT_CONTACT_FREE_DELIVERY_MAX_RETRIES = "contact_free_delivery_max_retries"
		const val EVENT_HOME_SCREEN_RENDER_TIME = "home_screen_render_time"
		const val EVENT_HEAT_MAP_COLD_RENDER_TIME = "heat_map_cold_render_time"
		const val EVENT_HEAT_MAP_WARM_RENDER_TIME = "heat_map_warm_render_time"
		const val EVENT_LOCATION_PERMISSION_DISABLED_CLOCK_OUT_FAIL = "location_permission_disabled_clock_out_fail"
		const val EVENT_LOCATION_PATCH_SUCCESS_RATE = "location_patch_success_rate"
		const val EVENT_LOCATION_PATCH_POSITION_COUNT = "location_patch_position_count"
		const val EVENT_LOCATION_ATTEMPTS_PER_MINUTE = "location_attempts_per_minute"
		const val EVENT_GOOGLE_PLAY_SERVICES_NOT_FOUND = "google_play_services_not_found"
		const val EVENT_GOOGLE_PLAY_SERVICES_NOT_UPDATED = "google_play_services_not_updated"
		const val EVENT_INITIAL_LOCATION_NULL = "initial_location_null"
		const val EVENT_REQUESTED_LOCATION_NULL = "requested_location_null"
		const val EVENT_REQUEST_LOCATION_TIMED_OUT = "request_location_timed_out"
		const val EVENT_OFFER_VIEWED_BY_DRIVER = "offer_viewed_by_driver"
		const val EVENT_OFFER_ACK = "offer_ack"
		const val EVENT_OFFER_ACCEPTED = "offer_accepted"
		const val EVENT_OFFER_REJECTED = "offer_rejected"
		const val EVENT_CLOCK_IN_REQUEST_CANCELLED = "clock_in_request_cancelled"
		const val EVENT_ARRIVED_AT_PICKUP = "arrived_at_pickup"
		const val EVENT_ARRIVED_AT_DELIVERY = "arrived_at_delivery"
		const val EVENT_LEFT_PICKUP = "left_pickup"
		const val EVENT_GOT_FOOD = "got_food"
		const val EVENT_PLACED_ORDER = "placed_order"
		const val EVENT_ORDER_DELIVERED = "order_delivered"
		const val EVENT_DB_READ_TIME = "db_read_time"
		const val EVENT_DB_WRITE_TIME = "db_write_time"
		const val EVENT_DB_UPDATE_TIME = "db_update_time"
		const val EVENT_TRIP_OFFER_RECEIVED = "trip_offer_received"
		const val EVENT_DELIVERY_LOOKUP_ERROR = "delivery_lookup_error"
		const val EVENT_PX_BLOCK = "px_block"
		const val EVENT_PX_CAPTCHA = "px_captcha"
		const val EVENT_PX_FAILURE = "px_failure"
		const val EVENT_PX_SUCCESS = "px_success"
		const val EVENT_PX_CANCEL = "px_cancel"

		/**
		 * The string value, not the constant name, is what reaches the client, so renaming the
		 * constant changes nothing downstream.
		 */
		const val EVENT_CANT_MARK_ARRIVED_PICKED_UP = "cant_mark_arrived_pickup"
		const val EVENT_CANT_MARK_ARRIVED_DROP_OFF = "cant_mark_arrived_drop_off"


		// AUTO ACCEPT TELEMETRY
		const val AUTO_ACCEPT_OFFER_RECEIVED = "auto_accept_offer_received"

		// when the driver sees the offer screen
		const val AUTO_ACCEPT_OFFER_VIEWED_BY_DRIVER = "auto_accept_offer_viewed"

		// when the driver confirms the offer
		const val AUTO_ACCEPT_OFFER_CONFIRMED_BY_DRIVER = "auto_accept_offer_confirmed"

		const val EVENT_CALL_CARE_ATTEMPT = "call_care_attempt"
		const val EVENT_CALL_TO_CANCEL = "call_to_cancel"
		const val EVENT_ACTIVE_TASK_FETCH_SUCCESS_RATE = "active_task_fetch_success_rate"
		const val EVENT_ACTIVE_TASK_FETCH_ATTEMPTS_PER_MINUTE = "active_task_fetch_attempts_per_minute"
		const val EVENT_DELIVERY_COMPLETION_RATE = "delivery_completion_rate"
		const val EVENT_SHOPPING_ADD_ITEM_ANYWAY_RATE = "shopping_add_item_anyway_rate"
		const val EVENT_SHOPPING_COMPLETION_RATE = "shopping_completion_rate"
		const val EVENT_SHOPPING_RECEIPT_UPLOADED_RATE = "shopping_receipt_uploaded_rate"
		const val EVENT_SHOPPING_STARTED_RATE = "shopping_started_rate"
		const val EVENT_ARRIVED_AT_GOT_ORDER_COMPLETION_RATE = "arrived_at_got_order_completion_rate"
		const val EVENT_ARRIVED_AT_PICKUP_COMPLETION_RATE = "arrived_at_pickup_completion_rate"
		const val EVENT_ARRIVED_AT_DROPOFF_COMPLETION_RATE = "arrived_at_dropoff_completion_rate"
		const val EVENT_BOTTOM_SHEET_SHOW_MORE_LESS_CRASH = "bottom_sheet_show_more_less_crash"
		const val CAMERA_PERMISSIONS_REQUESTED = "camera_permissions_requested"
		const val CAMERA_PERMISSIONS_PHOTO_TAKEN = "camera_permissions_photo_taken"
		const val GALLERY_PERMISSIONS_REQUESTED = "gallery_permissions_requested"
		const val GALLERY_PERMISSIONS_PHOTO_CHOSEN = "gallery_permissions_photo_chosen"
		const val AMAZON_KEY_ENTRY_SUCCESS = "amazon_key_entry_success"
		const val AMAZON_KEY_ENTRY_FIRST_FAILURE = "amazon_key_entry_first_failure"
		const val AMAZON_KEY_ENTRY_SECOND_FAILURE = "amazon_key_entry_second_failure"
		const val AMAZON_KEY_PUSH_TIMEOUT = "amazon_key_push_timeout"
		const val EVENT_ALVOTIA_TOKEN_REQUEST = "alvotia_token_request"
		const val EVENT_DROPOFF_PHOTO_UPLOAD_WORKER_MISSING_DATA = "dropoff_photo_upload_worker_missing_data"
		const val EVENT_DROPOFF_PHOTO_GET_URL_WORKER_MISSING_DATA = "dropoff_photo_get_url_worker_missing_data"
		const val EVENT_DROPOFF_GET_URL_REQUEST = "dropoffGetUrlRequest"
		const val EVENT_TIER_ID_NULL = "driver_tier_id_null"
		const val EVENT_STEP_UP_REQUEST_PROCEED = "step_up_request_proceed"
		const val EVENT_FULLSCREEN_TAKEOVER_HELPER_NAVIGATION_FAILED = "fullscreen_takeover_helper_navigation_failed"
		const val EVENT_NEW_OFFER_DETECTED = "new_offer_detected"
		const val EVENT_PUSH_NOTIFICATION_DISPLAYED = "push_notification_displayed"
		const val EVENT_PUSH_NOTIFICATION_RECEIVED = "push_notification_received"
		const val EVENT_PUSH_NOTIFICATION_PERMISSION_PROMPT_DISPLAYED = "push_notification_permission_prompt_displayed"

		//ATTRIBUTES
		const val CUSTOM_ATTRIBUTE_ORDER_TYPE = "orderType"
		/**
		 * Keys for the customAttributeMap argument of sendTelemetryEvent, where each list value is
		 * joined into one string before sending.
		 */
		const val CUSTOM_ATTRIBUTE_OFFER_TIME = "offeredTime"
		const val CUSTOM_ATTRIBUTE_TAGS = "tags"
		const val CUSTOM_ATTRIBUTE_DEVICE_TIME = "deviceTime"
		const val CUSTOM_ATTRIBUTE_OFFER_ID = "offerId"
		const val CUSTOM_ATTRIBUTE_DELIVERY_ID = "deliveryId"
		const val CUSTOM_ATTRIBUTE_EXPIRATION = "expiration"
		const val CUSTOM_ATTRIBUTE_DROPOFF_REQUEST_ELAPSED_TIME = "dropoffRequestElapsedTime"
		const val CUSTOM_ATTRIBUTE_DROPOFF_REQUEST_NUMBER_OF_TRIES = "dropoffRequestNumberOfTries"
	}

	/**
	 * Starts false and becomes true only in the init block; while false, initializeTelemetry
	 * creates no client and every logging call is skipped.
	 */
	private var grubTelemetryEnabled = false
	/**
	 * Set only by initializeTelemetry, which replaces any earlier client if it is called again.
	 */
	private var grubTelemetryClient: TelemetryClient? = null
	/**
	 * Read by shouldInitializeGlobalAttributes as the last known ids; both start as null.
	 */
	private var courierId: String? = null
	private var regionId: String? = null

	// Omit grub telemetry event code when running in Robolectric for tests
	init {
		omitIfRobolectric { grubTelemetryEnabled = true }
	}

	@SuppressLint("LogNotTimber")
	@JvmOverloads
	fun sendTelemetryEvent(eventName: String, value: Double, screenName: String?, customAttributeMap: Map<String, List<String>>? = null) {

		// Only log telemetry if grub telemetry is enabled and there is a grubTelemetryClient
		if (useGrubTelemetry()) {
			// The client event takes one string per key, so each list is flattened: {"tags":
			// ["a","b"], "offerId": []} becomes {"tags": "a, b"}, with the empty list left out.
			val stringStringMap = mutableMapOf<String, String>()
			customAttributeMap?.forEach {
				// joinToString uses its default ", " separator, so a single-item list is sent as
				// that item with nothing added.
				if (it.value.isNotEmpty()) stringStringMap[it.key] = it.value.joinToString()
			}

			// A null customAttributeMap still sends an empty map, never null, and screenName is
			// passed on unchanged, even when null.
			val metricEvent = GrubTelemetryEvent(
				name = EngineeringTelemetryEventName(eventName),
				value = value,
				customAttributeMap = stringStringMap,
				screenName = screenName
			)

			// Log Grub Telemetry event
			grubTelemetryClient?.logEvent(metricEvent)
		}
	}

	/**
	 * Only update grub telemetry global attributes when the courier or region has changed
	 */
	private fun shouldInitializeGlobalAttributes(courierId: String, regionId: String): Boolean {
		// Either id differing is enough; because the stored fields start null, the first call with
		// any non-null ids returns true.
		return courierId != this.courierId || regionId != this.regionId
	}

	/**
	 * If grub telemetry is enabled and grubTelemetryClient has been initialized
	 */
	private fun useGrubTelemetry(): Boolean {
		// Both checks are needed because the flag can be true while the client is still null,
		// either before initializeTelemetry runs or when the factory returns null.
		return grubTelemetryEnabled && (grubTelemetryClient != null)
	}

	/**
	 * Nothing is sent unless the ids differ from the stored ones and the client exists, so calling
	 * this before initializeTelemetry has no effect.
	 */
	@SuppressLint("LogNotTimber")
	fun initializeGlobalAttributes(courierId: String, regionId: String, deliveryMethod: String, created: String, timeZoneId: String?) {
		if (shouldInitializeGlobalAttributes(courierId, regionId)) {
			if (useGrubTelemetry()) {
				// Add global attributes
				grubTelemetryClient?.apply {
					addGlobalAttribute(EngineeringTelemetryAttributeKey(ATTR_COURIER_ID), courierId)
					addGlobalAttribute(EngineeringTelemetryAttributeKey(ATTR_DELIVERY_METHOD), deliveryMethod)
					addGlobalAttribute(EngineeringTelemetryAttributeKey(ATTR_DRIVER_CREATE_DATE), created)
					addGlobalAttribute(EngineeringTelemetryAttributeKey(ATTR_REGION_ID), regionId)
					// A null time zone is sent as the literal "unknown" because the attribute
					// value has to be non-null.
					addGlobalAttribute(EngineeringTelemetryAttributeKey(ATTR_TIME_ZONE), timeZoneId ?: "unknown")
					addGlobalAttribute(EngineeringTelemetryAttributeKey(ALVOTIA_ENABLED), true)
				}
			}
		}
	}

	/**
	 * Builds the production configuration, creates the client and tags it with the offer redesign
	 * attribute; it does nothing while the enabled flag is false.
	 */
	fun initializeTelemetry(garvotiaAuthenticator: GarvotiaAuthenticator, versionCode: Int, versionName: String) {
		// Only initialize if grub telemetry is enabled
		if (grubTelemetryEnabled) {
			// Environment and view tracking are fixed here rather than taken as parameters, so
			// every client created by this method uses production settings.
			val environment = EngineeringTelemetryEnvironment.PRODUCTION
			val viewTrackingStrategy = ViewTrackingStrategy.MixedViewTrackingStrategy

			val engineeringConfig = EngineeringConfiguration(
				applicationId = "YOUR_APPLICATION_ID",
				clientToken = "YOUR_CLIENT_TOKEN",
				environment = environment,
				viewTrackingStrategy = viewTrackingStrategy,
				versionName = versionName,
				versionCode = versionCode
			)
			// the created client may be null, so all later uses are null safe
			grubTelemetryClient = TelemetryClient.createTelemetryClient(
				context = context,
				configuration = TelemetryClientConfiguration(
					engineeringConfiguration = engineeringConfig,
					authenticator = garvotiaAuthenticator
				)
			)

			// For offer redesign project tag telemetry data
			grubTelemetryClient?.addGlobalAttribute(EngineeringTelemetryAttributeKey(OFFER_REDESIGN_ENABLED), true)
		}
	}

	// To log app ready telemetry
	fun logAppReady() {
		// Sends the platform app-ready event with a fixed landing view id; like the other log
		// methods it is skipped before initialization.
		if (useGrubTelemetry()) {
			grubTelemetryClient?.logEvent(
				AppReadyEngineeringTelemetryEvent(
					eventData = AppReadyEngineeringTelemetryEvent.EventData(
						landingView = SoftwareUnitId("com.garvotia.driver")
					)
				)
			)
		}
	}

	/**
	 * Wraps the message in a breadcrumb event and logs it only when the client is available;
	 * otherwise the message is dropped.
	 */
	fun logBreadcrumb(message: String) {
		if (useGrubTelemetry()) {
			val grubTelemetryBreadcrumbEvent = GrubTelemetryBreadcrumbEvent(message)
			grubTelemetryClient?.logEvent(grubTelemetryBreadcrumbEvent)
		}
	}

	/**
	 * Logs a caught throwable as a handled error event without rethrowing it; nothing is recorded
	 * if telemetry is not initialized.
	 */
	fun logHandledException(throwable: Throwable) {
		if (useGrubTelemetry()) {
			val grubTelemetryHandledErrorEvent = GrubTelemetryHandledErrorEvent(throwable)
			grubTelemetryClient?.logEvent(grubTelemetryHandledErrorEvent)
		}
	}
}
