package com.garvotia.driver.scheduling

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.garvotia.driver.R
import com.garvotia.driver.offer_redesign.OfferActivity
import com.garvotia.driver.databinding.FragmentSchedulingBinding
import com.garvotia.driver.databinding.ListItemEditBlockBinding
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.drawnHome
import com.garvotia.driver.startup.Launcher.frames
import com.garvotia.driver.startup.Launcher.next
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tab
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class OpenBlocksTest {

    @get:Rule
    val backend = BackendRule { seed ->
        // the courier's block tomorrow is past its drop's grace period: dropping it is penalized
        seed.getAsJsonArray("scheduleBlocks")[1].asJsonObject.addProperty("drop_grace_period_end", "now-1h")
    }

    /** Signed in, from the launcher: the schedule tab (its walkthrough run through), its day header over the day it names, and its touched Edit schedule. */
    private fun editSchedule(): EditScheduleFragment {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        // a courier past today's availability reminder (shown on Mondays and Tuesdays)
        component.schedulingService().setAvailabilityReminderSeen()
        // a courier who has not seen the walkthrough yet (the app's store outlives a test in this JVM)
        var unseen = false
        component.appDataStore().setShowWalkthrough(true) { unseen = true }
        runUntil { unseen }
        // the courier allows location all the time (else home, for the clocked-in courier, opens the location nag)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val home = drawnHome()
        tab(home, R.id.scheduling_tab_graph)
        // home opens the offer screen for the seeded pending offers (when its task sync finds them); the courier goes on
        while (shadowOf(home).peekNextStartedActivity()?.component?.className == OfferActivity::class.java.name) shadowOf(home).nextStartedActivity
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
        // the sticky day header lies over the list's top: the day it names is one whose title the list draws under it, as
        // the list opens and after the courier's finger swipes it back some days
        val list = days.scheduleList
        fun shown(view: View): List<TextView> = if (view is ViewGroup) view.children.flatMap { shown(it) }.toList()
            else listOfNotNull((view as? TextView)?.takeIf { it.isShown && it.text.isNotBlank() })
        fun under(): List<String> {
            val header = Rect().also { days.stickyHeader.root.getGlobalVisibleRect(it) }
            return shown(list).filter { Rect().let { at -> it.getGlobalVisibleRect(at) && Rect.intersects(at, header) } }.map { it.text.toString() }
        }
        val title = days.stickyHeader.stickyHeaderTitle
        runUntil { shown(list).isNotEmpty() }
        frames()
        assertTrue("${title.text} over ${under()}", title.text.toString() in under())
        val from = IntArray(2).also { list.getLocationInWindow(it) }[1] + 10f
        val start = SystemClock.uptimeMillis()
        fun drag(action: Int, y: Float, after: Long) = home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, start + after, action, list.width / 2f, y, 0))
        drag(MotionEvent.ACTION_DOWN, from, 0)
        for (step in 1..10) {
            drag(MotionEvent.ACTION_MOVE, from + 60f * step, 16L * step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        val before = title.text.toString()
        drag(MotionEvent.ACTION_UP, from + 600f, 176)
        runUntil { list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        assertTrue("${title.text} over ${under()}", title.text.toString() != before && title.text.toString() in under())
        touch(days.editScheduleButton)
        return screen(home, EditScheduleFragment::class.java)
    }

    private fun blocks(edit: EditScheduleFragment) = edit.requireView().findViewById<RecyclerView>(R.id.edit_schedule_list).children
        .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ListItemEditBlockBinding }.toList()

    @Test
    fun `the schedule's day header names the day under it, and its touched Edit schedule lists the open blocks and one claimed becomes the courier's`() {
        val edit = editSchedule()
        fun blocks() = blocks(edit)
        fun open() = blocks().filter { it.blockViewModel?.isAvailable == true }.map { it.blockViewModel!!.openBlockId }
        runUntil { open() == listOf("ob-3", "ob-4") }

        // the courier claims the first: the stand-in adds it to the courier's blocks and answers the schedule with it
        touch(blocks().first { it.blockViewModel!!.openBlockId == "ob-3" }.root)
        runUntil { blocks().any { it.blockViewModel?.openBlockId == "ob-3" && it.blockViewModel!!.isClaimed } }
        assertEquals(listOf("ob-4"), open())
    }

    @Test
    fun `a claimed block whose drop is penalized, touched, shows the drop notice over the list, hiding it, and its Drop asks for a reason`() {
        val edit = editSchedule()
        runUntil { blocks(edit).any { it.blockViewModel?.assignedBlockId == "blk-2" } }
        touch(blocks(edit).first { it.blockViewModel?.assignedBlockId == "blk-2" }.root)
        fun notice() = edit.childFragmentManager.findFragmentById(R.id.modal_container) as PenalizedDropBlockFragment?
        // a device draws the window each frame, and the notice slides up as it draws
        val window = edit.requireActivity().window.decorView
        fun drawn() = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        runUntil { drawn(); notice()?.view?.let { it.isShown && it.animation == null } == true }
        // drawn with the list under it and without, the window is the same: no row shows through the notice
        val list = edit.requireView().findViewById<View>(R.id.edit_schedule_list)
        val over = drawn()
        list.visibility = View.INVISIBLE
        val alone = drawn()
        list.visibility = View.VISIBLE
        assertTrue(over.sameAs(alone))
        touch(notice()!!.requireView().findViewById(R.id.drop_button))
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun `a claimed block whose drop is penalized, touched just as the courier leaves for the tasks tab, throws nothing once its pay rate is read`() {
        val edit = editSchedule()
        runUntil { blocks(edit).any { it.blockViewModel?.assignedBlockId == "blk-2" } }
        // what a device would close the app for: an exception that no code catches, on any thread
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            // the finger's tap on the block and at once the tasks tab: the edit goes while the app reads the pay rate
            // for the drop notice
            val row = blocks(edit).first { it.blockViewModel?.assignedBlockId == "blk-2" }.root
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            val down = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                row.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 60L * action, action, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
            tab(edit.requireActivity() as HomeActivity, R.id.tasks_tab_graph)
            runUntil { !edit.isAdded }
            repeat(10) { Thread.sleep(50); frames() }
            assertEquals(emptyList<Throwable>(), synchronized(uncaught) { uncaught.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun `the drop notice, open when the app's process is restored from its saved state, shows its warning again`() {
        val edit = editSchedule()
        runUntil { blocks(edit).any { it.blockViewModel?.assignedBlockId == "blk-2" } }
        touch(blocks(edit).first { it.blockViewModel?.assignedBlockId == "blk-2" }.root)
        runUntil { edit.childFragmentManager.findFragmentById(R.id.modal_container)?.view?.isShown == true }
        // the system keeps home's saved state in a parcel, and a new process starts home from it
        val home = edit.requireActivity()
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, it) }
        val kept = Parcel.obtain().run { writeBundle(saved); marshall().also { recycle() } }
        val restored = Parcel.obtain().run { unmarshall(kept, 0, kept.size); setDataPosition(0); readBundle(app.classLoader)!!.also { recycle() } }
        val again = Robolectric.buildActivity(home.javaClass, home.intent).setup(restored).get()
        fun warning() = (screen(again, EditScheduleFragment::class.java).childFragmentManager.findFragmentById(R.id.modal_container) as PenalizedDropBlockFragment?)
            ?.view?.let { texts(it) }.orEmpty()
        runUntil { app.getString(R.string.drop_modal_warning) in warning() }
    }

    @Test
    fun `on a device whose zone is a day off the courier's, the schedule's day that reads Today is the courier's today`() {
        // the seed's market is in Chicago; the device keeps a zone whose date now is not Chicago's
        val courier = DateTimeZone.forID("America/Chicago")
        val device = listOf("Pacific/Kiritimati", "Etc/GMT+12").map { DateTimeZone.forID(it) }.first { LocalDate.now(it) != LocalDate.now(courier) }
        DateTimeZone.setDefault(device)
        TimeZone.setDefault(device.toTimeZone())
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        // a courier past the walkthrough and the day's availability reminder, who allows location all the time
        component.schedulingService().setAvailabilityReminderSeen()
        var done = false
        component.appDataStore().setShowWalkthrough(false) { done = true }
        runUntil { done }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val home = drawnHome()
        tab(home, R.id.scheduling_tab_graph)
        val days = DataBindingUtil.getBinding<FragmentSchedulingBinding>(screen(home, ScheduleFragment::class.java).requireView())!!
        runUntil { days.scheduleList.childCount > 0 }
        frames()
        val today = DateTime.now(courier)
        assertEquals(listOf("${app.getString(R.string.today)}, ${today.monthOfYear().asShortText} ${today.dayOfMonth}"),
            texts(days.scheduleList).filter { it.startsWith(app.getString(R.string.today) + ",") })
    }

    /** The device's zone again, as the next test finds it. */
    @After
    fun `the device's zone as the next test finds it`() {
        TimeZone.setDefault(null)
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
    }
}
