/*
 * Describes one snackbar request that cannot be changed once built; Builder creates it, and
 * SnackbarController and Snackbars use it. The Activity is held only through a WeakReference, so a
 * queued request does not keep the screen alive and may find it gone when shown. Equality and
 * hashing cover only the message, duration flag, action text and type. This lets the controller
 * drop a request that equals one still waiting.
 */
package com.garvotia.driver.neon.common

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.lang.ref.WeakReference

class SnackbarParams private constructor(
        val activityRef: WeakReference<Activity>,
        val message: String,
        val isLongDuration: Boolean,
        val actionMessage: String? = null,
        val type: SnackbarType = SnackbarType.DEFAULT,
        val coordinatorLayout: CoordinatorLayout? = null,
        val action: () -> Unit = {}
) {
    // activityRef, coordinatorLayout and action are left out, so requests with the same text but a
    // different screen or callback are equal. hashCode uses the same four fields, which keeps the
    // two consistent.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SnackbarParams

        if (isLongDuration != other.isLongDuration) return false
        if (message != other.message) return false
        if (actionMessage != other.actionMessage) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isLongDuration.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (actionMessage?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "SnackbarParams(message='$message', isLongDuration=$isLongDuration, actionMessage=$actionMessage, type=$type)"
    }

    // Defaults are an empty message, long duration, DEFAULT type, no action text and an action
    // that does nothing.
    class Builder {
        private var message: String = ""
        private var isLongDuration = true
        private var actionMessage: String? = null
        private var type: SnackbarType = SnackbarType.DEFAULT
        private var coordinatorLayout: CoordinatorLayout? = null
        private var action: () -> Unit = {}

        fun message(message: String) = apply { this.message = message }

        fun isLongDuration(isLongDuration: Boolean) = apply { this.isLongDuration = isLongDuration }

        fun actionMessage(actionMessage: String) = apply { this.actionMessage = actionMessage }

        fun type(type: SnackbarType) = apply { this.type = type }

        fun coordinatorLayout(coordinatorLayout: CoordinatorLayout) = apply { this.coordinatorLayout = coordinatorLayout }

        fun action(action: () -> Unit) = apply { this.action = action }

        /**
         * The activity is needed only here, and it is wrapped at once in a WeakReference.
         */
        fun build(activity: Activity) = SnackbarParams(
                WeakReference(activity),
                message,
                isLongDuration,
                actionMessage,
                type,
                coordinatorLayout,
                action
        )
    }
}
