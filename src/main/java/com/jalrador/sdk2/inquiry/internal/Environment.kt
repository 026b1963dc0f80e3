package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.Json

/** The environment an inquiry is created in, sent with the create-inquiry request. */
enum class Environment {
    @Json(name = "production") PRODUCTION,
    @Json(name = "sandbox") SANDBOX,
}
