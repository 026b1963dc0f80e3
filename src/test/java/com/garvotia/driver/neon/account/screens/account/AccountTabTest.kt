package com.garvotia.driver.neon.account.screens.account

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.bumptech.glide.integration.compose.DisplayedDrawableKey
import com.garvotia.driver.R
import com.garvotia.driver.help.HelpFragment
import com.garvotia.driver.help.ReportDiscriminationFragment
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.neon.account.driverCard.chooseCard.view.DriverCardChooseCardFragment
import com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment
import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.pay.PaymentInfoFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.nodes
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.localbookbook.SelectionBottomActionSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The account tab's rows, tapped as the courier taps them, open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class AccountTabTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun noAnimations() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** Signed in, from the launcher (drawn as a device draws, or not): the account tab (Compose), and the row that shows the title tapped. */
    private fun accountRow(title: Int, drawn: Boolean = false): HomeActivity {
        Launcher.signIn()
        val home = if (drawn) Launcher.drawnHome() else Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        runUntil { home.getString(title) in composeTexts(account) }
        tapText(account, home.getString(title))
        return home
    }

    @Test
    fun `the header shows the courier's photo that the stand-in serves`() {
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        fun photo() = nodes(account).firstOrNull { "driver photo" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?.config?.getOrNull(DisplayedDrawableKey)?.invoke() as? BitmapDrawable
        // the seeded photo is 40 x 30 (the placeholder is square)
        runUntil { photo()?.bitmap?.width == 40 }
        assertEquals(30, photo()!!.bitmap.height)
    }

    @Test
    fun `Payment info opens the payment info screen`() {
        screen(accountRow(R.string.account_item_title_payment_info), PaymentInfoFragment::class.java)
    }

    @Test
    fun `Driver card opens the card management screen`() {
        screen(accountRow(R.string.account_item_title_driver_card), DriverCardChooseCardFragment::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `the first visit's dark-mode sheet shows its three choices and keeps the one touched`() {
        Launcher.signIn()
        val home = Launcher.drawnHome()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java)
        val sheet = { account.childFragmentManager.findFragmentByTag(SelectionBottomActionSheet.SELECTION_ACTION_SHEET_TAG) as? SelectionBottomActionSheet }
        runUntil { sheet()?.view != null }
        Launcher.frames()
        // each choice's row stands whole in the sheet's window
        val choices = sheet()!!.binding.itemChoicesLayout.children.toList()
        val shown = choices.filter { row -> Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height && it.width() == row.width } }
        val labels = listOf(R.string.dark_mode_preference_type_light_mode, R.string.dark_mode_preference_type_dark_mode, R.string.dark_mode_preference_type_follow_system)
        assertEquals(labels.map { home.getString(it) }, shown.flatMap { Launcher.texts(it) })
        Launcher.touch(shown[1])
        runUntil { account.childFragmentManager.findFragmentByTag("dark_mode_pref_persisted_dialog") != null }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `Help's report discrimination opens its screen`() {
        val home = accountRow(R.string.screen_title_help, drawn = true)
        val topics = screen(home, HelpFragment::class.java).requireView().findViewById<ListView>(R.id.help_list_view)
        val topic = home.getString(R.string.help_topic_report_discrimination)
        runUntil { topics.childCount > 0 }
        Launcher.touch(topics.children.first { topic in Launcher.texts(it) })
        val report = screen(home, ReportDiscriminationFragment::class.java)
        assertTrue(Launcher.texts(report.view).containsAll(listOf("Start report", "Call 911")))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun `Personal info's cash-out method opens the bank editor, whose edit the stand-in holds`() {
        val home = accountRow(R.string.account_item_title_personal_info)
        val personal = screen(home, PersonalInfoFragment::class.java)
        val rows = personal.binding.list
        val method = home.getString(R.string.cashout_method_title)
        runCatching { runUntil { rows.children.any { method in Launcher.texts(it) } } }
            .onFailure { throw AssertionError("${rows.adapter?.itemCount} ${rows.children.map { Launcher.texts(it) }.toList()}", it) }
        rows.children.first { method in Launcher.texts(it) }.performClick()
        val editor = screen(home, EditBankInfoFragment::class.java).binding
        runUntil { editor.routingNumberEditText.text.toString() == "071000013" }
        assertEquals(home.getString(R.string.edit_bank_account_title), home.supportActionBar?.title?.toString())
        assertTrue(Launcher.texts(editor.root).containsAll(listOf("Checking", "Savings", "Update")))
        editor.accountNumberEditText.setText("000123454321")
        editor.confirmAccountNumberEditText.setText("000123454321")
        runUntil { editor.updateButton.isEnabled }
        editor.updateButton.performClick()
        screen(home, PersonalInfoFragment::class.java)
        val held = CoroutineScope(Dispatchers.IO).async { Launcher.component.iBankAccountService().getBankInfo() }
        runUntil { held.isCompleted }
        assertEquals("********4321", held.getCompleted()!!.accountNumber)
    }
}
