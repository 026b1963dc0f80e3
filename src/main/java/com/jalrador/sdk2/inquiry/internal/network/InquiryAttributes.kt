package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.internal.Environment
import com.jalrador.sdk2.inquiry.network.dto.InquiryField

/**
 * What an inquiry is created from: a template (and its version), or the id and session token of an
 * inquiry begun in fallback mode, with the account, reference and prefilled fields the host gave.
 */
data class InquiryAttributes(
    val templateId: String?,
    val templateVersionId: String?,
    val inquiryId: String?,
    val sessionToken: String?,
    val environment: Environment?,
    val environmentId: String? = null,
    val accountId: String? = null,
    val referenceId: String? = null,
    val fields: Map<String, InquiryField>? = null,
    val themeSetId: String? = null,
)
