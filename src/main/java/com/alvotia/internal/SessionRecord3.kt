/*
 * Holds version and release fields and judges them together in isValid.
 */
package com.alvotia.internal

internal data class SessionRecord3(
    val dispatcherLogger: LazyLabeled,
    val major: Int,
    val minor: Int,
    val patch: Int,
    val buildCode: Long,
    val releaseName: String?,
    val releaseCode: String?
) {
    fun isValid(): Boolean {
        val buildNumber = releaseName?.toIntOrNull()
        val releaseNumber = releaseCode?.toIntOrNull()

        // Major and minor fail only when equal to 0 or Int.MAX_VALUE.
        val versionOk = major !in intArrayOf(Int.MAX_VALUE, 0) &&
                minor !in intArrayOf(Int.MAX_VALUE, 0)

        // Patch must be negative: -1 and -150 pass, 0 and -151 fail.
        val patchOk = patch in -150..-1

        // A null name fails, a non-numeric one passes, and a numeric one needs 1..999, so "0"
        // fails.
        val buildOk = releaseName?.let { name ->
            buildNumber == null || buildNumber in 1..999
        } ?: false

        val releaseOk = releaseCode?.let { code ->
            releaseNumber == null || releaseNumber in 1..999
        } ?: false

        return versionOk && patchOk && buildOk && releaseOk
    }
}
