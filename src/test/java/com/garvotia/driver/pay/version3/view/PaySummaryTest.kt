package com.garvotia.driver.pay.version3.view

import android.app.DownloadManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.memory.InMemoryPayRepository
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentBonusCardV2Binding
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.pay.version3.model.PaymentStates.SummaryFragmentState
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The earnings tab's summary, from the launcher: its bonus card's details and its week on a device west of the courier's zone, its pay detail and an order's, a week with no pay reached by the back arrow, a day touched on the graph, the cash-out options' expiry banner closed by its x, the tab come back to, and its cash out whichever answer comes first, and its earnings history's report downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class PaySummaryTest {

    // four weeks of pay history: the back arrow shows until the earliest; the cash-out options' expiry banner, whose
    // week-long window before tomorrow's cash out holds now
    @get:Rule
    val backend = BackendRule {
        it.getAsJsonArray("toggles").add(JsonParser.parseString("""{"toggle_name": "pay_history", "key": "c-1001", "tag": "c-1001", "metadata": {"weeks": "4"}}"""))
        it.getAsJsonArray("toggles").add(JsonParser.parseString("""{"toggle_name": "cashout_option_expires", "key": "c-1001", "tag": "c-1001",
            "metadata": {"day_of_week": "${LocalDate.now().plusDays(1).dayOfWeek}", "hours_before_expiry": "168"}}"""))
    }

    private fun summary(): Pair<com.garvotia.driver.home.HomeActivity, PaySummaryFragment> {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.earnings_tab_graph)
        val summary = Launcher.screen(home, PaySummaryFragment::class.java)
        // the day's pay has loaded
        Launcher.runUntil { summary.binding.totalEarnings.text.isNotEmpty() }
        return home to summary
    }

    @Test
    fun `the bonus card's details open the courier's bonuses`() {
        val (home, summary) = summary()
        val card = { summary.childFragmentManager.findFragmentById(R.id.bonusFrame) as? BonusCardV2Fragment }
        Launcher.runUntil { Launcher.texts(card()?.view).contains("Complete 3 deliveries today") }
        card()!!.requireView().findViewById<View>(R.id.detailsBtn).performClick()
        val bonuses = Launcher.screen(home, BonusListFragment::class.java)
        // its tabs, and each active bonus the seed holds
        Launcher.runUntil {
            Launcher.texts(bonuses.view).containsAll(listOf("Active", "Upcoming", "Past", "Complete 3 deliveries today", "Weekend rush: 10 deliveries"))
        }
    }

    @Test
    fun `on a device west of the courier's zone, the bonus card's week starts on the courier's Monday`() {
        // the seed's market is in Chicago; at Chicago's midnight it is still the day before in Los Angeles
        DateTimeZone.setDefault(DateTimeZone.forID("America/Los_Angeles"))
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        val (_, summary) = summary()
        val card = { summary.childFragmentManager.findFragmentById(R.id.bonusFrame) as? BonusCardV2Fragment }
        val week = { card()?.view?.let { DataBindingUtil.getBinding<FragmentBonusCardV2Binding>(it) }?.week?.text?.toString().orEmpty() }
        Launcher.runUntil { week().isNotEmpty() }
        val monday = LocalDate.now(ZoneId.of("America/Chicago")).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        assertTrue(week(), week().startsWith(monday.format(DateTimeFormatter.ofPattern("MMM d - ", Locale.US))))
    }

    /** The device's zone again, as the next test finds it. */
    @After
    fun `the device's zone as the next test finds it`() {
        TimeZone.setDefault(null)
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
    }

    @Test
    fun `the pay detail lists the day's orders with their amounts, and an order opens its own`() {
        val (home, summary) = summary()
        assertTrue(Launcher.texts(summary.view).containsAll(listOf("Day", "Week", "Delivery pay", "Tips", "Total earnings", "Details")))
        assertTrue(summary.binding.detailsButton.isVisible)
        summary.binding.detailsButton.performClick()
        val detail = Launcher.screen(home, PayDetailV2Fragment::class.java)
        Launcher.runUntil {
            Launcher.composeTexts(detail.view).containsAll(listOf("Saffron Kitchen", "$11.25", "Deli Forte", "$11.50"))
        }
        // an order's cell opens that order's pay detail: its pay and tip
        Launcher.tapText(detail.view, "Saffron Kitchen")
        val order = Launcher.screen(home, PayDeliveryDetailFragment::class.java)
        Launcher.runUntil { Launcher.composeTexts(order.view).containsAll(listOf("Saffron Kitchen", "$11.25", "$7.25", "$4.00")) }
    }

    @Test
    fun `a week with no pay shows only zero amounts, not the current week's`() {
        val (_, summary) = summary()
        val views = summary.binding
        views.btnWeek.performClick()
        Launcher.runUntil { !views.btnWeek.isEnabled && views.summaryDetails.isShown }
        // two weeks back by the back arrow: the seed's pay is all from the last 26 hours
        repeat(2) {
            val title = views.payPeriodLabel.text.toString()
            Launcher.touch(views.btnNavBack)
            Launcher.runUntil { views.payPeriodLabel.text.toString() != title }
        }
        Launcher.runUntil { views.noDetails.isShown }
        val amounts = listOf(views.totalEarnings, views.deliveryPay, views.tips, views.contribution, views.adjustmentPay, views.bonusPay)
        assertEquals(listOf("$0.00"), amounts.filter { it.isShown }.map { it.text.toString() })
    }

    @Test
    fun `a day touched on the week's graph opens that day's pay`() {
        val (_, summary) = summary()
        val views = summary.binding
        Launcher.touch(views.btnWeek)
        Launcher.runUntil { !views.btnWeek.isEnabled && views.summaryDetails.isShown }
        val week = views.payPeriodLabel.text.toString()
        // the week's first day (never after today): a touch on its label lands on its column
        fun firstDay() = views.graphWidget.children.filterIsInstance<TextView>().firstOrNull()
        Launcher.runUntil { (firstDay()?.height ?: 0) > 0 }
        Launcher.touch(firstDay()!!)
        Launcher.runUntil { !views.btnDay.isEnabled && views.payPeriodLabel.text.toString() != week }
    }

    @Test
    fun `the cash-out options' expiry banner shows its x, and a finger on the x hides the banner`() {
        val (_, summary) = summary()
        val banner = summary.binding.cashoutOptionExpiresBanner
        Launcher.runUntil { banner.isShown }
        Launcher.frames()
        val x = banner.findViewById<View>(R.id.x)
        assertTrue("the x has no size", x.isShown && x.width > 0)
        Launcher.touch(x)
        Launcher.runUntil { !banner.isShown }
    }

    @Test
    fun `earnings history's report link with no query part downloads under the report's name`() {
        val (home, summary) = summary()
        summary.binding.earningsHistoryButton2.performClick()
        val page = Robolectric.buildActivity(HybridWebActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Launcher.runUntil { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        // the history page asks the app to download the report, as its download link does
        val link = """{"data":{"downloadUrl":"https://127.0.0.1:8443/reports/garvotia_payreport_7.csv"}}"""
        Launcher.pageEvent(page.findViewById(R.id.webView), "ghs://earnings_history_download#" + Uri.encode(link))
        val downloads = shadowOf(page.getSystemService(DownloadManager::class.java))
        Launcher.runUntil { downloads.requestCount == 1 }
        assertEquals("garvotia_payreport_7.csv", shadowOf(downloads.getRequest(0)).title)
    }

    @Test
    fun `the earnings tab, left for the tasks tab and tapped again, shows the pay summary`() {
        val (home, _) = summary()
        Launcher.tab(home, R.id.tasks_tab_graph)
        Launcher.tab(home, R.id.earnings_tab_graph)
        val summary = Launcher.screen(home, PaySummaryFragment::class.java)
        Launcher.runUntil { summary.binding.totalEarnings.text.isNotEmpty() }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `the summary offers the cash out when the disbursement state is answered while its pay is being built`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // the test holds the disbursement state's answer (the app's Volley clients take this interceptor) and the pay report's write
        val telemetry = DeliveryTelemetryHelper.telemetryInterceptor
        val (asked, answer, answered) = List(3) { CountDownLatch(1) }
        val (holding, payWrite) = List(2) { CountDownLatch(1) }
        DeliveryTelemetryHelper.telemetryInterceptor = Interceptor { chain ->
            val held = chain.request().url.encodedPath.endsWith("disbursement/state")
            if (held) {
                asked.countDown()
                answer.await()
            }
            telemetry.intercept(chain).also { if (held) answered.countDown() }
        }
        try {
            Launcher.signIn()
            val home = Launcher.home()
            thread { runBlocking { (Launcher.component.iPayRepository() as InMemoryPayRepository).accessStore { holding.countDown(); payWrite.await() } } }
            holding.await()
            Launcher.tab(home, R.id.earnings_tab_graph)
            val summary = Launcher.screen(home, PaySummaryFragment::class.java)
            Launcher.runUntil { asked.count == 0L }
            // the answer comes and waits for the main thread, which the test runs only once the pay is written and its
            // summary built (and cached at once, when built off the main thread: at most a second)
            answer.countDown()
            answered.await()
            Thread.sleep(300)
            payWrite.countDown()
            repeat(50) { if (summary.model.getFromCache<SummaryFragmentState>() == null) Thread.sleep(20) }
            Launcher.runUntil { summary.binding.totalEarnings.text.isNotEmpty() }
            Launcher.runUntil { summary.binding.inlineCashoutContainer1.isVisible && summary.binding.inlineCashoutContainer2.isVisible }
        } finally {
            answer.countDown()
            payWrite.countDown()
            DeliveryTelemetryHelper.telemetryInterceptor = telemetry
        }
    }
}
