package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.governmentid.IdConfig
import com.jalrador.sdk2.inquiry.network.dto.LocalizationOverride

/** The first override on page for key that applies to side (names no side, or this one). */
private fun List<LocalizationOverride>?.overrideFor(page: String, key: String, side: IdConfig.Side): String? =
    this?.firstOrNull { it.page == page && it.key == key && (it.side == null || it.side == side.key) }?.text

/** One text for every side: the override for id on page where one applies, defaultText elsewhere. */
fun toOverrideBySideAndId(
    defaultText: String,
    id: String,
    page: String,
    overrides: List<LocalizationOverride>?,
): Map<IdConfig.Side, String> =
    IdConfig.Side.entries.associateWith { side -> overrides.overrideFor(page, id, side) ?: defaultText }

/** Each side's text under its own key: the override on page where one applies, else its default. */
fun toOverrideTextBySideAndId(
    overrides: List<LocalizationOverride>?,
    page: String,
    defaultTextMap: Map<Pair<IdConfig.Side, String>, String?>,
): Map<IdConfig.Side, String?> =
    defaultTextMap.entries.associate { (sideAndKey, defaultText) ->
        val (side, key) = sideAndKey
        side to (overrides.overrideFor(page, key, side) ?: defaultText)
    }
