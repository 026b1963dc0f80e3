package com.garvotia.data.memory

/**
 * Looks up a pay period by start date without loading its pay days, returning null if none
 * matches.
 */
internal fun InMemoryPayRepository.Graph.fetchFullPayPeriodByIdNullable(id: Long) =
    payPeriods.find { it.startDate == id }
