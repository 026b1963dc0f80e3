package com.garvotia.driver.screens.messages

import android.provider.Settings
import androidx.core.view.children
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.neon.announcement.general.view.GeneralTemplateFragment
import com.garvotia.driver.screens.messages.view.MessageFragment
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class MessageInboxTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `View messages opens the inbox, which lists the seeded messages that the content sync brought, and a message opens with its text`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        // the header, once loaded (it shows the courier's name), leads to the inbox from "View messages" (with the
        // unread count, where there are unread ones)
        runUntil { "Dana" in composeTexts(account) }
        Launcher.tapText(account, composeTexts(account).first { it.startsWith(app.getString(R.string.view_messages)) })
        // the launcher's content sync (WorkManager's ContentfulSyncWorker) waits for Braze's content cards, then syncs
        val inbox = screen(home, MessageFragment::class.java).binding
        runUntil { texts(inbox.messageList).containsAll(listOf("Weekend rush bonus", "New in the app: delivery preferences")) }

        // a message opens with its text; "Got it" and back return to the account, whose unread count has dropped
        inbox.messageList.children.first { "Weekend rush bonus" in texts(it) }.performClick()
        val message = screen(home, GeneralTemplateFragment::class.java)
        runUntil { message.binding.message.text.contains("complete 10 deliveries this weekend") }
        message.binding.horizontalPrimaryButton.also { assertEquals("Got it", it.text.toString()) }.performClick()
        screen(home, MessageFragment::class.java)
        home.onBackPressedDispatcher.onBackPressed()
        val unread = app.getString(R.string.view_messages) + app.getString(R.string.count_messages, 1)
        runUntil { unread in composeTexts(screen(home, AccountFragment::class.java).view) }
    }
}
