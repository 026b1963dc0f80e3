/*
 * Contract for reacting to named lifecycle events; returns true when handled.
 */
package com.garvotia.driver.helpers.lifecycle

import androidx.fragment.app.FragmentActivity

interface LifecycleGateway {
    suspend fun handleLifecycleEvent(activity: FragmentActivity?, event: String): Boolean
}
