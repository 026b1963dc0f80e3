package com.jalrador.sdk2.inquiry.ui

import androidx.test.core.app.ApplicationProvider
import com.jalrador.sdk2.inquiry.internal.InquiryState
import com.jalrador.sdk2.inquiry.internal.TransitionWorker
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.ui.components.InputTextArea
import com.jalrador.sdk2.inquiry.network.dto.ui.components.SubmitButton
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import com.jalrador.sdk2.inquiry.steps.ui.components.InputTextAreaComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SubmitButtonComponent
import com.squareup.moshi.Moshi
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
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
class UiWorkflowTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val moshi = Moshi.Builder().add(NextStep.createAdapter()).add(UiComponentConfig.createAdapter())
        .add(JsonLogicBoolean::class.java, JsonLogicBoolean).build()

    @After
    fun tearDown() = server.shutdown()

    @OptIn(WorkflowUiExperimentalApi::class)
    @Test
    fun `a ui step's submit sends what was entered with the transition from that step`() = runBlocking {
        val outputs = mutableListOf<UiWorkflow.Output>()
        val scope = CoroutineScope(coroutineContext + Job())
        val renderings = renderWorkflowIn(
            UiWorkflow(ApplicationProvider.getApplicationContext()), scope,
            MutableStateFlow(
                UiWorkflow.Input(
                    "session-token", "inq_1",
                    listOf(InputTextArea("name_first", InputTextArea.Attributes("First name", null, null), null),
                        SubmitButton("continue", null)),
                    "start", backStepEnabled = false, cancelButtonEnabled = false, finalStep = false,
                    inquirySessionConfig = InquirySessionConfig.Default,
                )
            )
        ) { outputs += it }

        val screen = renderings.value.rendering as UiWorkflow.Screen.EntryScreen
        (screen.components.first { it is InputTextAreaComponent } as InputTextAreaComponent).textController.textValue = "Jane"
        screen.onClick(screen.components.first { it is SubmitButtonComponent })
        withTimeout(5_000) { while (outputs.isEmpty()) yield() }
        scope.cancel()

        val data = (outputs.single() as UiWorkflow.Output.StepFinished).data
        server.enqueue(MockResponse().setBody("""{"data":{"id":"inq_1","attributes":{"status":"pending",
            "nextStep":{"type":"ui","name":"address","config":{"components":[]}}}}}"""))
        val service = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(moshi))
            .build().create(InquiryService::class.java)
        val output = TransitionWorker.Factory(service)
            .create("session-token", "inq_1", InquirySessionConfig.Default, data).run().first()

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains(""""componentParams":{"name_first":{"value":"Jane"}}"""))
        assertTrue(body, body.contains(""""meta":{"fromStep":"start"}"""))
        val nextState = (output as TransitionWorker.Output.Success).nextState as InquiryState.UiStepRunning
        assertEquals("address", nextState.stepName)
    }
}
