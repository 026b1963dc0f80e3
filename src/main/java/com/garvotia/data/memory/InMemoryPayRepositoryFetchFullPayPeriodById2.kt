/*
 * Finds the pay period whose start date equals the id and returns a copy holding its pay days, or
 * PayPeriod.empty(id) when none matches.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.PayPeriod

internal fun InMemoryPayRepository.Graph.fetchFullPayPeriodById(repository: InMemoryPayRepository, id: Long) =
    payPeriods.firstOrNull { it.startDate == id }?.let {
        val payDaysForPeriod = repository.fetchPayDaysForPayPeriod(this, id)
        it.copy().apply { payDays.addAll(payDaysForPeriod) }
    } ?: PayPeriod.empty(id)
