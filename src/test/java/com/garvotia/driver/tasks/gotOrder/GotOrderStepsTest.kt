package com.garvotia.driver.tasks.gotOrder

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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
}
