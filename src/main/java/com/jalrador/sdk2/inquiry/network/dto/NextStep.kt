package com.jalrador.sdk2.inquiry.network.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.jalrador.sdk2.inquiry.network.dto.government_id.Id
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import kotlinx.parcelize.Parcelize

/**
 * The step the server answers with next, and the page texts its steps carry: the members that the
 * generated adapters beside this file and the inquiry workflow read. The "type" field picks the
 * step.
 */
sealed class NextStep : Parcelable {
  abstract val name: String

  /** A screen of UI components. */
  @JsonClass(generateAdapter = true)
  @Parcelize
  class Ui(override val name: String, val config: Config) : NextStep() {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Config(val components: List<UiComponentConfig>?) : Parcelable

    /** The texts of the location prompts a ui step may show. */
    @Parcelize
    class Localizations(val promptPage: PromptPage?) : Parcelable

    @Parcelize
    class PromptPage(
      val gpsPermissionsTitle: String?,
      val gpsPermissionsPrompt: String?,
      val gpsFeatureTurnOnText: String?,
      val gpsPermissionsBtnCancel: String?,
      val gpsFeatureTitle: String?,
      val gpsFeaturePrompt: String?,
      val gpsPermissionsAllowButtonText: String?
    ) : Parcelable
  }

  /** The capture of a government id. */
  @JsonClass(generateAdapter = true)
  @Parcelize
  class GovernmentId(override val name: String, val config: Config) : NextStep() {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Config(
      val localizations: Localizations,
      val countryCode: String?,
      val fieldKeyDocument: String?,
      val fieldKeyIdClass: String?,
      val backStepEnabled: Boolean?,
      val cancelButtonEnabled: Boolean?,
      val enabledIdClasses: List<Id>?,
      val enabledCaptureFileTypes: List<CaptureFileType>?,
      val assetConfig: AssetConfig?
    ) : Parcelable

    enum class CaptureFileType {
      @Json(name = "image") Image,
      @Json(name = "video") Video,
    }

    /** The step's pictographs; none is set by default. */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class AssetConfig : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Localizations(
      val selectPage: SelectPage,
      val promptPage: PromptPage,
      val capturePage: CapturePage,
      val checkPage: CheckPage,
      val pendingPage: PendingPage,
      val requestPage: RequestPage,
      val reviewUploadPage: ReviewUploadPage,
      val autoClassificationPage: AutoClassificationPage?
    ) : Parcelable

    /** idClassToName: the name shown for each id class, keyed by its code. */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class SelectPage(
      val title: String,
      val prompt: String,
      val choose: String,
      val disclaimer: String?,
      val idClassToName: Map<String, String>
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class PromptPage(
      val cameraPermissionsTitle: String?,
      val cameraPermissionsPrompt: String?,
      val cameraPermissionsAllowButtonText: String?,
      val cameraPermissionsCancelButtonText: String?,
      val microphonePermissionsTitle: String?,
      val microphonePermissionsPrompt: String?,
      val microphonePermissionsBtnContinueMobile: String?,
      val microphonePermissionsBtnCancel: String?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class CapturePage(
      val title: String,
      val scanFront: String,
      val scanBack: String,
      val scanPdf417: String,
      val scanSignature: String,
      val scanFrontOrBack: String,
      val capturing: String,
      val confirmCapture: String,
      val disclaimer: String?,
      val btnHelp: String?,
      val hintHoldStill: String?,
      val hintLowLight: String?,
      val barcodeHelpModalTitle: String?,
      val barcodeHelpModalPrompt: String?,
      val barcodeHelpModalHints: List<String>?,
      val barcodeHelpModalContinueBtn: String?,
      val idFrontHelpModalTitle: String?,
      val idFrontHelpModalPrompt: String?,
      val idFrontHelpModalHintsMobile: List<String>?,
      val idFrontHelpModalContinueBtn: String?,
      val idBackHelpModalTitle: String?,
      val idBackHelpModalPrompt: String?,
      val idBackHelpModalHintsMobile: List<String>?,
      val idBackHelpModalContinueBtn: String?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class CheckPage(
      val titleConfirmCapture: String,
      val buttonSubmit: String,
      val buttonRetake: String
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class PendingPage(val title: String?, val description: String?) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class RequestPage(
      val titleFront: String?,
      val titleBack: String?,
      val titlePdf417: String?,
      val titlePassportSignature: String?,
      val descriptionFront: String?,
      val descriptionBack: String?,
      val descriptionPdf417: String?,
      val descriptionPassportSignature: String?,
      val choosePhotoButtonText: String?,
      val liveUploadButtonText: String?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ReviewUploadPage(
      val titleFront: String?,
      val titleBack: String?,
      val titlePdf417: String?,
      val titlePassportSignature: String?,
      val descriptionFront: String?,
      val descriptionBack: String?,
      val descriptionPdf417: String?,
      val descriptionPassportSignature: String?,
      val confirmButtonText: String?,
      val chooseAnotherButtonText: String?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class AutoClassificationPage(
      val unableToClassifyDocumentTitle: String?,
      val unableToClassifyDocumentContinueButtonText: String?,
      val idClassRejectedTitle: String?,
      val idClassRejectedContinueButtonText: String?,
      val countryInputTitle: String?,
      val idClassInputTitle: String?,
      val manualClassificationTitle: String?,
      val manualClassificationContinueButtonText: String?,
      val autoClassificationCaptureTipText: String?
    ) : Parcelable
  }

  /** The capture of selfies: the centre only, centre and profiles, or the poses the server lists. */
  @JsonClass(generateAdapter = true)
  @Parcelize
  class Selfie(override val name: String, val config: Config) : NextStep() {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Config(
      val localizations: Localizations,
      val selfieType: CaptureMethod?,
      val orderedPoses: List<SelfiePose>?,
      val fieldKeySelfie: String?,
      val requireStrictSelfieCapture: Boolean?,
      val skipPromptPage: Boolean?,
      val backStepEnabled: Boolean?,
      val cancelButtonEnabled: Boolean?,
      val enabledCaptureFileTypes: List<GovernmentId.CaptureFileType>?,
      val assetConfig: AssetConfig?
    ) : Parcelable

    enum class CaptureMethod {
      @Json(name = "only_center") ONLY_CENTER,
      @Json(name = "profile_and_center") PROFILE_AND_CENTER,
      @Json(name = "configurable_poses") CONFIGURABLE_POSES,
    }

    enum class SelfiePose {
      @Json(name = "center") CENTER,
      @Json(name = "left") LEFT,
      @Json(name = "right") RIGHT,
    }

    /** The step's pictographs; none is set by default. */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class AssetConfig : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Localizations(
      val promptPage: PromptPage,
      val capturePage: CapturePage,
      val pendingPage: PendingPage,
      val checkPage: CheckPage?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class PromptPage(
      val title: String,
      val prompt: String,
      val promptCenter: String,
      val disclosure: String,
      val buttonSubmit: String,
      val cameraPermissionsTitle: String?,
      val cameraPermissionsPrompt: String?,
      val cameraPermissionsAllowButtonText: String?,
      val cameraPermissionsCancelButtonText: String?,
      val microphonePermissionsTitle: String?,
      val microphonePermissionsPrompt: String?,
      val microphonePermissionsBtnContinueMobile: String?,
      val microphonePermissionsBtnCancel: String?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class CapturePage(
      val title: String?,
      val selfieHintTakePhoto: String?,
      val selfieHintCenterFace: String?,
      val selfieHintFaceTooClose: String?,
      val selfieHintFaceTooFar: String?,
      val selfieHintMultipleFaces: String?,
      val selfieHintFaceIncomplete: String?,
      val selfieHintPoseNotCenter: String?,
      val selfieHintLookLeft: String?,
      val selfieHintLookRight: String?,
      val selfieHintHoldStill: String?,
      val autoCaptureOn: String?,
      val captureSuccess: String?,
      val selfieHintCenterFaceDescription: String?,
      val selfieHintLookLeftDescription: String?,
      val selfieHintLookRightDescription: String?,
      val cameraLoadingTitle: String?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class PendingPage(val title: String?, val description: String?) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class CheckPage(
      val title: String?,
      val description: String?,
      val selfieLabelFront: String?,
      val selfieLabelLeft: String?,
      val selfieLabelRight: String?,
      val btnSubmit: String?,
      val btnRetake: String?
    ) : Parcelable
  }

  @JsonClass(generateAdapter = true)
  @Parcelize
  data class Complete(override val name: String) : NextStep()

  @JsonClass(generateAdapter = true)
  data class CancelDialog(
    val title: String?,
    val prompt: String?,
    val btnSubmit: String?,
    val btnResume: String?
  )

  class Integration {
    @JsonClass(generateAdapter = true)
    data class PendingPage(
      val title: String,
      val descriptionMobile: String,
      val btnLaunchMobile: String
    )
  }

  /** The upload of documents; a REVIEW start opens on the document documentId names. */
  @JsonClass(generateAdapter = true)
  @Parcelize
  class Document(override val name: String, val config: Config) : NextStep() {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Config(
      val localizations: Localizations,
      val startPage: StartPage,
      val documentId: String?,
      val fieldKeyDocument: String?,
      val kind: String?,
      val documentFileLimit: Int?,
      val backStepEnabled: Boolean?,
      val cancelButtonEnabled: Boolean?,
      val pendingPageTextVerticalPosition: StyleElements.PositionType?,
      val pages: Pages?,
      val assetConfig: AssetConfig?
    ) : Parcelable

    enum class StartPage {
      @Json(name = "prompt") PROMPT,
      @Json(name = "review") REVIEW,
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Localizations(val promptPage: PromptPage, val pendingPage: PendingPage) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class PromptPage(
      val title: String,
      val prompt: String,
      val disclaimer: String?,
      val btnSubmit: String,
      val cameraPermissionsTitle: String?,
      val cameraPermissionsPrompt: String?,
      val cameraPermissionsAllowButtonText: String?,
      val cameraPermissionsCancelButtonText: String?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class PendingPage(val title: String?, val description: String?) : Parcelable

    /** The pictographs of the prompt and pending pages; none is set by default. */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class AssetConfig(
      val promptPage: PromptPage? = null,
      val pendingPage: PendingPage? = null
    ) : Parcelable {
      @JsonClass(generateAdapter = true)
      @Parcelize
      class PromptPage(
        val headerPictograph: RemoteImage? = null,
        val documentPictograph: RemoteImage? = null
      ) : Parcelable

      @JsonClass(generateAdapter = true)
      @Parcelize
      class PendingPage(
        val headerPictograph: RemoteImage? = null,
        val loadingPictograph: RemoteImage? = null
      ) : Parcelable
    }

    /** The texts of the start page's buttons and of the upload options dialog. */
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Pages(
      val documentStartPage: DocumentStartPage,
      val uploadOptionsDialog: UploadOptionsDialog
    ) : Parcelable {
      @JsonClass(generateAdapter = true)
      @Parcelize
      class DocumentStartPage(
        val selectDocumentButton: String?,
        val selectPhotoButton: String?,
        val takePhotoButton: String?,
        val launchUploadOptionsButton: String?
      ) : Parcelable

      @JsonClass(generateAdapter = true)
      @Parcelize
      class UploadOptionsDialog(
        val cancelButton: String?,
        val componentNameMapping: ComponentNameMapping?
      ) : Parcelable {
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class ComponentNameMapping(
          val buttonFilePicker: String?,
          val buttonPhotoLibrary: String?,
          val buttonCamera: String?,
          val buttonCancel: String?
        ) : Parcelable
      }
    }
  }

  companion object {
    /**
     * The server's "type" picks the step. A type this SDK does not know fails the read, so the
     * transition that brought it reports an error.
     */
    fun createAdapter(): JsonAdapter.Factory {
      return PolymorphicJsonAdapterFactory.of(NextStep::class.java, "type")
        .withSubtype(Ui::class.java, "ui")
        .withSubtype(GovernmentId::class.java, "government_id")
        .withSubtype(Selfie::class.java, "selfie")
        .withSubtype(Document::class.java, "document")
        .withSubtype(Complete::class.java, "complete")
    }
  }
}
