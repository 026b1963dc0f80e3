/*
 * Hides the status and navigation bars of a window and keeps them hidden. A swipe shows them only
 * for a short time. An insets listener on the decor view hides the bars again on each insets pass
 * in which either bar is visible. A null window does nothing.
 */
package com.garvotia.driver.helpers

import android.view.View
import android.view.Window

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * ImmersiveModeHelper contains methods for hiding certain device system bars.
 */
object ImmersiveModeHelper {

    private fun hideSystemBarsOnApply(compat: WindowInsetsControllerCompat,
                              view: View,
                              windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        if (windowInsets.isVisible(WindowInsetsCompat.Type.statusBars())
                    || windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars()) ) {
            // Passing the insets on to default handling keeps the usual view insets processing.
            compat.hide(WindowInsetsCompat.Type.systemBars())
        }
        return ViewCompat.onApplyWindowInsets(view, windowInsets)
    }

    fun hideSystemBars(inWindow: Window?) {
        if (inWindow == null) return
        val windowInsetsController = WindowInsetsControllerCompat(inWindow, inWindow.decorView)
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // This sets the decor view's only insets listener and replaces any listener set before.
        ViewCompat.setOnApplyWindowInsetsListener(inWindow.decorView) { v, windowInsets ->
            hideSystemBarsOnApply(windowInsetsController, v, windowInsets)
        }
    }
}
