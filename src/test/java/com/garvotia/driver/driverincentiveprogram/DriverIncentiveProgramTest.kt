package com.garvotia.driver.driverincentiveprogram

import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramSummaryBinding
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramDetailFragment
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramSummaryFragment
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The courier's stats, from the account tab, with rates of their own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class DriverIncentiveProgramTest {

    // a courier whose offer commitment rate is 0.29 and on-time rate 0.58 (0.29 * 100 is 28.999999999999996)
    @get:Rule
    val backend = BackendRule { seed ->
        seed.getAsJsonObject("incentiveStanding").getAsJsonObject("reliability_standing").getAsJsonArray("statistics").map { it.asJsonObject }.forEach {
            when (it["name"].asString) {
                "OFFER_COMMITMENT_RATE" -> it.addProperty("value", 0.29)
                "ON_TIME_TO_MERCHANT_RATE" -> it.addProperty("value", 0.58)
            }
        }
    }

    @Before
    fun noAnimations() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @Test
    fun `rates of 0_29 and 0_58 read 29 and 58 percent on the stats and on the offer commitment's detail`() {
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.touch(home.findViewById(R.id.accounts_tab_graph))
        val account = screen(home, AccountFragment::class.java).view
        runUntil { "View my stats" in composeTexts(account) }
        Launcher.touchText(account, "View my stats")
        val stats = screen(home, DriverIncentiveProgramSummaryFragment::class.java).requireView()
        fun percentages(view: View) = texts(view).filter { it.startsWith("Percentage") }
        runUntil { percentages(stats).size == 3 }
        assertEquals(listOf("Percentage 29", "Percentage 58", "Percentage 90"), percentages(stats))
        Launcher.touch(DataBindingUtil.getBinding<FragmentDriverIncentiveProgramSummaryBinding>(stats)!!.acceptanceCard.root)
        val detail = screen(home, DriverIncentiveProgramDetailFragment::class.java).requireView()
        runUntil { percentages(detail).isNotEmpty() }
        assertEquals(listOf("Percentage 29"), percentages(detail))
    }
}
