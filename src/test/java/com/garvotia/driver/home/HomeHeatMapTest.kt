package com.garvotia.driver.home

import android.Manifest
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class HomeHeatMapTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `with no active task home loads the region's heat map from the stand-in`() {
        signIn()
        // a normal permission, granted at install on a device: the region bounds worker checks it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // the seeded courier's deliveries are done; the region's cells come to home's map model
        runBlocking { component.iTasksService().batchUpdateTaskStatus(BatchUpdateTaskModel(listOf("d-501", "d-503", "d-505"), "DROPPED_OFF")) }
        val fragment = screen(home(), HomeFragment::class.java)
        val model = fragment.homeFragmentModel
        runUntil { model.lastKnownHeatMapData.isNotEmpty() }
        assertEquals(4, model.lastKnownHeatMapData.sumOf { it.polygons.size })
    }
}
