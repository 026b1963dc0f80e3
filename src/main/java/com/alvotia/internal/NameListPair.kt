package com.alvotia.internal

data class NameListPair(
    val name: String,
    val items: List<Any?>?
)
