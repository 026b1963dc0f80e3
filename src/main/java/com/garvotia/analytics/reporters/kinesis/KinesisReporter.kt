/*
 * Turns analytics events into newline-terminated JSON records for a Kinesis Firehose delivery
 * stream. send builds a KinesisEvent from the caller's event name, the provider collection and the
 * event data, then encodes it, saves it in the recorder and submits every stored record. The
 * recorder is either passed in directly or built by the companion object from a Cognito
 * credentials provider and a private app directory. Any exception along that path is reported to
 * DegradedPerformanceUtil instead of reaching the caller.
 */
package com.garvotia.analytics.reporters.kinesis

import android.content.Context
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.AbstractKinesisRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions
import com.garvotia.analytics.events.Field
import com.garvotia.analytics.events.UniversalEventData
import com.garvotia.analytics.providers.ProviderCollection
import com.garvotia.analytics.reporters.IReporter
import com.garvotia.common.exceptions.RealTimeDataException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.testing_common.ExposeForTestSpy

/**
 * The primary constructor accepts any ready AbstractKinesisRecorder. Every record is saved under
 * streamName.
 */
class KinesisReporter constructor(
    private val streamName: String,
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
    private val recorder: AbstractKinesisRecorder
) : IReporter {
    /**
     * Builds a Firehose recorder through getRecorder from the Android context, user and
     * kinesisDir, then delegates to the primary constructor.
     */
    constructor(
        context: Context,
        user: String,
        kinesisDir: String,
        streamName: String,
        degradedPerformanceUtil: DegradedPerformanceUtil,
    ) : this(
        streamName = streamName,
        degradedPerformanceUtil = degradedPerformanceUtil,
        recorder = getRecorder(
            context = context,
            user = user,
            dir = kinesisDir
        )
    )


    /**
     * Every event shares one metadata event name, and the caller's eventName goes into
     * eventType. A null Kinesis payload becomes an empty string. The two timestamps come from
     * separate clock reads, so they may differ by a few milliseconds.
     */
    @ExposeForTestSpy
    private fun assembleEvent(
        eventName: String,
        providers: ProviderCollection,
        eventData: UniversalEventData
    ) = KinesisEvent(
        metaData = MetaData(
            serviceName = "driverapp",
            environment = providers.appInfoProvider.provideEnvironment(),
            eventName = "driverapp.driver_event",
            eventTime = System.currentTimeMillis(),
        ),
        metaDataVersion = 1,
        eventData = EventData(
            sessionId = "",
            clientDateTime = System.currentTimeMillis(),
            clientTimeZone = providers.appInfoProvider.provideClientTimeZone(),
            eventType = eventName,
            eventData = eventData.getKinesisEventData(providers) ?: "",
            platform = providers.deviceInfoProvider.providePlatform(),
            osVersion = providers.deviceInfoProvider.provideOS(),
            appVersion = providers.appInfoProvider.provideAppVersion(),
            deviceId = providers.deviceInfoProvider.provideDeviceId(),
            model = providers.deviceInfoProvider.provideDeviceModel(),
            manufacturer = providers.deviceInfoProvider.provideDeviceManufacturer(),
            locale = providers.deviceInfoProvider.provideLocale(),
            carrier = providers.deviceInfoProvider.provideCarrier(),
            applicantId = eventData.getValue(Field.ApplicantId),
            courierId = providers.appInfoProvider.provideCourierId(),
            deliveryId = eventData.getValue(Field.DeliveryId),
            offerId = eventData.getValue(Field.OfferId),
            latitude = providers.geolocationInfoProvider.provideLatitude(),
            longitude = providers.geolocationInfoProvider.provideLongitude(),
            bearing = providers.geolocationInfoProvider.provideBearing(),
            altitude = providers.geolocationInfoProvider.provideAltitude(),
            speed = providers.geolocationInfoProvider.provideSpeed(),
            horizontalAccuracy = providers.geolocationInfoProvider.provideAccuracy(),
            verticalAccuracy = providers.geolocationInfoProvider.provideVerticalAccuracy(),
            activityType = providers.deviceInfoProvider.provideActivityType(),
            activityConfidence = providers.deviceInfoProvider.provideActivityConfidence(),
        )
    )

    /**
     * Reading the providers, encoding, saving and submitting all sit inside one try block. A
     * failure at any step is wrapped and recorded, so an Exception never propagates out of this
     * method.
     */
    override suspend fun send(eventName: String, providerCollection: ProviderCollection, eventData: UniversalEventData) {
        try {
            val json = assembleEvent(eventName, providerCollection, eventData).toPayload()
            // A newline ends each record, so records that arrive back to back in the stream stay
            // separable as one JSON object per line. Kotlin's toByteArray encodes the text as
            // UTF-8.
            recorder.saveRecord(streamName, json.plus("\n").toByteArray())
            // Submission happens on every send and covers all records the recorder has stored,
            // including any left over from earlier sends. No dispatcher switch happens here, so
            // this call runs on the calling coroutine's thread.
            recorder.submitAllRecords()
        } catch (e: Exception) {
            degradedPerformanceUtil.recordException(
                RealTimeDataException(e)
            )
        }
    }

    companion object {
        @ExcludeFromJacocoGeneratedReport
        private fun getRecorder(
            context: Context,
            user: String,
            dir: String
        ): AbstractKinesisRecorder {
            // The Cognito credentials provider and the recorder are both created with this same
            // fixed region.
            val utilRegion: Regions = Regions.US_EAST_1
            // user is passed in the position of the Cognito identity pool ID.
            val cognitoCredentialsProvider =
                CognitoCredentialsProvider(user, utilRegion)

            val kinesisRecorderConfig = KinesisRecorderConfig().apply {
                // 10485760 is 10 × 1024 × 1024 bytes, the recorder's limit for records stored
                // locally.
                maxStorageSize = 10485760L // 10 MB
            }

            // Context.getDir creates the named directory if it is missing and opens it in private
            // mode, so stored records stay in app-private storage.
            return KinesisFirehoseRecorder(
                context.getDir(dir, Context.MODE_PRIVATE),
                utilRegion,
                cognitoCredentialsProvider,
                kinesisRecorderConfig
            )
        }
    }
}
