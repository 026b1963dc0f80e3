package com.jalrador.sdk2.camera.video

/** How a step may record video: streamed over WebRTC, or recorded on the device and uploaded. */
enum class VideoCaptureMethod {
    Stream,
    Upload,
}
