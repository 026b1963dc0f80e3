package com.garvotia.data.memory

/**
 * Discards all state by returning a freshly default-constructed graph.
 */
internal fun InMemoryPayRepository.Graph.clear() = InMemoryPayRepository.Graph()
