package com.garvotia.android.platform.api

import java.io.IOException

/**
 * Signals that a request reached the maximum number of consecutive unauthorized request errors.
 */
class MaxConsecutiveUnauthorizedRequestException(
    message: String =
        "The maximum number of consecutive unauthorized request errors that a single request can have before being aborted"
) : IOException(message)
