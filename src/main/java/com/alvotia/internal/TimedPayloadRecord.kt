/*
 * Pairs a DeviceEventRecord with a timestamp, a string uuid and an optional local id, compared as
 * a data class over all four.
 */
package com.alvotia.internal

import java.util.UUID

internal data class TimedPayloadRecord(
    val localId: Long?,
    val uuid: String,
    val timestampMillis: Long,
    val payload: DeviceEventRecord
) {
    /**
     * The localId is left null and a random UUID is generated. Two records built this way from the
     * same timestamp and payload are therefore unequal.
     */
    constructor(
        timestampMillis: Long,
        payload: DeviceEventRecord
    ) : this(null, UUID.randomUUID().toString(), timestampMillis, payload)
}
