/*
 * Defines the shared shape of UI component configs, each exposing a name and optional attributes.
 * It also supplies the Moshi factory that maps a JSON object's type string to one concrete config
 * class. Reading picks the subtype from the type value and parses the rest with that class's
 * adapter; writing adds the matching type label. Being Parcelable, every config can also travel in
 * Android parcels.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes

/**
 * # Component configs
 * Config of a UI component, deserialized by its `type` field into the matching subtype.
 */
sealed interface UiComponentConfig : Parcelable {
    /**
     * Required on every subtype; Title, for one, rejects a null or missing name when parsed.
     */
    val name: String
    /**
     * Nullable, so a component may leave out attributes entirely.
     */
    val attributes: UiComponentAttributes?

    companion object {
        // Register the returned factory with a Moshi builder; it only serves requests for
        // UiComponentConfig itself, not for the subtypes.
        fun createAdapter(): JsonAdapter.Factory {
            // Labels are matched exactly, slashes included, as in combined_step/button. An
            // unregistered type value yields the UnknownComponentConfig object instead of an
            // error, while an object with no type key still fails to parse. Each label must be
            // unique.
            return PolymorphicJsonAdapterFactory.of(UiComponentConfig::class.java, "type")
                .withDefaultValue(UnknownComponentConfig)
                .withSubtype(Text::class.java, "text")
                .withSubtype(Title::class.java, "title")
                .withSubtype(PrivacyPolicy::class.java, "privacy_policy")
                .withSubtype(LocalImage::class.java, "image_local")
                .withSubtype(RemoteImage::class.java, "image_remote")
                .withSubtype(CompleteButton::class.java, "button_complete")
                .withSubtype(SubmitButton::class.java, "button_submit")
                .withSubtype(ActionButton::class.java, "button_action")
                .withSubtype(CancelButton::class.java, "button_cancel")
                .withSubtype(CombinedStepButton::class.java, "combined_step/button")
                .withSubtype(Footer::class.java, "footer")
                .withSubtype(Branding::class.java, "persona_branding")
                .withSubtype(InputText::class.java, "input_text")
                .withSubtype(InputTextArea::class.java, "input_text_area")
                .withSubtype(InputDate::class.java, "input_date")
                .withSubtype(InputSelect::class.java, "input_select")
                .withSubtype(InputMultiSelect::class.java, "input_multi_select")
                .withSubtype(Spacer::class.java, "spacer")
                .withSubtype(InputMaskedText::class.java, "input_masked_text")
                .withSubtype(HorizontalStack::class.java, "horizontal_stack")
                .withSubtype(InputAddress::class.java, "input_address")
                .withSubtype(InputInternationalDb::class.java, "input_international_db")
                .withSubtype(InputPhoneNumber::class.java, "input_phone_number")
                .withSubtype(InputConfirmationCode::class.java, "input_confirmation_code")
                .withSubtype(ClickableStack::class.java, "clickable_stack")
                .withSubtype(InputCheckbox::class.java, "input_checkbox")
                .withSubtype(InputCheckboxGroup::class.java, "input_checkbox_group")
                .withSubtype(InputNumber::class.java, "input_number")
                .withSubtype(InputCurrency::class.java, "input_currency")
                .withSubtype(QRCode::class.java, "qr_code")
                .withSubtype(CombinedStepImagePreview::class.java, "combined_step/image_preview")
                .withSubtype(ESignature::class.java, "input_e_signature")
                .withSubtype(GovernmentIdNfcScan::class.java, "government_id_nfc_scan")
                .withSubtype(InputRadioGroup::class.java, "input_radio_group")
                .withSubtype(CreatePersonaSheet::class.java, "button_create_persona")
                .withSubtype(VerifyPersonaButton::class.java, "button_verify_with_persona")
        }
    }
}
