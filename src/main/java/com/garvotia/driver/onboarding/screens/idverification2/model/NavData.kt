package com.garvotia.driver.onboarding.screens.idverification2.model

import com.garvotia.api.personaInquiry.models.StartInquiryEventSource

/**
 * Data to pass to the Fragment for navigation actions
 *
 * @property navAction What type of navigation action to perform
 * @property inquiryId Inquiry ID, used to launch Persona
 * @property sessionToken Session token, may be passed to Persona for authentication
 * @property eventSource Indicates where the original request originated from.
 * This is used to track which portion of the ID & selfie flow the user is in if canceled/completed
 */
data class NavData(
    val navAction: NavAction,
    val inquiryId: String? = null,
    val sessionToken: String? = null,
    val eventSource: StartInquiryEventSource? = null
)
