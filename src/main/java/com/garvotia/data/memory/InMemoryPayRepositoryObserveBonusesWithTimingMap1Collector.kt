/*
 * Collector that casts each upstream value to a Graph and emits that graph's bonuses for one
 * timing, sorted.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Bonus
import kotlinx.coroutines.flow.FlowCollector

class InMemoryPayRepositoryObserveBonusesWithTimingMap1Collector<T>
    (private val downstream: FlowCollector<Any?>, private val timing: Bonus.Timing) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val bonuses = (value as InMemoryPayRepository.Graph).bonuses
        val filteredBonuses = bonuses.filter { it.timing == timing }
        // Filtering first means only the matching bonuses are sorted, using the separate
        // comparator class.
        val sortedBonuses = filteredBonuses.sortedWith(comparator = InMemoryPayRepositoryObserveBonusesWithTimingLambda3InlinedSortedBy1())
        // Each upstream graph gives one emission, which is an empty list when no bonus matches.
        downstream.emit(sortedBonuses)
    }
}
