/*
 * Reads the hybrid demo on/off flag from toggle metadata, with off as the default.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "hybrid_demo_config")
class HybridDemoConfig(repository: IToggleRepository) : Config(repository) {

    val enabled : Boolean
        get() = getMetaDataValue(KEY_ENABLED, DEFAULT_ENABLED.toString()).lowercase() == "true"

    companion object {
        const val KEY_ENABLED = "enabled"
        const val DEFAULT_ENABLED = false
    }
}
