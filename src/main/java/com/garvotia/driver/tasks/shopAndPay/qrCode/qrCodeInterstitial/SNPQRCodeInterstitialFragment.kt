/*
 * Shows a Compose screen for one delivery, whose id comes from the argument bundle built by
 * getArguments. Once the view exists, it publishes an init intent with that id to the injected
 * model. Screen events come back through publishIntent to the same model. The model's states reach
 * render, where a nav target either opens the shopping list for the same delivery or opens the
 * course link in a web view activity. Each resume also logs a screen view with the delivery id.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener

import javax.inject.Inject
import kotlin.reflect.KClass

class SNPQRCodeInterstitialFragment :
    MviDaggerComposeFragment<SNPQRCodeInterstitialState, SNPQRCodeInterstitialIntents, SNPQRCodeInterstitialUiState>(),
    ComposeIntentListener<SNPQRCodeInterstitialIntents> {

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * The same key is used to write the id in getArguments and to read it back in onResume,
         * onViewCreated and showShoppingList.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String) = bundleOf(KEY_DELIVERY_ID to deliveryId)
    }

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    @Inject
    lateinit var snpQrCodeInterstitialModel: SNPQRCodeInterstitialModel

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment as taking part in the options menu.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the fragment has no context yet, a null title is passed.
        setTitle(context?.getString(R.string.snp_qr_code_interstitial_title))

        return requireContext().ThemedComposeView {
            // The screen reads mutableUiState and sends its events back through this fragment as
            // the ComposeIntentListener.
            SNPQrCodeInterstitialScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen logs another view. The id is null if
        // the arguments lack it.
        snpAnalyticsHelper.logQRCodeInterstitialScreenview(
            arguments?.getString(KEY_DELIVERY_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPQRCodeInterstitialIntents) {
        // Every screen intent goes straight to the model without being filtered.
        snpQrCodeInterstitialModel.publish(intent)
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPQRCodeInterstitialModel
        get() = snpQrCodeInterstitialModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: SNPQRCodeInterstitialUiState
        get() = SNPQRCodeInterstitialUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPQRCodeInterstitialState>
        get() = SNPQRCodeInterstitialState::class

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPQRCodeInterstitialState) {
        super.render(state)

        // Navigation happens only when navData is present and deliver() returns a non-null value;
        // otherwise render changes nothing beyond the base class.
        state.navData?.deliver()?.let {
            when (it.navAction) {
                NavAction.SHOW_SHOPPING_LIST -> showShoppingList()
                NavAction.SHOW_COURSE -> showCourse(it.courseLink)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a delivery id, no init intent is sent and the model is never started.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            this.snpQrCodeInterstitialModel.publish(SNPQRCodeInterstitialIntents.InitIntent(deliveryId))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showShoppingList() {
        // Skips navigation when the fragment is detached or being removed, because
        // findNavController needs an attached fragment.
        if (isAdded && !isRemoving) {
            arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                val navOptions = SNPShoppingListFragment.getArguments(deliveryId)
                findNavController().safelyNavigateTo(R.id.action_show_shopping_list, navOptions)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showCourse(courseLink: String?) {
        activity?.let {
            // A null courseLink is passed through unchanged.
            val intent = WebViewActivity.getLaunchIntent(context, "", courseLink, "#0E0D12")
            // startActivity runs only when some activity can handle the intent; without this
            // check, the call would throw ActivityNotFoundException.
            if (intent.resolveActivity(it.packageManager) != null) {
                it.startActivity(intent)
            }
        }
    }
}
