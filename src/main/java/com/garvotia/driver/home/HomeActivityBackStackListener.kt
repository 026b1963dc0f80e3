package com.garvotia.driver.home

import androidx.fragment.app.FragmentManager

// Shared back stack listener; classId selects which HomeActivity handler runs
internal class HomeActivityBackStackListener(private val target: Any, private val classId: Int) : FragmentManager.OnBackStackChangedListener {

    /**
     * Id 0 casts target to FragmentManager; every other id casts it to HomeActivity, throwing on
     * mismatch.
     */
    override fun onBackStackChanged() {
        when(classId) {
            0 -> HomeActivity.onFragmentBackStackChanged(target as FragmentManager)
            else -> HomeActivity.onHomeBackStackChanged(target as HomeActivity)
        }
    }
}
