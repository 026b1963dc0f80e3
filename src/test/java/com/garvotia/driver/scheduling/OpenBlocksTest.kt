package com.garvotia.driver.scheduling

import android.Manifest
import android.provider.Settings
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
import com.garvotia.driver.startup.Launcher.next
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tab
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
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
    fun `the schedule's touched Edit schedule lists the open blocks and one claimed becomes the courier's`() {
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
        val schedule = screen(home, ScheduleFragment::class.java)
        touch(DataBindingUtil.getBinding<FragmentSchedulingBinding>(schedule.requireView())!!.editScheduleButton)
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
