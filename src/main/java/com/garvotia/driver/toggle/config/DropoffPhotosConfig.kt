/*
 * Supplies image quality and dimension settings for drop-off photos, parsed from the toggle's
 * metadata text on every read.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "dropoff_photos")
open class DropoffPhotosConfig(toggleRepository: IToggleRepository) :
    Config(toggleRepository) {

    companion object {
        const val DIMENSION = "dimension"
        const val QUALITY = "quality"

        const val DEFAULT_QUALITY = "0.7"
        const val DEFAULT_DIMENSION = "2000"
    }

    val quality: Double
        get() {
            return getMetaDataValue(QUALITY, DEFAULT_QUALITY).toDouble()
        }

    val dimension: Int
        get() {
            return getMetaDataValue(DIMENSION, DEFAULT_DIMENSION).toInt()
        }
}
