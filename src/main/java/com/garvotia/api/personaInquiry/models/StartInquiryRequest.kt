/*
 * Body of startInquiry, carrying the source under event_source.
 */
package com.garvotia.api.personaInquiry.models

import com.google.gson.annotations.SerializedName

class StartInquiryRequest(@SerializedName("event_source") val eventSource: StartInquiryEventSource)
