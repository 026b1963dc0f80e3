package com.alvotia.internal

internal class DataTimeoutException(val details: String) :
    TaggedException("Data Exception: timeout obtaining $details") {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataTimeoutException) {
            return false
        }
        if (details != other.details) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = details.hashCode()
}
