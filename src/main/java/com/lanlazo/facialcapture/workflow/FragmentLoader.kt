package com.lanlazo.facialcapture.workflow

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment manager helper class that manages fragment changes
 * on the host activity.
 *
 * Use this class to show a given screen (fragment) in the host
 * activity or to remove any overlays (fragments with tag starting
 * with "OVERLAY_") displayed in a previous screen.
 */
object FragmentLoader {

    /**
     * Removes all overlay fragments (fragments with tag starting with "OVERLAY_").
     * Overlays are displayed on top of screen fragments.
     *
     * @param fragmentManager The fragment manager to use to remove overlays.
     */
    fun removeOverlays(fragmentManager: FragmentManager) {
        fragmentManager
            .beginTransaction()
            .apply {
                // Fragments without a tag are never removed.
                fragmentManager.fragments
                    .filter { it.tag != null && it.tag!!.startsWith("OVERLAY_") }
                    .forEach { remove(it) }
            }
            .commit()
    }

    /**
     * Shows a new screen fragment on the host activity.
     *
     * @param containerId The id of the fragment container view in the host activity.
     * @param fragmentManager The fragment manager to use.
     * @param fragment The target screen fragment to display on the host activity.
     * @param addToBackStack True if the fragment should be added to the back stack.
     * This is used to allow back navigations of the previous screens.
     */
    fun showScreen(
        @IdRes containerId: Int,
        fragmentManager: FragmentManager,
        fragment: Fragment,
        addToBackStack: Boolean = false
    ) {
        // Overlays go in their own transaction, committed before the new screen, so none stay on
        // top of it.
        removeOverlays(fragmentManager)

        fragmentManager.beginTransaction().apply {
            // The simple class name is both the tag and the back stack entry name, so two screens
            // of one class share them.
            val fragmentName = fragment::class.java.simpleName

            if (addToBackStack) {
                addToBackStack(fragmentName)
            }

            // Replace removes whatever fragment the container held before adding this one.
            replace(containerId, fragment, fragmentName)
            commit()
        }
    }
}
