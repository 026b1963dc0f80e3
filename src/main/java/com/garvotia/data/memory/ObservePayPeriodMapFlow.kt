/*
 * Turns each upstream graph into a Unit? emission by handing it to ObservePayPeriodMapCollector,
 * which also passes selected periods to outerCollector.
 */
package com.garvotia.data.memory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObservePayPeriodMapFlow(
    private val upstream: Flow<InMemoryPayRepository.Graph>,
    private val repository: InMemoryPayRepository,
    private val outerCollector: FlowCollector<Any?>,
) : Flow<Unit?> {
    /**
     * Each collect call subscribes to upstream anew, with its own collector wrapper.
     */
    override suspend fun collect(collector: FlowCollector<Unit?>) =
        upstream.collect(
            ObservePayPeriodMapCollector(
                downstream = collector,
                repository = repository,
                outerCollector = outerCollector,
            ),
        )
}
