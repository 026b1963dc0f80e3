/*
 * Copies the graph with all four pay-history lists emptied and its other fields kept.
 */
package com.garvotia.data.memory

internal fun InMemoryPayRepository.Graph.cleanPayHistory() = copy(
    bonuses = emptyList(),
    payPeriods = emptyList(),
    payDays = emptyList(),
    subsidies = emptyList(),
)
