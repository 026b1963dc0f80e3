package com.alvotia.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks the application's activities as they are resumed and paused.
 */
internal class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {

        @JvmStatic
        fun flushEvents() = LifecycleRegistry2.reset()

        /**
         * Stores the name of the resumed activity and notifies the visit listeners; the location
         * listeners are notified too when the previous state was [ServiceKey].
         */
        @JvmStatic
        fun recordActivity(activity: Activity) {
            val flag = LifecycleRegistry2.currentInfo
            val name = activity.javaClass.simpleName
            val flag2: SdkInfo? = LifecycleRegistry2.currentInfo.get()
            LifecycleRegistry2.currentInfo.set(StringValueProvider.INSTANCE)
            LifecycleRegistry2.currentValue = name
            val iterator = LifecycleRegistry2.actions.iterator()
            while (iterator.hasNext()) {
                iterator.next().execute()
            }
            if (flag2 == ServiceKey.INSTANCE) {
                for (listener in LifecycleRegistry2.stoppables) {
                    listener.stop()
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        try {
            LifecycleRegistry2.dispatcher.post { flushEvents() }
        } catch (e: Throwable) {}
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            LifecycleRegistry2.dispatcher.post { recordActivity(activity) }
        } catch (e: Throwable) {}
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
