package com.garvotia.android.platform.api

/**
 * An exception that is thrown if no raw data is given to create an AuthenticatedSessionStepUpMetadata.
 */
class InvalidAuthenticatedSessionStepUpMetadata : IllegalArgumentException(
    "Invalid format for AuthenticationSessionStepUpMetadata."
)
