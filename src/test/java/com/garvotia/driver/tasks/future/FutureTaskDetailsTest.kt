package com.garvotia.driver.tasks.future

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.jobscheduler.FutureOrderFetchJobIntentService
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.delivery.impl.DeliveryRepository
import com.garvotia.driver.tasks.DeliveriesActivity
import com.garvotia.driver.tasks.TaskListFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.garvotia.driver.tasks.sgo.MealChecklistFragment
import com.google.gson.JsonArray
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class FutureTaskDetailsTest {

    // the courier has no task at hand, only the seeded scheduled one
    @get:Rule
    val backend = BackendRule { it.getAsJsonObject("tasks").apply { add("backlog", JsonArray()); add("offers", JsonArray()) } }

    private val app = ApplicationProvider.getApplicationContext<GHDriver>()

    private fun idle(steps: Int = 1) = repeat(steps) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 300) idle()
        assertTrue("timed out", until())
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fetchFutureTasks() {
        // the future orders job fetches the stand-in's future tasks into the cache the screens read
        val job = Robolectric.buildService(FutureOrderFetchJobIntentService::class.java).create().get()
        var fetched = false
        job.tripRequestController.fetchFutureTasks({ fetched = true }, {})
        settle { fetched }
        idle(20)
    }

    @Test
    fun `with no task at hand, home's sheet shows the scheduled task, whose row opens its details at a touch, due tomorrow`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        fetchFutureTasks()
        val home = Launcher.home()
        settle { home.findViewById<TextView>(R.id.pickupDate)?.isShown == true }
        Launcher.dismissHeatMapMessage(home)
        Launcher.touch(home.findViewById(R.id.taskCard))
        val details = Launcher.screen(home, PickupTaskDetailsFragment::class.java).view
        // the seeded task is estimated a day from now: its banner names tomorrow, not later today
        val tomorrow = app.getString(R.string.future_delivery_day_text, app.getString(R.string.tomorrow_lower))
        runCatching { Launcher.runUntil { tomorrow in Launcher.composeTexts(details) } }
            .onFailure { throw AssertionError(Launcher.composeTexts(details).toString(), it) }
    }

    @Test
    fun `the seeded future task opens from the main graph as the deliveries screen opens it, and its group order leads to the meal checklist`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        fetchFutureTasks()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // DeliveriesActivity.onFutureItemClick for the future drop-off
        host.navController.navigate(R.id.action_future_task_details, FutureTaskDetailsFragment.getArguments("d-601", false))
        settle { (host.childFragmentManager.primaryNavigationFragment as? FutureTaskDetailsFragment)?.view?.let { texts(it).any { "1800 N Clybourn Ave" in it } } == true }
        val details = host.childFragmentManager.primaryNavigationFragment as FutureTaskDetailsFragment
        val order = details.childFragmentManager.fragments.filterIsInstance<FutureDropOffOrderDetailsFragment>().single()
        val rows = order.requireView().findViewById<RecyclerView>(R.id.delivery_item_list)
        settle { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the checklist of the cached future order, with its items
        settle { (host.childFragmentManager.primaryNavigationFragment as? MealChecklistFragment)?.view?.let { "Lemonade, gallon" in texts(it) } == true }
    }

    @Test
    fun `the future task's details, open as the task leaves the future tasks and the device rotates, send the courier back to the task list`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        fetchFutureTasks()
        val controller = Robolectric.buildActivity(DeliveriesActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        controller.get().onFutureItemClick("d-601", false)
        fun order() = (host.childFragmentManager.primaryNavigationFragment as? FutureTaskDetailsFragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<FutureDropOffOrderDetailsFragment>()?.firstOrNull()
        settle { order() != null }
        // the future deliveries are cleared from the device, as a restarted app finds them, and the app's deletes tell the
        // cache that the screens read
        DeliveryRepository.deleteFutures(app)
        app.contentResolver.notifyChange(ProviderContract.Deliveries.RELATIONAL_DATA_URI, null)
        settle { order()!!.mViewModel.futureTasksCache.getDelivery("d-601") == null }
        controller.recreate()
        val shown = { (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        settle { shown() is TaskListFragment }
    }

    @Test
    fun `the future order's get-order page, rebuilt with no future task cached, as after a restart, sends the courier back to the task list`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.action_future_get_order, FutureGetOrderFragment.getArguments("d-601"))
        settle { host.childFragmentManager.primaryNavigationFragment is TaskListFragment }
    }
}
