/*
 * Reads config.text as the button label, which is null when absent or malformed, yet the event is
 * always considered sufficient.
 */
package com.garvotia.hybrid.events

import com.google.gson.JsonElement

data class SetTopRightButtonEvent(val data: JsonElement?) : HybridEvent() {
    val text: String? = handleJsonTraverse(
        traverseHandler = { data?.asJsonObject?.getAsJsonObject("config")?.get("text")?.asString },
        default = null
    )

    override fun hasSufficientData() = true
}
