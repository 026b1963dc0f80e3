package com.jalrador.sdk2.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the opened camera reports about itself, kept in the capture states. */
@Parcelize
class CameraProperties : Parcelable {
    enum class FacingMode { Front, Back }
}
