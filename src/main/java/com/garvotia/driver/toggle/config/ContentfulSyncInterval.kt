package com.garvotia.driver.toggle.config

import android.text.TextUtils

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.services.domain.contentful.ContentfulContentSyncService

@ConfigAnnotation(name = "contentful_sync_interval")
class ContentfulSyncInterval(toggleRepository: IToggleRepository) :
    Config(toggleRepository), ContentfulContentSyncService.SyncInterval {

    companion object {
        const val KEY_INTERVAL_HOURS = "interval_hours"
        const val DEFAULT_INTERVAL = 3
    }

    /**
     * The number of hours between syncs. An empty value, which is the default passed in, gives 3.
     */
    override val syncIntervalHours: Int
        get() {
            val intervalHours = getMetaDataValue(KEY_INTERVAL_HOURS, "")
            // TextUtils.isEmpty is true for both null and empty strings, so the !! below never
            // sees null.
            return if (!TextUtils.isEmpty(intervalHours)) {
                intervalHours!!.toInt()
            } else {
                DEFAULT_INTERVAL
            }
        }
}
