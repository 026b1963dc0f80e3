package com.garvotia.driver.pay.version3.cashout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.provider.Settings
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestFragment
import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestV2Fragment
import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.repos.pay.impl.PayRepository
import com.garvotia.driver.pay.version3.view.BonusCardFragment
import com.garvotia.driver.pay.version3.view.BonusDetailsFragment
import com.garvotia.driver.pay.version3.view.CashoutCardFragment
import com.garvotia.driver.pay.version3.view.PayPresenterFragment
import com.garvotia.driver.pay.version3.view.PaySummaryFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.DeliveriesActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class CashoutRequestTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the older pay presenter shows the summary and the cash-out card's balance, and its cash-out screen's request reaches the server`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        // nothing in the tree opens the presenter: it goes over the deliveries screen, its actor, as the legacy screens push
        val deliveries = Robolectric.buildActivity(DeliveriesActivity::class.java).setup().get()
        val presenter = PayPresenterFragment.newInstance()
        deliveries.addToStack(presenter, PayPresenterFragment.TAG, 0, 0, 0, 0)
        val summary = { presenter.takeIf { it.isAdded }?.childFragmentManager?.fragments?.firstOrNull() as? PaySummaryFragment }
        runUntil { summary()?.view != null }
        // the summary's cash-out frame holds the card, as the summary adds its bonus card
        val card = CashoutCardFragment()
        summary()!!.childFragmentManager.beginTransaction().add(R.id.cashoutFrame, card).commit()
        runUntil { card.view?.let { v -> texts(v).any { "84.50" in it } } == true }
        val screen = CashoutRequestFragment()
        presenter.addToStack(screen, CashoutRequestFragment.TAG, 0, 0, 0, 0)
        // the balance less the instant payment fee
        runUntil { screen.view?.let { v -> texts(v).any { "84.00" in it } } == true }

        val log = File("target/backend/backend.log")
        val cashouts = { Regex("POST /cashout -> 200").findAll(log.readText()).count() }
        val before = cashouts()
        screen.requireView().findViewById<View>(R.id.btnCashOut).findViewById<View>(R.id.button).performClick()
        // the presenter closed the screen, and the summary's card shows the balance the server keeps after the cash out
        runUntil { !screen.isAdded && card.view?.let { v -> texts(v).any { "0.00" in it && "84" !in it } } == true }
        assertEquals(before + 1, cashouts())
    }

    @Test
    fun `the older pay presenter's summary shows the older bonus card with the provider's bonus, and its details`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        // nothing in the build fills the older provider's bonuses (the old earnings service that synced them is out)
        PayRepository.bonuses.insert(app, IncompleteBonus("b-1", 0, "Ten deliveries by Sunday", 0, 1_900_000_000_000))
        val deliveries = Robolectric.buildActivity(DeliveriesActivity::class.java).setup().get()
        val presenter = PayPresenterFragment.newInstance()
        deliveries.addToStack(presenter, PayPresenterFragment.TAG, 0, 0, 0, 0)
        val summary = { presenter.takeIf { it.isAdded }?.childFragmentManager?.fragments?.firstOrNull() as? PaySummaryFragment }
        runUntil { summary()?.view != null }
        // the summary's bonus frame takes the older card in place of the newer one it adds there
        val card = BonusCardFragment()
        summary()!!.childFragmentManager.beginTransaction().replace(R.id.bonusFrame, card).commit()
        runUntil { card.view?.let { v -> texts(v).contains("Ten deliveries by Sunday") } == true }
        card.requireView().findViewById<View>(R.id.detailsBtn).performClick()
        val details = { deliveries.supportFragmentManager.fragments.filterIsInstance<BonusDetailsFragment>().firstOrNull() }
        runUntil { details()?.view?.let { v -> texts(v).contains("Ten deliveries by Sunday") } == true }
    }

    private fun runUntil(condition: () -> Boolean) {
        repeat(150) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("timed out")
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
