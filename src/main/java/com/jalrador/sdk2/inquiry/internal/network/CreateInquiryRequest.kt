package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.internal.Environment
import com.jalrador.sdk2.inquiry.network.dto.InquiryField

/**
 * The body of the create-inquiry call, in the form of the transition request:
 * {"data": {"attributes": {...}}, "meta": {"fallbackInquiryId": ...}}. A fallback inquiry is sent
 * with its id in meta.
 */
@JsonClass(generateAdapter = true)
class CreateInquiryRequest(
    val attributes: Attributes,
    val fallbackInquiryId: String?
) {
    class Attributes(
        val inquiryTemplateId: String?,
        val inquiryTemplateVersionId: String?,
        val environment: Environment?,
        val environmentId: String?,
        val accountId: String?,
        val referenceId: String?,
        val fields: Map<String, InquiryField>?,
        val themeSetId: String?
    )

    companion object {
        fun from(attributes: InquiryAttributes): CreateInquiryRequest = CreateInquiryRequest(
            Attributes(
                inquiryTemplateId = attributes.templateId,
                inquiryTemplateVersionId = attributes.templateVersionId,
                environment = attributes.environment,
                environmentId = attributes.environmentId,
                accountId = attributes.accountId,
                referenceId = attributes.referenceId,
                fields = attributes.fields,
                themeSetId = attributes.themeSetId
            ),
            attributes.inquiryId
        )
    }
}
