package com.garvotia.data.memory

import com.garvotia.data.entities.Backlog
import com.garvotia.data.repos.base.NonEntityObserver

/**
 * Forwards each backlog list it receives to the provided callback.
 */
private class ObserveActiveTasksCallback(
    private val callback: NonEntityObserver<List<Backlog>>
) {

    suspend operator fun invoke(backlog: List<Backlog>) {
        // Every list is forwarded as it comes, empty ones included, with no filtering.
        callback.onChanged(backlog)
    }
}
