package com.jalrador.sdk2.inquiry

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import kotlinx.parcelize.Parcelize

/**
 * An inquiry the server has already created, with its session token when the caller has one. Built
 * with [fromInquiry] and started through [Contract], which answers with an [InquiryResponse].
 */
@Parcelize
class Inquiry internal constructor(
    val inquiryId: String,
    val sessionToken: String?,
) : Parcelable {

    class Builder internal constructor(private val inquiryId: String) {
        private var sessionToken: String? = null

        /** A null or empty token makes the flow create a new session for the inquiry. */
        fun sessionToken(sessionToken: String?): Builder = apply { this.sessionToken = sessionToken }

        fun build(): Inquiry = Inquiry(inquiryId, sessionToken)
    }

    /** Starts the inquiry activity; its result intent carries the [InquiryResponse]. */
    class Contract : ActivityResultContract<Inquiry, InquiryResponse>() {
        override fun createIntent(context: Context, input: Inquiry): Intent =
            Intent(context, InquiryActivity::class.java).putExtra(EXTRA_INQUIRY, input)

        /** No response in the result (the activity was closed from outside) counts as a cancel. */
        override fun parseResult(resultCode: Int, intent: Intent?): InquiryResponse =
            intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_RESPONSE, InquiryResponse::class.java) }
                ?: InquiryResponse.Cancel(inquiryId = null)
    }

    companion object {
        const val EXTRA_INQUIRY = "com.jalrador.sdk2.inquiry.INQUIRY"
        const val EXTRA_RESPONSE = "com.jalrador.sdk2.inquiry.RESPONSE"

        @JvmStatic
        fun fromInquiry(inquiryId: String): Builder = Builder(inquiryId)
    }
}
