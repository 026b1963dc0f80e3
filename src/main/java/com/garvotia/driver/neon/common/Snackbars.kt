/*
 * Builds and shows Material snackbars on an activity's coordinator layout. The SnackbarParams
 * entry point checks that the weakly held activity still exists and is running. It then maps the
 * duration flag to a Snackbar length and calls the internal overload. That overload finds a
 * layout, adds the optional action, styles the view by type and shows it. The top-level function
 * does the same for a message given as a string resource.
 */
package com.garvotia.driver.neon.common

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.garvotia.common.exceptions.SnackbarException
import com.garvotia.driver.R
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.home.HomeActivity

object Snackbars {

    /**
     * Returns true if the snackbar was successfully shown; otherwise false
     */
    @JvmStatic
    @Throws(SnackbarException::class)
    fun showSnackbar(params: SnackbarParams): Boolean =
        params.activityRef.get()?.takeIf { it.isRunning() }?.let {
            val duration =
                if (params.isLongDuration) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT

            showSnackbar(
                activity = it,
                message = params.message,
                duration = duration,
                actionMessage = params.actionMessage,
                type = params.type,
                coordinatorLayout = params.coordinatorLayout,
                action = params.action
            )
        } != null

    @JvmStatic
    @Throws(SnackbarException::class)
    internal fun showSnackbar(
            activity: Activity,
            message: String,
            duration: Int,
            actionMessage: String? = null,
            type: SnackbarType = SnackbarType.DEFAULT,
            coordinatorLayout: CoordinatorLayout? = null,
            action: () -> Unit = {}
    ) {
        // The layout comes from the explicit argument, then from a HomeActivity's own layout, then
        // from the view with id coordinatorLayout. If all three are null, a SnackbarException is
        // thrown.
        val layout = coordinatorLayout ?: (activity as? HomeActivity)?.coordinatorLayout
                ?: activity.findViewById<View>(R.id.coordinatorLayout)
                ?: throw SnackbarException(IllegalStateException("No CoordinatorLayout found in the current activity: $activity"))

        val snackbar = Snackbar.make(layout, message, duration)
        // A click runs the given lambda. Without action text, no action button is added.
        if (actionMessage != null) snackbar.setAction(actionMessage) { action() }

        val rootLayout = snackbar.view
        applySnackBarStyling(activity, rootLayout, type)
        snackbar.show()
    }

    private fun applySnackBarStyling(activity: Activity, rootLayout: View, type: SnackbarType) {
            // DEFAULT keeps the library's look. SUCCESS tints the background and puts a checkmark,
            // recoloured with SRC_IN, to the left of the text with spacing. ERROR only tints the
            // background.
            when (type) {
                SnackbarType.DEFAULT -> Unit
                SnackbarType.SUCCESS ->
                    rootLayout.run {
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cookbook_success_normal))
                        // If there is no view with id snackbar_text, the icon step is skipped and
                        // only the tint applies.
                        findViewById<TextView>(R.id.snackbar_text)?.run {
                            val drawable = ContextCompat.getDrawable(activity, R.drawable.icn_checkmark_green)
                            drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.cookbook_button_text_primary_inverted), PorterDuff.Mode.SRC_IN)
                            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                            compoundDrawablePadding = activity.resources.getDimensionPixelOffset(R.dimen.cookbook_spacing_2)
                        }
                    }
                SnackbarType.ERROR ->
                    rootLayout.run {
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cookbook_danger_normal))
                    }
            }
    }
}

/**
 * Shows a snackbar at once, its message given by resource id.
 */
@Throws(SnackbarException::class)
fun showSnackbar(
    activity: Activity,
    @StringRes message: Int,
    duration: Int,
    actionMessage: String? = null,
    type: SnackbarType = SnackbarType.DEFAULT,
    coordinatorLayout: CoordinatorLayout? = null
) = Snackbars.showSnackbar(activity, activity.getString(message), duration, actionMessage, type, coordinatorLayout)
