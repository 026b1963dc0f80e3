/*
 * Gives the tutorial base URL, read from the tutorial_config toggle's metadata.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "tutorial_config")
class TutorialConfig(toggleRepository: IToggleRepository) : Config(toggleRepository) {

    companion object {
        private const val BASE_URL = "base_url"
    }

    /**
     * Returns the stored string unparsed.
     */
    fun getBaseUrl() = getMetaDataValue(BASE_URL, "")
}
