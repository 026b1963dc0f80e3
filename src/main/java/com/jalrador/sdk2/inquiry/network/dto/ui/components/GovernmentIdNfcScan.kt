package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "government_id_nfc_scan" component; requiredText is shown when a required scan is missing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class GovernmentIdNfcScan(
    override val name: String,
    override val attributes: Attributes?
) : UiComponentConfig {
    @JsonClass(generateAdapter = true)
    @Parcelize
    class Attributes(
        val requiredText: String?,
        val hidden: JsonLogicBoolean?,
        val disabled: JsonLogicBoolean?
    ) : UiComponentAttributes

    companion object {
        const val type = "government_id_nfc_scan"
    }
}
