/*
 * Reads an "id" string and a "data" object from the payload, and counts as usable only when the id
 * is not blank.
 */
package com.garvotia.hybrid.events

import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class NativeNavigateEvent(val data: JsonElement?) : HybridEvent() {
    val eventType: String = handleJsonTraverse(
        traverseHandler = { data?.asJsonObject?.get("id")?.asString },
        default = ""
    )

    /**
     * If "data" is not an object, getAsJsonObject throws, and the value falls back to null.
     */
    val eventData: JsonObject? = handleJsonTraverse(
        traverseHandler = { data?.asJsonObject?.getAsJsonObject("data") },
        default = null
    )

    override fun hasSufficientData() = eventType.isNotBlank()
}
