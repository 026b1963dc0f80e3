package com.garvotia.analytics.reporters.kinesis

import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions
import com.garvotia.analytics.events.UniversalEventData
import com.garvotia.analytics.providers.ProviderCollection
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.logging.CrashlyticsLogger
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.logging.DeliveryTelemetryLogger
import com.garvotia.common.exceptions.logging.LogcatLogger
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KinesisReporterTest {

    /** Providers answering a fixed value of each return type. */
    private inline fun <reified T> provider(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                String::class.java -> "x"
                Int::class.javaPrimitiveType -> 0
                Double::class.javaPrimitiveType -> 0.0
                Float::class.javaPrimitiveType -> 0f
                else -> null
            }
        } as T

    @Test
    fun `each event is saved as one line and kept when submitting fails`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val dir = context.getDir("kinesis", 0)
        val recorder = KinesisFirehoseRecorder(dir, Regions.US_EAST_1, null, KinesisRecorderConfig())
        val util = DegradedPerformanceUtil(CrashlyticsLogger(null),
            DeliveryTelemetryLogger(DeliveryTelemetryHelper(context)), LogcatLogger())
        val reporter = KinesisReporter("stream", util, recorder)
        val providers = ProviderCollection(provider(), provider(), provider())
        val event = object : UniversalEventData() {
            override fun getKinesisEventData(providerCollection: ProviderCollection) = "{}"
        }

        runBlocking {
            reporter.send("screenView", providers, event)
            reporter.send("buttonClick", providers, event)
        }

        val lines = File(dir, "stream").readLines()
        assertEquals(listOf("screenView", "buttonClick"), lines.map {
            Json.parseToJsonElement(it).jsonObject["event"]!!.jsonObject["event_type"]!!.jsonPrimitive.content
        })
        assertEquals("driverapp.driver_event",
            Json.parseToJsonElement(lines[0]).jsonObject["metadata"]!!.jsonObject["event_name"]!!.jsonPrimitive.content)
    }
}
