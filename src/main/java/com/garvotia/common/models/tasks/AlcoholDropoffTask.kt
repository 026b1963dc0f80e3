/*
 * Lists alcohol drop-off task kinds. safeValueOf maps an exact, case-sensitive name to a constant
 * and returns null instead of throwing when the name is unknown.
 */
package com.garvotia.common.models.tasks

enum class AlcoholDropoffTask {
    SIGNATURE,
    ID_SCAN;

    companion object {
        fun safeValueOf(name: String): AlcoholDropoffTask? {
            return try {
                valueOf(name)
            } catch (ex: IllegalArgumentException) {
                null
            }
        }
    }
}
