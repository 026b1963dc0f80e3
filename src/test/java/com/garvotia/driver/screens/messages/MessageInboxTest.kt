package com.garvotia.driver.screens.messages

import android.content.Intent
import android.provider.Settings
import androidx.core.view.children
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.neon.account.screens.extraPerks.view.ExtraPerksFragment
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.neon.announcement.general.view.GeneralTemplateFragment
import com.garvotia.driver.pay.version3.view.PaySummaryFragment
import com.garvotia.driver.scheduling.ScheduleFragment
import com.garvotia.driver.screens.messages.view.MessageFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.DeepLinkingActivity
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class MessageInboxTest {

    /** The seed with a third message, whose button links to the perks. */
    @get:Rule
    val backend = BackendRule { seed ->
        val content = seed.getAsJsonObject("content")
        content.getAsJsonArray("scheduled").add(JsonParser.parseString("""{"toggle_name": "msg-extra-perks", "key": "DEFAULT", "tag": "DEFAULT", "metadata": {}}"""))
        content.getAsJsonArray("contentTypes")[0].asJsonObject.getAsJsonArray("fields")
            .add(JsonParser.parseString("""{"id": "primary_cta_web_link", "name": "Primary CTA web link", "type": "Symbol"}"""))
        content.getAsJsonArray("entries").add(JsonParser.parseString("""
            {"sys": {"id": "msg-extra-perks", "type": "Entry", "createdAt": "now-1d", "updatedAt": "now-1d", "revision": 1, "contentType": {"sys": {"type": "Link", "linkType": "ContentType", "id": "fullScreenMessage"}}},
             "fields": {"title": {"en-US": "Your extra perks"}, "message": {"en-US": "See the hours you drove this week and the perks they bring."}, "primary_cta_label": {"en-US": "See my perks"}, "primary_cta": {"en-US": "deep_link"}, "primary_cta_web_link": {"en-US": "https://driver.garvotia.com/launch/extra_perks"}, "display_event": {"en-US": "app_launch"}, "priority": {"en-US": "low"}, "displayType": {"en-US": "message_inbox"}}}"""))
    }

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
        val unread = app.getString(R.string.view_messages) + app.getString(R.string.count_messages, 2)
        runUntil { unread in composeTexts(screen(home, AccountFragment::class.java).view) }
    }

    @Test
    fun `a message's link opens the perks, from where each tab opens`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.touch(home.findViewById(R.id.accounts_tab_graph))
        val account = screen(home, AccountFragment::class.java).view
        runUntil { "Dana" in composeTexts(account) }
        Launcher.touchText(account, composeTexts(account).first { it.startsWith(app.getString(R.string.view_messages)) })
        val inbox = screen(home, MessageFragment::class.java).binding
        runUntil { "Your extra perks" in texts(inbox.messageList) }
        Launcher.touch(inbox.messageList.children.first { "Your extra perks" in texts(it) })

        // from the perks, each tab: the tasks tab's home, the earnings summary, the schedule, and the account tab as the
        // courier left it, on the message, whose link opens the perks again
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        val opened = listOf(
            R.id.tasks_tab_graph to HomeFragment::class.java, R.id.earnings_tab_graph to PaySummaryFragment::class.java,
            R.id.scheduling_tab_graph to ScheduleFragment::class.java, R.id.accounts_tab_graph to GeneralTemplateFragment::class.java
        )
        for ((tab, type) in opened) {
            val message = screen(home, GeneralTemplateFragment::class.java)
            val button = message.binding.horizontalPrimaryButton
            runUntil { button.text.toString() == "See my perks" && button.isLaidOut && !button.isLayoutRequested }
            Launcher.touch(button)
            var link: Intent? = null
            runUntil {
                link = link ?: generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == DeepLinkingActivity::class.java.name }
                link != null
            }
            Launcher.follow(home, link!!)
            screen(home, ExtraPerksFragment::class.java)
            Launcher.touch(home.findViewById(tab))
            screen(home, type)
            assertEquals(tab, tabs.selectedItemId)
            if (tab != R.id.accounts_tab_graph) Launcher.touch(home.findViewById(R.id.accounts_tab_graph))
        }
    }
}
