/*
 * Reports whether the graph holds a period starting exactly at startDate that the repository
 * counts as final; an empty list gives false.
 */
package com.garvotia.data.memory

private class PayPeriodIsFinalInDbLambda(
    private val startDate: Long,
    private val repository: InMemoryPayRepository,
) {
    suspend operator fun invoke(graph: InMemoryPayRepository.Graph): Boolean =
        graph.payPeriods.any { period ->
            period.startDate == startDate &&
                repository.isFinalPeriod(period)
        }
}
