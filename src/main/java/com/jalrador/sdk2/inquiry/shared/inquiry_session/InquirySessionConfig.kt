package com.jalrador.sdk2.inquiry.shared.inquiry_session

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The settings of an inquiry session, carried from state to state and handed to the workers. No
 * step in the build reads a setting yet, so a session holds the defaults.
 */
@Parcelize
class InquirySessionConfig : Parcelable {
    companion object {
        @JvmField
        val Default = InquirySessionConfig()
    }
}
