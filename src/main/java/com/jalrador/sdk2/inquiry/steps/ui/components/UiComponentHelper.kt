package com.jalrador.sdk2.inquiry.steps.ui.components

import android.content.Context
import android.view.LayoutInflater

/**
 * What a component's view maker needs: the inflater of the step's screen, its context, and a queue
 * of work (styling, gravity) that waits until the step's views are laid out.
 */
internal class UiComponentHelper(val layoutInflater: LayoutInflater) {
    val context: Context
        get() = layoutInflater.context

    private val onLayoutListeners = ArrayList<() -> Unit>()

    fun registerOnLayoutListener(listener: () -> Unit) {
        onLayoutListeners.add(listener)
    }

    /** Runs the work registered so far, once; the screen calls it when its views are laid out. */
    fun runOnLayoutListeners() {
        val listeners = ArrayList(onLayoutListeners)
        onLayoutListeners.clear()
        listeners.forEach { it() }
    }
}
