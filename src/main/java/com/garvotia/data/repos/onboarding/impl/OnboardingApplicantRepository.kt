/*
 * Singleton repository that ties the single-row base class to the onboarding applicant table. It
 * adds an upsert that updates the row when one is already stored and otherwise inserts through the
 * content resolver.
 */
package com.garvotia.data.repos.onboarding.impl

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.SingleRowRepository
import com.garvotia.data.repos.onboarding.IOnboardingApplicantRepository

object OnboardingApplicantRepository :
    SingleRowRepository<OnboardingApplicant>(
        ProviderContract.OnboardingApplicants, OnboardingApplicant
    ),
    IOnboardingApplicantRepository {

    override fun insertOrUpdate(appContext: Context, contentValues: ContentValues): Uri? {
        var insertUri: Uri? = null
        // Reading the stored row picks the path: if no row exists, insertUri stays null and the
        // last line inserts.
        val onboardingApplicant = fetch(appContext)
        onboardingApplicant?.let {
            val cv = onboardingApplicant.toContentValues()
            // The key comes from the stored row, not from the incoming values.
            val id = cv[ProviderContract.OnboardingApplicants.PRIMARY_KEY_COLUMN]
            val updateRowId = update(appContext, contentValues)

            // Only a positive update count yields a URI, such as CONTENT_URI/7 for key 7. A zero
            // count falls through to an insert.
            if (updateRowId > 0)
                insertUri = ProviderContract.OnboardingApplicants.CONTENT_URI.buildUpon()
                    .appendPath(id.toString()).build()
        }

        return insertUri ?: appContext.contentResolver.insert(ProviderContract.OnboardingApplicants.CONTENT_URI, contentValues)
    }
}
