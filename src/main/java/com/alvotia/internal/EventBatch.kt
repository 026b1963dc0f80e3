package com.alvotia.internal

data class EventBatch(
    val firstTimestamp: Long,
    val uuid: String?,
    val signals: ArrayList<SensorSignal?>,
    val proximityData: ArrayList<ProximitySignal?>,
    val taskEvents: ArrayList<TaskSignal?>,
    val createdAtTimestamp: Long,
    val sentAtTimestamp: Long,
)
