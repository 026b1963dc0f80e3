package com.garvotia.driver.onboarding.screens.phonevalidation.model

import com.garvotia.common.models.domain.driver.response.login.LoginResponse

// classId selects which login response handler runs: 0 for the first, anything else for the second
class CreateApplicantV2ResultHandler(private val model: PhoneValidationModel, private val classId: Int) : (LoginResponse) -> Unit {
    override fun invoke(response: LoginResponse) {
        // Any classId other than 0, including negatives, goes to the second handler. No value is
        // rejected.
        when (classId) {
            0 -> model.handleLoginResponseFirst(response)
            else -> model.handleLoginResponseSecond(response)
        }
    }

}
