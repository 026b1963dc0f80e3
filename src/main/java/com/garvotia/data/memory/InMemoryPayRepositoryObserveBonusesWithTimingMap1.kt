/*
 * Flow wrapper that, when collected, turns each upstream graph into its bonuses for one timing.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Bonus

class InMemoryPayRepositoryObserveBonusesWithTimingMap1<out T>(
	private val upstream: kotlinx.coroutines.flow.Flow<T>,
	private val timing: Bonus.Timing
) : kotlinx.coroutines.flow.Flow<Any?> {
	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // Each collect call builds a new collector that carries the timing.
        upstream.collect(InMemoryPayRepositoryObserveBonusesWithTimingMap1Collector(
                collector, timing))
    }
}
