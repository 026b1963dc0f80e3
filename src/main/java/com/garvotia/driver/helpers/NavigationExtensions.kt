/*
 * Routes navigation requests from a weakly held activity, an activity or a fragment down to
 * NavController.safelyNavigateTo, which skips redundant moves and records failures instead of
 * throwing. The activity path only runs while the app is in the foreground. It finds its
 * controller through NavControllerInterface, then the nav host view, then the host fragment. The
 * fragment path needs the fragment visible and resumed. Errors go to degradedPerformanceUtil only
 * when the activity or context implements NavControllerInterface.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.garvotia.common.exceptions.FindNavControllerException
import com.garvotia.common.exceptions.GraphNotFoundException
import com.garvotia.common.exceptions.UnfoundNavigationLocationException
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R

import java.lang.ref.WeakReference

/**
 * Does nothing once the activity has been collected; otherwise delegates unchanged.
 */
@JvmOverloads
fun WeakReference<Activity>.safelyNavigateTo(
    navId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    onNavigate: (() -> Unit)? = null,
    onNavigationFailed: (() -> Unit)? = null
) {
    get()?.safelyNavigateTo(navId, args, navOptions, onNavigate, onNavigationFailed)
}

@JvmOverloads
fun Activity.safelyNavigateTo(
    navId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    onNavigate: (() -> Unit)? = null,
    onNavigationFailed: (() -> Unit)? = null
) {
    // A background activity drops the request silently, and neither callback runs.
    if (isInforeground()) {
        try {


            findNavController()?.let {
                // onNavigationFailed is not passed down, so skipped or recorded failures inside
                // NavController never trigger it.
                it.safelyNavigateTo(navId, args, navOptions, activityRef = this, onNavigate = onNavigate)
            } ?: onNavigationFailed?.invoke()

        } catch (e: Exception) {
            onNavigationFailed?.invoke()
        }
    }
}


@JvmOverloads
fun Fragment.safelyNavigateTo(
    navId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    activityRef: Activity? = null,
    onNavigate: (() -> Unit)? = null
) {
    // Returns without navigating, and without any callback, unless the app is foregrounded and the
    // fragment is visible and resumed.
    if (!isRunning()) return
    findNavController().safelyNavigateTo(navId, args, navOptions, activityRef, onNavigate)
}

@JvmOverloads
fun NavController.safelyNavigateTo(
    navId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    activityRef: Activity? = null,
    onNavigate: (() -> Unit)? = null
) {
    try {
        // Skip when already on the target, or when the action would lead to the current destination
        if (currentDestination?.id != navId &&
            graph.getAction(navId)?.destinationId != currentDestination?.id
        ) {
            navigate(navId, args, navOptions)
            onNavigate?.invoke()
        }
    } catch (e: IllegalArgumentException) {
        ((activityRef ?: context) as? NavControllerInterface)?.degradedPerformanceUtil?.apply {
            // An unknown destination or action ID lands here, and it is recorded only when a
            // NavControllerInterface is reachable.
            recordException(UnfoundNavigationLocationException(e))
        }
    } catch (e: IllegalStateException) {
        // With no graph set, the entry name of navId is logged as a breadcrumb before the
        // exception is recorded.
        val location = (activityRef ?: context).resources.getResourceEntryName(navId)
        ((activityRef ?: context) as? NavControllerInterface)?.degradedPerformanceUtil?.apply {
            addLog("Missing graph breadcrumb: Target navigation $location")
            recordException(GraphNotFoundException(e))
        }
    }
}

/**
 * Pops back to the start destination, keeping it (inclusive false) and saving popped state.
 */
fun NavController.buildGraphClearNavOptions() =
    NavOptions.Builder()
        .setPopUpTo(graph.findStartDestination().id, false, true)
        .build()

fun Activity.findNavController(): NavController? = (this as? NavControllerInterface)?.navController
    ?: try {
        Navigation.findNavController(this, R.id.nav_host_fragment_content_main)
    } catch (e: Exception) {
        try {
            (this as? FragmentActivity)?.supportFragmentManager?.findFragmentById(
                R.id.nav_host_fragment_content_main
            )!!.findNavController()
        } catch (e: Exception) {
            (this as? NavControllerInterface)?.degradedPerformanceUtil?.apply {
                recordException(FindNavControllerException(e))
            }
            // A null here makes Activity.safelyNavigateTo call onNavigationFailed.
            null
        }
    }

private fun Fragment.isRunning() = GHDriver.isInForeground && isVisible && isResumed
