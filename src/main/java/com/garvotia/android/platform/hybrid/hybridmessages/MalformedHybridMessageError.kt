package com.garvotia.android.platform.hybrid.hybridmessages

import android.net.Uri

/**
 * Error encapsulating a hybrid message that does not
 * follow the proper format/etc
 */

class MalformedHybridMessageError(
    val url: Uri?,
    val debugDescription: String
): java.lang.IllegalStateException()
