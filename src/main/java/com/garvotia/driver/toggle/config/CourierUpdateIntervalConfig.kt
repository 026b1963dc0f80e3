/*
 * Decides whether courier data is due for a refresh by comparing the stored time of the last
 * update against an interval read from toggle metadata. The interval is given in seconds and is
 * converted to milliseconds.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.preferences.AppDataStore

import kotlinx.coroutines.flow.first

@ConfigAnnotation(name = "courier_update_interval")
class CourierUpdateIntervalConfig(
    toggleRepository: IToggleRepository,
    private val appDataStore: AppDataStore
) : Config(toggleRepository) {

    companion object {
        private const val DEFAULT_COURIER_UPDATE_INTERVAL = 10 * 60 * 1000 // 10 Mins
    }

    /**
     * Suspends until the flow emits its first value. With a last update at 1000000 ms and an
     * interval of 600000 ms, this returns true once the current time passes 1600000.
     */
    suspend fun shouldFetchCourier() = (appDataStore.lastCourierUpdateTimeFlow.first() + courierUpdateInterval < System.currentTimeMillis())

    val courierUpdateInterval: Int
        get() {
            val variation = getMetaDataValue("interval", "invalid")
            return try {
                variation.toInt() * 1000
            } catch (e: Exception) {
                DEFAULT_COURIER_UPDATE_INTERVAL
            }
        }
}
