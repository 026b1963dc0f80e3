/*
 * Parses optional metadata strings into Boolean, Double, Float, Int or Long. It falls back to a
 * caller-supplied default when the string is null or cannot be parsed, and every typed helper
 * delegates to safeCast.
 */
package com.garvotia.toggles.extensions

import java.util.Locale
import kotlin.NotImplementedError

internal fun String?.boolValue(default: Boolean = false): Boolean = this.safeCast(default)
internal fun String?.doubleValue(default: Double = 0.0): Double = this.safeCast(default)
internal fun String?.floatValue(default: Float = 0F): Float = this.safeCast(default)
internal fun String?.intValue(default: Int = 0): Int = this.safeCast(default)
internal fun String?.longValue(default: Long = 0L): Long = this.safeCast(default)

/**
 * Picks the parser from the reified type and parses the trimmed input. For example, " 42
 * ".intValue() gives 42, while "4.2".intValue() fails to parse and returns 0.
 */
internal inline fun <reified T : Any> String?.safeCast(default: T): T {
    var result: T = default

    // NotImplementedError is an Error rather than an Exception, so an unsupported type escapes
    // this catch instead of returning the default.
    try {
        if (this != null) {
            val trimmed: String = this.trim()

            @Suppress("USELESS_CAST")
            result = when (T::class) {
                // A non-null string other than "true" gives false, not the default:
                // "yes".boolValue(true) is false.
                Boolean::class -> (trimmed.lowercase(Locale.ROOT) == "true") as T
                Int::class -> trimmed.toInt() as T
                Float::class -> trimmed.toFloat() as T
                Long::class -> trimmed.toLong() as T
                Double::class -> trimmed.toDouble() as T
                else -> throw NotImplementedError("BaseToggle doesn't know how to handle a cast to ${T::class.simpleName}")
            }
        }
    } catch (e: Exception) {
        // Do nothing. Will return the default which is already set.
    }
    return result
}
