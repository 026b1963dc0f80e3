/*
 * Outcome of an inquiry update: Success carries no data, while Error carries the internal error
 * info.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo

internal sealed class UpdateInquiryResult {
    data object Success : UpdateInquiryResult()

    data class Error(val cause: InternalErrorInfo) : UpdateInquiryResult()
}
