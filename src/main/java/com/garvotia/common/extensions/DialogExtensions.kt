package com.garvotia.common.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows DialogFragment in safe way only if FragmentManager state is not saved
 * Avoids crashes with
 * java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
 */
fun DialogFragment.showNowSafe(
    manager: FragmentManager,
    tag: String? = null
) {
    // Once state is saved the dialog is silently not shown, and the caller gets no signal.
    if (manager.isStateSaved) return
    showNow(manager, tag)
}

/**
 * Same guard as showNowSafe, but show() commits without waiting.
 */
fun DialogFragment.showSafe(
    manager: FragmentManager,
    tag: String? = null
) {
    if (manager.isStateSaved) return
    show(manager, tag)
}
