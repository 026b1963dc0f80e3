/*
 * Exposes the harassment policy version from toggle metadata as an Int, parsing the stored string
 * on every read.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "harassment_policy_version_config")
class HarassmentPolicyVersionConfig(
    toggleRepository: IToggleRepository
) : Config(toggleRepository) {

    val version: Int
      get() = getMetaDataValue(KEY_VERSION, DEFAULT_VERSION.toString()).let {
          // Any exception, not only a number format one, falls back to version 1; for example "v2"
          // gives 1.
          try {
              it.toInt()
          } catch (error: Exception) {
              DEFAULT_VERSION
          }
      }

    companion object {
        val KEY_VERSION = "version"
        val DEFAULT_VERSION = 1
    }
}
