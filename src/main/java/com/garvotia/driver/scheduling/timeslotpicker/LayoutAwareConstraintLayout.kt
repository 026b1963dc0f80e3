/*
 * A ConstraintLayout that reports when it is attached to or detached from the window to a single
 * listener, after the superclass has done its own handling. ColumnAdapter uses it to re-sync a
 * column's scroll position when that column comes on screen.
 */
package com.garvotia.driver.scheduling.timeslotpicker

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

internal class LayoutAwareConstraintLayout : ConstraintLayout {

    interface AttachmentStateListener {
        fun onStateChanged(isAttached: Boolean)
    }

    private var listener: AttachmentStateListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listener?.onStateChanged(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listener?.onStateChanged(false)
    }

    /**
     * Replaces any earlier listener. With none set, attach and detach events are ignored.
     */
    fun setAttachmentStateListener(listener: AttachmentStateListener) {
        this.listener = listener
    }
}
