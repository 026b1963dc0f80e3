/*
 * Reacts to a new active task list by updating location-tracking enablement and SoS button
 * visibility, caching the SoS result on the model before writing it into the state.
 */
package com.garvotia.driver.home

import android.content.Context

import com.garvotia.data.entities.Backlog
import com.garvotia.driver.alvotia.AlvotiaEventHelper

internal suspend fun HomeActivityModel.updateActiveTasks(tasks: List<Backlog>, context: Context) {
    // An empty list counts as no active tasks, both here and in the SoS check.
    alvotiaEventHelper.updateTrackingLocationEnabled(
            AlvotiaEventHelper.Companion.EnableTrackingLocationRequest.Builder()
                    .hasActiveTasks(tasks.isNotEmpty())
                    .driverRepository(driverRepository)
                    .deliveryRepository(deliveryRepo)
                    .build()
    )
    cachedShowSoS = rapidSoSToggle.showSoSButton(context = context, hasActiveTasks = tasks.isNotEmpty())
    // The nullable cached field is read back with a false fallback; StateLambda type 1 reuses the
    // same cache.
    updateState { state: HomeActivityStates.HomeActivityState -> state.copy(showSoSButton = cachedShowSoS ?: false) }
}
