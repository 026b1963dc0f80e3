package com.alvotia.internal

// Formats a number's byte value as a string.
object ByteFormatter : (Number) -> String {
    override operator fun invoke(value: Number): String {
        return String.format("", value.toByte())
    }
}
