package com.garvotia.data.memory

/**
 * Returns the first bonus with a matching id, or null if none matches.
 */
internal fun InMemoryPayRepository.Graph.fetchBonusById(id: String) = bonuses.find { it.id == id }
