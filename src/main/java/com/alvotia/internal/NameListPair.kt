package com.alvotia.internal

internal data class NameListPair(
    val name: String,
    val items: List<Any?>?
)
