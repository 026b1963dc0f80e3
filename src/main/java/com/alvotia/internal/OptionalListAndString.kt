package com.alvotia.internal

internal data class OptionalListAndString(
    val items: List<Any?>? = null,
    val cursor: String? = null,
)
