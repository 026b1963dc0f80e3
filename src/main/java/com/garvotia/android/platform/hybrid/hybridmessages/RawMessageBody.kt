package com.garvotia.android.platform.hybrid.hybridmessages

/**
 * Models the most raw level of data that comes from a JS message.
 * The rawValue is the fragment of the hybrid message URI and is
 * decoded as the JSON body of the hybrid message.
 */
class RawMessageBody internal constructor(
    val rawValue: String?,
)
