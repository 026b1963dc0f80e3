/*
 * Routes a view click to a static handler in HomeActivity or HomeFragment, casting target and
 * extra to the types that handler expects.
 */
package com.garvotia.driver.home

import android.os.Parcelable
import android.view.View

// Shared click listener; classId selects the message banner or the home fragment state handler
internal class HomeActivityClickListener(
    private val classId: Int,
    private val target: Parcelable,
    private val extra: Any
) : View.OnClickListener {

    /**
     * Any classId other than 0 takes the fragment branch, and a mismatched target or extra fails
     * with ClassCastException.
     */
    override fun onClick(view: View) {
        return when (classId) {
            0 -> HomeActivity.onMessageBannerClick(
                target as HomeActivityStates.MessageBannerData,
                extra as HomeActivity,
                view
            )
            else -> HomeFragment.onHomeFragmentStateClick(
                target as HomeFragmentState,
                extra as HomeFragment,
                view
            )
        }
    }
}
