package com.garvotia.driver.neon.account.screens.editbankaccount

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.neon.account.screens.editbankaccount.intent.EditBankInfoIntents
import com.garvotia.driver.neon.account.screens.editbankaccount.model.EditBankInfoStates.EditBankInfoStage
import com.garvotia.driver.neon.account.screens.editbankaccount.model.EditBankInfoStates.EditBankInfoState
import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class EditBankInfoTest {

    @get:Rule
    val backend = BackendRule()

    private val component = Injector.component as DaggerGHComponent.GHComponentImpl

    @Test
    fun `the edit-bank-info screen loads the courier's bank info and a new holder name reaches the server`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        runBlocking { app.authenticator.authenticate(EMAIL, PASSWORD) }

        // the screen's model as the personal-info screen's injector builds it
        val screen = EditBankInfoFragment()
        DaggerGHComponent.EditBankInfoFragmentSubcomponentImpl(component, null, screen).inject(screen)
        val model = screen.viewModel
        model.provideContext(app)

        model.publish(EditBankInfoIntents.RetryFetch)
        runUntil { model.getFromCache<EditBankInfoState>()?.currentStage == EditBankInfoStage.LOADING_COMPLETE }
        assertEquals("Dana Reyes", model.getFromCache<EditBankInfoState>()!!.accountHolderName)

        model.publish(EditBankInfoIntents.UpdateAccountHolderText("Dana Maria Reyes"))
        model.publish(EditBankInfoIntents.SubmitChanges)
        runUntil { model.getFromCache<EditBankInfoState>()?.currentStage == EditBankInfoStage.FINISHED_UPDATING }
        assertEquals("Dana Maria Reyes", runBlocking { component.iBankAccountService().getBankInfo() }!!.accountHolderName)
    }

    private fun runUntil(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("timed out")
    }

    private companion object {
        const val EMAIL = "dana.courier@example.com"
        const val PASSWORD = "Deliver-2024"
    }
}
