package com.alvotia.internal

import java.util.Locale

internal object ValueEnumResolver {

    @JvmStatic
    fun find(
        name: String,
    ): ValueEnum {
        val normalizedName = name.lowercase(Locale.US)
        try {
            return (ValueEnum.LAZY_VALUE.value as List<ValueEnum>).first { it.name() == normalizedName }
        } catch (e: NoSuchElementException) {
            throw IllegalArgumentException("Invalid value: $name")
        }
    }
}
