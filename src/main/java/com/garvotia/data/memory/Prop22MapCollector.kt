/*
 * Maps each incoming graph to Prop22 data through repository.fetchProp22Data and emits the result
 * downstream, once per graph.
 */
package com.garvotia.data.memory

import com.garvotia.data.models.Prop22DriverData

import kotlinx.coroutines.flow.FlowCollector

internal class Prop22MapCollector(
    private val downstream: FlowCollector<Prop22DriverData?>,
    private val repository: InMemoryPayRepository,
) : FlowCollector<InMemoryPayRepository.Graph> {
    override suspend fun emit(value: InMemoryPayRepository.Graph) {
        downstream.emit(repository.fetchProp22Data(value))
    }
}
