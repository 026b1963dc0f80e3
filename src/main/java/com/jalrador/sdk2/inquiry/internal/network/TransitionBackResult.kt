/*
 * Outcome of a back transition: either the InquiryState to move to next, or the internal error
 * that stopped it.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.internal.InquiryState
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo

internal sealed class TransitionBackResult {
    data class Success(val nextState: InquiryState) : TransitionBackResult()

    data class Error(val cause: InternalErrorInfo) : TransitionBackResult()
}
