/*
 * Resolves a NamedProvider by name, ignoring case under the US locale, from the list in
 * NamedProvider.lazyName.
 */
package com.alvotia.internal

import java.util.Locale

internal object ValueLookup {
    fun fromValue(value: String): NamedProvider {
        val lower = value.lowercase(Locale.US)
        return try {
            (NamedProvider.lazyName.value as List<*>).filterIsInstance<NamedProvider>().first {
                it.name.lowercase(Locale.US) == lower
            }
        } catch (e: NoSuchElementException) {
            // When no name matches, first's NoSuchElementException becomes an
            // IllegalArgumentException naming the bad input.
            throw IllegalArgumentException("Invalid value: $value")
        }
    }
}
