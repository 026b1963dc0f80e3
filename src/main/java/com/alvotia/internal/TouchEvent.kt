package com.alvotia.internal

data class TouchEvent(
    val key: String?,
    val value: String?,
    val tag: String,
    val source: String,
)
