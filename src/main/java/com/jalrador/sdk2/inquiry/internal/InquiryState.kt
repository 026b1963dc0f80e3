package com.jalrador.sdk2.inquiry.internal

import android.os.Parcel
import android.os.Parcelable
import com.squareup.workflow1.Snapshot
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.AutoClassificationConfig
import com.jalrador.sdk2.inquiry.network.dto.InquiryField
import com.jalrador.sdk2.inquiry.network.dto.LocalizationOverride
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.PoseConfig
import com.jalrador.sdk2.inquiry.network.dto.ReviewCaptureButtonsAxis
import com.jalrador.sdk2.inquiry.network.core.dto.UiComponentError
import com.jalrador.sdk2.inquiry.network.dto.VideoCaptureMethod
import com.jalrador.sdk2.inquiry.network.dto.government_id.CaptureOptionNativeMobile
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.network.dto.government_id.Id
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import okio.ByteString.Companion.toByteString

/**
 * Where the inquiry stands: loading its session, running one of its steps, or complete. The
 * transition status names the network work the state waits on.
 */
sealed class InquiryState : Parcelable {
    abstract val sessionToken: String?
    abstract val inquiryId: String?
    abstract val inquirySessionConfig: InquirySessionConfig
    abstract val fromStep: String?
    abstract val transitionStatus: TransitionStatus?

    /** Set on the state a back transition leads to, so its screen slides out. */
    @IgnoredOnParcel
    var didGoBack: Boolean = false

    /** The state parcelled, as InquiryWorkflow.initialState reads it back. */
    fun toSnapshot(): Snapshot {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(this, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        return Snapshot.of(bytes.toByteString())
    }

    @Parcelize
    data class CreateInquiryFromTemplate(
        val templateId: String,
        val templateVersion: String?,
        val accountId: String?,
        val environmentId: String?,
        val referenceId: String?,
        val fields: @RawValue Map<String, InquiryField>?,
        val themeSetId: String?,
        val staticInquiryTemplate: String?,
    ) : InquiryState() {
        @IgnoredOnParcel override val sessionToken: String? = null
        @IgnoredOnParcel override val inquiryId: String? = null
        @IgnoredOnParcel override val inquirySessionConfig: InquirySessionConfig = InquirySessionConfig.Default
        @IgnoredOnParcel override val fromStep: String? = null
        @IgnoredOnParcel override val transitionStatus: TransitionStatus? = null
    }

    @Parcelize
    data class CreateInquirySession(
        override val inquiryId: String,
    ) : InquiryState() {
        @IgnoredOnParcel override val sessionToken: String? = null
        @IgnoredOnParcel override val inquirySessionConfig: InquirySessionConfig = InquirySessionConfig.Default
        @IgnoredOnParcel override val fromStep: String? = null
        @IgnoredOnParcel override val transitionStatus: TransitionStatus? = null
    }

    @Parcelize
    data class ResumeFallbackInquiry(
        val fallbackInquiryId: String,
        val fallbackSessionToken: String,
    ) : InquiryState() {
        @IgnoredOnParcel override val sessionToken: String? = null
        @IgnoredOnParcel override val inquiryId: String? = null
        @IgnoredOnParcel override val inquirySessionConfig: InquirySessionConfig = InquirySessionConfig.Default
        @IgnoredOnParcel override val fromStep: String? = null
        @IgnoredOnParcel override val transitionStatus: TransitionStatus? = null
    }

    @Parcelize
    data class ExchangeOneTimeCode(
        val oneTimeLinkCode: String,
    ) : InquiryState() {
        @IgnoredOnParcel override val sessionToken: String? = null
        @IgnoredOnParcel override val inquiryId: String? = null
        @IgnoredOnParcel override val inquirySessionConfig: InquirySessionConfig = InquirySessionConfig.Default
        @IgnoredOnParcel override val fromStep: String? = null
        @IgnoredOnParcel override val transitionStatus: TransitionStatus? = null
    }

    @Parcelize
    data class LoadFeatureFlagSession(
        override val sessionToken: String,
        override val inquiryId: String,
    ) : InquiryState() {
        @IgnoredOnParcel override val inquirySessionConfig: InquirySessionConfig = InquirySessionConfig.Default
        @IgnoredOnParcel override val fromStep: String? = null
        @IgnoredOnParcel override val transitionStatus: TransitionStatus? = null
    }

    /** The session is known and the next step is being loaded. */
    @Parcelize
    data class ShowLoadingSpinner(
        override val sessionToken: String,
        override val inquiryId: String,
        val styles: @RawValue StepStyle?,
        override val inquirySessionConfig: InquirySessionConfig,
        override val transitionStatus: TransitionStatus? = TransitionStatus.CheckingForNextState(),
        val useBasicSpinner: Boolean = false,
    ) : InquiryState() {
        @IgnoredOnParcel override val fromStep: String? = null
    }

    /** A screen of UI components; its step name is the step a transition goes from. */
    @Parcelize
    data class UiStepRunning(
        override val sessionToken: String,
        override val inquiryId: String,
        val stepName: String,
        val components: List<UiComponentConfig>,
        override val styles: @RawValue StepStyle?,
        override val inquirySessionConfig: InquirySessionConfig,
        override val transitionStatus: TransitionStatus? = null,
        val transitionError: @RawValue InternalErrorInfo? = null,
        val isRestoringState: Boolean = false,
        val clientSideKey: String = stepName,
        val backStepEnabled: Boolean = false,
        val cancelButtonEnabled: Boolean = true,
        val finalStep: Boolean = false,
        val localizations: NextStep.Ui.Localizations? = null,
        val serverComponentErrors: List<UiComponentError>? = null,
        override val fromStep: String = stepName,
    ) : InquiryState(), StepState

    @Parcelize
    data class GovernmentIdStepRunning(
        override val sessionToken: String,
        override val inquiryId: String,
        override val fromStep: String,
        val countryCode: String?,
        val enabledIdClasses: List<Id>,
        val localizations: NextStep.GovernmentId.Localizations,
        val fieldKeyDocument: String?,
        val fieldKeyIdClass: String?,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        val enabledCaptureFileTypes: List<NextStep.GovernmentId.CaptureFileType>,
        val assetConfig: NextStep.GovernmentId.AssetConfig?,
        override val styles: @RawValue StepStyle?,
        override val inquirySessionConfig: InquirySessionConfig,
        override val transitionStatus: TransitionStatus? = null,
        val fromComponent: String = fromStep,
        val enabledCaptureOptionsNativeMobile: List<CaptureOptionNativeMobile> = CaptureOptionNativeMobile.entries,
        val imageCaptureCount: Int = 1,
        val manualCaptureButtonDelayMs: Long = 0L,
        val shouldSkipReviewScreen: Boolean = false,
        val videoCaptureMethods: List<VideoCaptureMethod> = emptyList(),
        val webRtcJwt: String? = null,
        val audioEnabled: Boolean = false,
        val autoClassificationConfig: AutoClassificationConfig? = null,
        val reviewCaptureButtonsAxis: ReviewCaptureButtonsAxis? = null,
        val pendingPageTextVerticalPosition: StyleElements.PositionType? = null,
        val localizationOverrides: List<LocalizationOverride>? = null,
    ) : InquiryState(), StepState

    @Parcelize
    data class SelfieStepRunning(
        override val sessionToken: String,
        override val inquiryId: String,
        override val fromStep: String,
        val selfieType: NextStep.Selfie.CaptureMethod,
        val orderedPoses: List<NextStep.Selfie.SelfiePose>?,
        val localizations: NextStep.Selfie.Localizations,
        val fieldKeySelfie: String?,
        val requireStrictSelfieCapture: Boolean,
        val skipPromptPage: Boolean,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        val enabledCaptureFileTypes: List<NextStep.GovernmentId.CaptureFileType>,
        val assetConfig: NextStep.Selfie.AssetConfig?,
        override val styles: @RawValue StepStyle?,
        override val inquirySessionConfig: InquirySessionConfig,
        override val transitionStatus: TransitionStatus? = null,
        val fromComponent: String = fromStep,
        val pendingPageTextVerticalPosition: StyleElements.PositionType? = null,
        val videoCaptureMethods: List<VideoCaptureMethod> = emptyList(),
        val webRtcJwt: String? = null,
        val audioEnabled: Boolean = false,
        val poseConfigs: List<PoseConfig>? = null,
    ) : InquiryState(), StepState

    @Parcelize
    data class DocumentStepRunning(
        override val sessionToken: String,
        override val inquiryId: String,
        override val fromStep: String,
        val documentStep: NextStep.Document,
        val assetConfig: NextStep.Document.AssetConfig?,
        override val styles: @RawValue StepStyle?,
        override val inquirySessionConfig: InquirySessionConfig,
        override val transitionStatus: TransitionStatus? = null,
        val fromComponent: String = fromStep,
        val pages: NextStep.Document.Pages? = documentStep.config.pages,
    ) : InquiryState(), StepState

    /** A step run by an integration outside the SDK, opened at flowUrl. */
    @Parcelize
    data class IntegrationStepRunning(
        override val sessionToken: String,
        override val inquiryId: String,
        val stepName: String,
        val type: String,
        val flowUrl: String?,
        val integrationPage: @RawValue NextStep.Integration.PendingPage?,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        override val styles: @RawValue StepStyle?,
        override val inquirySessionConfig: InquirySessionConfig,
        override val transitionStatus: TransitionStatus? = null,
        val transitionError: @RawValue InternalErrorInfo? = null,
        override val fromStep: String = stepName,
    ) : InquiryState(), StepState

    /** The inquiry has no step left; status is the inquiry's status as the server gave it. */
    @Parcelize
    data class Complete(
        override val sessionToken: String,
        override val inquiryId: String,
        val status: String?,
    ) : InquiryState() {
        @IgnoredOnParcel override val inquirySessionConfig: InquirySessionConfig = InquirySessionConfig.Default
        @IgnoredOnParcel override val fromStep: String? = null
        @IgnoredOnParcel override val transitionStatus: TransitionStatus? = null
    }
}
