package com.garvotia.driver.scheduling

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import com.garvotia.driver.R
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.next
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tab
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class ScheduleWalkthroughTest {

    @get:Rule
    val backend = BackendRule()

    /** The texts of the text views the user sees. */
    private fun shown(view: View?): List<String> =
        if (view is ViewGroup) view.children.flatMap { shown(it) }.toList()
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

    @Test
    fun `the schedule walkthrough runs to its end and the day words show with no placeholder`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        // a courier who has not seen the walkthrough yet (the app's store outlives a test in this JVM)
        var unseen = false
        Launcher.component.appDataStore().setShowWalkthrough(true) { unseen = true }
        runUntil { unseen }
        val home = home()

        // home's list: tomorrow's scheduled pickup is headed by its day
        home.findViewById<View>(R.id.listViewIcon).performClick()
        val list = screen(home, HomeTaskListFragment::class.java)
        runUntil { shown(list.view).any { it.startsWith("Tomorrow,") } }

        // the schedule tab opens its walkthrough, whose Next plays each page's animation, to Done
        tab(home, R.id.scheduling_tab_graph)
        val walkthrough = next(home, ScheduleWalkthroughActivity::class.java)
        val animation = walkthrough.findViewById<LottieAnimationView>(R.id.walkthrough_animation)
        repeat(2) {
            val before = animation.composition
            walkthrough.findViewById<View>(R.id.next_button).performClick()
            runUntil { animation.composition != null && animation.composition !== before }
        }
        walkthrough.findViewById<View>(R.id.finished_button).performClick()
        assertTrue(walkthrough.isFinishing)

        // back on the schedule, it loads (with no error text meanwhile) and heads today's blocks with today's word
        tab(home, R.id.earnings_tab_graph)
        tab(home, R.id.scheduling_tab_graph)
        val schedule = screen(home, ScheduleFragment::class.java)
        assertEquals(listOf<String>(), shown(schedule.view).filter { it == app.getString(R.string.lets_try_again) })
        runUntil { shown(schedule.view).any { it.startsWith("Today,") } }
        assertTrue(shown(schedule.view).none { "%" in it })
    }
}
