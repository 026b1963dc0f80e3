/*
 * Pairs two filters with a snapshot predicate that defaults to AlwaysTruePredicate when none is
 * given.
 */
package com.alvotia.internal

internal data class ProbeConfig(
    val probeKey: RecentEventFilter,
    val probeValue: ChangedStateFilter,
    val transform: (SignalSnapshot) -> Boolean = AlwaysTruePredicate
)
