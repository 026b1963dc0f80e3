/*
 * Holds the class of the activity most recently registered, so other code can ask by class or
 * simple name whether that screen is in the foreground.
 */
package com.garvotia.services.util

import android.app.Activity
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

object ScreenRegistry {

    private var CurrentActivity: KClass<out Activity>? = null

    @JvmStatic
    fun isActivityInForeground(simpleName: String) = simpleName == CurrentActivity?.simpleName

    fun <T : Activity> isActivityInForeground(activity: KClass<T>) = activity == CurrentActivity

    @JvmStatic
    fun  register(activity: Activity)  {
        CurrentActivity = activity::class
    }

    @JvmStatic
    fun unregister(activity: Activity) {
        // Compares classes rather than instances, so a late unregister from a different screen
        // class leaves the newer registration in place.
        if  (CurrentActivity == activity::class)
            CurrentActivity = null
    }

    fun appHasActivityInForeground() = CurrentActivity != null
}
