/*
 * Lists the missions screen tabs, each holding the string resource for its label.
 */
package com.garvotia.driver.pay.version4.missions.model

import androidx.annotation.StringRes

import com.garvotia.driver.R

enum class AllMissionsTab(
    @StringRes val text: Int
) {
    /**
     * Constant names are stored when the state is parcelled, so renaming one breaks restoring it.
     */
    Active(R.string.earnings_missions_tab_active),
    Upcoming(R.string.earnings_missions_tab_upcoming),
    Past(R.string.earnings_missions_tab_past)
}
