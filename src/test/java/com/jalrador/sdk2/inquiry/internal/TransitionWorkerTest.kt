package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import com.jalrador.sdk2.inquiry.ui.network.UiStepData
import com.squareup.moshi.Moshi
import java.net.InetAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class TransitionWorkerTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val moshi = Moshi.Builder().add(NextStep.createAdapter()).add(UiComponentConfig.createAdapter())
        .add(JsonLogicBoolean::class.java, JsonLogicBoolean).build()

    private val factory = TransitionWorker.Factory(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(InquiryService::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    private fun transitionFrom(stepName: String): TransitionWorker.Output = runBlocking {
        factory.create("session-token", "inq_1", InquirySessionConfig.Default, UiStepData(stepName, LinkedHashMap()))
            .run().first()
    }

    @Test
    fun `a step's answer moves the inquiry to the step the server names`() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"inq_1","attributes":{"status":"pending",
            "nextStep":{"type":"ui","name":"contact_details","config":{"components":[]}}}}}"""))

        val output = transitionFrom("start")

        val request = server.takeRequest()
        assertEquals("/api/internal/verify/v1/inquiries/inq_1/transition", request.path)
        assertEquals("session-token", request.getHeader("Authorization"))
        assertTrue(request.body.readUtf8().contains(""""meta":{"fromStep":"start"}"""))
        val nextState = (output as TransitionWorker.Output.Success).nextState as InquiryState.UiStepRunning
        assertEquals("contact_details", nextState.stepName)
        assertEquals("inq_1", nextState.inquiryId)
        assertEquals(null, nextState.transitionStatus)
    }

    @Test
    fun `the last step's answer completes the inquiry with the server's status`() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"inq_1","attributes":{"status":"completed",
            "nextStep":{"type":"complete","name":"success"}}}}"""))

        val nextState = (transitionFrom("contact_details") as TransitionWorker.Output.Success).nextState

        assertEquals(InquiryState.Complete("session-token", "inq_1", "completed"), nextState)
    }

    @Test
    fun `a refused answer is reported as a network error`() {
        server.enqueue(MockResponse().setResponseCode(422))

        val output = transitionFrom("start") as TransitionWorker.Output.Error

        assertEquals(422, (output.errorInfo as InternalErrorInfo.NetworkErrorInfo).code)
    }
}
