/*
 * Reads the image quality setting from toggle metadata as an Int, with 60 as the default.
 */
package com.garvotia.driver.toggle.config

import android.content.Context

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "mitek_image_quality_config")
class MitekImageQualityConfig(
    val appContext: Context,
    toggleRepository: IToggleRepository
) : Config(toggleRepository) {
    companion object {
        const val KEY_IMAGE_QUALITY = "image_quality"
        const val IMAGE_QUALITY_DEFAULT = 60
    }

    fun getImageQuality(): Int =
        getMetaDataValue(KEY_IMAGE_QUALITY, IMAGE_QUALITY_DEFAULT.toString()).toIntOrNull()
            ?: IMAGE_QUALITY_DEFAULT
}
