/*
 * Converts one onboarding applicant between a provider row and an immutable value. toContentValues
 * writes every property under its ProviderContract column key, and the companion's fromCursor
 * reads the same keys back through a MappingCursor, so a new column must be added to both, plus
 * the constructor. Flag columns are nullable Booleans, and the is… helpers turn a missing or null
 * flag into false.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.OnboardingApplicants.Columns

/**
 *  Onboarding Applicant entity class
 */
data class OnboardingApplicant(
    val id: Long,
    val applicantUUID: String?,
    val funnelId: String?,
    val funnelTitle: String?,
    val legalFirstName: String?,
    val legalLastName: String?,
    val chosenName: String?,
    val email: String?,
    val phoneNumber: String?,
    val hasSecurityAccount: Boolean? = false,
    val hasApplicantClaim: Boolean? = false,
    val hasVerifiedEmail: Boolean? = false,
    val hasVerifiedPhoneNumber: Boolean? = false,
    val utmDataQuery: String?,
    val hasApplicantV2Claim: Boolean? = false,
    val dateModified: Long = System.currentTimeMillis()
) : GHEntityOutput {
    /**
     * Put order does not matter, but each key here must have a matching read in fromCursor. A null
     * property is stored as a null value rather than left out. dateModified is written as held:
     * building a new instance without it stamps the current time, while copy() keeps the earlier
     * value.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.APPLICANT_UUID, applicantUUID)
        put(Columns.FUNNEL_ID, funnelId)
        put(Columns.FUNNEL_TITLE, funnelTitle)
        put(Columns.LEGAL_FIRST_NAME, legalFirstName)
        put(Columns.LEGAL_LAST_NAME, legalLastName)
        put(Columns.CHOSEN_NAME, chosenName)
        put(Columns.EMAIL, email)
        put(Columns.PHONE_NUMBER, phoneNumber)
        put(Columns.HAS_SECURITY_ACCOUNT, hasSecurityAccount)
        put(Columns.HAS_APPLICANT_CLAIM, hasApplicantClaim)
        put(Columns.HAS_VERIFIED_EMAIL, hasVerifiedEmail)
        put(Columns.HAS_VERIFIED_PHONE_NUMBER, hasVerifiedPhoneNumber)
        put(Columns.UTM_DATA_QUERY, utmDataQuery)
        put(Columns.HAS_APPLICANT_V2_CLAIM, hasApplicantV2Claim)
        put(Columns.DATE_MODIFIED, dateModified)
    }

    /**
     * Because the companion itself implements GHEntityInput, callers can pass OnboardingApplicant
     * as the reader for cursor results.
     */
    companion object : GHEntityInput<OnboardingApplicant> {
        /**
         * Builds from the cursor's current row. ID and DATE_MODIFIED go through getColumn into
         * non-null fields; every other column goes through getColumnNullable, so a null value in
         * the row arrives as null here rather than as the constructor's default false.
         */
        override fun fromCursor(cursor: Cursor): OnboardingApplicant {
            // The wrapper takes the table name string along with the cursor.
            val mappedCursor = MappingCursor(cursor, "onboarding_applicants")
            return OnboardingApplicant(
                id = mappedCursor.getColumn(Columns.ID),
                applicantUUID = mappedCursor.getColumnNullable(Columns.APPLICANT_UUID),
                funnelId = mappedCursor.getColumnNullable(Columns.FUNNEL_ID),
                funnelTitle = mappedCursor.getColumnNullable(Columns.FUNNEL_TITLE),
                legalFirstName = mappedCursor.getColumnNullable(Columns.LEGAL_FIRST_NAME),
                legalLastName = mappedCursor.getColumnNullable(Columns.LEGAL_LAST_NAME),
                chosenName = mappedCursor.getColumnNullable(Columns.CHOSEN_NAME),
                email = mappedCursor.getColumnNullable(Columns.EMAIL),
                phoneNumber = mappedCursor.getColumnNullable(Columns.PHONE_NUMBER),
                hasSecurityAccount = mappedCursor.getColumnNullable(Columns.HAS_SECURITY_ACCOUNT),
                hasApplicantClaim = mappedCursor.getColumnNullable(Columns.HAS_APPLICANT_CLAIM),
                hasVerifiedEmail = mappedCursor.getColumnNullable(Columns.HAS_VERIFIED_EMAIL),
                hasVerifiedPhoneNumber = mappedCursor.getColumnNullable(Columns.HAS_VERIFIED_PHONE_NUMBER),
                utmDataQuery = mappedCursor.getColumnNullable(Columns.UTM_DATA_QUERY),
                hasApplicantV2Claim = mappedCursor.getColumnNullable(Columns.HAS_APPLICANT_V2_CLAIM),
                dateModified = mappedCursor.getColumn(Columns.DATE_MODIFIED)
            )
        }
    }


    /**
     * For example, a row whose claim column was null gives hasApplicantClaim = null, and this
     * returns false; the four helpers below apply the same null-to-false rule to their own flags.
     */
    fun isApplicantClaim() = hasApplicantClaim ?: false

    fun isSecurityAccountCreated() = hasSecurityAccount ?: false

    fun isV2Applicant() = hasApplicantV2Claim ?: false

    fun isVerifiedEmail() = hasVerifiedEmail ?: false

    fun isVerifiedPhoneNumber() = hasVerifiedPhoneNumber ?: false

}
