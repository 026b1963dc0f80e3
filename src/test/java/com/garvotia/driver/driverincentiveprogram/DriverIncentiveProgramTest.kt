package com.garvotia.driver.driverincentiveprogram

import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import com.garvotia.driver.R
import com.garvotia.driver.courier_rating.CourierRatingFragment
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramDetailBinding
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramSummaryBinding
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramDetailFragment
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramSummaryFragment
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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

    // a courier whose offer commitment rate is 0.29 and on-time rate 0.58 (0.29 * 100 is 28.999999999999996), whose
    // three statistics have the tiers PARTNER, PREMIER and PRO, the offer commitment's with the thresholds 0.29 and 0.57,
    // and who may view their ratings (the seed's average rating is 4.8)
    @get:Rule
    val backend = BackendRule { seed ->
        seed.getAsJsonArray("toggles").add(JsonParser.parseString("""{"toggle_name": "courier_rating", "key": "c-1001", "tag": "c-1001", "metadata": {}}"""))
        seed.getAsJsonObject("incentiveStanding").getAsJsonObject("reliability_standing").getAsJsonArray("statistics").map { it.asJsonObject }.forEach {
            when (it["name"].asString) {
                "OFFER_COMMITMENT_RATE" -> {
                    it.addProperty("value", 0.29)
                    it.addProperty("legacy_tier", "PARTNER")
                    it.add("legacy_tier_thresholds", JsonParser.parseString("""{"Pro": 0.29, "Premier": 0.57}"""))
                }
                "ON_TIME_TO_MERCHANT_RATE" -> {
                    it.addProperty("value", 0.58)
                    it.addProperty("legacy_tier", "PREMIER")
                }
                "SCHEDULE_COMMITMENT_RATE" -> it.addProperty("legacy_tier", "PRO")
            }
        }
    }

    @Before
    fun noAnimations() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    private fun percentages(view: View) = texts(view).filter { it.startsWith("Percentage") }

    /** Account -> View my stats, by finger, until the three cards show their rates. */
    private fun stats(home: HomeActivity): View {
        Launcher.touch(home.findViewById(R.id.accounts_tab_graph))
        val account = screen(home, AccountFragment::class.java).view
        runUntil { "View my stats" in composeTexts(account) }
        Launcher.touchText(account, "View my stats")
        val stats = screen(home, DriverIncentiveProgramSummaryFragment::class.java).requireView()
        runUntil { percentages(stats).size == 3 }
        return stats
    }

    @Test
    fun `rates of 0_29 and 0_58 and thresholds of 0_29 and 0_57 read 29, 58 and 57 percent on the stats and on the offer commitment's detail`() {
        Launcher.signIn()
        val home = Launcher.home()
        val stats = stats(home)
        assertEquals(listOf("Percentage 29", "Percentage 58", "Percentage 90"), percentages(stats))
        // a finger on the card's centre, where its tier badge shows, opens the detail
        Launcher.touch(DataBindingUtil.getBinding<FragmentDriverIncentiveProgramSummaryBinding>(stats)!!.acceptanceCard.root)
        val detail = screen(home, DriverIncentiveProgramDetailFragment::class.java).requireView()
        runUntil { percentages(detail).isNotEmpty() }
        assertEquals(listOf("Percentage 29"), percentages(detail))
        assertEquals(listOf("Dip less than threshold 29", "Dip more than threshold 29", "Dip more than threshold 57"),
            texts(detail).filter { "threshold" in it })
        // the tips stand one under another
        val tips = DataBindingUtil.getBinding<FragmentDriverIncentiveProgramDetailBinding>(detail)!!.tipContainer
        assertTrue(tips.childCount > 1)
        (1 until tips.childCount).forEach { assertTrue(tips.getChildAt(it).top >= tips.getChildAt(it - 1).bottom) }
    }

    @Test
    fun `an average rating of 4_8 shows five filled stars on the courier's ratings`() {
        Launcher.signIn()
        val home = Launcher.home()
        val stats = stats(home)
        Launcher.touch(DataBindingUtil.getBinding<FragmentDriverIncentiveProgramSummaryBinding>(stats)!!.viewRatingsButton)
        val ratings = screen(home, CourierRatingFragment::class.java).requireView()
        runUntil { "4.8" in composeTexts(ratings) }
        // 4.8 rounds to 5: five filled stars, no half or empty one
        val stars = listOf("animatedStarIcon", "halfStar", "staticStarIcon")
        assertEquals(List(5) { "animatedStarIcon" },
            Launcher.nodes(ratings).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it in stars })
    }

    @Test
    fun `each statistic's tier shows its word on a badge of its own colour`() {
        Launcher.signIn()
        val stats = DataBindingUtil.getBinding<FragmentDriverIncentiveProgramSummaryBinding>(stats(Launcher.home()))!!
        val badges = listOf(stats.acceptanceCard, stats.onTimeCard, stats.scheduleCommitmentCard).map { it.badge }
        assertEquals(listOf("Rating partner", "Rating premier", "Rating pro"), badges.filter { it.isShown }.map { it.text.toString() })
        // the word's colour stands out from its badge's, and the three badges differ
        badges.forEach { assertNotEquals(it.backgroundTintList!!.defaultColor, it.currentTextColor) }
        assertEquals(3, badges.map { it.backgroundTintList!!.defaultColor }.distinct().size)
    }
}
