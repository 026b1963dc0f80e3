package com.garvotia.driver.pay.version3.view

import android.provider.Settings
import androidx.core.view.isVisible
import com.garvotia.driver.R
import com.garvotia.driver.scheduling.ScheduleFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The earnings tab of a courier with no pay yet: its summary's link to scheduling (PayModel's ghd://scheduling). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class PayScheduleLinkTest {

    @get:Rule
    val backend = BackendRule { it.add("earnings", JsonArray()) }

    @Test
    fun `a day without pay offers to schedule a block, which opens the schedule tab`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.earnings_tab_graph)
        val summary = Launcher.screen(home, PaySummaryFragment::class.java)
        // the day's pay has loaded, with nothing to detail
        Launcher.runUntil {
            summary.binding.noDetails.isVisible && summary.binding.btnNoDetailsAction.text.toString() == home.getString(R.string.pay_summary_schedule_block)
        }
        summary.binding.btnNoDetailsAction.performClick()
        Launcher.screen(home, ScheduleFragment::class.java)
        assertEquals(R.id.scheduling_tab_graph, home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
    }
}
