/*
 * Declares the enable_delayed_end_chat_feature toggle and exposes a delay in milliseconds read
 * from the toggle's metadata under delay_in_millis, with 300000 (5 * 60 * 1000) as the default.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "enable_delayed_end_chat_feature")
class EnableDelayedEndChatFeature(repository: IToggleRepository,
                                  filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    companion object {
        const val DEFAULT_DELAY_IN_MILLIS: Long = 5 * 60 * 1000L
        const val DEFAULT_DELAY_IN_MILLIS_KEY: String = "delay_in_millis"
    }

    val delay: Long
        get() {
            // Recomputed on every read, since there is no backing field. For example "1500" yields
            // 1500, while "abc" throws NumberFormatException and yields 300000.
            return try {
                getMetaDataValue(DEFAULT_DELAY_IN_MILLIS_KEY, DEFAULT_DELAY_IN_MILLIS.toString()).toLong()
            } catch (nfe: NumberFormatException) {
                DEFAULT_DELAY_IN_MILLIS
            }
        }

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
