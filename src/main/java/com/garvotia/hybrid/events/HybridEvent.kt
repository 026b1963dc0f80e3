/*
 * Base for events parsed from JSON, where subclasses read fields through handleJsonTraverse and
 * use hasSufficientData to say whether enough was parsed.
 */
package com.garvotia.hybrid.events

import com.google.gson.JsonObject

abstract class HybridEvent {
    abstract fun hasSufficientData(): Boolean

    fun convertToMap(jsonObject: JsonObject?): Map<String, String> {
        if (jsonObject == null) return emptyMap()

        return jsonObject.entrySet()
            .filter { entry ->
                val value = entry.value
                // Only string primitives survive, so numbers, booleans, JSON null, arrays and
                // nested objects are dropped: {"a":"x","b":1} yields {a=x}.
                value != null && value.isJsonPrimitive && value.asJsonPrimitive.isString
            }
            .associate { entry ->
                entry.key to entry.value.asString
            }
    }

    // Falls back to the default when the traversal yields null or throws.
    fun <T> handleJsonTraverse(
        traverseHandler: () -> T?,
        default: T
    ): T = try {
        traverseHandler() ?: default
    } catch (e: Exception) {
        default
    }
}
