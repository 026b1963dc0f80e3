/*
 * Names the flow that starts an inquiry, sent as event_source.
 */
package com.garvotia.api.personaInquiry.models

enum class StartInquiryEventSource {
    ONBOARDING_IDV,
    POSTHIRE_IDV
}
