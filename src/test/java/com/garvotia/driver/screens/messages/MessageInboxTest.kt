package com.garvotia.driver.screens.messages

import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.screens.messages.view.MessageFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class MessageInboxTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `View messages opens the inbox, which tells the courier it holds no messages while none have been synced`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java)
        // "View messages" (with the unread count, where there are unread ones)
        val viewMessages = app.getString(R.string.view_messages)
        val label = Launcher.nodes(account.view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }.first { it.startsWith(viewMessages) }
        Launcher.tapText(account.view, label)
        val inbox = screen(home, MessageFragment::class.java).binding
        runUntil { inbox.emptyInboxHeading.visibility == View.VISIBLE }
        assertEquals(listOf("No messages yet", "Messages about your deliveries, pay and the app show up here."),
            listOf(inbox.emptyInboxHeading.text.toString(), inbox.emptyInboxBody.text.toString()))
    }
}
