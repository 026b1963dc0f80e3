package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentAttributes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A mobile driving licence (mdoc) component, with the keys MdocJsonAdapter reads and writes. No
 * file shows the fields of its attributes or style.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class Mdoc(
    override val name: String,
    override val attributes: Attributes?,
    val styles: MdocComponentStyle?
) : UiComponentConfig {
    @Parcelize
    class Attributes : UiComponentAttributes

    @Parcelize
    class MdocComponentStyle : Parcelable

    /** The request the wallet is asked with, as a JSON string (Mdoc_ClientMetadataJsonAdapter). */
    @JsonClass(generateAdapter = true)
    class ClientMetadata(
        @Json(name = "requestJSONString") val requestJsonString: String?
    )
}
