/*
 * SerializationException subclass for reset flow data that lacks needed information; the message
 * is optional.
 */
package com.garvotia.android.platform.api.otppasswordreset

import kotlinx.serialization.SerializationException

class OtpPasswordResetFlowDataSerializeException(
    message: String = "Unable to serialize the one-time passcode password reset flow due to missing information",
) : SerializationException(message)
