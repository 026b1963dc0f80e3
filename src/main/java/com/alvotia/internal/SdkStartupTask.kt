/*
 * Each invoke passes the held Application and AlvotiaOptions to StartupHelper.initialize again.
 */
package com.alvotia.internal

import android.app.Application

import com.alvotia.AlvotiaOptions

class SdkStartupTask(
    private val application: Application,
    private val options: AlvotiaOptions
) : () -> Unit {

    override fun invoke() {
        StartupHelper.initialize(application, options)
    }
}
