package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig

/** A state in which one of the inquiry's steps is running: what a resync keeps of it. */
interface StepState {
    val sessionToken: String
    val inquiryId: String
    val styles: StepStyle?
    val inquirySessionConfig: InquirySessionConfig
}
