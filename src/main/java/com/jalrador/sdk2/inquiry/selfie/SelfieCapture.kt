package com.jalrador.sdk2.inquiry.selfie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A capture of the selfie step: a photo in one pose, or a video; the review list shows the photos. */
sealed class Selfie : Parcelable {
    enum class Pose { Center, Left, Right }

    enum class CaptureMethod { MANUAL }

    @Parcelize
    data class SelfieImage(
        val absoluteFilePath: String,
        val captureMethod: CaptureMethod,
        val pose: Pose,
        val captureTimeMs: Long,
    ) : Selfie()

    @Parcelize
    data class SelfieVideo(
        val absoluteFilePath: String,
        val captureMethod: CaptureMethod,
    ) : Selfie()
}
