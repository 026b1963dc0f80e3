/*
 * Extension checks over a session's claims list, each matching a claim by its exact name.
 */
package com.garvotia.services.util

import com.garvotia.android.platform.api.response.GarvotiaSession

/**
 * Returns the id of the first claim with this name, or null when none matches.
 */
fun GarvotiaSession.applicantClaimId(): String? = claims.find { it.name == "gh_applicant_driver" }?.id

fun GarvotiaSession.hasApplicantClaim(): Boolean = claims.any { it.name == "gh_applicant_driver" }

/**
 * The v2 name is distinct, so a v2-only session fails hasApplicantClaim.
 */
fun GarvotiaSession.hasApplicantV2Claim(): Boolean = claims.any { it.name == "gh_v2_applicant_driver" }

fun GarvotiaSession.hasDriverClaim(): Boolean = claims.any { it.name == "gh_delivery_driver" }

fun GarvotiaSession.hasHeaderClaim(): Boolean = claims.any { it.name == "gh-headers" }
