package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup

import android.app.ActivityManager
import android.content.Context

/**
 * Extension to check if the application is running in a test mode.
 *
 * Forwards to the [CorePlatform].
 */
fun Context.isTest() = CorePlatform.isTest(this)

/**
 * Platform queries of the step-up UI. A test mode is a run in a test harness, where hybrid
 * messaging allows only file-scheme origins.
 */
object CorePlatform {
    fun isTest(context: Context): Boolean = ActivityManager.isRunningInTestHarness()
}
