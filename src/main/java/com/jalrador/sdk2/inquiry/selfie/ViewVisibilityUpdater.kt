/*
 * Runnable that sets a TextView's visibility by classId: 0 hides it at 0.8 alpha, 1 hides it at
 * full alpha, others show it, alpha unchanged.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.view.View
import android.widget.TextView

internal class ViewVisibilityUpdater(
    private val view: TextView,
    private val classId: Int,
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                view.alpha = 0.8f
                view.visibility = View.GONE
            }
            1 -> {
                view.alpha = 1.0f
                view.visibility = View.GONE
            }
            else -> view.visibility = View.VISIBLE
        }
    }
}
