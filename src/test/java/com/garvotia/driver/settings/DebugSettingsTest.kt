package com.garvotia.driver.settings

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.settings.items.ClickableItem
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.DeliveriesActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class DebugSettingsTest {

    @get:Rule
    val backend = BackendRule()

    private val app get() = ApplicationProvider.getApplicationContext<GHDriver>()

    /** Runs the main looper (and its frames) until the condition holds, for at most 10 s. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return condition()
    }

    /** The future deliveries in the store that TasksFetchManager syncs into. */
    private fun futureIds() = runBlocking { (Injector.component as DaggerGHComponent.GHComponentImpl).iDeliveryRepository().fetchAllDeliveriesByType(Delivery.StorageType.FUTURE) }.map { it?.id }

    @Test
    fun `the debug menu, opened as the settings list's debug row opens it, lists its rows and its future offers row fetches the stand-in's future tasks`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java, Intent(app, DeliveriesActivity::class.java)).setup().get()
        activity.displayDebugSettings()
        shadowOf(Looper.getMainLooper()).idle()
        val debug = activity.supportFragmentManager.findFragmentByTag("DebugSettings") as DebugSettingsFragment
        val list = debug.requireView() as RecyclerView
        val fetch = debug.adapter.data.indexOfFirst { (it as? ClickableItem)?.titleResId == R.string.future_tasks_manual_fetch }
        list.scrollToPosition(fetch)
        fun row() = list.findViewHolderForAdapterPosition(fetch)?.itemView
        assertTrue(waitFor { row() != null })
        assertEquals(app.getString(R.string.future_tasks_manual_fetch), row()!!.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(emptyList<String?>(), futureIds())
        row()!!.performClick()
        assertTrue(waitFor { "d-601" in futureIds() })
    }
}
