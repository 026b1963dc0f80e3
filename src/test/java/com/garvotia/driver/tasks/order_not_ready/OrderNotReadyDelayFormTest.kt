package com.garvotia.driver.tasks.order_not_ready

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.DeliveriesActivity
import com.garvotia.driver.tasks.GetOrderFragment
import com.garvotia.driver.tasks.TaskListFragment
import com.garvotia.driver.tasks.order_not_ready.view.OrderNoReadyDelayFormFragment
import com.garvotia.driver.tasks.order_not_ready.view.OrderNotReadyDelayFormSubmittedFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class OrderNotReadyDelayFormTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<GHDriver>()

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 300) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("timed out", until())
    }

    @Test
    fun `the get-order screen's order-not-ready problem opens the delay form, which submits once both answers are chosen, and rejecting then hands the order back`() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the new-task sound plays as on a device
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // the task list loads the courier's trips; the seeded order's get-order page, as GetOrderPagerAdapter makes it
        host.navController.navigate(R.id.global_nav_task_list)
        settle { ((shown() as? TaskListFragment)?.mTaskListAdapter?.activeTaskCount ?: 0) > 0 }
        host.navController.navigate(R.id.navigation_get_order, GetOrderFragment.newInstance("DROPOFF_d-501", true, arrayListOf("DROPOFF_d-501")).requireArguments())
        settle { (shown() as? GetOrderFragment)?.isResumed == true }

        // the problem list's "order not ready", with automatic order updates on
        (shown() as GetOrderFragment).showOrderNotReadyDelayForm()
        settle { shown() is OrderNoReadyDelayFormFragment }
        assertEquals("d-501", shown()!!.requireArguments().getString(OrderNoReadyDelayFormFragment.KEY_DELIVERY_ID))
        val form = shown()!!.requireView()
        val submit = form.findViewById<View>(R.id.submitBtn)
        form.findViewById<View>(R.id.order_not_ready_delay_cause_busy_restaurant_option).performClick()
        settle { !submit.isEnabled }
        form.findViewById<View>(R.id.order_not_ready_delay_time_20_30_option).performClick()
        settle { submit.isEnabled }
        submit.performClick()
        settle { shown() is OrderNotReadyDelayFormSubmittedFragment }

        // rejecting, confirmed in the warning, hands the order back on the stand-in and returns to the task list
        shown()!!.requireView().findViewById<View>(R.id.rejectOrder).performClick()
        val submitted = shown() as OrderNotReadyDelayFormSubmittedFragment
        settle { submitted.childFragmentManager.findFragmentByTag("reject_offer_dialog") != null }
        (submitted.childFragmentManager.findFragmentByTag("reject_offer_dialog") as DialogFragment).requireDialog()
            .findViewById<View>(R.id.cookbook_button_bar_secondary_button).performClick()
        settle { shown() is TaskListFragment }
    }
}
