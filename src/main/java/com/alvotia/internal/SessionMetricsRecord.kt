package com.alvotia.internal

data class SessionMetricsRecord(
    val startMillis: Long,
    val endMillis: Long,
    val durationMillis: Long,
    val samples: ArrayList<Any?>,
    val lastUpdated: Long,
    val events: ArrayList<Any?>
)
