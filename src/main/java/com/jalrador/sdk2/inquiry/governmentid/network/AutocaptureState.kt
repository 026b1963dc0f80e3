package com.jalrador.sdk2.inquiry.governmentid.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * AutocaptureState holds the autocapture state that can be parcelled: the metadata of previous frames.
 */
@Parcelize
internal data class AutocaptureState(
    val previousFramesMetadata: List<FrameMetadata>
) : Parcelable
