package com.garvotia.driver.tasks.alcohol.returns

import android.graphics.Rect
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentHomeTaskListBinding
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskFragment
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholThankYouFragment
import com.garvotia.driver.tasks.alcohol.returns.view.VerifyReturnFragment
import com.garvotia.localbookbook.SelectionBottomActionSheet
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The seeded alcohol order d-503 (Trattoria Lupo), refused at the door and on its way back to the restaurant: its return
 * task, from home's list, on a phone-sized window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp")
class ReturnAlcoholTaskTest {

    @get:Rule
    val backend = BackendRule { seed ->
        val tasks = seed.getAsJsonObject("tasks")
        tasks.getAsJsonObject("deliveries").getAsJsonObject("d-503").addProperty("task_status", "RETURN_IN_TRANSIT")
        tasks.getAsJsonArray("backlog").apply {
            removeAll { it.asJsonObject["delivery_id"].asString == "d-503" }
            add(JsonParser.parseString("""{"task_type": "RETURN", "delivery_id": "d-503", "offer_id": "o-903"}"""))
        }
    }

    @Test
    fun `the return task shows its type, call and navigate, and arrived at through its problem, the verified return reaches its thank-you`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        openReturn(home)

        // the task card: the return, its restaurant, its call and navigate, and the problem below
        val task = screen(home, ReturnAlcoholTaskFragment::class.java).requireView()
        runUntil { "Trattoria Lupo" in texts(task) }
        assertTrue(texts(task).containsAll(listOf(home.getString(R.string.return_alcohol_task_task_type), "820 W Lake St")))
        val window = Rect(0, 0, home.window.decorView.width, home.window.decorView.height)
        assertTrue(listOf(R.id.task_type, R.id.callIcon, R.id.navigate, R.id.problemText).all { id ->
            Rect().let { task.findViewById<View>(id).getGlobalVisibleRect(it) && window.contains(it) }
        })

        // not there by the range check: the problem "can't mark arrived", confirmed, marks it arrived
        touch(task.findViewById(R.id.problemText))
        val fragment = screen(home, ReturnAlcoholTaskFragment::class.java)
        val problems = { fragment.childFragmentManager.fragments.firstOrNull { it is SelectionBottomActionSheet }?.view }
        runUntil { home.getString(R.string.problem_reason_cant_mark_arrived) in texts(problems()) }
        touch(shows(problems(), home.getString(R.string.problem_reason_cant_mark_arrived))!!)
        val confirm = { fragment.childFragmentManager.fragments.firstOrNull { it is CookbookSimpleDialog } as CookbookSimpleDialog? }
        runUntil { confirm()?.dialog?.isShowing == true }
        touch(confirm()!!.positiveButton)

        // the verify screen: the item returned, the sheet's box checked and its submit touched
        val verify = screen(home, VerifyReturnFragment::class.java)
        touch(verify.binding.itemReturnedButton)
        runUntil { verify.confirmSheet?.view != null }
        val sheet = verify.confirmSheet!!
        touch(sheet.requireView().findViewById(R.id.checkBox))
        touch(shows(sheet.view, home.getString(R.string.verify_return_submit_label))!!)
        screen(home, ReturnAlcoholThankYouFragment::class.java)
        val status = {
            Launcher.component.tasksService().syncActiveTasks()
            runBlocking { Launcher.component.iDeliveryRepository().fetchDeliveryById("d-503") }?.status
        }
        runUntil { status() == "RETURNED" }
    }

    @Test
    fun `the problem sheet, open as the device rotates, closes, and the problem opens it anew`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val controller = Launcher.launched(HomeActivity::class.java).also { Launcher.home(it.get()) }
        openReturn(controller.get())
        fun fragment() = screen(controller.get(), ReturnAlcoholTaskFragment::class.java)
        fun problems() = fragment().childFragmentManager.fragments.firstOrNull { it is SelectionBottomActionSheet }?.view
        val reason = controller.get().getString(R.string.problem_reason_cant_mark_arrived)
        touch(fragment().requireView().findViewById(R.id.problemText))
        runUntil { reason in texts(problems()) }

        // rebuilt without the screen's answer to its rows, the sheet closes; the problem opens one that answers
        controller.recreate()
        runUntil { "Trattoria Lupo" in texts(fragment().view) && problems() == null }
        touch(fragment().requireView().findViewById(R.id.problemText))
        runUntil { reason in texts(problems()) }
        touch(shows(problems(), reason)!!)
        runUntil { fragment().childFragmentManager.fragments.any { it is CookbookSimpleDialog && it.dialog?.isShowing == true } }
    }

    /** Home's list view, scrolled down by the courier to the return, whose task the courier taps. */
    private fun openReturn(home: HomeActivity) {
        screen(home, HomeFragment::class.java).requireView().findViewById<View>(R.id.listViewIcon).performClick()
        val list = screen(home, HomeTaskListFragment::class.java).requireView()
        val rows = DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(list)!!.recyclerView
        runUntil { rows.children.any { "Trattoria Lupo" in texts(it) } || false.also { rows.scrollBy(0, 300) } }
        rows.children.first { "Trattoria Lupo" in texts(it) }.findViewById<View>(R.id.taskCard).performClick()
    }

    /** The text view under the root that shows the text. */
    private fun shows(root: View?, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> root.children.firstNotNullOfOrNull { shows(it, text) }
        else -> null
    }
}
