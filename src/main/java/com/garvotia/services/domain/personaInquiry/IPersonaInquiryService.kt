/*
 * Declares two suspending operations: fetching an inquiry's status by its id, and starting an
 * inquiry from a request.
 */
package com.garvotia.services.domain.personaInquiry

import com.garvotia.api.personaInquiry.models.GetInquiryStatusResponse
import com.garvotia.api.personaInquiry.models.StartInquiryRequest
import com.garvotia.api.personaInquiry.models.StartInquiryResponse

interface IPersonaInquiryService {
    suspend fun getInquiryStatus(inquiryId: String): GetInquiryStatusResponse
    suspend fun startInquiry(request: StartInquiryRequest): StartInquiryResponse
}
