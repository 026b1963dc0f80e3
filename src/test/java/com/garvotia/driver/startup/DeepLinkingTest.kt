package com.garvotia.driver.startup

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentExtraPerksBinding
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutOptionsFragment
import com.garvotia.driver.neon.account.screens.extraPerks.view.ExtraPerksFragment
import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestV2Fragment
import com.garvotia.driver.pay.version3.view.PaySummaryFragment
import com.garvotia.driver.scheduling.ScheduleFragment
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.frames
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.shown
import com.garvotia.localbookbook.widget.BandWidget
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class DeepLinkingTest {

    @get:Rule
    val backend = BackendRule()

    /** A link opened on the device while home runs: it opens its screen when home resumes. */
    private fun follow(home: HomeActivity, link: String) = Launcher.follow(home, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    private fun <T : Fragment> opens(home: HomeActivity, link: String, type: Class<T>): T {
        follow(home, link)
        return screen(home, type)
    }

    @Test
    fun `the links the app routes open their screens on the resume that follows them, and an unknown one leaves home as it is`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        val first = shown(home)
        follow(home, "ghd://no_such_place")
        // home has taken the link (and dropped it)
        runUntil { runBlocking { Launcher.component.appDataStore().deepLinkItemFlow.firstOrNull() } == null }
        frames()
        assertSame(first, shown(home))
        assertEquals(HomeFragment::class.java, shown(home)!!::class.java)

        // the schedule's link, as the pay summary's no-details button follows it (PayModel): the schedule tab
        opens(home, "ghd://scheduling", ScheduleFragment::class.java)
        assertEquals(R.id.scheduling_tab_graph, home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
        // perks: each week's bands and the graph's bars stand as bars, taller than wide
        val perks = DataBindingUtil.getBinding<FragmentExtraPerksBinding>(opens(home, "ghd://extra_perks", ExtraPerksFragment::class.java).requireView())!!
        val bands = listOf(perks.incWeekTime, perks.previousWeekTime).map { week -> (week.root as ViewGroup).descendants.filterIsInstance<BandWidget>().single() }
        runUntil { bands.all { it.childCount == 5 } }
        assertTrue((bands.flatMap { it.children.toList() } + listOf(perks.bar1, perks.bar2, perks.bar3, perks.bar4, perks.bar5)).all { it.height > it.width })
        // the cash-out widget's link (CashoutWidgetModel)
        opens(home, "https://driver.garvotia.com/launch/cashout", CashoutRequestV2Fragment::class.java)
        // the cash-out options' link (DeepLinkItem's CASHOUT_OPTIONS route)
        opens(home, "ghd://cashout_options", CashoutOptionsFragment::class.java)
        // the earnings link opens the earnings tab's summary
        opens(home, "ghd://earnings", PaySummaryFragment::class.java)
        // the tasks link opens the tasks tab's home
        opens(home, "ghd://tasks", HomeFragment::class.java)
        assertEquals(R.id.tasks_tab_graph, home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
    }
}
