/*
 * Flow wrapper that, when collected, maps each upstream graph to its bonusSummary through a
 * wrapping collector.
 */
package com.garvotia.data.memory

class InMemoryPayRepositoryObserveBonusSummariesMap1<out T>(
	private val upstream: kotlinx.coroutines.flow.Flow<T>,
) : kotlinx.coroutines.flow.Flow<Any?> {
	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        upstream.collect(InMemoryPayRepositoryObserveBonusSummariesMap1Collector<T>(collector))
    }
}
