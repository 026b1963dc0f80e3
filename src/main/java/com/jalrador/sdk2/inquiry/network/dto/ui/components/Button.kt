/*
 * Defines the sealed contract shared by button components: attributes are narrowed from
 * UiComponentConfig to button attributes, and optional styles are added. Its ButtonType enum
 * decodes itself through a hand-written companion adapter.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.jalrador.sdk2.inquiry.network.dto.ui.BaseButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.BaseButtonComponentStyle

sealed interface Button : UiComponentConfig {
    override val attributes: BaseButtonAttributes?
    val styles: BaseButtonComponentStyle?

    @Suppress("unused")
    @JsonClass(generateAdapter = false)
    enum class ButtonType {
        PRIMARY,
        SECONDARY,

        ;

        companion object : JsonAdapter<ButtonType>() {
            @FromJson
            override fun fromJson(reader: JsonReader): ButtonType {
                // Reads the raw JSON value and matches only the two known strings, so any other
                // value, including null or a non-string, falls back to PRIMARY.
                return when (reader.readJsonValue()) {
                    "primary" -> PRIMARY
                    "secondary" -> SECONDARY
                    else -> PRIMARY
                }
            }

            @ToJson
            override fun toJson(writer: JsonWriter, value: ButtonType?) {
                // noop - we don't support writing this type.
            }
        }
    }
}
