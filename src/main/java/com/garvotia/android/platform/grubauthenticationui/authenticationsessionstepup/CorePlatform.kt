package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup

import android.content.Context

/**
 * Extension to check if the application is running in a test mode.
 *
 * Forwards to the [CorePlatform].
 */
fun Context.isTest() = CorePlatform.isTest(this)
