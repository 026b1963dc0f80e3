/*
 * Lists the auth claim names, and each constant's claim field holds the exact string for that
 * claim.
 */
package com.garvotia.common.util

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
enum class AuthClaim constructor(val claim: String) {
    GH_HEADER_CLAIM("gh-headers"),
    GH_DELIVERY_DRIVER_CLAIM("gh_delivery_driver"),
    GH_APPLICANT_CLAIM("gh_applicant_driver"),
    GH_V2_APPLICANT_CLAIM("gh_v2_applicant_driver")
}
