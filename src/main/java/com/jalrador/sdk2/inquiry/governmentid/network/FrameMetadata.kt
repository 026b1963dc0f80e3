package com.jalrador.sdk2.inquiry.governmentid.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The metadata of one camera frame that AutocaptureState keeps; no file shows its fields. */
@Parcelize
internal class FrameMetadata : Parcelable
