package com.garvotia.driver.help

import android.graphics.Rect
import android.provider.Settings
import android.widget.ListView
import androidx.core.view.children
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class HelpTutorialTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the help screen shows its topics and its touched tutorials entry opens the tutorial list`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        runUntil { app.getString(R.string.screen_title_help) in composeTexts(account) }
        Launcher.touchText(account, app.getString(R.string.screen_title_help))

        // each topic's row stands whole in the window
        val help = screen(home, HelpFragment::class.java).requireView()
        val topics = help.findViewById<ListView>(R.id.help_list_view)
        runUntil { topics.childCount > 0 }
        val shown = topics.children.filter { row -> Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height } }
        assertEquals((0 until topics.adapter.count).map { topics.adapter.getItem(it) }, shown.flatMap { texts(it) }.toList())

        Launcher.touch(help.findViewById(R.id.tutorials))
        val tutorials = screen(home, HelpTutorialFragment::class.java)
        runUntil { app.getString(R.string.help_entry_tutorial_scheduling) in texts(tutorials.view) }
    }
}
