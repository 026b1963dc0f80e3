/*
 * Hosts the Compose screen for the "scan 1 item" education step and connects it to an injected MVI
 * model. Once the view exists, the delivery id from the fragment arguments goes to the model as an
 * InitIntent. The screen sends its own intents back through publishIntent, because the fragment is
 * passed to it as the listener. The model's states reach render, which can navigate on to the
 * hand-scanner step and forward the same delivery id.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerFragment
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import javax.inject.Inject
import kotlin.reflect.KClass

class UCOAlbertsonsEducationScan1ItemFragment :
    MviDaggerFragment<UCOAlbertsonsEducationScan1ItemStates.Scan1ItemState, UCOAlbertsonsEducationScan1ItemIntents>(),
    ComposeIntentListener<UCOAlbertsonsEducationScan1ItemIntents> {

    @Inject
    lateinit var ucoAlbertsonsEducationScan1ItemModel: UCOAlbertsonsEducationScan1ItemModel
    @Inject
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    override val model: UCOAlbertsonsEducationScan1ItemModel
        @ExcludeFromJacocoGeneratedReport
        get() = ucoAlbertsonsEducationScan1ItemModel

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: UCOAlbertsonsEducationScan1ItemIntents) {
        ucoAlbertsonsEducationScan1ItemModel.publish(intent)
    }

    override val stateType: KClass<UCOAlbertsonsEducationScan1ItemStates.Scan1ItemState>
        @ExcludeFromJacocoGeneratedReport
        get() = UCOAlbertsonsEducationScan1ItemStates.Scan1ItemState::class

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOAlbertsonsEducationScan1ItemStates.Scan1ItemState) {
        // The navAction of each rendered state decides the navigation; SHOW_USE_HAND_SCANNER is
        // the one branch handled here.
        when (state.navAction) {
            UCOAlbertsonsEducationScan1ItemStates.NavAction.SHOW_USE_HAND_SCANNER -> showUseHandScanner()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The title is null when the fragment has no context, and setTitle receives that null.
        val toolbarTitle = context?.getString(R.string.uco_scan_1_item_title)
        this.setTitle(toolbarTitle)

        return requireContext().ThemedComposeView {
            // Passing this as the ComposeIntentListener makes every intent from the screen go
            // through publishIntent to the model.
            UCOAlbertsonsEducationScan1ItemScreen(this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen logs another view; the id is null
        // when no arguments were supplied.
        ucoAnalyticsHelper.logUCOAlbertsonsEducationScan1ItemScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model only gets an InitIntent when a delivery id is present; without one it is never
        // initialised from here.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            ucoAlbertsonsEducationScan1ItemModel.publish(UCOAlbertsonsEducationScan1ItemIntents.InitIntent(it))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showUseHandScanner() {
        // Stops navigation when a state arrives after the fragment has been detached or while it
        // is being removed.
        if (isAdded && !isRemoving) {
            arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                val args = UCOAlbertsonsEducationUseHandScannerFragment.getArguments(deliveryId)
                // Navigation goes through the action id with an explicit bundle, so the next step
                // receives the same delivery id.
                findNavController().safelyNavigateTo(R.id.action_uco_use_hand_scanner, args)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle = bundleOf(KEY_DELIVERY_ID to deliveryId)
    }
}
