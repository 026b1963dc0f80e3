package com.garvotia.driver.pay.version3.cashout

import android.content.Context
import android.graphics.Rect
import android.provider.Settings
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentCashoutOptionsBinding
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutAddDebitCardFragment
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutOptionsFragment
import com.garvotia.driver.pay.version3.cashout.view.CashoutMethodSelectorFragment
import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestV2Fragment
import com.garvotia.driver.pay.version3.view.PaySummaryFragment
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class CashoutRequestTest {

    @get:Rule
    val backend = BackendRule { seed ->
        // a second method to cash out to, beside the seeded checking account
        seed.getAsJsonObject("disbursementState").getAsJsonArray("instant_payment_transfer_methods").add(JsonParser.parseString(
            """{"brand": "REAL_TIME", "identity": "Savings ****4321", "id": "tm-bank-2", "type": "BANK_ACCOUNT", "available": true, "ineligibility_reasons": [], "fee": 50}"""))
    }

    /** The app's data store outlives a test in this JVM, where each test is a fresh install: a courier new to the cash out's add-a-debit-card prompt. */
    @Before
    fun promptNotDismissed() {
        @Suppress("UNCHECKED_CAST")
        val store = AppDataStore.Companion::class.java.getDeclaredMethod("getDataStore", Context::class.java)
            .apply { isAccessible = true }.invoke(AppDataStore.Companion, Launcher.app) as DataStore<Preferences>
        runBlocking { store.edit { it -= AppDataStore.PreferenceKeys.ADD_DEBIT_CARD_CTA_DISMISSED } }
    }

    /** Signed in, from the launcher: the earnings tab's cash-out button, touched, opens the cash out with the courier's balance. */
    private fun cashout(): Pair<HomeActivity, CashoutRequestV2Fragment> {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        Launcher.tab(home, R.id.earnings_tab_graph)
        // the summary offers the cash out once it holds the disbursement state
        val summary = Launcher.screen(home, PaySummaryFragment::class.java)
        runCatching { Launcher.runUntil { summary.binding.totalEarnings.text.isNotEmpty() && summary.binding.inlineCashoutContainer1.isVisible } }
            .onFailure { throw AssertionError("${summary === Launcher.shown(home)}: ${Launcher.texts(summary.view)}", it) }
        // a courier's swipe brings the button into the window
        summary.binding.newCashoutButton1.run { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        Launcher.frames()
        Launcher.touch(summary.binding.newCashoutButton1)
        val screen = Launcher.screen(home, CashoutRequestV2Fragment::class.java)
        Launcher.runUntil { Launcher.texts(screen.view).contains("$84.50") && screen.binding.actionBtn.isEnabled }
        return home to screen
    }

    /** Back on the summary after a cash out, the add-a-debit-card prompt that shows its success. */
    private fun addCardPrompt(home: HomeActivity): CookbookSimpleDialog {
        val summary = Launcher.screen(home, PaySummaryFragment::class.java)
        val prompt = { summary.childFragmentManager.findFragmentByTag("cta") as? CookbookSimpleDialog }
        Launcher.runUntil { Launcher.texts(prompt()?.dialog?.window?.decorView).contains(home.getString(R.string.cashout_request_v2_add_debit_cta_message)) }
        return prompt()!!
    }

    @Test
    fun `the earnings tab's cash-out button opens the courier's balance and method, the method row's sheet lists the methods and the one touched is chosen, whose touched cash out reaches the server and shows its success, and with nothing left the screen offers none`() {
        var (home, screen) = cashout()
        // the method to cash out to and the fee's label stand in the window
        Launcher.frames()
        assertTrue(listOf(screen.binding.methodSelection, screen.binding.feeLabel).all { it.getGlobalVisibleRect(Rect()) && it.height > 0 })
        assertTrue(screen.binding.descriptor.text.endsWith("Checking 6789"))
        // the method row opens a sheet that lists both methods; the other one, touched, is the one chosen
        Launcher.touch(screen.binding.methodSelection)
        val sheet = { screen.childFragmentManager.findFragmentByTag(CashoutMethodSelectorFragment::class.java.simpleName) }
        val rows = { sheet()?.view?.findViewById<RecyclerView>(com.garvotia.localcookbook.R.id.list)?.children?.toList().orEmpty() }
        val row = { method: String -> rows().firstOrNull { Launcher.texts(it).any { text -> text.endsWith(method) } } }
        Launcher.runUntil { row("Checking 6789") != null && row("Savings 4321") != null }
        Launcher.touch(row("Savings 4321")!!)
        Launcher.runUntil { sheet() == null && screen.binding.descriptor.text.endsWith("Savings 4321") }

        // the stand-in logs each call it answers
        val log = File("target/backend/backend.log")
        val cashouts = { Regex("POST \\S*disbursements/request\\S*amount=8450&transferMethodId=tm-bank-2 -> 200").findAll(log.readText()).count() }
        val before = cashouts()
        Launcher.touch(screen.binding.actionBtn)
        // back on the summary, which shows the cash out's success: the add-a-debit-card prompt
        val prompt = addCardPrompt(home)
        assertEquals(before + 1, cashouts())
        // its Add debit card leads to the add-card form, whose three fields carry their labels
        Launcher.touch(prompt.positiveButton.apply { assertEquals(home.getString(R.string.cashout_request_v2_add_debit_cta_pos_btn), text.toString()) })
        val card = Launcher.screen(home, CashoutAddDebitCardFragment::class.java).binding
        assertEquals(listOf(R.string.cashout_add_debit_card_number_label, R.string.cashout_add_debit_card_expiration_label,
            R.string.cashout_add_debit_card_cvv_label).map { home.getString(it) },
            listOf(card.cardNumberContainer, card.expirationContainer, card.cvvContainer).map { it.hint.toString() })
        home.onBackPressedDispatcher.onBackPressed()
        val summary = Launcher.screen(home, PaySummaryFragment::class.java)

        // nothing is left to cash out: the screen shows the zero balance and keeps its cash-out button off
        Launcher.runUntil { summary.binding.inlineCashoutContainer1.isShown }
        summary.binding.newCashoutButton1.performClick()
        screen = Launcher.screen(home, CashoutRequestV2Fragment::class.java)
        Launcher.runUntil { Launcher.texts(screen.view).contains(home.getString(R.string.cashout_request_v2_action_button, "$0.00")) }
        assertTrue(Launcher.texts(screen.view).contains("$0.00"))
        assertFalse(screen.binding.actionBtn.isEnabled)
    }

    @Test
    fun `the add-card form that the cash out's success leads to, with a typed number, asks to save the changes at the back key, and after leave the options' back key returns to the summary`() {
        val (home, screen) = cashout()
        Launcher.touch(screen.binding.actionBtn)
        Launcher.touch(addCardPrompt(home).positiveButton)
        val card = Launcher.screen(home, CashoutAddDebitCardFragment::class.java)
        Launcher.touch(card.binding.cardNumberInput)
        card.binding.cardNumberInput.setText("4111111111111111")
        Launcher.backKey(home)
        assertSame(card, Launcher.shown(home))
        val saveChanges = { card.childFragmentManager.findFragmentByTag("lose_progress_dialog") as? CookbookSimpleDialog }
        Launcher.runUntil { Launcher.texts(saveChanges()?.dialog?.window?.decorView).contains(home.getString(R.string.cashout_dialog_save_changes_title)) }
        // leave: the cash-out options, whose back key goes where the courier came from, with the form gone
        Launcher.touch(saveChanges()!!.positiveButton)
        Launcher.screen(home, CashoutOptionsFragment::class.java)
        Launcher.backKey(home)
        assertTrue(Launcher.shown(home) is PaySummaryFragment)
    }

    @Test
    fun `a debit card that the payment provider refuses, typed in the form that the cash out's success leads to, brings back the options, whose error banner says so in words`() {
        val (home, screen) = cashout()
        Launcher.touch(screen.binding.actionBtn)
        Launcher.touch(addCardPrompt(home).positiveButton)
        val card = Launcher.screen(home, CashoutAddDebitCardFragment::class.java).binding
        listOf(card.cardNumberInput to "4111111111111111", card.expirationInput to "1240", card.cvvInput to "123").forEach { (field, typed) ->
            Launcher.touch(field)
            field.setText(typed)
        }
        Launcher.runUntil { card.addButton.isEnabled }
        // the provider's stand-in refuses every card
        Launcher.touch(card.addButton)
        val options = DataBindingUtil.getBinding<FragmentCashoutOptionsBinding>(Launcher.screen(home, CashoutOptionsFragment::class.java).requireView())!!
        Launcher.runUntil { options.errorBanner.isShown }
        Launcher.frames()
        assertTrue(options.errorBanner.getGlobalVisibleRect(Rect()))
        assertEquals(listOf(home.getString(R.string.cashout_options_card_error)),
            listOf(options.errorBanner.insetBinding.headerText, options.errorBanner.insetBinding.messageText).filter { it.isShown && it.height > 0 }.map { it.text.toString() })
    }
}
