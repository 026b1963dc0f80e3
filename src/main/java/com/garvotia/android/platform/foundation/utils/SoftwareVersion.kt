/*
 * Holds a non-negative major.minor.patch version that kotlinx.serialization can serialize. The
 * private constructor forces creation through the factories, which return null instead of throwing
 * on bad input.
 */
package com.garvotia.android.platform.foundation.utils

import kotlinx.serialization.Serializable

@Serializable
data class SoftwareVersion private constructor(val major: Int, val minor: Int, val patch: Int) {
    companion object {
        fun createVersion(major: Int, minor: Int, patch: Int): SoftwareVersion? = if (major < 0 || minor < 0 || patch < 0) {
            null
        } else SoftwareVersion(
            major,
            minor,
            patch
        )

        fun createVersion(versionString : String): SoftwareVersion? {
            if(versionString.isEmpty()) { return null }
            // Text after the first space and parts past the third are ignored: "1.2.3 beta" gives
            // 1.2.3, and "4" gives 4.0.0.
            val parts = versionString.split(" ")[0].split(".")
            return SoftwareVersion.createVersion(
                major = parts[0].toIntOrNull() ?: return null,
                minor = parts.getOrNull(1).coerceToPositiveIntOrNull() ?: return null,
                patch = parts.getOrNull(2).coerceToPositiveIntOrNull() ?: return null
            )
        }

        /**
         * Missing or empty parts count as 0. Negative numbers pass here and are rejected by the
         * numeric factory.
         */
        private fun String?.coerceToPositiveIntOrNull(): Int? = when {
            this == null || this.isEmpty() -> {
                0
            }
            else -> {
                toIntOrNull()
            }
        }
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
