/*
 * Collector that casts each upstream value to a Graph and passes only its bonusSummary downstream.
 */
package com.garvotia.data.memory

import kotlinx.coroutines.flow.FlowCollector

class InMemoryPayRepositoryObserveBonusSummariesMap1Collector<T>
    (private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a Graph throws ClassCastException here.
        val bonusSummary = (value as InMemoryPayRepository.Graph).bonusSummary
        downstream.emit(bonusSummary)
    }
}
