package com.garvotia.driver.home

import android.provider.Settings
import androidx.databinding.DataBindingUtil
import com.garvotia.driver.databinding.FragmentHomeBinding
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.views.marketHours.MarketHoursDialog
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class MarketHoursTest {

    // the market hours toggle is on, and the courier has no task or offer at hand (home shows the badge only then)
    @get:Rule
    val backend = BackendRule {
        it.getAsJsonArray("toggles").add(JsonParser.parseString("""{"toggle_name": "market_hours", "key": "DEFAULT", "tag": "DEFAULT", "metadata": {}}"""))
        it.getAsJsonObject("tasks").apply { add("backlog", JsonArray()); add("offers", JsonArray()) }
    }

    @Test
    fun `home's market hours badge, touched, opens the dialog with the region's hours by day`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.screen(Launcher.home(), HomeFragment::class.java)
        val badge = DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!.marketHours
        Launcher.runUntil { badge.isShown }
        Launcher.touch(badge)
        fun dialog() = home.childFragmentManager.fragments.filterIsInstance<MarketHoursDialog>().firstOrNull()?.dialog
        Launcher.runUntil { dialog()?.isShowing == true && "7 AM - 11 PM" in Launcher.composeTexts(dialog()!!.window!!.decorView) }
    }
}
