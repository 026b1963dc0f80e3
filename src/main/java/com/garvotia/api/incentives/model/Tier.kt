package com.garvotia.api.incentives.model

/**
 * @param id identifier of the tier, 22 characters long.
 */
enum class Tier (val id: String) {
    /**
     * Each id is a 22-character value; legacyTier looks tiers up by name, not id.
     */
    ENTRY("yywVOdgUQw24NOscMJIxBw"),
    PARTNER("7vH6JKspSmSxHUYxkGwyYg"),
    PRO("e2Wt_5NpSueXIO6dzJpM9w"),
    PREMIER("mxcojdnPSWaZ7lwXiz9S7A"),
    RESET("Bgd5Z41aSq2kK_JNUViCFg")
}
