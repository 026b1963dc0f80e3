package com.garvotia.driver

import android.app.Activity
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.startup.SplashScreenActivity

/**
 * Screens that need a signed-in driver call [assertValidDriver] on resume. Without valid driver
 * properties the screen is left for the splash screen, which routes to sign-in.
 */
class DriverValidator(
    private val driverProperties: DriverProperties,
    private val tracker: AnalyticsHelper
) {

    fun assertValidDriver(activity: Activity) {
        if (driverProperties.isValid) return
        activity.startActivity(SplashScreenActivity.buildLaunchIntent(activity))
        activity.finish()
    }
}
