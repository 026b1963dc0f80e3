/*
 * Implements every activity lifecycle callback with an empty body, and the companion's register
 * and unregister helpers are empty as well, so calling them leaves the activity unchanged.
 */
package com.garvotia.localbookbook.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

class CookbookAuditActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is null on a fresh creation and non-null on re-creation; the body reads
     * neither.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * register takes only the activity, while unregister also takes the callback instance
         * explicitly.
         */
        @JvmStatic
        fun register(activity: Activity) {
        }

        @JvmStatic
        fun unregister(
            activity: Activity,
            callback: CookbookAuditActivityLifecycleCallback
        ) {
        }
    }
}
