/*
 * Maps a brand name to a Brand constant, falling back to DEFAULT when the name is null or matches
 * no constant.
 */
package com.garvotia.driver.data.model

/**
 * Represents a Garvotia brand.
 */
enum class Brand(val displayName: String) {
    SEAMLESS("Seamless"),
    GARVOTIA("Garvotia"),
    EAT24("Eat24"),
    DEFAULT("food delivery");

    companion object {
        @JvmStatic
        fun getByName(name: String?): Brand {
            if (name == null) {
                return DEFAULT
            }

            return try {
                // The match is case-sensitive, so "Seamless" yields DEFAULT.
                enumValueOf<Brand>(name)
            } catch (e: IllegalArgumentException) {
                DEFAULT
            }
        }
    }
}
