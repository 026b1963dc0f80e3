package com.jalrador.sdk2.inquiry.selfie.video_capture

import android.os.Parcelable
import com.jalrador.sdk2.camera.video.VideoCaptureMethod
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import kotlinx.parcelize.Parcelize

/** The selfie step's video settings: how long a recording may run and how it is sent. */
@Parcelize
data class VideoCaptureConfig(
    val captureTimeoutMs: Long,
    val enabledCaptureFileTypes: List<NextStep.GovernmentId.CaptureFileType>,
    val videoCaptureMethods: List<VideoCaptureMethod>,
    val webRtcJwt: String?,
    val hasAudioEnabled: Boolean,
) : Parcelable
