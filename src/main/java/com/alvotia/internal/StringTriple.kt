package com.alvotia.internal

data class StringTriple(
    val first: String?,
    val second: String?,
    val third: String?,
)
