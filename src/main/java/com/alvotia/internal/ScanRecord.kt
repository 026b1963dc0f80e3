/*
 * Immutable holder tying a JSON object to its source item, a version number and an optional code.
 */
package com.alvotia.internal

import org.json.JSONObject

internal data class ScanRecord(
    val json: JSONObject,
    val source: IndexedItem,
    val version: Int,
    val code: Int?,
)
