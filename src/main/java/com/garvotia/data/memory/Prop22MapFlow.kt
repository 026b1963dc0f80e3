/*
 * Derives a Prop22 data stream from graph updates: collecting it collects upstream through a
 * Prop22MapCollector, so each graph yields one fetched result.
 */
package com.garvotia.data.memory

import com.garvotia.data.models.Prop22DriverData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class Prop22MapFlow(
    private val upstream: Flow<InMemoryPayRepository.Graph>,
    private val repository: InMemoryPayRepository,
) : Flow<Prop22DriverData?> {
    /**
     * Nothing runs until this is collected, and each collection restarts upstream.
     */
    override suspend fun collect(collector: FlowCollector<Prop22DriverData?>) =
        upstream.collect(
            Prop22MapCollector(
                downstream = collector,
                repository = repository,
            ),
        )
}
