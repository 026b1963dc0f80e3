/*
 * Finishing the survey only calls navigateHome on the dropoff fragment.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

internal fun DropoffTaskDetailsFragment.finishAmazonKeySurvey() {
    navigateHome()
}
