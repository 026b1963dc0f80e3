/*
 * Builder lambda for kotlinx Json that tolerates unknown keys when decoding and writes
 * default-valued properties when encoding.
 */
package com.garvotia.android.platform.api.core

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfiguration : (JsonBuilder) -> Unit {

    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.encodeDefaults = true
    }

}
