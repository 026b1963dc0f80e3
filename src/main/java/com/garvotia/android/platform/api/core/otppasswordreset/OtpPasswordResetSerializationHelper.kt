/*
 * Converts an OTP password reset flow to and from its saveable data, which holds the email address
 * and the current step.
 */
package com.garvotia.android.platform.api.core.otppasswordreset

import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlow
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlowData
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlowDataSerializeException

object OtpPasswordResetSerializationHelper {

    fun createFromData(flowData: OtpPasswordResetFlowData, otpPasswordResetter: OtpPasswordResetter): OtpPasswordResetFlow {
        // The restored flow's init installs it as the handler of the saved step.
        return OtpPasswordResetFlowImpl(flowData.emailAddress, currentStep = flowData.currentStep, otpPasswordResetter = otpPasswordResetter)
    }

    fun createFromFlow(flow: OtpPasswordResetFlow): OtpPasswordResetFlowData {
        // A cancelled flow has a null step, so it cannot be saved and throws instead.
        val currentStep = flow.currentStep ?: throw OtpPasswordResetFlowDataSerializeException()
        return OtpPasswordResetFlowData(emailAddress = flow.emailAddress, currentStep = currentStep)
    }
}
