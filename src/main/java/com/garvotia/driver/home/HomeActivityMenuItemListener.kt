/*
 * Forwards a menu item click to a static HomeActivity handler and returns its Boolean as the
 * consumed flag.
 */
package com.garvotia.driver.home

import android.view.MenuItem

// Shared menu item listener; classId selects which HomeActivity handler runs
internal class HomeActivityMenuItemListener(private val target: HomeActivity, private val classId: Int) : MenuItem.OnMenuItemClickListener {

    /**
     * classId 0 to 2 each pick a fixed handler, and any other value, including a negative one,
     * goes to the fourth.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when(classId) {
            0 -> HomeActivity.onFirstMenuItemClick(target, item)
            1 -> HomeActivity.onSecondMenuItemClick(target, item)
            2 -> HomeActivity.onThirdMenuItemClick(target, item)
            else -> HomeActivity.onFourthMenuItemClick(target, item)
        }
    }
}
