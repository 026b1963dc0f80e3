/*
 * Supplies heat map settings from toggle metadata: the sync interval read through
 * HeatMapDataService.IConfig, plus tranche size and tranche delay in milliseconds.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.services.domain.mapdata.HeatMapDataService

@ConfigAnnotation(name = "heat_map_config")
class HeatMapConfig(toggleRepository: IToggleRepository) : Config(toggleRepository), HeatMapDataService.IConfig {
    companion object {
        private const val KEY_TRANCHE_SIZE = "tranche_size"
        private const val DEFAULT_SIZE = 200
        private const val KEY_TRANCHE_DELAY_MS = "tranche_delay_ms"
        private const val DEFAULT_DELAY = 50L
        private const val DEFAULT_INTERVAL_MINUTES = 5L
    }

    /**
     * A non-numeric value such as "5m" falls back to 5 minutes.
     */
    override val heatMapSyncInterval: Long
        get() = try {
            getMetaDataValue("interval_minutes", DEFAULT_INTERVAL_MINUTES.toString()).toLong()
        } catch (nfe: NumberFormatException) {
            DEFAULT_INTERVAL_MINUTES
        }

    /**
     * Unlike the interval, these getters parse with no fallback, so non-numeric stored text throws
     * NumberFormatException to the caller.
     */
    fun getTrancheDelayMS(): Long {
        return getMetaDataValue(KEY_TRANCHE_DELAY_MS, DEFAULT_DELAY.toString()).toLong()
    }

    fun getTrancheSize(): Int {
        return getMetaDataValue(KEY_TRANCHE_SIZE, DEFAULT_SIZE.toString()).toInt()
    }
}
