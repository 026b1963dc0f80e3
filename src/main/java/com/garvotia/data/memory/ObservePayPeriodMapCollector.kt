package com.garvotia.data.memory

import kotlinx.coroutines.flow.FlowCollector

internal class ObservePayPeriodMapCollector(
    private val downstream: FlowCollector<Unit?>,
    private val repository: InMemoryPayRepository,
    private val outerCollector: FlowCollector<Any?>,
) : FlowCollector<InMemoryPayRepository.Graph> {
    /**
     * When every period is final, downstream gets null and the outer collector is never called.
     */
    override suspend fun emit(value: InMemoryPayRepository.Graph) {
        // Filtering first means a newer final period never outranks an older open one.
        val nonFinalPeriods = value.payPeriods.filter { period -> !repository.isFinalPeriod(period) }
            .toList()

        // The latest non-final period goes to the outer collector; downstream only gets whether one was sent.
        downstream.emit(nonFinalPeriods.maxByOrNull { period -> period.startDate }?.let { maxPeriod -> outerCollector.emit(maxPeriod) })
    }
}
