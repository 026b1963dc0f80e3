/*
 * Returns a newly constructed Graph with default arguments, independent of any existing graph.
 */
package com.garvotia.data.memory

import com.garvotia.data.memory.InMemoryDeliveryRepository.Graph

internal suspend fun purgeGraph() = Graph()
