package com.garvotia.driver.tasks.gotOrder

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.databinding.FragmentHomeTaskListBinding
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.offer_redesign.OfferActivity
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.garvotia.driver.tasks.gotOrder.model.GotOrderModel
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.util.TaskModeler
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** A screen tall enough for every section of the got-order list to be composed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h3000dp")
class GotOrderStepsTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<GHDriver>()

    private fun texts(view: View?): List<String> {
        val root = (view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    @Test
    fun `before the courier arrives at the restaurant the got-order screen shows the order but no order steps`() {
        // CookbookTheme recomposes on every frame (see ProblemActivityTest): frames come as the clock advances
        ShadowChoreographer.setPaused(true)
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        (Injector.component as DaggerGHComponent.GHComponentImpl).tasksService().syncActiveTasks()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // the seeded pickup d-501, not yet arrived, and its got-order screen as the pickup details screen opens it
        host.navController.navigate(R.id.navigation_pickup_task_details, PickupTaskDetailsFragment.getArguments("d-501", "o-901"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        host.navController.navigate(R.id.action_got_order, GotOrderFragment.getArguments("d-501", "o-901"))
        val shown = { texts((host.childFragmentManager.primaryNavigationFragment as? GotOrderFragment)?.view) }
        var steps = 0
        while (shown().none { "4821" in it } && steps++ < 300) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(shown().toString(), shown().any { "4821" in it })
        assertFalse(app.getString(R.string.got_order_order_steps) in shown())
    }

    @Test
    fun `two pickups in a row, each arrived at from home's list, are each swiped got, shown with their own order and picked up on the stand-in`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        gotOrder(home, "Saffron Kitchen", "Priya", "d-501", "4821")
        gotOrder(home, "Trattoria Lupo", "Elena", "d-503", "5566")
    }

    @Test
    fun `an accepted offer's drop-off, where the device's fix stayed for the geofence's dwell, is marked arrived from out of range with no range dialog`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        Launcher.signIn()
        val home = Launcher.home()
        // home opens the pending offers: the courier accepts Cedar Grill's (d-504), whose geofences are registered
        runUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == OfferActivity::class.java.name }
        val offers = Launcher.next(home, OfferActivity::class.java).window.decorView
        runUntil { "Cedar Grill" in Launcher.composeTexts(offers).joinToString() }
        Launcher.touchText(offers, app.getString(R.string.accept_offer))
        val geolocation = Launcher.component.iGeolocationService()
        runUntil { runBlocking { geolocation.fetchArrivalGeofenceEntity(app, "DROPOFF_d-504") } != null }
        gotOrder(home, "Cedar Grill", "Omar", "d-504", "6204")
        // leaving the restaurant
        val pickup = Launcher.screen(home, PickupTaskDetailsFragment::class.java).view
        runUntil { Launcher.tappable(pickup, "markArrivedButton") != null }
        Launcher.touchText(pickup, "markArrivedButton")
        runUntil { status("d-504") == "IN_TRANSIT" }

        // the courier reaches Omar's door and stays for the geofence's dwell; the app's location service, not running
        // here, holds no fix of its own, so the drop-off is out of range
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.8805
            longitude = -87.6601
            time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        runUntil { runBlocking { geolocation.getArrivalByLocationId("DROPOFF_d-504") } != null }
        val list = taskList(home)
        runUntil { list().any { "Omar H." in Launcher.texts(it) } }
        list().first { "Omar H." in Launcher.texts(it) }.findViewById<View>(R.id.taskCard).performClick()
        val details = Launcher.screen(home, DropoffTaskDetailsFragment::class.java)
        runUntil { Launcher.tappable(details.view, "arrivedButton") != null }
        Launcher.touchText(details.view, "arrivedButton")
        runUntil { status("d-504") == "DROPOFF_ARRIVED" }
        assertNull(details.childFragmentManager.findFragmentByTag("arrival_range_dialog"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `a got order whose picked-up delivery reaches the screen before the swipe's success ends its success screen by itself`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        gotOrder(home, "Saffron Kitchen", "Priya", "d-501", null, ::holdSuccessUntilPickedUpShown)
        runUntil { Launcher.shown(home) is PickupTaskDetailsFragment }
    }

    /**
     * The model's status update, once the app's store holds the delivery picked up, waits (10 s at most) until the
     * store's emission has reached the screen's state, which then has no swipe: the order in which the two may land on a
     * device. Its success comes after.
     */
    private fun holdSuccessUntilPickedUpShown(model: GotOrderModel) {
        val tasks = GotOrderModel::class.java.getDeclaredField("tasksService").apply { isAccessible = true }.get(model) as TasksService
        val field = TasksService::class.java.getDeclaredField("deliveryRepo").apply { isAccessible = true }
        val store = field.get(tasks) as IDeliveryRepository
        field.set(tasks, object : IDeliveryRepository by store {
            override suspend fun updateDeliveryStatus(deliveryId: String, newStatus: String) {
                store.updateDeliveryStatus(deliveryId, newStatus)
                withTimeoutOrNull(10_000) { while (model.lastState.uiState.shouldShowSwipeButton) delay(10) }
            }
        })
    }

    /** Home's list, from the screens the last job left open: the rows it shows. */
    private fun taskList(home: HomeActivity): () -> List<View> {
        while (Launcher.shown(home) !is HomeFragment && Launcher.shown(home) !is HomeTaskListFragment) {
            home.onBackPressedDispatcher.onBackPressed()
            Launcher.frames()
        }
        if (Launcher.shown(home) is HomeFragment) Launcher.shown(home)!!.requireView().findViewById<View>(R.id.listViewIcon).performClick()
        val list = Launcher.screen(home, HomeTaskListFragment::class.java).requireView()
        return { DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(list)!!.recyclerView.children.toList() }
    }

    /**
     * From home's list: the pickup's row, arrived, the diner's order, its steps and a finger's swipe; the success shows
     * the order's number (if given: a phone-sized screen has scrolled it away) and the stand-in picks it up. [beforeSwipe]
     * is given the screen's model.
     */
    private fun gotOrder(home: HomeActivity, pickup: String, diner: String, deliveryId: String, orderNumber: String?, beforeSwipe: (GotOrderModel) -> Unit = {}) {
        val rows = taskList(home)
        runUntil { rows().any { pickup in Launcher.texts(it) } }
        rows().first { pickup in Launcher.texts(it) }.findViewById<View>(R.id.taskCard).performClick()
        val details = Launcher.screen(home, PickupTaskDetailsFragment::class.java).view
        runUntil { Launcher.tappable(details, "markArrivedButton") != null }
        Launcher.tapText(details, "markArrivedButton")
        // once arrived, the order's card opens it (the arrival itself may open it first)
        fun card() = Launcher.nodes(details).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { diner in it.text } && SemanticsActions.OnClick in node.config
        }
        runUntil { Launcher.shown(home) is GotOrderFragment || card() != null }
        if (Launcher.shown(home) !is GotOrderFragment) card()!!.config[SemanticsActions.OnClick].action!!()
        val fragment = Launcher.screen(home, GotOrderFragment::class.java)
        val screen = fragment.view
        fun swipe() = Launcher.nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "swipeButton" }
        // the order's steps, each done with the screen's button, until its swipe shows
        runCatching {
            runUntil {
                if (swipe() == null) Launcher.tappable(screen, "gotOrderButton")?.let { it.config[SemanticsActions.OnClick].action!!() }
                swipe() != null
            }
        }.onFailure { throw AssertionError(Launcher.composeTexts(screen).toString(), it) }
        beforeSwipe(fragment.viewModel)
        val bounds = swipe()!!.boundsInWindow
        val root = home.window.decorView
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, after: Long) = root.dispatchTouchEvent(MotionEvent.obtain(start, start + after, action, x, bounds.center.y, 0))
        touch(MotionEvent.ACTION_DOWN, bounds.left + 20f, 0)
        for (step in 1..20) {
            touch(MotionEvent.ACTION_MOVE, bounds.left + 20f + (bounds.width - 20f) * step / 20, 16L * step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_UP, bounds.right, 16L * 21)
        // the success screen shows this pickup's own order, not one an earlier got-order screen left
        var shown = emptyList<String>()
        runCatching {
            runUntil {
                val nodes = Launcher.nodes(screen)
                shown = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "successContainer" }
            }
        }.onFailure { throw AssertionError(shown.toString(), it) }
        if (orderNumber != null) assertTrue(shown.toString(), shown.any { orderNumber in it })
        runCatching { runUntil { status(deliveryId) == "PICKED_UP" } }.onFailure { throw AssertionError(Launcher.composeTexts(screen).toString(), it) }
    }

    /** The delivery's status as the stand-in keeps it. */
    private fun status(deliveryId: String) =
        TaskModeler.model(runBlocking { Launcher.component.tasksService().fetchActiveTasks() }!!, false).deliveries.first { it.id == deliveryId }.status
}
