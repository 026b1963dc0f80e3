/*
 * Hosts the checkout instructions screen as a Compose view in an MVI loop. After the view is
 * created, the delivery id is read from the arguments and sent to the injected model as an
 * InitIntent. User actions from the screen come back through publishIntent to the same model. Each
 * new state passes through render, which acts on a navigation action when the state carries one:
 * the next checkout step, a support call, or an app-update sheet. The arguments must be built with
 * getArguments; without the delivery id, init, navigation and analytics get nothing or null.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutInstructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.PlayStoreHelper
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.UCOInstructionsState
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsStates.UCOInstructionsUiState
import com.garvotia.localbookbook.ConfirmationBottomActionSheet
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * The fragment is both the MVI view and the intent listener handed to the Compose screen, so UI
 * events and lifecycle events reach one model.
 */
class UCOInstructionsFragment : MviDaggerComposeFragment<UCOInstructionsState, UCOInstructionsIntents, UCOInstructionsUiState>(), ComposeIntentListener<UCOInstructionsIntents> {

    @Inject
    lateinit var universalCheckoutManager: UniversalCheckoutManager

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var playStoreHelper: PlayStoreHelper

    @Inject
    lateinit var ucoInstructionsModel: UCOInstructionsModel

    @Inject
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    /**
     * Returns the injected instance, so the base class observes the same model that publishIntent
     * and onViewCreated publish to.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val model: UCOInstructionsModel
        get() = ucoInstructionsModel

    /**
     * A fresh default UI state is created on each access, before the model emits anything.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: UCOInstructionsUiState
        get() = UCOInstructionsUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<UCOInstructionsState>
        get() = UCOInstructionsState::class

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: UCOInstructionsIntents) {
        // Called by UCOInstructionsScreen, which receives this fragment as its listener in
        // onCreateView.
        ucoInstructionsModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOInstructionsState) {
        // The base render runs first, so the UI state is updated before any navigation side
        // effect.
        super.render(state)
        // If navData is null or deliver() returns nothing, render performs no navigation. The when
        // covers every NavAction value.
        state.navData?.deliver()?.navAction?.let { navAction ->
            when (navAction) {
                NavAction.SHOW_NEXT_CHECKOUT_STEP -> showNextCheckoutStep()
                NavAction.CALL_CARE -> callCare()
                NavAction.SHOW_UPDATE_APP_DIALOG -> showUpdateAppDialog()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // When the fragment is detached, activity is null and no dialog is shown. The delivery id
        // is passed even when null, and the completion callback is empty.
        activity?.let {
            callCareHelper.showCallDeliverySupportDialog(
                it,
                arguments?.getString(KEY_DELIVERY_ID),
                "UCOInstructionsFragment",
                true
            ) {}
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNextCheckoutStep() {
        // With no delivery id in the arguments, the checkout manager is not asked for a next step.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            universalCheckoutManager.showNextCheckoutStep(it, fragment = this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showUpdateAppDialog() {
        // Guards against showing the sheet on a fragment that is detached or being removed, since
        // childFragmentManager is used below.
        if (isAdded && !isRemoving) {
            context?.let {
                ConfirmationBottomActionSheet.Companion.Builder(it)
                    .setTitle(it.getString(R.string.app_update_clock_in_restriction_bottom_sheet_title))
                    .setBody(it.getString(R.string.app_update_clock_in_restriction_bottom_sheet_body))
                    .setActionButtonText(it.getString(R.string.app_update_proceed))
                    .setPicResId(R.drawable.ic_device_orange)
                    .onClickListener {
                        // The store is opened only while the hosting activity reports isRunning;
                        // clicks after that do nothing.
                        if (activity?.isRunning() == true)
                            playStoreHelper.getLatestApp(it)
                    }
                    .show(childFragmentManager)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If context is null, a null title is passed to setTitle.
        this.setTitle(context?.getString(R.string.uco_instructions_title))
        // requireContext throws if the fragment is not attached. The Compose tree reads
        // mutableUiState and reports intents back through this fragment.
        return requireContext().ThemedComposeView {
            UCOInstructionsScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen logs another view event for the
        // same delivery.
        ucoAnalyticsHelper.logCheckoutInstructionsScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            // This is sent again whenever the view is recreated, so the model reinitializes for
            // the same delivery.
            ucoInstructionsModel.publish(UCOInstructionsIntents.InitIntent(it))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * Both getArguments and every reader of arguments use this key; changing it on one side
         * breaks the lookup.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle {
            return Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
            }
        }
    }
}
