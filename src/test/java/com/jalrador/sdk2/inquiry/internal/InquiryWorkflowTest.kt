package com.jalrador.sdk2.inquiry.internal

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.R
import coil3.ImageLoader
import com.jalrador.sdk2.inquiry.document.DocumentCameraWorker
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.document.DocumentsSelectWorker
import com.jalrador.sdk2.inquiry.document.Screen
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileDeleteWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentLoadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentService
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker
import com.jalrador.sdk2.inquiry.featureflag.FeatureFlagManager
import com.jalrador.sdk2.inquiry.featureflag.network.FeatureFlagService
import com.jalrador.sdk2.inquiry.featureflag.network.FeatureFlagWorker
import com.jalrador.sdk2.camera.CameraPreview
import com.jalrador.sdk2.camera.GovernmentIdFeed
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdCameraScreenViewFactory
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.Screen as GovernmentIdScreen
import com.jalrador.sdk2.inquiry.integration.IntegrationWorkflow
import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackModeManager
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.internal.ui.DisableableScreen
import com.jalrador.sdk2.inquiry.modal.ModalContainerScreen
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags
import com.jalrador.sdk2.inquiry.selfie.SelfieCameraScreenViewFactory
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollector
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.ExternalEventLogger
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.ExternalInquiryController
import com.jalrador.sdk2.inquiry.shared.navigation.NavigationStateManager
import com.jalrador.sdk2.inquiry.shared.ui.ScreenWithTransition
import com.jalrador.sdk2.inquiry.types.collected_data.ErrorCode
import com.jalrador.sdk2.inquiry.ui.UiWorkflow
import com.squareup.moshi.Moshi
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.start
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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
class InquiryWorkflowTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() = server.shutdown()

    /** The step's own screen, inside the inquiry's transition, disable and modal wrappers. */
    private fun stepScreen(rendering: Any): Any = when (rendering) {
        is ScreenWithTransition -> stepScreen(rendering.backStackScreen)
        is DisableableScreen -> stepScreen(rendering.inner)
        is ModalContainerScreen -> stepScreen(rendering.beneathModals)
        else -> rendering
    }

    /** The inquiry's workflow over the local server, with the services and workers an activity would give it. */
    private fun inquiryWorkflow(): InquiryWorkflow {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(
            Moshi.Builder().add(NextStep.createAdapter()).add(UiComponentConfig.createAdapter())
                .add(JsonLogicBoolean::class.java, JsonLogicBoolean).build()
        )).build()
        val inquiryService = retrofit.create(InquiryService::class.java)
        val documentService = retrofit.create(DocumentService::class.java)
        val featureFlagManager = FeatureFlagManager(context)
        val navigationStateManager = NavigationStateManager()
        val externalInquiryController = ExternalInquiryController()
        val externalEventLogger = ExternalEventLogger(externalInquiryController)
        val uiStepSavedStateHelper = UiStepSavedStateHelper()
        return InquiryWorkflow(
            context, CreateInquiryWorker.Factory(inquiryService), CreateInquirySessionWorker.Factory(inquiryService),
            PollingWorker.Factory(inquiryService), TransitionBackWorker.Factory(inquiryService),
            TransitionWorker.Factory(inquiryService), UpdateInquirySessionWorker.Factory(inquiryService),
            ExchangeOneTimeCodeWorker.Factory(inquiryService), GovernmentIdWorkflow(), SelfieWorkflow(), UiWorkflow(context),
            DocumentWorkflow(
                ImageLoader.Builder(context).build(), context, PermissionRequestWorkflow(context, null),
                DocumentCameraWorker(context, null), DocumentsSelectWorker.Factory(context, null),
                DocumentCreateWorker.Factory(documentService), DocumentLoadWorker.Factory(documentService),
                DocumentFileUploadWorker.Factory(documentService, DocumentFileUploadWorker.FileHelper()),
                DocumentFileDeleteWorker.Factory(documentService),
                DocumentSubmitWorker.Factory(inquiryService, FallbackModeManager(), DataCollector()),
                navigationStateManager, externalEventLogger,
            ),
            IntegrationWorkflow(), SandboxFlags(), externalInquiryController, navigationStateManager, externalEventLogger,
            uiStepSavedStateHelper, RestoreUiStepStateWorker.Factory(uiStepSavedStateHelper),
            FeatureFlagWorker.Factory(retrofit.create(FeatureFlagService::class.java), featureFlagManager), featureFlagManager,
        )
    }

    @Test
    fun `a submitted document step moves the inquiry to the step the server names next`() = runBlocking {
        val documentStep = """{"data":{"id":"inq_1","attributes":{"status":"pending","nextStep":{"type":"document",
            "name":"document_upload","config":{"startPage":"review","documentId":"doc_1","localizations":{
            "promptPage":{"title":"Upload","prompt":"Add your lease","btnSubmit":"Submit"},"pendingPage":{}}}}}}}"""
        val complete = """{"data":{"id":"inq_1","attributes":{"status":"completed","nextStep":{"type":"complete","name":"success"}}}}"""
        server.enqueue(MockResponse().setBody(documentStep))
        server.enqueue(MockResponse().setBody("""{"data":{"id":"doc_1"},"included":[{"id":"file_1"}]}"""))
        server.enqueue(MockResponse().setBody(complete))
        server.enqueue(MockResponse().setBody(complete))

        val outputs = mutableListOf<InquiryWorkflow.Output>()
        val scope = CoroutineScope(coroutineContext + Job())
        val renderings = renderWorkflowIn(
            inquiryWorkflow(), scope, MutableStateFlow(InquiryWorkflow.Props.InquiryProps("inq_1", "session-token", null))
        ) { outputs += it }

        suspend fun awaitScreen(done: (Any) -> Boolean): Any = withTimeout(5_000) {
            while (!done(stepScreen(renderings.value.rendering))) yield()
            stepScreen(renderings.value.rendering)
        }
        val review = awaitScreen { it is Screen.ReviewCaptures && it.canSubmit } as Screen.ReviewCaptures
        review.onSubmit()
        awaitScreen { it is InquiryWorkflow.Screen.InquiryCompleteScreen }
        scope.cancel()

        assertEquals(emptyList<InquiryWorkflow.Output>(), outputs)
        server.takeRequest()
        assertEquals("/api/internal/verify/v1/documents/doc_1", server.takeRequest().path)
        val transition = server.takeRequest()
        assertEquals("/api/internal/verify/v1/inquiries/inq_1/transition", transition.path)
        val body = transition.body.readUtf8()
        assertTrue(body, body.contains(""""componentParams":{"document_upload":{"value":"doc_1"}}"""))
        assertEquals("/api/internal/verify/v1/inquiries/inq_1", server.takeRequest().path)
    }

    @OptIn(WorkflowUiExperimentalApi::class)
    @Test
    fun `a government-id step on a device without a camera ends the inquiry with a camera error`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"inq_1","attributes":{"status":"pending","nextStep":{
            "type":"government_id","name":"verification_government_id","config":{"countryCode":"US",
            "enabledIdClasses":[{"class":"driver_license","requiresSides":["front"]}],"localizations":{
            "selectPage":{"title":"Your id","prompt":"Pick one","choose":"Choose","idClassToName":{"driver_license":"Licence"}},
            "promptPage":{},"capturePage":{"title":"Front","scanFront":"f","scanBack":"b","scanPdf417":"p",
            "scanSignature":"s","scanFrontOrBack":"fb","capturing":"c","confirmCapture":"ok"},
            "checkPage":{"titleConfirmCapture":"t","buttonSubmit":"Submit","buttonRetake":"Retake"},
            "pendingPage":{},"requestPage":{},"reviewUploadPage":{}}}}}}}"""))
        val outputs = mutableListOf<InquiryWorkflow.Output>()
        val scope = CoroutineScope(coroutineContext + Job())
        val renderings = renderWorkflowIn(
            inquiryWorkflow(), scope, MutableStateFlow(InquiryWorkflow.Props.InquiryProps("inq_1", "session-token", null))
        ) { outputs += it }

        val choose = withTimeout(5_000) {
            while (stepScreen(renderings.value.rendering) !is GovernmentIdWorkflow.Screen.ChooseIdScreen) yield()
            stepScreen(renderings.value.rendering) as GovernmentIdWorkflow.Screen.ChooseIdScreen
        }
        choose.onSelect(choose.idClasses.single().first)
        val camera = withTimeout(5_000) {
            while (stepScreen(renderings.value.rendering) !is GovernmentIdScreen.CameraScreen) yield()
            stepScreen(renderings.value.rendering) as GovernmentIdScreen.CameraScreen
        }
        GovernmentIdCameraScreenViewFactory(GovernmentIdFeed(MutableSharedFlow<Any>()), CameraPreview())
            .buildView(camera, ViewEnvironment(), ApplicationProvider.getApplicationContext(), null)
        withTimeout(5_000) { while (outputs.isEmpty()) yield() }
        scope.cancel()

        assertEquals(ErrorCode.CAMERA_ERROR, (outputs.single() as InquiryWorkflow.Output.Error).errorCode)
    }

    @OptIn(WorkflowUiExperimentalApi::class)
    @Test
    fun `a selfie step on a device without a camera ends the inquiry with a camera error`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"inq_1","attributes":{"status":"pending","nextStep":{
            "type":"selfie","name":"verification_selfie","config":{"localizations":{"promptPage":{"title":"Selfie",
            "prompt":"Take a selfie","promptCenter":"Look ahead","disclosure":"d","buttonSubmit":"Start"},
            "capturePage":{},"pendingPage":{}}}}}}}"""))
        val outputs = mutableListOf<InquiryWorkflow.Output>()
        val scope = CoroutineScope(coroutineContext + Job())
        val renderings = renderWorkflowIn(
            inquiryWorkflow(), scope, MutableStateFlow(InquiryWorkflow.Props.InquiryProps("inq_1", "session-token", null))
        ) { outputs += it }

        suspend fun awaitScreen(done: (Any) -> Boolean): Any = withTimeout(5_000) {
            while (!done(stepScreen(renderings.value.rendering))) yield()
            stepScreen(renderings.value.rendering)
        }
        (awaitScreen { it is SelfieWorkflow.Screen.PromptScreen } as SelfieWorkflow.Screen.PromptScreen).onCapture()
        val camera = awaitScreen { it is SelfieWorkflow.Screen.CameraScreen } as SelfieWorkflow.Screen.CameraScreen
        // As the inquiry's activity would: a Material theme, and the container starts the built view.
        val activityContext = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        SelfieCameraScreenViewFactory(CameraPreview(), SelfieDirectionFeed())
            .buildView(camera, ViewEnvironment(), activityContext, null).start()
        withTimeout(5_000) { while (outputs.isEmpty()) yield() }
        scope.cancel()

        assertEquals(ErrorCode.CAMERA_ERROR, (outputs.single() as InquiryWorkflow.Output.Error).errorCode)
    }
}
