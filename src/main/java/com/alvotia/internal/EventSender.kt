package com.alvotia.internal

import org.json.JSONArray

// Sends the error pipeline's records (ErrorReporter2) in one POST, naming the merge options in a header; the callback
// learns whether the server took them.
class EventSender internal constructor(private val poster: HttpPoster) {
    fun send(records: List<DeviceEventRecord>, options: LazyNamedBase, callback: (Boolean) -> Unit) {
        poster.post(
            JSONArray(records.map(JsonPayloadParser::toJson)),
            true,
            mutableMapOf(LazyRegistry.mergeOptionsHeader.value to options.name),
            { callback(true) },
            { callback(false) },
        )
    }
}
