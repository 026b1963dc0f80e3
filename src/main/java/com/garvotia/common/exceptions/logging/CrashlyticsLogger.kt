/*
 * Forwards breadcrumb text and exceptions to Firebase Crashlytics; when the handle is null, both
 * calls do nothing.
 */
package com.garvotia.common.exceptions.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger(private val handle: FirebaseCrashlytics?) : IExceptionLogger {

    override fun addLog(logText: String) {
        handle?.log(logText)
    }

    override fun recordException(throwable: Throwable) {
        handle?.recordException(throwable)
    }
}
