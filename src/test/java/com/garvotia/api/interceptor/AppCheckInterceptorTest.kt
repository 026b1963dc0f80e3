package com.garvotia.api.interceptor

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.logging.CrashlyticsLogger
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.logging.DeliveryTelemetryLogger
import com.garvotia.common.exceptions.logging.LogcatLogger
import com.garvotia.common.indirectAccess.CourierIdProvider
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppCheckInterceptorTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a request on an attested path goes out without the header when no token can be had`() {
        val telemetry = DeliveryTelemetryHelper(ApplicationProvider.getApplicationContext())
        val toggle = object : AppCheckInterceptor.AttestationToggle {
            override fun isFeatureOn() = true
            override fun shouldInterceptPath(path: String) = path.startsWith("/v1/pay")
            override fun getMatchGroups(path: String) = emptyList<String>()
        }
        val util = DegradedPerformanceUtil(CrashlyticsLogger(null), DeliveryTelemetryLogger(telemetry), LogcatLogger())
        val interceptor = AppCheckInterceptor(toggle, { util }, object : CourierIdProvider {
            override fun getCourierId() = "c1"
        }, telemetry)
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        server.enqueue(MockResponse())

        // The token task reports on the main looper, so the call runs on another thread.
        val call = Executors.newSingleThreadExecutor().submit<Int> {
            client.newCall(Request.Builder().url(server.url("/v1/pay/cashout")).build()).execute().use { it.code }
        }
        while (!call.isDone) shadowOf(Looper.getMainLooper()).idle()

        assertEquals(200, call.get())
        assertNull(server.takeRequest().getHeader(AppCheckInterceptor.HEADER))
    }
}
