/*
 * Reads a "title" string, defaulting to empty; because it is always sufficient, an empty title is
 * still accepted.
 */
package com.garvotia.hybrid.events

import com.google.gson.JsonElement

data class SetTitleEvent(val data: JsonElement?) : HybridEvent() {
    val title: String = handleJsonTraverse(
        traverseHandler = { data?.asJsonObject?.get("title")?.asString },
        default = ""
    )

    override fun hasSufficientData() = true
}
