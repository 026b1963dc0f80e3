package com.garvotia.driver.scheduling

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentHomeTaskListBinding
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.offer_redesign.OfferActivity
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.frames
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ScheduleWalkthroughTest {

    @get:Rule
    val backend = BackendRule()

    /** The texts of the text views the user sees. */
    private fun shown(view: View?): List<String> =
        if (view is ViewGroup) view.children.flatMap { shown(it) }.toList()
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

    @Test
    fun `the schedule walkthrough shows its pages, runs to its end by touch, and the day words show with no placeholder`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        // a courier who has not seen the walkthrough yet (the app's store outlives a test in this JVM)
        var unseen = false
        Launcher.component.appDataStore().setShowWalkthrough(true) { unseen = true }
        runUntil { unseen }
        val home = Launcher.drawnHome()

        // home's list: tomorrow's scheduled pickup, after today's tasks (the courier scrolls to it), is headed by its day
        home.findViewById<View>(R.id.listViewIcon).performClick()
        val list = screen(home, HomeTaskListFragment::class.java)
        val tasks = DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(list.requireView())!!.recyclerView
        runUntil { tasks.scrollToPosition(maxOf(0, tasks.adapter!!.itemCount - 1)); shown(list.view).any { it.startsWith("Tomorrow,") } }

        // the schedule tab opens its walkthrough, whose Next shows each page's words in the window and plays its
        // animation, to Done
        tab(home, R.id.scheduling_tab_graph)
        // home opens the offer screen for the seed's pending offers when its task sync first finds them; the courier goes on
        while (shadowOf(home).peekNextStartedActivity()?.component?.className == OfferActivity::class.java.name) shadowOf(home).nextStartedActivity
        val walkthrough = next(home, ScheduleWalkthroughActivity::class.java)
        val animation = walkthrough.findViewById<LottieAnimationView>(R.id.walkthrough_animation)
        val pager = walkthrough.findViewById<ViewPager>(R.id.walkthrough_pager)
        val words = app.resources.getTextArray(R.array.walkthrough_text).map { it.toString() }
        // a device draws the window each frame, and the pager's scroll to the next page moves as it draws
        frames()
        // page 1 shows its own animation, the first file's (Lottie loads the asset on a background task)
        runUntil { animation.composition != null && animation.composition === LottieCompositionFactory.fromAssetSync(app, "walkthrough_1.json").value }
        val window = walkthrough.window.decorView
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        fun page() = pager.children.map { (it as ViewGroup).getChildAt(0) as TextView }.single { it.text == words[pager.currentItem] }
        for (position in words.indices) {
            runUntil { window.draw(frame); pager.currentItem == position && page().getGlobalVisibleRect(Rect()) && page().width > 0 }
            if (position == words.lastIndex) break
            val before = animation.composition
            Launcher.touch(walkthrough.findViewById(R.id.next_button))
            runUntil { animation.composition != null && animation.composition !== before }
        }
        // on the last page Done stands clear of the left chevron, which still takes the courier a page back
        fun bounds(view: View) = Rect().also { view.getGlobalVisibleRect(it) }
        val done = walkthrough.findViewById<View>(R.id.finished_button)
        assertTrue(walkthrough.findViewById<View>(R.id.left_chevron).let { it.isShown && !Rect.intersects(bounds(it), bounds(done)) })
        Launcher.touch(done)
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
