/*
 * Carries the date and version of the terms of use being accepted.
 */
package com.garvotia.api.driver.models.request

data class AcceptTermsOfUseRequest(
    val termsOfUseDate: String,
    val termsOfUseVersion: String
)
