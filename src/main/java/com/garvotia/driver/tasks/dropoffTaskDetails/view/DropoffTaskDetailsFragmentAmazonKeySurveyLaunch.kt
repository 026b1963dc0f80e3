/*
 * Launches the survey intent through the context first, then calls navigateHome on the fragment.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.content.Context
import android.content.Intent

internal fun DropoffTaskDetailsFragment.startAmazonKeySurvey(
    context: Context,
    intent: Intent
) {
    context.startActivity(intent)

    navigateHome()
}
