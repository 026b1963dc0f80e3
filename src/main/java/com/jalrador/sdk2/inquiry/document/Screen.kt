package com.jalrador.sdk2.inquiry.document

import coil3.ImageLoader
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.navigation.NavigationState

/** The renderings of the document step's review and pending pages, in the order DocumentWorkflow builds them. */
sealed class Screen {

    class ReviewCaptures(
        val imageLoader: ImageLoader,
        val title: String,
        val prompt: String,
        val disclaimer: String?,
        val submitButtonText: String,
        val documents: List<DocumentFile>,
        val navigationState: NavigationState,
        val onBack: () -> Unit,
        val onCancel: () -> Unit,
        val openUploadOptions: () -> Unit,
        val onTakePhoto: () -> Unit,
        val onRemove: (DocumentFile.Remote) -> Unit,
        val onSubmit: () -> Unit,
        val onSelectDocument: () -> Unit,
        val onSelectPhoto: () -> Unit,
        val isReloading: Boolean,
        val canAddMore: Boolean,
        val canSubmit: Boolean,
        val error: String?,
        val onErrorDismissed: () -> Unit,
        val styles: StepStyle?,
    ) : Screen()

    class LoadingAnimation(
        val title: String?,
        val description: String?,
        val navigationState: NavigationState,
        val onBack: () -> Unit,
        val onCancel: () -> Unit,
        val styles: StepStyle?,
        val assetConfig: NextStep.Document.AssetConfig.PendingPage?,
        val textPosition: StyleElements.PositionType,
    ) : Screen()
}

/** The document step's prompt page: its button texts with the event each sends. */
class DocumentInstructionsView(
    val page: NextStep.Document.Pages.DocumentStartPage?,
    val buttons: List<Pair<String, () -> Unit>>,
    val navigationState: NavigationState,
    val onBack: () -> Unit,
    val onCancel: () -> Unit,
)
