/*
 * Displays the loyalty code screen as a Compose view inside an MVI fragment and turns the model's
 * state into navigation. Once the view exists, the delivery and merchant IDs are read back from
 * the arguments, and an InitIntent goes to the model only if both are present. The Compose screen
 * gets this fragment as its listener, so its intents reach the model through publishIntent. Each
 * state is first passed to the base render, which feeds the screen. The fragment then acts on any
 * nav action by going home or opening the pay-with-card interstitial. Arguments should be built
 * with getArguments so the keys read here match.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeIntents.InitIntent
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeStates.PetsmartLoyaltyCodeState
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeStates.PetsmartLoyaltyCodeUiState
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialFragment.Companion.PayWithCardOrigin
import com.garvotia.driver.tasks.shopAndPay.utils.ScreenBrightnessLifecycleObserver
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.reflect.KClass

class PetsmartLoyaltyCodeFragment :
    MviDaggerComposeFragment<PetsmartLoyaltyCodeState, PetsmartLoyaltyCodeIntents, PetsmartLoyaltyCodeUiState>(),
    ComposeIntentListener<PetsmartLoyaltyCodeIntents> {

    /**
     * Injected before use; every model access and publish goes through this field and fails if
     * injection has not happened.
     */
    @Inject
    lateinit var petsmartLoyaltyCodeModel: PetsmartLoyaltyCodeModel

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    /**
     * A fresh default UI state is built on each access.
     */
    override val initialUiState: PetsmartLoyaltyCodeUiState
        @ExcludeFromJacocoGeneratedReport
        get() = PetsmartLoyaltyCodeUiState()

    override val model: PetsmartLoyaltyCodeModel
        @ExcludeFromJacocoGeneratedReport
        get() = petsmartLoyaltyCodeModel

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: PetsmartLoyaltyCodeIntents) {
        petsmartLoyaltyCodeModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: PetsmartLoyaltyCodeState) {
        super.render(state)
        // The base render runs first for every state; navigation is then attempted only when both
        // navData and its delivered value are non-null, otherwise render returns.
        val navAction = state.navData?.deliver()?.navAction ?: return
        when (navAction) {
            NavAction.NAVIGATE_HOME -> goToTasksList()
            NavAction.SHOW_PAY_WITH_CARD -> showPayWithCard()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun goToTasksList() {
        // Navigation is skipped when the fragment is detached or being removed.
        if (isAdded && !isRemoving) findNavController().safelyNavigateTo(R.id.global_nav_home)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showPayWithCard() {
        // Both IDs come from the bundle written by getArguments; if either is missing the
        // interstitial is not opened and nothing else happens.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)

        if (deliveryId != null && orderMerchantId != null) {
            // The same action id is also exposed by the directions class, but here the destination
            // gets the interstitial's own argument bundle with LOYALTY_NUMBER as the origin.
            safelyNavigateTo(
                R.id.action_shop_and_pay_head_to_driver_card_checkout,
                SNPPayWithCardInterstitialFragment.getArguments(
                    deliveryId,
                    orderMerchantId,
                    PayWithCardOrigin.LOYALTY_NUMBER
                )
            )
        }
    }

    override val stateType: KClass<PetsmartLoyaltyCodeState>
        @ExcludeFromJacocoGeneratedReport
        get() = PetsmartLoyaltyCodeState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the fragment has no context, setTitle receives null.
        setTitle(context?.getString(R.string.snp_petsmart_loyalty_title))
        // Adjusts the screen brightness while this screen is shown
        viewLifecycleOwner.lifecycle.addObserver(ScreenBrightnessLifecycleObserver(WeakReference(activity)))

        // The screen observes mutableUiState, which the base class fills from render.
        return requireContext().ThemedComposeView {
            PetsmartLoyaltyCodeScreen(
                uiState = mutableUiState,
                listener = this@PetsmartLoyaltyCodeFragment
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logs every time the screen resumes, not only on the first show; the delivery ID may be
        // null if the arguments lack it.
        snpAnalyticsHelper.logPetsmartLoyaltyCardScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)

        // Without both IDs the model never gets InitIntent.
        if (deliveryId != null && orderMerchantId != null)
            petsmartLoyaltyCodeModel.publish(
                InitIntent(deliveryId, orderMerchantId)
            )
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String) = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
        }

        /**
         * These private keys are shared by getArguments and every argument read in this fragment.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"
    }
}
