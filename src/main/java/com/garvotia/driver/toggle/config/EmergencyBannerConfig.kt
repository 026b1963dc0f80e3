/*
 * Supplies banner message, button text and link for three numbered levels. Each level maps to
 * metadata keys built from the level's word form. Each lookup uses the matching entry of a
 * built-in array as its default. Levels are 1-based and must be 1, 2 or 3.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "coronavirus_config")
class EmergencyBannerConfig(toggleRepository: IToggleRepository) :
        Config(toggleRepository) {

    companion object {

        private const val NOT_IMPLEMENTED = ""

        private const val KEY_MSG = "level_%s_message"
        private const val KEY_BTN = "level_%s_button_text"
        private const val KEY_LINK = "level_%s_button_link"

        private val DEFAULT_MSGS = arrayOf(
                "Protect yourself and the people you interact with by following some simple health and safety tips.",
                "We're committed to keeping you safe. Driver health kits are on the way.",
                "Your market is currently closed. We'll update you when delivery is turned on."
        )
        private val DEFAULT_BTNS = arrayOf(
                "Learn more",
                "Verify address",
                "Learn more"
        )
        private val DEFAULT_URLS = arrayOf(
                "https://help.example/articles/healthy-and-safe-deliveries",
                NOT_IMPLEMENTED,
                NOT_IMPLEMENTED
        )

        /**
         * Any level outside 1 to 3 throws IllegalArgumentException here.
         */
        private fun getNumberFormat(level: Int) = when(level) {
            1 -> "one"
            2 -> "two"
            3 -> "three"
            else -> throw IllegalArgumentException("Unsupported level: $level")
        }

        private fun getMessageKey(level: Int) = KEY_MSG.format(getNumberFormat(level))
        private fun getButtonKey(level: Int) = KEY_BTN.format(getNumberFormat(level))
        private fun getLinkKey(level: Int) = KEY_LINK.format(getNumberFormat(level))
    }

    /**
     * The key is built before the array is indexed, so an unsupported level fails with
     * IllegalArgumentException rather than an index error. For level 2, the key is
     * "level_two_message" and the default is DEFAULT_MSGS[1].
     */
    fun getMessage(level: Int): String = getMetaDataValue(getMessageKey(level), DEFAULT_MSGS[level - 1])

    fun getButtonText(level: Int): String = getMetaDataValue(getButtonKey(level), DEFAULT_BTNS[level - 1])

    /**
     * For levels 2 and 3, the fallback link is the NOT_IMPLEMENTED constant rather than a URL.
     */
    fun getLink(level: Int): String = getMetaDataValue(getLinkKey(level), DEFAULT_URLS[level - 1])
}
