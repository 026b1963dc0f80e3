package com.alvotia.internal

data class KeyIndexPair(
    val key: String,
    val index: Int
)
