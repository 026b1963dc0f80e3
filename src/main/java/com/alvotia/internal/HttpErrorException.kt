package com.alvotia.internal

// Written from its callers (HttpPoster): a 4xx answer, or a read/parse failure of the exchange.
internal class HttpErrorException(
    val statusCode: Int? = null,
    val url: String,
    cause: Throwable? = null,
) : AlvotiaException("Network Exception: HTTP error URL: $url Status: $statusCode", cause)
