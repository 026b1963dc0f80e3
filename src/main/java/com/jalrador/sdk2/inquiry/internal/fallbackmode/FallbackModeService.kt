package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The fallback-mode service: its status request's body, {"inquiry-template-id": ...}. */
interface FallbackModeService {
    @JsonClass(generateAdapter = true)
    class StatusRequest(@Json(name = "inquiry-template-id") val inquiryTemplateId: String?)
}
