/*
 * Shows a long-duration Snackbar pinned to the top of an activity's CoordinatorLayout. Three
 * public Activity extensions all lead to displayTopSnackbar: one takes a string resource, one a
 * plain string, and one a string plus a delay and Looper. displayTopSnackbar finds the layout,
 * picks a background color from the success and error flags, restyles the text, moves the bar to
 * the top, then shows it.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity

object TopSnackbarController {

    @JvmStatic
    @JvmOverloads
    fun Activity.showTopSnackbar(
        @StringRes message: Int,
        isSuccess: Boolean = false,
        isError: Boolean = false
    ) {
        // The resource is turned into text right away, before the shared display path runs.
        displayTopSnackbar(this, getString(message), isSuccess, isError)
    }

    @JvmStatic
    @JvmOverloads
    fun Activity.showTopSnackbar(
        message: String,
        isSuccess: Boolean = false,
        isError: Boolean = false
    ) {
        displayTopSnackbar(this, message, isSuccess, isError)
    }

    @JvmStatic
    @JvmOverloads
    fun Activity.showTopSnackbarWithDelay(
        message: String,
        isSuccess: Boolean = false,
        isError: Boolean = false,
        delay: Long = 200,
        looper: Looper?
    ): Boolean = looper?.let {
        // Returns the result of Handler.postDelayed, which is true when the task is queued. A null
        // looper queues nothing and returns false, and the delay defaults to 200 ms.
        Handler(it).postDelayed({
            displayTopSnackbar(this, message, isSuccess, isError)
        }, delay)
    } ?: false

    private fun displayTopSnackbar(
        activity: Activity,
        message: String,
        isSuccess: Boolean = false,
        isError: Boolean = false
    ) {
        // Nothing is shown unless isRunning() returns true. A HomeActivity supplies its
        // coordinatorLayout property, and any other activity is searched for
        // R.id.coordinatorLayout. If neither gives a view, the call does nothing.
        if (activity.isRunning()) {
            (activity as? HomeActivity)
                .let { (it?.coordinatorLayout) ?: activity.findViewById<CoordinatorLayout?>(R.id.coordinatorLayout) }
                ?.let { coordinatorLayout ->

                    val snackbarBackgroundColorRes = when {
                        // Success is checked first, so passing both flags gives the success color,
                        // and passing neither gives the inverted background.
                        isSuccess -> R.color.cookbook_success_normal
                        isError -> R.color.cookbook_danger_normal
                        else -> R.color.cookbook_background_inverted
                    }

                    Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).also {
                        val view = it.view as Snackbar.SnackbarLayout
                        val colorPrimaryInverted = ContextCompat.getColor(activity, com.garvotia.driver.R.color.cookbook_text_primary_inverted)
                        ((view[0]) as SnackbarContentLayout).messageView.setTextColor(colorPrimaryInverted)
                        // SRC_OVER draws the tint color over the layout's own background.
                        view.backgroundTintMode = PorterDuff.Mode.SRC_OVER
                        view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, snackbarBackgroundColorRes))

                        (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
                            // Snackbar.make attaches the bar to this CoordinatorLayout, so its
                            // params are CoordinatorLayout.LayoutParams. Assigning them back
                            // requests a layout, which lets the top gravity take effect.
                            gravity = Gravity.TOP
                            view.layoutParams = this
                        }

                        (view.findViewById(R.id.snackbar_text) as TextView).apply {
                            setTextColor(activity.getColor(com.garvotia.driver.R.color.cookbook_text_primary_inverted))
                            typeface = ResourcesCompat.getFont(view.context, R.font.scandiagh_regular)
                            if (isSuccess) {
                                // Only success bars get an icon: the checkmark is tinted to the
                                // inverted text color with SRC_IN, placed before the text, and
                                // spaced by cookbook_spacing_2.
                                val drawable = ContextCompat.getDrawable(view.context, R.drawable.icn_snackbar_checkmark)
                                drawable?.colorFilter = PorterDuffColorFilter(
                                    ContextCompat.getColor(view.context, R.color.cookbook_text_primary_inverted),
                                    PorterDuff.Mode.SRC_IN
                                )
                                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                                compoundDrawablePadding = view.context.resources.getDimensionPixelOffset(com.garvotia.driver.R.dimen.cookbook_spacing_2)
                            }
                        }
                    }.show()
                }
        }
    }
}
