/*
 * Hosts a Compose screen and turns navigation events from its model's state into actions: starting
 * the digital card activity, firing a wallet PendingIntent, or showing an error toast.
 * onViewCreated sends InitIntent to the injected model. render then receives each state and reads
 * its navData through deliver(). When deliver() returns null, nothing beyond the superclass
 * rendering happens. The Compose screen gets the base class's mutable UI state together with this
 * fragment.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.view

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.intent.NoPhysicalCardNeededIntent
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model.NavAction
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model.NoPhysicalCardNeededModel
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model.NoPhysicalCardNeededState
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model.NoPhysicalCardNeededUiState
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Fragment that controls the no physical card needed screen for Driver Card
 *
 */
class NoPhysicalCardNeededFragment :
    MviDaggerComposeFragment<NoPhysicalCardNeededState, NoPhysicalCardNeededIntent, NoPhysicalCardNeededUiState>() {
    /**
     * Injected before use. The model getter returns this same instance, so the fragment and the
     * base class work with one model.
     */
    @Inject
    lateinit var viewModel: NoPhysicalCardNeededModel

    /**
     * This is a getter, so each read builds a fresh default UI state instead of returning a stored
     * one.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = NoPhysicalCardNeededUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: NoPhysicalCardNeededState) {
        super.render(state)
        // If deliver() yields null, no navigation happens; otherwise exactly one branch runs,
        // chosen by navAction.
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.OPEN_WALLET -> {
                    // A null openWalletIntent turns this into a no-op, and no error toast is
                    // shown.
                    openWallet(navData.openWalletIntent)
                }
                NavAction.ADD_CARD_TO_WALLET -> {
                    navigateToDigitalCard()
                }
                NavAction.OPEN_WALLET_ERROR -> {
                    showOpenGoogleWalletError()
                }
            }
        }
    }

    private fun navigateToDigitalCard() {
        // When the fragment has no activity, such as after it is detached, the navigation is
        // skipped silently.
        activity?.let {
            val intent = Intent(it, DigitalCardActivity::class.java)
            it.startActivity(intent)
        }
    }

    private fun openWallet(intent: PendingIntent?) {
        intent?.let {
            // Below API 34 the intent is sent without an options bundle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val options = ActivityOptions.makeBasic()
                // Android 14+ requires explicitly allowing the pending intent to start an activity
                options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                intent.send(options.toBundle())
            } else {
                intent.send()
            }
        }
    }

    private fun showOpenGoogleWalletError() {
        // The message is the string resource looked up through the fragment's context and is shown
        // briefly.
        Toast.makeText(context, context?.getString(R.string.driver_card_digital_card_open_error_title), Toast.LENGTH_SHORT).show()
    }

    /**
     * Supplies the base fragment with the runtime class of the state type.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<NoPhysicalCardNeededState> get() = NoPhysicalCardNeededState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = requireContext().ThemedComposeView {
        // The screen receives the mutable UI state and this fragment.
        NoPhysicalCardNeededScreen(mutableUiState, this)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the model gets its first intent only once the base
        // class has handled view creation.
        viewModel.publish(NoPhysicalCardNeededIntent.InitIntent)
    }
}
