package com.garvotia.driver.availability.graceperiod

import com.garvotia.data.repos.accounts.impl.DriverRepository
import com.garvotia.driver.availability.graceperiod.eligible.model.GracePeriodState
import com.garvotia.driver.availability.graceperiod.eligible.view.GracePeriodFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class GracePeriodTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the grace period reminder's first state holds when the courier's card grace period ends`() {
        signIn()
        val home = home()
        // the courier in the store the grace period reads, with no grace days saved: the period ends at creation
        DriverRepository.insert(app, runBlocking { component.iDriverRepository().fetch() }!!, true)
        // the reminder injected as home injects it, its model built with a new helper, and its view registered
        val reminder = GracePeriodFragment().also { (home as HasAndroidInjector).androidInjector().inject(it) }
        reminder.viewModel.register(reminder)
        // the seeded courier was created on January 1, 2018 at noon
        assertEquals("Monday, January 01 - 12:00pm", reminder.viewModel.getFromCache<GracePeriodState>()!!.date)
    }
}
