package com.garvotia.driver.startup

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Crashlytics under Robolectric, for every test (robolectric.properties): the app leaves Firebase out there
 * (FirebaseHelper), but its header interceptor logs to Crashlytics after each call, as its error paths do. Here they
 * log to nowhere.
 */
@Implements(FirebaseCrashlytics::class)
class ShadowFirebaseCrashlytics {

    @Implementation
    fun log(message: String) = Unit

    @Implementation
    fun recordException(throwable: Throwable) = Unit

    @Implementation
    fun setUserId(identifier: String) = Unit

    @Implementation
    fun setCustomKey(key: String, value: String) = Unit

    @Implementation
    fun setCustomKey(key: String, value: Boolean) = Unit

    companion object {
        private val crashlytics: FirebaseCrashlytics by lazy {
            ReflectionHelpers.callConstructor(FirebaseCrashlytics::class.java, ClassParameter.from(CrashlyticsCore::class.java, null))
        }

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseCrashlytics = crashlytics
    }
}
