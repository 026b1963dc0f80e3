package com.garvotia.driver.scheduling

import android.Manifest
import android.graphics.Rect
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.offer_redesign.OfferActivity
import com.garvotia.driver.databinding.FragmentSchedulingBinding
import com.garvotia.driver.databinding.ListItemEditBlockBinding
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.drawnHome
import com.garvotia.driver.startup.Launcher.frames
import com.garvotia.driver.startup.Launcher.next
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tab
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class OpenBlocksTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the schedule's days stand clear of its day header, and its touched Edit schedule lists the open blocks and one claimed becomes the courier's`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        // the courier allows location all the time (else home, for the clocked-in courier, opens the location nag)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val home = drawnHome()
        // home opens the offer screen for the seeded pending offers (when its task sync finds them); the courier goes on
        runUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == OfferActivity::class.java.name }
        shadowOf(home).nextStartedActivity
        tab(home, R.id.scheduling_tab_graph)
        // the schedule's first visit shows its walkthrough, which the courier runs through
        val walkthrough = next(home, ScheduleWalkthroughActivity::class.java)
        repeat(2) { touch(walkthrough.findViewById(R.id.next_button)) }
        touch(walkthrough.findViewById(R.id.finished_button))
        // back on home (which Robolectric never paused under it), the courier opens the schedule again: it loads the days
        runUntil { !runBlocking { walkthrough.appDataStore.showWalkthroughFlow.first() } }
        tab(home, R.id.tasks_tab_graph)
        tab(home, R.id.scheduling_tab_graph)
        val schedule = screen(home, ScheduleFragment::class.java)
        val days = DataBindingUtil.getBinding<FragmentSchedulingBinding>(schedule.requireView())!!
        // the day list stands below its sticky day header: no day's words drawn under the header
        fun shown(view: View): List<TextView> = if (view is ViewGroup) view.children.flatMap { shown(it) }.toList()
            else listOfNotNull((view as? TextView)?.takeIf { it.isShown && it.text.isNotBlank() })
        runUntil { shown(days.scheduleList).isNotEmpty() }
        frames()
        val header = Rect().also { days.stickyHeader.root.getGlobalVisibleRect(it) }
        assertEquals(emptyList<String>(), shown(days.scheduleList).filter { Rect().let { at -> it.getGlobalVisibleRect(at) && Rect.intersects(at, header) } }.map { it.text.toString() })
        touch(days.editScheduleButton)
        val edit = screen(home, EditScheduleFragment::class.java)
        val list = edit.requireView().findViewById<RecyclerView>(R.id.edit_schedule_list)
        fun blocks() = list.children.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ListItemEditBlockBinding }.toList()
        fun open() = blocks().filter { it.blockViewModel?.isAvailable == true }.map { it.blockViewModel!!.openBlockId }
        runUntil { open() == listOf("ob-3", "ob-4") }

        // the courier claims the first: the stand-in adds it to the courier's blocks and answers the schedule with it
        touch(blocks().first { it.blockViewModel!!.openBlockId == "ob-3" }.root)
        runUntil { blocks().any { it.blockViewModel?.openBlockId == "ob-3" && it.blockViewModel!!.isClaimed } }
        assertEquals(listOf("ob-4"), open())
    }
}
