package com.alvotia.internal

// Written from its caller (FileListCollector): sets the fileList it collected on the payload.
internal class SetFileListAction(val value: List<Any?>?) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.fileList = value
    }
}
