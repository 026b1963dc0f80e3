package com.jalrador.sdk2.inquiry.featureflag

import android.content.Context
import android.content.SharedPreferences

/** A flag the SDK reads, with the value it has when the server has set none. */
data class FeatureFlag(val key: String, val defaultValue: Boolean)

/**
 * The feature flags of the session: stored as strings in [featureFlagPrefs] when the server sends
 * them, kept in [cache] for the current run, with [defaultFeatureFlagMap] naming the flags read.
 */
class FeatureFlagManager(context: Context) {
    val featureFlagPrefs: SharedPreferences =
        context.getSharedPreferences("jalrador_feature_flags", Context.MODE_PRIVATE)

    val cache: MutableMap<String, Any?> = mutableMapOf()

    val defaultFeatureFlagMap: Map<String, FeatureFlag> = listOf(
        FeatureFlag("selfie_redesign_mobile_sdk", defaultValue = false),
    ).associateBy { it.key }

    /** Stores the server's flags: each one in the cache, and as a string in the preferences. */
    fun store(flags: Map<String, Any?>) {
        cache.putAll(flags)
        featureFlagPrefs.edit().apply {
            flags.forEach { (key, value) -> putString(key, value?.toString()) }
        }.apply()
    }
}
