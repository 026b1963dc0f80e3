package com.garvotia.driver.help

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.tasks.model.request.MissingOrderCancelType
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.help.cancellation.view.CancellationReasonOrderIsMissingFragment
import com.garvotia.driver.help.chooseDiner.view.ProblemChooseDinerFragment
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The problem screens, opened with the reassign lists the task screens hand them, on the stand-in's seeded tasks. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class ProblemActivityTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<GHDriver>()
    private val component = Injector.component as DaggerGHComponent.GHComponentImpl

    @Before
    fun signIn() {
        // CookbookTheme recomposes on every frame (its palette shares CtaColors' never-equal states, which it rewrites
        // as it reads them); an unpaused Choreographer moves the clock on at each vsync, so idle() would never end.
        // Paused, frames come as settle advances the clock.
        ShadowChoreographer.setPaused(true)
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        component.tasksService().syncActiveTasks()
    }

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 300) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("timed out", until())
    }

    /**
     * Shows the activity without resuming it: its resume checks the driver's profile, which the login screen loads and
     * this test does not (an activity without one goes back to the start, as it should).
     */
    private fun open(intent: Intent) =
        Robolectric.buildActivity(ProblemActivity::class.java, intent).create().start().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The Compose screen's semantics nodes, its texts and its click actions. */
    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val root = (view as ViewGroup).getChildAt(0) as? ViewRootForTest ?: return emptyList() // composed at the first frame
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(fragment: Fragment) =
        nodes(fragment.requireView()).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(fragment: Fragment, text: String) {
        val node = nodes(fragment.requireView()).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a missing order's cancellation, as the order-is-missing screen opens it, cancels the seeded delivery on the stand-in`() {
        val reason = app.getString(R.string.problem_reason_order_missing_restaurant_order_not_received)
        // the reassign OrderIsMissingModel builds for the chosen reason, in the intent OrderIsMissingFragment starts
        val intent = Intent(app, ProblemActivity::class.java)
            .putParcelableArrayListExtra("ReassignList", arrayListOf(Reassign("d-501", "o-901", "Priya Shah", reason)))
            .putExtra("extra_show_order_is_missing_cancellation_reason_details", true)
        val activity = open(intent)
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as CancellationReasonOrderIsMissingFragment
        settle { reason in texts(screen) }

        click(screen, app.getString(R.string.cancellation_reason_missing_order_unassign_button))
        settle { activity.isFinishing }
        assertEquals(202, shadowOf(activity).resultCode)
        assertFalse(runBlocking { component.tasksService().checkMissingOrderCancelEligibility("d-501", MissingOrderCancelType.ORDER_MISSING) })
    }

    @Test
    fun `back on a missing order's cancellation, the problem screen's only screen, closes it`() {
        val reason = app.getString(R.string.problem_reason_order_missing_restaurant_order_not_received)
        val intent = Intent(app, ProblemActivity::class.java)
            .putParcelableArrayListExtra("ReassignList", arrayListOf(Reassign("d-501", "o-901", "Priya Shah", reason)))
            .putExtra("extra_show_order_is_missing_cancellation_reason_details", true)
        val activity = open(intent)
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as CancellationReasonOrderIsMissingFragment
        settle { reason in texts(screen) }

        Launcher.backKey(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `two orders' choose-diner sheet stands once after the screen is recreated, as on a rotation`() {
        val intent = Intent(app, ProblemActivity::class.java).putParcelableArrayListExtra("ReassignList",
            arrayListOf(Reassign("d-501", "o-901", "Priya Shah"), Reassign("d-502", "o-902", "Marcus Bell")))
        // recreated as the system does it, a new instance given the old one's saved state (without resuming, as open)
        val state = Bundle()
        Robolectric.buildActivity(ProblemActivity::class.java, intent).create().start().visible()
            .also { shadowOf(Looper.getMainLooper()).idle() }.stop().saveInstanceState(state).destroy()
        val activity = Robolectric.buildActivity(ProblemActivity::class.java, intent).create(state).start().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<ProblemChooseDinerFragment>().size)
    }

    @Test
    fun `two orders, as the task screens hand them, open the choose-diner sheet listing both seeded diners`() {
        val intent = Intent(app, ProblemActivity::class.java).putParcelableArrayListExtra("ReassignList",
            arrayListOf(Reassign("d-501", "o-901", "Priya Shah"), Reassign("d-502", "o-902", "Marcus Bell")))
        val sheet = open(intent).supportFragmentManager.fragments.filterIsInstance<ProblemChooseDinerFragment>().single()
        settle { texts(sheet).containsAll(listOf("Priya Shah", "Marcus Bell")) }
    }
}
