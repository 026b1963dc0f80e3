/*
 * Turns the two callback-based Retrofit calls of PersonaInquiryApi into suspending functions that
 * return the parsed body. Each method enqueues its call and suspends until the callback resumes
 * the continuation once, either with the body or with an exception. Only a successful response
 * with a non-null body yields a value. An error status or a missing body goes through the same
 * onFailure as a transport failure.
 */
package com.garvotia.services.domain.personaInquiry

import com.garvotia.api.personaInquiry.PersonaInquiryApi
import com.garvotia.api.personaInquiry.models.GetInquiryStatusResponse
import com.garvotia.api.personaInquiry.models.StartInquiryRequest
import com.garvotia.api.personaInquiry.models.StartInquiryResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonaInquiryService(val personaInquiryApi: PersonaInquiryApi) : IPersonaInquiryService {
    /**
     * Resumes with the decoded GetInquiryStatusResponse for the given id, or throws the exception
     * the callback delivers.
     */
    override suspend fun getInquiryStatus(inquiryId: String) = suspendCoroutine<GetInquiryStatusResponse>
        { cont ->
            personaInquiryApi.getInquiryStatus(inquiryId).enqueue(object :
                    Callback<GetInquiryStatusResponse> {
                    override fun onResponse(call: Call<GetInquiryStatusResponse>, response: Response<GetInquiryStatusResponse>) {
                        // A non-2xx status and a 2xx response with a null body both end in
                        // onFailure with a bare Exception, so the caller gets no status code or
                        // message.
                        if (response.isSuccessful) {
                            response.body()
                                ?.let { cont.resume(it) }
                                ?: this.onFailure(call, Exception())
                        } else {
                            this.onFailure(call, Exception())
                        }
                    }

                    // This is the only place that resumes with an exception, so each path through
                    // the callback resumes the continuation exactly once.
                    override fun onFailure(call: Call<GetInquiryStatusResponse>, t: Throwable) {
                        cont.resumeWithException(t)
                    }
                })
        }

        /**
         * Follows the same flow as getInquiryStatus, sending the request and resuming with a
         * StartInquiryResponse.
         */
        override suspend fun startInquiry(request: StartInquiryRequest) = suspendCoroutine<StartInquiryResponse>
            { cont ->
                personaInquiryApi.startInquiry(request).enqueue(object :
                        Callback<StartInquiryResponse> {
                        override fun onResponse(call: Call<StartInquiryResponse>, response: Response<StartInquiryResponse>) {
                            if (response.isSuccessful) {
                                response.body()
                                    ?.let { cont.resume(it) }
                                    ?: this.onFailure(call, Exception())
                            } else {
                                this.onFailure(call, Exception())
                            }
                        }

                        override fun onFailure(call: Call<StartInquiryResponse>, t: Throwable) {
                            cont.resumeWithException(t)
                        }
                    })
            }
}
