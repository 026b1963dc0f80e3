/*
 * Reports that the data named by dataName could not be collected for lack of permission.
 */
package com.alvotia.internal

internal class DataPermissionException(
    val dataName: String,
) : TaggedException("Data Exception: missing permission to collect $dataName") {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        (other !is DataPermissionException) -> false

        // Only dataName decides equality, so two such exceptions for the same data match in sets
        // and maps.
        dataName != other.dataName -> false

        else -> true
    }

    override fun hashCode(): Int = dataName.hashCode()
}
