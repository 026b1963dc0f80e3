/*
 * Extension functions that inspect a session's claims list by matching each claim's name against
 * AuthClaim constants, either testing whether one is present or returning its id.
 */
package com.garvotia.common.models.domain.driver.response.login

import com.garvotia.android.platform.api.response.GarvotiaSession
import com.garvotia.common.util.AuthClaim

// Prefers the v1 applicant claim id, falling back to the v2 one.
fun GarvotiaSession.applicantClaimId(): String? = applicantV1ClaimId() ?: applicantV2ClaimId()

/**
 * find takes the first matching claim, so later duplicates are ignored, and it yields null when
 * none matches.
 */
fun GarvotiaSession.applicantV1ClaimId(): String? =
    claims.find { it.name == AuthClaim.GH_APPLICANT_CLAIM.claim }?.id

fun GarvotiaSession.applicantV2ClaimId(): String? =
    claims.find { it.name == AuthClaim.GH_V2_APPLICANT_CLAIM.claim }?.id

fun GarvotiaSession.hasApplicantClaim(): Boolean =
    claims.any { it.name == AuthClaim.GH_APPLICANT_CLAIM.claim }

fun GarvotiaSession.hasApplicantV2Claim(): Boolean =
    claims.any { it.name == AuthClaim.GH_V2_APPLICANT_CLAIM.claim }

fun GarvotiaSession.hasDriverClaim(): Boolean =
    claims.any { it.name == AuthClaim.GH_DELIVERY_DRIVER_CLAIM.claim }

/**
 * The header claim is only tested for presence, with no id lookup.
 */
fun GarvotiaSession.hasHeaderClaim(): Boolean =
    claims.any { it.name == AuthClaim.GH_HEADER_CLAIM.claim }
