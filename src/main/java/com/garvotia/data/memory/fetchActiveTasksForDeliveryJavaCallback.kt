/*
 * Hands the given backlog list straight to the callback, unfiltered.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Backlog

internal suspend fun fetchActiveTasksForDeliveryJavaCallback(callback: (List<Backlog>) -> Unit, backlog: List<Backlog>) {
    callback(backlog)
}
