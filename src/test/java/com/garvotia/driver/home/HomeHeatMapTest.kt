package com.garvotia.driver.home

import android.Manifest
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.driver.home.bottomSheet.BottomSheetTypes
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
import org.junit.Assert.assertFalse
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

    /** Signed in, home's map model once it holds the region's heat map and has built its state. */
    private fun homeMap(): HomeFragmentModel {
        // a normal permission, granted at install on a device: the region bounds worker checks it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val model = screen(home(), HomeFragment::class.java).homeFragmentModel
        runUntil { model.lastKnownHeatMapData.isNotEmpty() && model.getFromCache(HomeFragmentState::class) != null }
        return model
    }

    @Test
    fun `with no active task home loads the region's heat map from the stand-in and shows it`() {
        signIn()
        // the seeded courier's deliveries are all done
        val tasks = runBlocking { component.iTasksService().fetchActiveTasks() }!!.backlog!!.map { it.deliveryId }.distinct()
        runBlocking { component.iTasksService().batchUpdateTaskStatus(BatchUpdateTaskModel(tasks, "DROPPED_OFF")) }
        val model = homeMap()
        assertEquals(4, model.lastKnownHeatMapData.sumOf { it.polygons.size })
        runUntil { model.getFromCache(HomeFragmentState::class)!!.boundariesAndHeatMapsVisible }
    }

    @Test
    fun `with a task active home keeps the heat map hidden`() {
        signIn()
        val model = homeMap()
        runUntil { model.getFromCache(HomeFragmentState::class)!!.bottomSheetType == BottomSheetTypes.ACTIVE }
        assertFalse(model.getFromCache(HomeFragmentState::class)!!.boundariesAndHeatMapsVisible)
    }
}
