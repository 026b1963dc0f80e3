package com.garvotia.driver.autoaccept

import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentHomeTaskListBinding
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AutoAcceptBannerTest {

    // the courier auto-accepts offers, the backend auto-accepted the first pending one, and its banner stays up a minute
    @get:Rule
    val backend = BackendRule {
        it.getAsJsonObject("driver").addProperty("autoAcceptOffersEnabled", true)
        it.getAsJsonArray("toggles").map { it.asJsonObject }.first { it["toggle_name"].asString == "auto_accept" }
            .getAsJsonObject("metadata").addProperty("banner_timeout_duration_seconds", "60")
        it.getAsJsonObject("tasks").getAsJsonArray("offers")[0].asJsonObject.addProperty("auto_accepted", true)
    }

    @Test
    fun `an auto-accepted offer shows its banner on home, its amount clear of the dismiss icon, which a finger's touch closes, and its task in home's list`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        // the banner's card shows the offer's title (a one-delivery food order, added) and its pay (quote $7.25 + tip $3.50)
        val banner = home.findViewById<View>(R.id.auto_accept_banner_fragment_container)
        val title = Launcher.app.getString(R.string.offer_v2_order_added, Launcher.app.getString(R.string.offer_v2_food_delivery))
        Launcher.runUntil { banner.isShown && title in Launcher.composeTexts(banner) }
        // every node, also those merged into a clickable parent
        val nodes = Launcher.unmerged(banner)
        val amount = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "$10.75" } }
        val dismiss = nodes.first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Dismiss card icon") }
        assertFalse(amount.boundsInWindow.overlaps(dismiss.boundsInWindow))
        val at = dismiss.boundsInWindow.center
        assertTrue(dismiss.size.width > 0 && at.x < home.window.decorView.width && at.y < home.window.decorView.height)
        // a finger's touch on the dismiss icon closes the card
        Launcher.touchAt(home.window.decorView, at.x, at.y)
        Launcher.runUntil { !banner.isShown || title !in Launcher.composeTexts(banner) }

        // home's list, its icon touched, holds the offer's pickup (d-504, at Cedar Grill) among the courier's tasks
        Launcher.touch(Launcher.screen(home, HomeFragment::class.java).requireView().findViewById(R.id.listViewIcon))
        val rows = DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(Launcher.screen(home, HomeTaskListFragment::class.java).requireView())!!.recyclerView
        Launcher.runUntil {
            rows.adapter?.itemCount?.takeIf { it > 0 }?.let { rows.scrollToPosition(it - 1) }
            rows.children.any { "Cedar Grill" in Launcher.texts(it) }
        }
    }
}
