/*
 * Captures an intent listener, a modifier, an icon, a colour flag, some text and a changed value,
 * and exposes them as a no-argument composable that renders pickupTaskDetailsContent with those
 * values.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvotia.driver.tasks.pickupTaskDetails.view.pickupTaskDetailsContent
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Lambda wrapper for pickupTaskDetailsContent
 */
class PickupTaskDetailsContent(
    private val listener: ComposeIntentListener,
    private val modifier: Modifier,
    private val icon: String,
    private val color: Boolean,
    private val text: String,
    private val changed: Int,
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments pass straight through in constructor order, and changed is forwarded exactly
        // as given.
        pickupTaskDetailsContent(listener, modifier, icon, color, text, changed)
    }
}
