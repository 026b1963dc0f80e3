/*
 * Lists the four states an inquiry can report through getInquiryStatus.
 */
package com.garvotia.api.personaInquiry.models

enum class InquiryStatus {
    PENDING,
    APPROVED,
    DECLINED,
    MARKED_FOR_REVIEW
}
