package com.garvotia.driver.pay.version4

import android.provider.Settings
import com.garvotia.driver.R
import com.garvotia.driver.pay.version3.view.PayDeliveryDetailFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.google.gson.JsonParser
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The earnings tab's dashboard (the courier's earnings_dashboard toggle on), from the launcher: its earnings activity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class EarningsDashboardTest {

    @get:Rule
    val backend = BackendRule {
        it.getAsJsonArray("toggles").add(JsonParser.parseString("""{"toggle_name": "earnings_dashboard", "key": "c-1001", "tag": "c-1001", "metadata": {}}"""))
    }

    @Test
    fun `a delivery in the earnings activity opens that delivery's pay`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.earnings_tab_graph)
        val dashboard = Launcher.screen(home, EarningsSummaryFragment::class.java)
        Launcher.runUntil { Launcher.tappable(dashboard.view, "view_activity_button") != null }
        Launcher.touchText(dashboard.view, "view_activity_button")
        val activity = Launcher.screen(home, EarningsActivityFragment::class.java)
        Launcher.runUntil { Launcher.composeTexts(activity.view).containsAll(listOf("Saffron Kitchen", "Deli Forte")) }
        Launcher.touchText(activity.view, "Saffron Kitchen")
        val order = Launcher.screen(home, PayDeliveryDetailFragment::class.java)
        Launcher.runUntil { Launcher.composeTexts(order.view).containsAll(listOf("Saffron Kitchen", "$11.25")) }
    }
}
