/*
 * Contract for single-row access to the onboarding applicant, plus an upsert from raw content
 * values that returns a URI or null.
 */
package com.garvotia.data.repos.onboarding

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.data.repos.base.ISingleRowRepository

interface IOnboardingApplicantRepository : ISingleRowRepository<OnboardingApplicant> {
    fun insertOrUpdate(appContext: Context, contentValues: ContentValues): Uri?
}
