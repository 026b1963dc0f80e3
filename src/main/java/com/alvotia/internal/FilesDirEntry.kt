package com.alvotia.internal

// Written from its caller (FilesDirCollector): sets the filesDir it collected on the payload.
internal class FilesDirEntry(val value: String?) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.filesDir = value
    }
}
