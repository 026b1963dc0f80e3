/*
 * Defines the default interval and length constants and builds from them the internal
 * configuration that CompletionsProducer returns unless a producer overrides it.
 */
@file:JvmName("AutocompleteSchedulingConfigurationKt")

package com.garvotia.android.platform.foundation.autocompletion

/**
 * Default scheduling configuration for the autocompletion engine.
 */
const val THROTTLE_INTERVAL = 500L
const val DEBOUNCE_INTERVAL = 500L
/**
 * Passed as maxSearchTextLengthToThrottle, so it is an Int while both intervals are Long.
 */
const val MAX_SEARCH_TEXT_LENGTH = 5

/**
 * Leaves ignoresDuplicates at its default of true.
 */
internal val defaultSchedulingConfiguration =
    AutocompleteSchedulingConfiguration(
        strategy =
            SchedulingStrategy.ThrottleAndDebounce(
                throttleInterval = THROTTLE_INTERVAL,
                debounceInterval = DEBOUNCE_INTERVAL,
                maxSearchTextLengthToThrottle = MAX_SEARCH_TEXT_LENGTH
            )
    )
