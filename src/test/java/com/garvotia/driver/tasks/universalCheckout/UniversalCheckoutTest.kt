package com.garvotia.driver.tasks.universalCheckout

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsIntents
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodIntents
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodStates
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyIntents
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviView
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
import java.time.Duration
import kotlin.reflect.KClass

class UcoHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

/**
 * The universal checkout of the seeded shop-and-pay task (d-502) on the stand-in's checkout session: the screens' models,
 * as the home activity's injectors build them, run its steps until the order is picked up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class UniversalCheckoutTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<GHDriver>()
    private val component = Injector.component as DaggerGHComponent.GHComponentImpl

    class RecordingView<S : MviState>(override val stateType: KClass<S>) : MviView<S> {
        val rendered = mutableListOf<S>()
        override fun render(state: S) { rendered += state }
    }

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 300) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("timed out", until())
    }

    @Test
    fun `the checkout's steps run on the stand-in's session and its last one marks the order picked up`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        component.tasksService().syncActiveTasks()
        settle { runBlocking { component.iDeliveryRepository().fetchDeliveryById("d-502") } != null }
        val host = Robolectric.buildActivity(UcoHost::class.java).setup().get()

        // the instructions screen loads the session
        val instructions = DaggerGHComponent.UCOInstructionsFragmentSubcomponentImpl(component, null, null).uCOInstructionsModel()
        val instructionsView = RecordingView(UCOInstructionsStates.UCOInstructionsState::class)
        instructions.provideContext(host)
        instructions.register(instructionsView)
        instructions.publish(UCOInstructionsIntents.InitIntent("d-502"))
        settle { instructionsView.rendered.any { it.uiState.screenState == UCOInstructionsStates.ScreenState.SHOW_INSTRUCTIONS } }

        // the courier checks out at the cashier: the step is done, the loyalty step follows
        val method = DaggerGHComponent.UCOCheckoutMethodFragmentSubcomponentImpl(component, null, null).uCOCheckoutMethodModel()
        val methodView = RecordingView(UCOCheckoutMethodStates.UCOCheckoutMethodState::class)
        method.provideContext(host)
        method.register(methodView)
        method.publish(UCOCheckoutMethodIntents.InitIntent("d-502"))
        method.publish(UCOCheckoutMethodIntents.CashierCheckoutIntent)
        settle { methodView.rendered.any { it.navAction?.peek() == UCOCheckoutMethodStates.NavAction.SHOW_NEXT_CHECKOUT_STEP } }

        // the loyalty screen shows the session's loyalty number; entering it ends the checkout
        val loyalty = DaggerGHComponent.UCOLoyaltyFragmentSubcomponentImpl(component, null, null).uCOLoyaltyModel()
        val loyaltyView = RecordingView(UCOLoyaltyStates.UCOLoyaltyState::class)
        loyalty.provideContext(host)
        loyalty.register(loyaltyView)
        loyalty.publish(UCOLoyaltyIntents.InitIntent("d-502"))
        settle { loyaltyView.rendered.isNotEmpty() }
        assertEquals(CheckoutSteps.LoyaltyNumberFormat.PHONE_NUMBER, loyaltyView.rendered.last().uiState.loyaltyNumberFormat)
        assertEquals("3125550163", loyaltyView.rendered.last().uiState.loyaltyNumber)
        loyalty.publish(UCOLoyaltyIntents.OnNumberEnteredIntent)
        settle { loyaltyView.rendered.any { it.navAction?.peek() == UCOLoyaltyStates.NavAction.CLOSE_CHECKOUT_SESSION } }

        component.tasksService().syncActiveTasks()
        settle { runBlocking { component.iDeliveryRepository().fetchDeliveryById("d-502") }?.status == "PICKED_UP" }
    }
}
