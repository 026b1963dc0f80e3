package com.garvotia.driver.tasks.order_not_ready

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.WindowManagerGlobal
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.neon.photo.util.PhotoFile
import com.garvotia.driver.tasks.RestaurantClosedThankYouFragment
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantFragment
import org.junit.Assert.assertNull
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.garvotia.driver.databinding.FragmentHomeTaskListBinding
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.OrderNotReadyDelayFormFragment
import com.garvotia.driver.tasks.order_not_ready.submit.view.OrderNotReadySubmitFormFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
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
        // the trip's id comes with the dropoff backlog, which the screen fetches after it resumes
        settle { (shown() as? GetOrderFragment)?.let { it.isResumed && it.viewModel.tripId != null } == true }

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

    /** From home's list, the seeded pickup's arrival opens its got-order screen. */
    private fun gotOrder(): Pair<HomeActivity, GotOrderFragment> {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.screen(home, HomeFragment::class.java).requireView().findViewById<View>(R.id.listViewIcon).performClick()
        val list = Launcher.screen(home, HomeTaskListFragment::class.java).requireView()
        fun rows() = DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(list)!!.recyclerView.children.toList()
        Launcher.runUntil { rows().any { "Saffron Kitchen" in Launcher.texts(it) } }
        rows().first { "Saffron Kitchen" in Launcher.texts(it) }.findViewById<View>(R.id.taskCard).performClick()
        // arriving at the pickup opens the got-order screen, whose problem list offers the delay and closed-restaurant forms
        val pickup = Launcher.screen(home, PickupTaskDetailsFragment::class.java).view
        runCatching { Launcher.runUntil { Launcher.nodes(pickup).any { it.config.getOrNull(SemanticsProperties.TestTag) == "markArrivedButton" } } }
            .onFailure { throw AssertionError(Launcher.composeTexts(pickup).toString(), it) }
        Launcher.tapText(pickup, "markArrivedButton")
        // once arrived, the order's card opens it (the arrival itself may open it first)
        fun card() = Launcher.nodes(pickup).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Priya" in it.text } && SemanticsActions.OnClick in node.config
        }
        Launcher.runUntil { Launcher.shown(home) is GotOrderFragment || card() != null }
        if (Launcher.shown(home) !is GotOrderFragment) card()!!.config[SemanticsActions.OnClick].action!!()
        return home to runCatching { Launcher.screen(home, GotOrderFragment::class.java) }
            .getOrElse { throw AssertionError("${Launcher.shown(home)}: ${Launcher.composeTexts(Launcher.shown(home)?.view)}", it) }
    }

    /** The got-order screen's problem list, and its problem of that name. */
    private fun problem(gotOrder: GotOrderFragment, reason: Int) {
        Launcher.runUntil { Launcher.nodes(gotOrder.view).any { it.config.getOrNull(SemanticsProperties.TestTag) == "tapButton" } }
        Launcher.tapText(gotOrder.view, "tapButton")
        Launcher.runUntil { gotOrder.childFragmentManager.fragments.any { it is TAPBottomSheetDialogFragment && it.view != null } }
        Launcher.tapText(gotOrder.childFragmentManager.fragments.first { it is TAPBottomSheetDialogFragment }.view, app.getString(reason))
    }

    @Test
    fun `from home's list, the got-order screen's order-not-ready problem opens the delay form, whose submit opens the submitted screen, where wait returns to the order and reject hands it back on the stand-in`() {
        val (home, gotOrder) = gotOrder()
        // the problem list's "order not ready", both answers (the chosen time alone is selected), submit: the submitted screen
        fun submitDelayForm(): OrderNotReadySubmitFormFragment {
            problem(gotOrder, R.string.problem_reason_order_not_ready)
            val form = Launcher.screen(home, OrderNotReadyDelayFormFragment::class.java).view
            val cause = app.getString(R.string.fragment_order_not_ready_delay_cause_busy_restaurant_option)
            val time = app.getString(R.string.fragment_order_not_ready_delay_time_20_30_option)
            Launcher.runUntil { cause in Launcher.composeTexts(form) }
            Launcher.tapText(form, cause)
            Launcher.tapText(form, time)
            assertEquals(listOf(cause, time), Launcher.nodes(form).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
            Launcher.tapText(form, app.getString(R.string.fragment_order_not_ready_submit))
            val submitted = Launcher.screen(home, OrderNotReadySubmitFormFragment::class.java)
            Launcher.runUntil { app.getString(R.string.fragment_order_not_ready_delay_form_submited_header) in Launcher.composeTexts(submitted.view) }
            return submitted
        }
        // waiting returns to the order
        Launcher.tapText(submitDelayForm().view, app.getString(R.string.fragment_order_not_ready_delay_form_submited_wait_for_order))
        Launcher.runUntil { Launcher.shown(home) === gotOrder && gotOrder.view != null }
        // rejecting, confirmed in the warning, hands the order back on the stand-in and goes home
        val log = File("target/backend/backend.log")
        val before = log.readText().length
        val submitted = submitDelayForm()
        Launcher.tapText(submitted.view, app.getString(R.string.fragment_order_not_ready_delay_form_submited_reject_order))
        Launcher.runUntil { submitted.childFragmentManager.findFragmentByTag("reject_warning_offer") != null }
        (submitted.childFragmentManager.findFragmentByTag("reject_warning_offer") as DialogFragment).requireDialog()
            .findViewById<View>(R.id.cookbook_button_bar_secondary_button).performClick()
        Launcher.runUntil { Regex("POST /deliverymobilegateway/deliveries/\\S+/remove -> 200").containsMatchIn(log.readText().substring(before)) }
        Launcher.screen(home, HomeFragment::class.java)
    }

    @Test
    fun `the got-order screen's restaurant-closed problem opens the closed-restaurant form, whose shown default reason leaves submit off, and with a photo and a chosen reason it submits the flaw to the stand-in, and the thank-you's back to home shows the one home, whose back key leaves the app`() {
        val (home, gotOrder) = gotOrder()
        problem(gotOrder, R.string.problem_reason_restaurant_closed)
        val form = Launcher.screen(home, ClosedRestaurantFragment::class.java).view
        // the form's photo: the camera app writes its picture where the form asked, and returns; its thumbnail shows
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Launcher.runUntil { Launcher.nodes(form).any { it.config.getOrNull(SemanticsProperties.TestTag) == "dropdownMenuLabel" } }
        Launcher.nodes(form).first { node ->
            SemanticsActions.OnClick in node.config &&
                generateSequence(node.parent) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "removableImageContainer" }
        }.config[SemanticsActions.OnClick].action!!()
        Launcher.photoPickerOpened(home, "d-501")
        PhotoFile.createFile(app, "receipts", "d-501.jpg")!!.outputStream().use {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        Launcher.runUntil { Launcher.nodes(form).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") } }
        // the reason shown at first is the list's prompt, which leaves submit off
        val reasons = app.resources.getStringArray(R.array.closed_restaurant_reasons).toList()
        assertEquals(listOf(reasons[0]), Launcher.composeTexts(form).filter { it in reasons })
        assertNull(Launcher.tappable(form, "submit"))
        // the picker's menu shows every reason; a chosen one turns submit on (its popup asks for a frame on every frame:
        // frames come as the clock advances)
        ShadowChoreographer.setPaused(true)
        Launcher.tapText(form, "dropdownMenuLabel")
        val menu = WindowManagerGlobal.getInstance().windowViews.last()
        assertEquals(reasons, Launcher.composeTexts(menu))
        Launcher.tapText(menu, "Restaurant is closed")
        Launcher.runUntil { Launcher.tappable(form, "submit") != null }
        val log = File("target/backend/backend.log")
        val before = log.readText().length
        Launcher.tapText(form, "submit")
        val thanks = Launcher.screen(home, RestaurantClosedThankYouFragment::class.java)
        Launcher.runUntil { Regex("POST /deliverymobilegateway/deliveries/flaw/d-501\\S*RESTAURANT_IS_CLOSED\\S* -> 200").containsMatchIn(log.readText().substring(before)) }
        // back to home takes the finished flow off: home's back key then leaves the app, as on a fresh launch
        val backToHome = thanks.requireView().findViewById<View>(R.id.button)
        Launcher.runUntil { backToHome.isLaidOut }
        Launcher.touch(backToHome)
        Launcher.screen(home, HomeFragment::class.java)
        Launcher.backKey(home)
        assertTrue("back showed ${Launcher.shown(home)}", home.isFinishing && Launcher.shown(home) is HomeFragment)
    }
}
