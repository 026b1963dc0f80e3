/*
 * Groups three timestamps, an optional identifier and three event lists into one record that is
 * compared by value.
 */
package com.alvotia.internal

data class EventBatch(
    val firstTimestamp: Long,
    val uuid: String?,
    val signals: ArrayList<TimedKey>,
    val proximityData: ArrayList<String>,
    val taskEvents: ArrayList<RecordSnapshot>,
    val createdAtTimestamp: Long,
    val sentAtTimestamp: Long,
)
