/*
 * Shows a delivery's pay details on a Compose screen driven by an MVI model. Once the view exists,
 * the PayDelivery passed in the arguments is published to the injected model as an Init intent.
 * The screen draws mutableUiState, and info link clicks go back to the model as intents. A
 * rendered state may carry a launch intent, which is started as an external activity.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import com.garvotia.data.entities.PayDelivery
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.pay.version3.intent.PayDeliveryDetailIntents
import com.garvotia.driver.pay.version3.model.PayDeliveryDetailModel
import com.garvotia.driver.pay.version3.model.PayDeliveryDetailState
import com.garvotia.driver.pay.version3.view.composables.PayDeliveryDetailScreen
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass
import androidx.core.os.BundleCompat
import javax.inject.Inject

class PayDeliveryDetailFragment :
    MviDaggerComposeFragment<PayDeliveryDetailState, PayDeliveryDetailIntents, PayDeliveryDetailState>() {

    /**
     * This is lateinit, so reading model or publishing an intent before injection throws.
     */
    @Inject
    lateinit var viewModel: PayDeliveryDetailModel

    override val stateType: KClass<PayDeliveryDetailState>
        get() = PayDeliveryDetailState::class

    override val initialUiState: PayDeliveryDetailState
        get() = PayDeliveryDetailState()

    override val model: PayDeliveryDetailModel get() = viewModel

    override fun render(state: PayDeliveryDetailState) {
        super.render(state)

        // If launchIntent is null, or deliver() returns null, the intent is null and the check
        // below starts nothing.
        val intent = state.launchIntent?.deliver()
        activity?.let {
            // The activity starts only when some app can handle the intent, which avoids
            // ActivityNotFoundException.
            if (intent?.resolveActivity(it.packageManager) != null) {
                it.startActivity(intent)
            }
        }
    }

    private fun popBackStackAction() = findNavController().popBackStack()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = context?.let {
        // When the fragment has no context, it returns a null view.
        it.ThemedComposeView {
            PayDeliveryDetailScreenContent()
        }
    }

    @Composable
    private fun PayDeliveryDetailScreenContent() {
        val uiState = mutableUiState
        // The callback is keyed on the fragment, so it is kept across recompositions instead of
        // being rebuilt each time.
        val onInfoLinkClicked = remember(this) {
            { linkUrl: String ->
                viewModel.publish(PayDeliveryDetailIntents.OnInfoLinkClickedIntent(linkUrl))
            }
        }

        PayDeliveryDetailScreen(uiState, onInfoLinkClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments, or no PayDelivery is stored under KEY_PAY_DELIVERY_DATA, no
        // Init is published.
        arguments?.let { args ->
            (BundleCompat.getParcelable(args, KEY_PAY_DELIVERY_DATA, PayDelivery::class.java) as PayDelivery?)?.let {
                viewModel.publish(PayDeliveryDetailIntents.Init(it))
            }
        }
    }
    companion object {
        const val KEY_PAY_DELIVERY_DATA = "pay_details"
    }
}
