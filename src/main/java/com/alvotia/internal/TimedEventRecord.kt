package com.alvotia.internal

internal data class TimedEventRecord(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val elapsedTime: Long? = null,
    val message: String? = null,
    val level: Int,
    val sourceName: String?,
    val parameters: List<Any?>? = null
)
