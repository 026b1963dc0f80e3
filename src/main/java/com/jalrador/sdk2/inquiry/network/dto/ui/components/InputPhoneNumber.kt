/*
 * Describes a phone number input UI component that Moshi reads from JSON through a generated
 * adapter and that Parcelize lets Android pass in a Parcel.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputTextBasedComponentStyle
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class InputPhoneNumber(
    override val name: String,
    val styles: InputTextBasedComponentStyle?,
    override val attributes: Attributes?,
) : UiComponentConfig, Parcelable {

    /**
     * Every attribute is nullable, so a key missing from the JSON yields null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    class Attributes(
        val prefill: String?,
        val label: String?,
        val placeholder: String?,
        val hidden: JsonLogicBoolean?,
        val disabled: JsonLogicBoolean?,
        val countryCode: String?,
    ) : UiComponentAttributes, Parcelable

    companion object {
        /**
         * Kept in the companion, so this tag is neither serialized nor parcelled.
         */
        const val type = "input_phone_number"
    }
}
