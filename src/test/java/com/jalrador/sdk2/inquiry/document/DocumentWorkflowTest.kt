package com.jalrador.sdk2.inquiry.document

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import coil3.ImageLoader
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileDeleteWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentLoadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentService
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker
import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackModeManager
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.modal.ModalContainerScreen
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollector
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.ExternalEventLogger
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.ExternalInquiryController
import com.jalrador.sdk2.inquiry.shared.navigation.NavigationStateManager
import com.squareup.moshi.Moshi
import com.squareup.workflow1.renderWorkflowIn
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class DocumentWorkflowTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `removing a reviewed file deletes it on the server and leaves the rest to submit`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"doc_1"},"included":[{"id":"file_1"},{"id":"file_2"}]}"""))
        server.enqueue(MockResponse().setResponseCode(204))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
        val documentService = retrofit.create(DocumentService::class.java)
        val navigationStateManager = NavigationStateManager()
        val workflow = DocumentWorkflow(
            ImageLoader.Builder(context).build(), context, PermissionRequestWorkflow(context, null),
            DocumentCameraWorker(context, null), DocumentsSelectWorker.Factory(context, null),
            DocumentCreateWorker.Factory(documentService), DocumentLoadWorker.Factory(documentService),
            DocumentFileUploadWorker.Factory(documentService, DocumentFileUploadWorker.FileHelper()),
            DocumentFileDeleteWorker.Factory(documentService),
            DocumentSubmitWorker.Factory(retrofit.create(InquiryService::class.java), FallbackModeManager(), DataCollector()),
            navigationStateManager, ExternalEventLogger(ExternalInquiryController()),
        )
        val input = DocumentWorkflow.Input(
            "session-token", "inq_1", "document_upload", "document_upload", "Upload", "Add your lease", null, "Submit",
            null, null, null, null, "doc_1", DocumentWorkflow.StartPage.Review("doc_1"), null, 5,
            backStepEnabled = false, cancelButtonEnabled = true, styles = null, permissionsTitle = null,
            permissionsRationale = null, permissionsModalPositiveButton = null, permissionsModalNegativeButton = null,
            assetConfig = NextStep.Document.AssetConfig(), pendingPageTextVerticalPosition = StyleElements.PositionType.CENTER,
        )
        val scope = CoroutineScope(coroutineContext + Job())
        val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(input)) {}
        fun currentReview() = (renderings.value.rendering as ModalContainerScreen).beneathModals as Screen.ReviewCaptures
        suspend fun awaitReview(done: (Screen.ReviewCaptures) -> Boolean) = withTimeout(5_000) {
            while (!done(currentReview())) yield()
            currentReview()
        }

        awaitReview { it.documents.size == 2 && it.canSubmit }.onRemove(DocumentFile.Remote("doc_1", "file_1"))
        val review = awaitReview { it.documents.size == 1 && it.canSubmit }
        scope.cancel()

        assertEquals(listOf(DocumentFile.Remote("doc_1", "file_2")), review.documents)
        server.takeRequest()
        val delete = server.takeRequest()
        assertEquals("DELETE", delete.method)
        assertEquals("/api/internal/verify/v1/documents/doc_1/files/file_1", delete.path)
    }
}
