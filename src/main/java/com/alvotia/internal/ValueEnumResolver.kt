package com.alvotia.internal

import java.util.Locale

internal object ValueEnumResolver {

    fun find(
        name: String,
    ): ValueEnum {
        val normalizedName = name.lowercase(Locale.US)
        try {
            return ValueEnum.allValues.value.first { it.key() == normalizedName }
        } catch (e: NoSuchElementException) {
            throw IllegalArgumentException("Invalid value: $name")
        }
    }
}
