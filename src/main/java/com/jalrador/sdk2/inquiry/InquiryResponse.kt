package com.jalrador.sdk2.inquiry

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.types.collected_data.ErrorCode
import kotlinx.parcelize.Parcelize

/** How an inquiry started through [Inquiry.Contract] ended. */
sealed class InquiryResponse : Parcelable {
    @Parcelize
    data class Complete(val inquiryId: String) : InquiryResponse()

    /** The inquiry id is null when the flow closed before it knew one. */
    @Parcelize
    data class Cancel(val inquiryId: String?) : InquiryResponse()

    @Parcelize
    data class Error(val debugMessage: String, val errorCode: ErrorCode?) : InquiryResponse()
}
