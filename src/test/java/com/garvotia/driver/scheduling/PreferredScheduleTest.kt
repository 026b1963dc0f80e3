package com.garvotia.driver.scheduling

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPreferredSchedulingBinding
import com.garvotia.driver.databinding.FragmentSchedulingBinding
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingExplanationFragment
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingIntroFragment
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.scheduling.view.AvailabilityReminderFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.backKey
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.drawnHome
import com.garvotia.driver.startup.Launcher.frames
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.shown
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tab
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.Launcher.touchAt
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PreferredScheduleTest {

    @get:Rule
    val backend = BackendRule()

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** The app's preferences store, which outlives a test in this JVM. */
    @Suppress("UNCHECKED_CAST")
    private val store get() = AppDataStore.Companion::class.java.getDeclaredMethod("getDataStore", Context::class.java)
        .apply { isAccessible = true }.invoke(AppDataStore.Companion, app) as DataStore<Preferences>

    @Test
    fun `the schedule's intro leads to the preferred schedule, whose half hour touched beside a time label is that label's and reaches the stand-in, and its button opens it again`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        // a courier past the schedule's walkthrough and today's availability reminder (shown on Mondays and Tuesdays), and
        // new to the preferred schedule (the app's store outlives a test in this JVM)
        component.schedulingService().setAvailabilityReminderSeen()
        var done = false
        component.appDataStore().setShowWalkthrough(false) { done = true }
        runUntil { done }
        runBlocking {
            store.edit { it -= AppDataStore.PreferenceKeys.PREFERRED_SCHEDULE_INTRO_SEEN; it -= AppDataStore.PreferenceKeys.PREFERRED_SCHEDULE_EXPLANATION_SEEN }
        }
        val home = drawnHome()

        // the schedule tab, for the seed's toggled tier, offers the preferred schedule and opens its intro
        tab(home, R.id.scheduling_tab_graph)
        val schedule = screen(home, ScheduleFragment::class.java)
        runUntil { schedule.childFragmentManager.fragments.any { it is PreferredSchedulingIntroFragment && it.view != null } }
        val intro = schedule.childFragmentManager.fragments.first { it is PreferredSchedulingIntroFragment }.requireView()
        frames()
        // the intro's heading and copy stand above its Cancel and Go
        val go = intro.findViewById<View>(R.id.cookbook_button_bar_primary_button)
        assertTrue(listOf(R.id.heading, R.id.copy).all { top(intro.findViewById(it)) < top(go) })
        touch(go)

        // the preferred schedule explains itself first, then shows the target week's half hours
        val preferred = screen(home, PreferredSchedulingFragment::class.java)
        runUntil { preferred.childFragmentManager.fragments.any { it is PreferredSchedulingExplanationFragment && it.view != null } }
        frames()
        touch(preferred.childFragmentManager.fragments.first { it is PreferredSchedulingExplanationFragment }
            .requireView().findViewById(R.id.cookbook_button_bar_primary_button))
        val binding = DataBindingUtil.getBinding<FragmentPreferredSchedulingBinding>(preferred.requireView())!!
        val picker = binding.timeSlotPicker
        fun cells() = picker.findViewById<RecyclerView>(R.id.selectionGrid).children
            .flatMap { it.findViewById<RecyclerView>(R.id.rows).children }.map { it.findViewById<View>(R.id.selector) }
        runUntil { cells().any { it.isEnabled && !it.isSelected } }

        // the courier touches an open half hour in the window, under the days' header, beside a time label (just below its
        // middle, as the label stands on its half hour's top line), and saves: the half hour touched is the label's
        val header = picker.findViewById<RecyclerView>(R.id.topBar)
        assertTrue(header.childCount > 0 && header.getGlobalVisibleRect(Rect()))
        frames()
        val labels = picker.findViewById<RecyclerView>(R.id.sideBar).children.map { it.findViewById<TextView>(R.id.time) }.toList()
        val (label, at) = labels.flatMap { label ->
            val y = Rect().also { label.getGlobalVisibleRect(it) }.centerY() + label.height / 4
            cells().filter { it.isEnabled && !it.isSelected && top(it) > top(header) + header.height }
                .mapNotNull { cell -> Rect().takeIf { cell.getGlobalVisibleRect(it) && it.contains(it.centerX(), y) }?.let { label to Point(it.centerX(), y) } }
        }.first()
        touchAt(picker.rootView, at.x.toFloat(), at.y.toFloat())
        val tapped = picker.data.flatMap { it.slots }.single { it.isChanged }
        // the seed's market is in Chicago
        assertEquals(label.text.toString(), LocalTime(tapped.startTime, DateTimeZone.forID("America/Chicago")).toString("h:mma").lowercase(Locale.US).replace(":00", ""))
        val save = binding.saveButton
        runUntil { save.isEnabled }
        touch(save)

        // back on the schedule, which tells the courier it is saved; the stand-in holds the half hour
        val back = screen(home, ScheduleFragment::class.java)
        runUntil { texts(home.window.decorView).contains(home.getString(R.string.preferred_scheduling_snackbar_on_save)) }
        val day = tapped.businessDay!!
        val held = runBlocking { component.schedulingService().fetchPreferredSchedule(day, day) }
        assertTrue(held.flatMap { it.timeSlots }.any { DateTime(it.startTime).millis == tapped.startTime })

        // past the intro, the schedule's own button opens the preferred schedule; its link to learn more stands in the window
        assertTrue(DataBindingUtil.getBinding<FragmentSchedulingBinding>(back.requireView())!!.learnMoreText.let { it.getGlobalVisibleRect(Rect()) && it.height > 0 })
        touch(DataBindingUtil.getBinding<FragmentSchedulingBinding>(back.requireView())!!.setAvailabilityButton)
        screen(home, PreferredSchedulingFragment::class.java)
    }

    @Test
    fun `the availability reminder's Set availability opens the preferred schedule, and back from it shows the schedule, not the answered reminder`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        // a Monday (the reminder shows on Mondays and Tuesdays, once a day; the day it was seen is kept in shared
        // preferences, which start empty each test), for a courier past the schedule's walkthrough and the preferred
        // schedule's intro and explanation
        DateTimeUtils.setCurrentMillisOffset(DateTime.now().let { it.withDayOfWeek(DateTimeConstants.MONDAY).millis - it.millis })
        var done = false
        component.appDataStore().setShowWalkthrough(false) { done = true }
        runUntil { done }
        runBlocking { component.appDataStore().run { hasSeenPreferredScheduledIntroSeen(); hasSeenPreferredScheduledExplanation() } }
        val home = drawnHome()

        // the schedule tab reminds the courier, who sets availability on the preferred schedule, then goes back
        tab(home, R.id.scheduling_tab_graph)
        val reminder = screen(home, AvailabilityReminderFragment::class.java)
        frames()
        touch(reminder.binding.setAvailabilityButton)
        screen(home, PreferredSchedulingFragment::class.java)
        backKey(home)
        assertEquals(ScheduleFragment::class.java, shown(home)?.javaClass)
    }

    /** The device's day again, and the intro and explanation unseen, as a test finds them first in this JVM: a later
     * class's schedule tab on a Monday or Tuesday would otherwise show the reminder. */
    @After
    fun `the day and the preferred schedule's intro as the next test finds them`() {
        DateTimeUtils.setCurrentMillisSystem()
        runBlocking { store.edit { it -= AppDataStore.PreferenceKeys.PREFERRED_SCHEDULE_INTRO_SEEN; it -= AppDataStore.PreferenceKeys.PREFERRED_SCHEDULE_EXPLANATION_SEEN } }
    }
}
