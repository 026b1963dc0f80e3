package com.garvotia.driver.pay.version3.view

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.views.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The health subsidy of a courier whose region has it, opened by its link, drawn at phone size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class HealthSubsidyTest {

    @get:Rule
    val backend = BackendRule { seed ->
        seed.getAsJsonArray("toggles").map { it.asJsonObject }.first { it["toggle_name"].asString == "compliance" }
            .getAsJsonObject("metadata").addProperty("health_subsidy", "true")
    }

    /** The texts shown under [root] with their place in the window. */
    private fun shown(root: View): List<Pair<String, Rect>> =
        if (root is ViewGroup) root.children.flatMap { shown(it) }.toList()
        else listOfNotNull((root as? TextView)?.takeIf { it.isShown && it.text.isNotBlank() }?.let { text ->
            val at = IntArray(2).also(text::getLocationInWindow)
            text.text.toString() to Rect(at[0], at[1], at[0] + text.width, at[1] + text.height)
        })

    @Test
    fun `its levels' progress labels show whole, one beside no other, and its scroll brings Learn more under a finger`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        Launcher.follow(home, Intent(Intent.ACTION_VIEW, Uri.parse("ghd://healthcare_subsidy")))
        val subsidy = Launcher.screen(home, HealthSubsidyFragment::class.java).binding
        Launcher.runUntil { subsidy.levelContainer.childCount > 0 }
        Launcher.frames()
        // each text, the progress bars' labels too, has its size and stands over no other
        val texts = shown(subsidy.root)
        assertEquals(emptyList<String>(), texts.filter { it.second.isEmpty } .map { "${it.first} ${it.second}" } +
            texts.flatMapIndexed { i, a -> texts.drop(i + 1).filter { Rect.intersects(a.second, it.second) }.map { "${a.first} over ${it.first}" } })
        // the courier scrolls to Learn more, whole in the window, and touches it: the FAQ opens
        val learnMore = subsidy.learnMoreButton
        learnMore.requestRectangleOnScreen(Rect(0, 0, learnMore.width, learnMore.height), true)
        Launcher.frames()
        val at = IntArray(2).also(learnMore::getLocationInWindow)
        assertTrue("$learnMore at ${at.toList()}", learnMore.height > 0 && at[1] >= 0 && at[1] + learnMore.height <= home.window.decorView.height)
        Launcher.touch(learnMore)
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == WebViewActivity::class.java.name })
    }
}
