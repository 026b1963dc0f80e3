/*
 * Storage operations for a single onboarding applicant record, with a default insertOrUpdate built
 * on fetch, update and insertOp. insertOrUpdate acts as a partial merge: null fields in the
 * incoming applicant keep the stored values, and a dateModified of zero is replaced with the
 * current time.
 */
package com.garvotia.data.dao

import com.garvotia.data.entities.OnboardingApplicant

interface IOnboardingApplicantRepository {

    suspend fun insertOp(onboardingApplicantEntry: Array<OnboardingApplicant>)

    suspend fun fetch(): OnboardingApplicant?

    suspend fun update(entry: OnboardingApplicant)

    // merges non-null fields of the given applicant into the stored one, or inserts it if none is stored
    suspend fun insertOrUpdate(onboardingApplicant: OnboardingApplicant) {
        // The elvis branch runs only when fetch returns null, and it inserts the applicant as
        // given, so its nulls and a zero dateModified are stored unchanged.
        fetch()?.also { lastApplicant ->
            with(onboardingApplicant) {
                // Fields not named in copy keep the stored record's values. Example: stored email
                // "a" and phone null, incoming email null and phone "5", so the merged record has
                // email "a" and phone "5". A nonzero incoming dateModified is used as is, even
                // when it is older than the stored one.
                update(
                    lastApplicant.copy(
                        applicantUUID = applicantUUID ?: lastApplicant.applicantUUID,
                        funnelId = funnelId ?: lastApplicant.funnelId,
                        funnelTitle = funnelTitle ?: lastApplicant.funnelTitle,
                        legalFirstName = legalFirstName ?: lastApplicant.legalFirstName,
                        legalLastName = legalLastName ?: lastApplicant.legalLastName,
                        chosenName = chosenName ?: lastApplicant.chosenName,
                        email = email ?: lastApplicant.email,
                        phoneNumber = phoneNumber ?: lastApplicant.phoneNumber,
                        hasSecurityAccount = hasSecurityAccount ?: lastApplicant.hasSecurityAccount,
                        hasApplicantClaim = hasApplicantClaim ?: lastApplicant.hasApplicantClaim,
                        hasVerifiedEmail = hasVerifiedEmail ?: lastApplicant.hasVerifiedEmail,
                        hasVerifiedPhoneNumber = hasVerifiedPhoneNumber ?: lastApplicant.hasVerifiedPhoneNumber,
                        utmDataQuery = utmDataQuery ?: lastApplicant.utmDataQuery,
                        hasApplicantV2Claim = hasApplicantV2Claim ?: lastApplicant.hasApplicantV2Claim,
                        dateModified = if (dateModified == 0L) System.currentTimeMillis() else dateModified
                    )
                )
            }
        } ?: run {
            insertOp(arrayOf(onboardingApplicant))
        }
    }

    suspend fun delete()

    companion object {
        val column = ""
    }
}
