/*
 * Collects driver, device and location state into analytics events and sends each one as a JSON
 * record to an Amazon Kinesis Firehose stream. Callers get a pre-filled EventBuilder from
 * eventBuilder(), add their own dimensions and pass the map to sendEvent or
 * sendEventWithBrazeParams. Those methods call buildKinesisEvent, which starts from the defaults
 * in initKinesisEvent and lays the map's values over them; they can also log a Braze event.
 * saveKinesisEvent serialises the event with Gson and saves and submits it on the IO dispatcher
 * through a single recorder, which is created lazily under a mutex. initAnalytics is meant to run
 * first so that deviceId is set, but the first save creates the recorder if it is still missing.
 */
package com.garvotia.driver.analytics

import android.content.Context
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.AbstractKinesisRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions
import com.google.gson.Gson
import com.garvotia.driver.GHDriver
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.model.KinesisEvent
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.preferences.AppDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import kotlin.coroutines.CoroutineContext

/**
 * The class is its own CoroutineScope on Dispatchers.IO with no Job, so every launch here runs on
 * the IO pool and nothing in this class cancels it.
 */
class AnalyticsHelper constructor(
    private val appContext: Context,
    private val driverProperties: DriverProperties,
    private val audioManager: AudioManager,
    private val appDataStore: AppDataStore,
    private val wifiManager: WifiManager,
    private val batteryStatsManager: BatteryStatsManager,
    private val brazeHelper: BrazeHelper
) : CoroutineScope {

    companion object {

        const val TAG = "AnalyticsEvent"
        /**
         * The event value that addCustomDimensions sets on every builder.
         */
        const val VALUE = 1L

        /**
         * What each of our Key objects are for each value being sent
         */
        enum class EventKeys(val id: String) {
            /**
             * The &cdN ids must match the Dimension indices, because setCustomDimension writes
             * keys as "&cd" plus the index and buildKinesisEvent reads them back through these
             * ids; for example, Dimension.TripId (6) is written as &cd6 and read through
             * TripIdKey.
             */
            EventLabelKey("&el"),
            EventActionKey("&ea"),
            DriverIdKey("&cd1"),
            LocationKey("&cd2"),
            PhoneTypeKey("&cd3"),
            CarrierKey("&cd4"),
            MessageKey("&cd5"),
            TripIdKey("&cd6"),
            TimestampKey("&cd7"),
            NotificationIdKey("&cd8"),
            RequestKey("&cd9"),
            WaypointKey("&cd10"),
            OrderIdKey("&cd11"),
            RegionKey("&cd12"),
            CourierIdKey("&cd14"),
            NotificationCategory("&cd17"),
            EventValueKey("&ev")
        }
    }

    /**
     * Index of each custom dimension sent with an event
     */
    enum class Dimension(var id: Int) {
        /**
         * Each index is the number appended to "&cd" when the dimension is written into an
         * EventBuilder map.
         */
        DriverId(1),
        Location(2),
        PhoneType(3),
        Carrier(4),
        Message(5),
        TripId(6),
        Timestamp(7),
        NotificationId(8),
        Request(9),
        Waypoint(10),
        OrderId(11),
        Region(12),
        CourierId(14),
        /**
         * DeviceId and Neon have no EventKeys entry, so buildKinesisEvent never reads them back;
         * the KinesisEvent gets its device id and neon flag from initKinesisEvent instead.
         */
        DeviceId(15),
        Neon(16),
        NotificationCategory(17)
    }

    /**
     * Stays null until initAnalytics runs, so events built before that carry a null device id.
     */
    private var deviceId: String? = null

    /**
     * Volatile so that the null check in saveKinesisEvent, made on the caller's thread, sees a
     * recorder assigned on an IO thread; it is only assigned inside recorderMutex.
     */
    @Volatile
    internal var recorder: AbstractKinesisRecorder? = null

    /**
     * Serialises recorder creation, so initAnalytics and several concurrent saveKinesisEvent calls
     * build at most one recorder between them.
     */
    private val recorderMutex = Mutex()

    /**
     * The null check sits inside the lock, so a caller that waited finds the recorder already set
     * and returns. If getRecorder throws, recorder stays null and the exception reaches the
     * caller, and each caller catches it.
     */
    private suspend fun createRecorderIfNeeded() {
        recorderMutex.withLock {
            if (recorder == null) recorder = getRecorder()
        }
    }

    /**
     * Cast to a nullable type because the device may offer no telephony service.
     */
    private val telephonyManager: TelephonyManager? =
        appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    /**
     * The network operator name, or `NA` if not available
     */
    private var carrier: String? = null

    /**
     * Init blocks and property initializers run in declaration order, so telephonyManager is
     * already assigned here; carrier ends up "NA" when there is no telephony manager or the
     * operator name is empty.
     */
    init {
        if (telephonyManager != null) {
            carrier = telephonyManager.networkOperatorName
        }
        if (carrier.isNullOrEmpty()) {
            carrier = "NA"
        }
    }

    private val deviceManufacturer: String = Build.MANUFACTURER

    private val deviceModel: String = Build.MODEL

    /**
     * Holds the SDK level as a number, e.g. "Android, 33".
     */
    private val phoneType: String = "Android, ${Build.VERSION.SDK_INT}"

    /**
     * Collects the dimensions of an event, keyed by their [EventKeys] ids
     */
    class EventBuilder(action: String) {
        /**
         * A LinkedHashMap keeps insertion order, so the action key always comes first. build()
         * returns this same map, not a copy.
         */
        private val dimensions: MutableMap<String, String> = LinkedHashMap()
        fun build(): MutableMap<String, String> {
            return dimensions
        }

        /**
         * Setting the same index again overwrites it; addOnCallMessage uses this to replace the
         * "NA" message set by addCustomDimensions.
         */
        fun setCustomDimension(dimension: Int, dimensionValue: String): EventBuilder {
            dimensions["&cd$dimension"] = dimensionValue
            return this
        }

        fun setLabel(label: String): EventBuilder {
            dimensions[EventKeys.EventLabelKey.id] = label
            return this
        }

        fun setValue(value: Long): EventBuilder {
            dimensions[EventKeys.EventValueKey.id] = value.toString()
            return this
        }

        /**
         * Runs during construction, before any setter call, so &ea is the first entry in the map.
         */
        init {
            dimensions[EventKeys.EventActionKey.id] = action
        }
    }

    /**
     * Analytics Sending
     *
     * @param event the event dimensions
     * @param brazeAction Braze event to log as well, if any
     */
    fun sendEvent(event: Map<String, String>, brazeAction: String? = null) {

        // Returns at once; building, Braze logging and saving run on the IO dispatcher. The Braze
        // flag is set before saveKinesisEvent, so the serialised JSON includes it.
        launch {
            val kinesisEvent = buildKinesisEvent(event)

            brazeAction?.let {
                brazeHelper.logBrazeEvent(it)
                kinesisEvent.setBrazeEvent(true)
                kinesisEvent.toString()
            }

            saveKinesisEvent(kinesisEvent)
        }
    }

    /**
     * Unlike sendEvent, this method always logs a Braze event and marks the record with the Braze
     * flag.
     */
    fun sendEventWithBrazeParams(params: Map<String, String>, brazeEvent: BrazeHelper.BrazeEvent) {

        launch {
            val kinesisEvent = buildKinesisEvent(params)

            brazeHelper.logBrazeEvent(brazeEvent)
            kinesisEvent.setBrazeEvent(true)
            kinesisEvent.toString()

            saveKinesisEvent(kinesisEvent)
        }


    }

    /**
     * Does nothing; screen views are not recorded.
     */
    fun sendScreenView(screenName: String?) {
        // Do Nothing
    }

    /**
     * The label combines name and id, e.g. "Ann Lee (42)". Per-event fields such as TripId or
     * OrderId start as "NA" so the caller can overwrite them on the returned builder.
     */
    private fun addCustomDimensions(builder: EventBuilder): EventBuilder {
        val label = "${getDriverName()} (${getDriverId()})"

        return builder
            .setValue(VALUE)
            .setLabel(label)
            .setCustomDimension(Dimension.Timestamp.id, buildTimestamp() ?: "NA")
            .setCustomDimension(Dimension.DriverId.id, getDriverId())
            .setCustomDimension(Dimension.CourierId.id, getCourierId() ?: "NA")
            .setCustomDimension(Dimension.Location.id, getDriverLatLng())
            .setCustomDimension(Dimension.PhoneType.id, phoneType)
            .setCustomDimension(Dimension.Carrier.id, carrier ?: "NA")
            .setCustomDimension(Dimension.Region.id, getRegion() ?: "")
            .setCustomDimension(Dimension.Message.id, "NA")
            .setCustomDimension(Dimension.TripId.id, "NA")
            .setCustomDimension(Dimension.NotificationId.id, "NA")
            .setCustomDimension(Dimension.Request.id, "NA")
            .setCustomDimension(Dimension.Waypoint.id, "NA")
            .setCustomDimension(Dimension.OrderId.id, "NA")
            .setCustomDimension(Dimension.DeviceId.id, getDeviceId() ?: "NA")
            .setCustomDimension(Dimension.Neon.id, "true")
    }

    /**
     * Gives the current UTC time in the compact ISO basic format, which has no date or time
     * separators.
     */
    private fun buildTimestamp(): String {
        return DateTime(DateTimeZone.UTC).toString(ISODateTimeFormat.basicDateTime())
    }

    /**
     * Retrieve the driver's current courier id
     *
     * @return The driver's current courier id or `NA` if not yet set
     */
    private fun getCourierId(): String {
        return driverProperties.courierId ?: "NA"
    }

    /**
     * Retrieve the driver's current device id
     *
     * @return The driver's current device id or `NA` if not yet set
     */
    private fun getDeviceId(): String {
        return RequestController.getDeviceIdValue() ?: "NA"
    }

    /**
     * Retrieve the driver's current driver id
     *
     * @return The driver's current driver id or `NA` if not yet set
     */
    private fun getDriverId(): String {
        // Returns "NA" whenever isValid is false, even if an id is present.
        return if (!driverProperties.isValid) {
            "NA"
        } else driverProperties.id
    }

    /**
     * A coordinate of exactly 0.0 on either axis counts as unknown: lat 51.5 with lng 0.0 gives
     * "NA", while lat 51.5 with lng 2.1 gives "51.5, 2.1".
     */
    private fun getDriverLatLng(): String {
        return if (driverProperties.lat == 0.0 || driverProperties.lng == 0.0) {
            "NA"
        } else driverLat.toString() + ", " + driverLng
    }

    private val driverLat: Double
        get() = driverProperties.lat

    private val driverLng: Double
        get() = driverProperties.lng

    private val driverLocationAccuracy: Float
        get() = driverProperties.locationAccuracy

    /**
     * Both names are needed; if either is null, the result is "NA".
     */
    private fun getDriverName() : String {
        return if (driverProperties.firstName != null && driverProperties.lastName != null) {
            driverProperties.firstName + " " + driverProperties.lastName
        } else { "NA" }

    }

    /**
     * Reads the action from &ea, using "N/A" when it is missing, and then overlays the map on the
     * initKinesisEvent defaults. A setter gets null for any absent key, where initKinesisEvent had
     * put a default.
     */
    suspend fun buildKinesisEvent(params: Map<String, String>) : KinesisEvent {
        //start building event
        val eventAction =
            params[EventKeys.EventActionKey.id] ?: "N/A"
        val event = initKinesisEvent(eventAction)
        // firstOrNull suspends until the stored activity is emitted; an empty flow or a thrown
        // error falls back to "UNKNOWN" and replaces the placeholder from initKinesisEvent.
        event.setActivityType(
            runCatching { appDataStore.lastRecognizedActivityFlow.firstOrNull() }
                .getOrNull() ?: "UNKNOWN")
        // first() throws on an empty flow; runCatching turns that error, or any failure in reading
        // or converting, into a confidence of -1.
        event.setActivityConfidence(
            runCatching { appDataStore.lastRecognizedActivityConfidenceFlow.first().toInt() }
                .getOrNull() ?: -1)
        event.setLatLng(params[EventKeys.LocationKey.id])
        event.setCarrier(params[EventKeys.CarrierKey.id])
        event.setDriverId(params[EventKeys.DriverIdKey.id])
        event.setCourierId(params[EventKeys.CourierIdKey.id])
        event.setMessage(params[EventKeys.MessageKey.id])
        event.setPhoneType(params[EventKeys.PhoneTypeKey.id])
        event.setNotificationId(params[EventKeys.NotificationIdKey.id])
        event.setOrderId(params[EventKeys.OrderIdKey.id])
        event.setTimestamp(params[EventKeys.TimestampKey.id])
        event.setTripId(params[EventKeys.TripIdKey.id])
        event.setRequest(params[EventKeys.RequestKey.id])
        event.setWaypointId(params[EventKeys.WaypointKey.id])
        // These three keys are plain strings rather than EventKeys ids, so callers must put them
        // into the map by these exact names.
        event.setStatusCode(params["statusCode"])
        event.setSecondsSinceLastLocationUpdateAttempt(params["secondsSinceLastLocationAttempt"])
        event.setSecondsSinceLastLocationUpdateSuccess(params["secondsSinceLastLocationSuccess"])
        // Applied only when the key is present, so the "N/A" set in initKinesisEvent stays in
        // place otherwise.
        params[EventKeys.NotificationCategory.id]?.let { event.setNotificationCategory(it) }
        event.toString()
        return event
    }

    /**
     * Retrieve the driver's current region id
     *
     * @return The driver's current region id or `NA` if not yet set
     */
    private fun getRegion(): String {
        return driverProperties.regionId ?: "NA"
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun saveAndSubmitRecord(
        eventString: String,
        streamName: String,
        addNewLine: Boolean
    ) {
        // Saving and submitting run on the IO dispatcher. The trailing newline separates
        // consecutive JSON records in the stream, and a null recorder skips both calls without an
        // error. Any exception is logged and swallowed, so it never reaches the launching
        // coroutine.
        withContext(Dispatchers.IO) {
            try {
                var logString = eventString
                if (addNewLine) {
                    logString += "\n"
                }

                //save record
                recorder?.saveRecord(streamName, logString.toByteArray())

                //submit record
                recorder?.submitAllRecords()
            } catch (e: Exception) {
                Log.d("Kinesis-Telemetry", "Timeout exception caught while submitting: ${e.message}")
            }
        }
    }

    /**
     * Adds the text 'onCall=[true/false]' to the event builder
     *
     * @param eventBuilder [EventBuilder]
     * @return [EventBuilder]
     */
    fun addOnCallMessage(eventBuilder: EventBuilder): EventBuilder {
        // Produces "onCall=true" or "onCall=false" from isCallActive and writes it over the
        // Message dimension.
        val message = "onCall=" + isCallActive
        return eventBuilder.setCustomDimension(
            Dimension.Message.id,
            message
        )
    }

    /**
     * Entry point for callers: a new builder already holding the action, the label, the value and
     * all default dimensions.
     */
    fun eventBuilder(eventAction: String): EventBuilder {
        return addCustomDimensions(EventBuilder(eventAction))
    }

    /**
     * Location, battery and foreground state are read at call time, so each event shows the moment
     * it was built. The activity type and confidence set here are placeholders that
     * buildKinesisEvent replaces.
     */
    fun initKinesisEvent(eventAction: String): KinesisEvent {
        val event = KinesisEvent(eventAction)
        event.setTimestamp(buildTimestamp())
        event.setDriverId(getDriverId())
        event.setCourierId(getCourierId())
        event.setCarrier("Android")
        event.setMessage("N/A")
        event.setTripId("N/A")
        event.setWaypointId("N/A")
        event.setNotificationId("N/A")
        event.setRequest("N/A")
        event.setOrderId("N/A")
        event.setLatitude(driverLat)
        event.setLongitude(driverLng)
        event.setAccuracy(driverLocationAccuracy)
        event.setBearing(driverProperties.locationBearing)
        event.setAltitude(driverProperties.locationAltitude)
        event.setIsFromMockLocationProvider(driverProperties.isLocationFromMockProvider)
        event.setSpeed(driverProperties.locationSpeed)
        event.setTimeSent("N/A")
        event.setNotificationCategory("N/A")
        event.setCurrentCharge(batteryStatsManager.getBatteryLevel())
        event.setIsCharging(batteryStatsManager.isCharging())
        event.setIsInForeground(GHDriver.isInForeground)
        event.setDeviceManufacturer(deviceManufacturer)
        event.setDeviceModel(deviceModel)
        event.setActivityType("UNKNOWN")
        event.setActivityConfidence(0)
        event.setRegionId(driverProperties.regionId)
        event.setPlatform("Android")
        event.setOs("361")
        event.setDeviceId(deviceId)
        event.setIsNeon(true)
        return event
    }

    /**
     * True only in MODE_IN_CALL; other audio modes, such as MODE_IN_COMMUNICATION, give false.
     */
    val isCallActive: Boolean
        get() = AudioManager.MODE_IN_CALL == audioManager.mode

    val isWiFiEnabledText: String
        get() = "WiFi Enabled = " + wifiManager.isWifiEnabled

    /**
     * Builds the Firehose recorder in the US_EAST_1 region, using a Cognito credentials provider
     * whose pool id comes from a string resource. Records are stored in a private app directory,
     * which is also named by a resource.
     */
    private suspend fun getRecorder(): AbstractKinesisRecorder {
        val region = Regions.US_EAST_1
        val credentialsProvider = CognitoCredentialsProvider(
            appContext.getString(com.garvotia.driver.R.string.wader_wilson),
            region
        )

        // Storage size of 10MB
        val config = KinesisRecorderConfig().apply {
            // 10 × 1024 × 1024 bytes.
            maxStorageSize = 10485760L
        }

        return KinesisFirehoseRecorder(
            appContext.getDir(appContext.getString(com.garvotia.driver.R.string.kinesis_dir), Context.MODE_PRIVATE),
            region,
            credentialsProvider,
            config
        )
    }

    /**
     * A property getter, so every launch in this class is dispatched to the IO pool.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO


    /**
     * onComplete runs on an IO thread, and only when recorder creation succeeds; on failure it is
     * never called.
     */
    fun initAnalytics(deviceId: String?, onComplete: (() -> Unit)? = null) {
        // Stored before the launch; initKinesisEvent reads it for every event.
        this.deviceId = deviceId
        launch {
            try {
                createRecorderIfNeeded()
                onComplete?.invoke()
            }catch (e: Exception) {
                // recorder stays unset; saveKinesisEvent retries the setup
            }
        }
    }

    /**
     * Gson serialises the event on the caller's thread, so the JSON is a snapshot taken before any
     * later change to the event.
     */
    fun saveKinesisEvent(event: KinesisEvent?) {
        val json = Gson().toJson(event)
        // While the recorder is not set up, a single setup is run first and this event is saved
        // once it finishes.
        if(recorder == null) {
            // try again
            launch {
                try {
                    // Any setup failure is swallowed here, and saveAndSubmitRecord still runs
                    // afterwards.
                    createRecorderIfNeeded()
                } catch (e: Exception) {
                    // recorder stays unset; the next event retries the setup
                }
                saveAndSubmitRecord(
                    json,
                    appContext.getString(com.garvotia.driver.R.string.kinesis_firehose_stream_name),
                    true
                )
            }
            return
        }

        // The recorder already exists, so this path only saves and submits.
        launch {
            saveAndSubmitRecord(
                json,
                appContext.getString(com.garvotia.driver.R.string.kinesis_firehose_stream_name),
                true
            )
        }

    }

    /**
     * Does nothing; there are no toggles to update.
     */
    fun updateAnalyticsHelperToggles() {
        // Do Nothing
    }
}
