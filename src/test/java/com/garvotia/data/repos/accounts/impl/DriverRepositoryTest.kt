package com.garvotia.data.repos.accounts.impl

import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class DriverRepositoryTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `location patches reported close together are each counted`() {
        val app = Launcher.signIn()
        DriverRepository.insert(app, DriverCache.driver!!, true)

        repeat(10) { DriverRepository.incrementPatches(app) }

        val until = System.currentTimeMillis() + 5000
        while (DriverRepository.fetch(app)?.locationPatches != 10L && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(10L, DriverRepository.fetch(app)?.locationPatches)
    }
}
