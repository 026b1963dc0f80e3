package com.garvotia.driver.jobscheduler

import androidx.work.impl.WorkManagerImpl
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class FutureTasksFetchWorkerTest {

    @get:Rule
    val backend = BackendRule()

    /** The periods of the future tasks fetch that WorkManager has run to their end, as its own records hold them. */
    private fun periodsRun(): Int {
        val specs = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        return CompletableFuture.supplyAsync {
            specs.getWorkSpecIdAndStatesForName(FutureTasksFetchWorker.WORKER_TAG).sumOf { specs.getWorkSpec(it.id)!!.periodCount }
        }.get()
    }

    @Test
    fun `WorkManager runs the future tasks fetch the signed-in app enqueues, which brings the server's future tasks`() {
        signIn()
        home()
        runUntil { periodsRun() >= 1 }
        runUntil { runBlocking { component.iDeliveryRepository().fetchDeliveryById("d-601") } != null }
    }
}
