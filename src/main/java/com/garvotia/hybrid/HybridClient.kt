package com.garvotia.hybrid

import com.google.gson.JsonElement

/**
 * HybridClient sends named events with their data to the hybrid system.
 *
 */
interface HybridClient {

    fun toHybrid(eventName: String, data: JsonElement)
}
