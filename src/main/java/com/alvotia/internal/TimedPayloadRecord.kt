package com.alvotia.internal

import java.util.UUID

internal data class TimedPayloadRecord(
    val localId: Long?,
    val uuid: String,
    val timestampMillis: Long,
    val payload: EventPayload
) {
    constructor(
        timestampMillis: Long,
        payload: EventPayload
    ) : this(null, UUID.randomUUID().toString(), timestampMillis, payload)
}
