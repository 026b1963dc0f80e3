// Stands in for the inquiry SDK's InquiryActivity, the screen that runs InquiryWorkflow against the
// maker's verification servers. That activity is not in the tree (nor the servers' address or the view
// factories of the inquiry's screens), so no inquiry can run here: it finishes at once, answering that the
// flow is not available.
package com.jalrador.sdk2.inquiry.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo

class InquiryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cause = InternalErrorInfo.UnknownErrorInfo("The inquiry flow is not available.")
        setResult(
            RESULT_OK,
            Intent().putExtra(Inquiry.EXTRA_RESPONSE, InquiryResponse.Error(cause.debugMessage, toErrorCode(cause)))
        )
        finish()
    }
}
