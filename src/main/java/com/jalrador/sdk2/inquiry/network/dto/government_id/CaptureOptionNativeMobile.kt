package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.squareup.moshi.Json

/** How an id may be captured on a phone: with the camera, or by uploading a picture. */
enum class CaptureOptionNativeMobile {
    @Json(name = "mobile_camera") MOBILE_CAMERA,
    @Json(name = "upload") UPLOAD,
}
