package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The styles of a whole step (background, buttons, texts, borders), each as sent under the step's
 * "styles".
 */
object StepStyles {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class CombinedStepAlignment(
        val pendingPage: StyleElements.Position?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DocumentStepBorderColor(
        val imagePreview: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DocumentStepBorderWidth(
        val imagePreview: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DocumentStepImageLocalStyleContainer(
        val base: LocalImageComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DocumentStepStrokeColor(
        val base: StyleElements.SimpleElementColor?,
        val imagePreviewPlusIcon: StyleElements.SimpleElementColor?,
        val imagePreviewXIcon: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DocumentStepTextBasedComponentStyle(
        val base: StepStyles.StepTextBasedComponentStyleContainer?,
        val documentProcessingText: StepStyles.StepTextBasedComponentStyleContainer?,
        val imageName: StepStyles.StepTextBasedComponentStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DocumentStepTitleComponentStyle(
        val base: StepStyles.StepTextBasedComponentStyleContainer?,
        val documentProcessingTitle: StepStyles.StepTextBasedComponentStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdStepBorderColor(
        val base: StyleElements.SimpleElementColor?,
        val governmentIdSelectOption: StyleElements.SimpleElementColor?,
        val governmentIdCaptureFeedBox: StyleElements.SimpleElementColor?,
        val governmentIdReviewImageBox: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdStepBorderRadius(
        val modal: StyleElements.Measurement?,
        val governmentIdCaptureFeedBox: StyleElements.Measurement?,
        val governmentIdReviewImageBox: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdStepFillColor(
        val base: StyleElements.SimpleElementColor?,
        val governmentIdSelectOptionIcon: StyleElements.SimpleElementColor?,
        val capturePageHintIcon: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdStepImageLocalStyle(
        val illustration: StepStyles.GovernmentIdStepImageLocalStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdStepImageLocalStyleContainer(
        val base: LocalImageComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdStepRowHeight(
        val governmentIdSelectOptionMinRowHeight: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class SelfieStepTitleComponentStyle(
        val base: StepStyles.StepTextBasedComponentStyleContainer?,
        val selfieProcessingTitle: StepStyles.StepTextBasedComponentStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepBackgroundImageNameContainer(
        val localName: String?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepBackgroundImageStyle(
        val base: StepStyles.StepBackgroundImageStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepBackgroundImageStyleContainer(
        val base: StepStyles.StepBackgroundImageNameContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepBorderRadiusStyle(
        val modal: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepCancelButtonComponentStyleContainer(
        val base: ButtonCancelComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepPrimaryButtonComponentStyle(
        val base: StepStyles.StepSubmitButtonComponentStyleContainer?,
        val cancelDialogClose: StepStyles.StepSubmitButtonComponentStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepSecondaryButtonComponentStyle(
        val base: StepStyles.StepCancelButtonComponentStyleContainer?,
        val cancelDialogResume: StepStyles.StepCancelButtonComponentStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepSubmitButtonComponentStyleContainer(
        val base: ButtonSubmitComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepTextBasedComponentStyle(
        val base: StepStyles.StepTextBasedComponentStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepTextBasedComponentStyleContainer(
        val base: TextBasedComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class UiStepAlignment(
        val base: StyleElements.Position?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class UiStepFillColor(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class UiStepStrokeColor(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdStepInputSelectStyle(
        val base: StepStyles.InputSelectStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectStyleContainer(
        val base: InputSelectComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepPaddingStyle(
        val modal: StepStyles.StepPaddingStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class StepPaddingStyleContainer(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable
}
