package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.network.dto.ui.components.InputDate
import kotlinx.parcelize.Parcelize

/**
 * The style attributes of the UI components, each as sent in a step's "styles": an object whose "base"
 * (and, for some, per-part keys such as "label" or "error") holds a StyleElements value.
 */
object AttributeStyles {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class AddressTextStyle(
        val expandButton: AttributeStyles.AddressTextStyleContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class AddressTextStyleContainer(
        val base: TextBasedComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedBackgroundColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedBorderColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedBorderRadiusStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedBorderWidthStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedFontFamilyStyle(
        val base: StyleElements.FontName?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedFontSizeStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedFontWeightStyle(
        val base: StyleElements.FontWeightContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedHeightStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedLetterSpacingStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedLineHeightStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedMarginStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedPaddingStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedTextColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ButtonBasedWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackAlignmentStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackAxisStyle(
        val base: StyleElements.AxisContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackBackgroundColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackBorderColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackBorderRadiusStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackBorderWidthStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackChildSizesStyle(
        val base: StyleElements.ChildSizes?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackGapStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackMarginStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackPaddingStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ClickableStackWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ComplexTextBasedFontFamilyStyle(
        val base: StyleElements.FontName?,
        val value: StyleElements.FontName?,
        val placeholder: StyleElements.FontName?,
        val label: StyleElements.FontName?,
        val error: StyleElements.FontName?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ComplexTextBasedFontSizeStyle(
        val base: StyleElements.Measurement?,
        val value: StyleElements.Measurement?,
        val placeholder: StyleElements.Measurement?,
        val label: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ComplexTextBasedLetterSpacingStyle(
        val base: StyleElements.Measurement?,
        val value: StyleElements.Measurement?,
        val placeholder: StyleElements.Measurement?,
        val label: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ComplexTextBasedTextColorStyle(
        val base: StyleElements.ComplexElementColor?,
        val value: StyleElements.ComplexElementColor?,
        val placeholder: StyleElements.ComplexElementColor?,
        val label: StyleElements.ComplexElementColor?,
        val error: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DateSelectBackgroundColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DateSelectBorderColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DateSelectBorderRadiusStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DateSelectBorderWidthStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DateSelectStrokeColorStyle(
        val chevron: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class DateSelectTextColorStyle(
        val value: StyleElements.ComplexElementColor?,
        val placeholder: StyleElements.ComplexElementColor?,
        val label: StyleElements.ComplexElementColor?,
        val error: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ESignatureBaseTextStyle(
        val base: TextBasedComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ESignatureBorderColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ESignatureBorderRadiusStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ESignatureBorderWidthStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ESignatureFillColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ESignaturePrimaryButtonStylesContainer(
        val base: ButtonSubmitComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ESignatureSecondaryButtonStylesContainer(
        val base: ButtonCancelComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ESignatureTextColorStyle(
        val value: StyleElements.ComplexElementColor?,
        val placeholder: StyleElements.ComplexElementColor?,
        val label: StyleElements.ComplexElementColor?,
        val error: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class ESignatureTitleStylesContainer(
        val dialogTitle: AttributeStyles.ESignatureBaseTextStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class FooterBorderWidthStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class FooterColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class FooterPaddingStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanBackgroundColorStyle(
        val base: StyleElements.ComplexElementColor?,
        val hintSheet: StyleElements.ComplexElementColor?,
        val errorModal: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanFillColorStyle(
        val base: StyleElements.ComplexElementColor?,
        val background: StyleElements.ComplexElementColor?,
        val highlight: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanPrimaryButtonStyles(
        val base: AttributeStyles.GovernmentIdNfcScanPrimaryButtonStylesContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanPrimaryButtonStylesContainer(
        val base: ButtonSubmitComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanSecondaryButtonStyles(
        val base: AttributeStyles.GovernmentIdNfcScanSecondaryButtonStylesContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanSecondaryButtonStylesContainer(
        val base: ButtonSubmitComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanStrokeColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanTextStyles(
        val base: AttributeStyles.GovernmentIdNfcScanTextStylesContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanTextStylesContainer(
        val base: TextBasedComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanTitleStyles(
        val base: AttributeStyles.GovernmentIdNfcScanTitleStylesContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanTitleStylesContainer(
        val base: TextBasedComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HeaderButtonColorStyle(
        val headerButton: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackAlignmentStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackAxisStyle(
        val base: StyleElements.AxisContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackBackgroundColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackBorderColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackBorderRadiusStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackBorderWidthStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackChildSizesStyle(
        val base: StyleElements.ChildSizes?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackMarginStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackPaddingStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class HorizontalStackWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputCheckboxFontFamilyStyle(
        val base: StyleElements.FontName?,
        val description: StyleElements.FontName?,
        val error: StyleElements.FontName?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputCheckboxFontSizeStyle(
        val base: StyleElements.Measurement?,
        val description: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputCheckboxFontWeightStyle(
        val base: StyleElements.FontWeightContainer?,
        val description: StyleElements.FontWeightContainer?,
        val error: StyleElements.FontWeightContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputCheckboxLetterSpacingStyle(
        val base: StyleElements.Measurement?,
        val description: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputCheckboxLineHeightStyle(
        val base: StyleElements.Measurement?,
        val description: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputMarginStyle(
        val base: StyleElements.MeasurementSet?,
        val option: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputRadioGroupFontFamilyStyle(
        val base: StyleElements.FontName?,
        val description: StyleElements.FontName?,
        val error: StyleElements.FontName?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputRadioGroupFontSizeStyle(
        val base: StyleElements.Measurement?,
        val description: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputRadioGroupFontWeightStyle(
        val base: StyleElements.FontWeightContainer?,
        val description: StyleElements.FontWeightContainer?,
        val error: StyleElements.FontWeightContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputRadioGroupLetterSpacingStyle(
        val base: StyleElements.Measurement?,
        val description: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputRadioGroupLineHeightStyle(
        val base: StyleElements.Measurement?,
        val description: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputRadioGroupTextColorStyle(
        val base: StyleElements.SimpleElementColor?,
        val description: StyleElements.SimpleElementColor?,
        val error: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectBackgroundColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectBorderColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectBorderRadiusStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectBorderWidthStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectTextColorStyle(
        val value: StyleElements.ComplexElementColor?,
        val placeholder: StyleElements.ComplexElementColor?,
        val label: StyleElements.ComplexElementColor?,
        val error: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectTextFontSizeStyle(
        val base: StyleElements.Measurement?,
        val label: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectTextFontWeightStyle(
        val base: StyleElements.FontWeightContainer?,
        val label: StyleElements.FontWeightContainer?,
        val error: StyleElements.FontWeightContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectTextLetterSpacingStyle(
        val base: StyleElements.Measurement?,
        val label: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputSelectTextLineHeightStyle(
        val base: StyleElements.Measurement?,
        val label: StyleElements.Measurement?,
        val error: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputTextBackgroundColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputTextBorderColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputTextBorderRadiusStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputTextBorderWidthStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class LocalImageFillColorStyle(
        val base: StyleElements.SimpleElementColor?,
        val background: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class LocalImageHeightStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class LocalImageJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class LocalImageMarginStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class LocalImageStrokeColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class LocalImageWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class QRCodeFillColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class QRCodeJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class QRCodeMarginStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class QRCodeStrokeColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class QRCodeWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class RemoteImageHeightStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class RemoteImageJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class RemoteImageMarginStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class RemoteImageWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class SpacerHeightStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class SpacerWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class TextBasedFontFamilyStyle(
        val base: StyleElements.FontName?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class TextBasedFontSizeStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class TextBasedFontWeightStyle(
        val base: StyleElements.FontWeightContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class TextBasedJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class TextBasedLetterSpacingStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class TextBasedLineHeightStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class TextBasedMarginStyle(
        val base: StyleElements.MeasurementSet?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class TextBasedTextColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanInputDateStyles(
        val base: AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanInputDateStylesContainer(
        val base: InputDate.InputDateComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanInputTextStyles(
        val base: AttributeStyles.GovernmentIdNfcScanInputTextStylesContainer?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class GovernmentIdNfcScanInputTextStylesContainer(
        val base: InputTextBasedComponentStyle?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class InputCheckboxTextColorStyle(
        val base: StyleElements.SimpleElementColor?,
        val description: StyleElements.SimpleElementColor?,
        val error: StyleElements.SimpleElementColor?
    ) : Parcelable
}
