/*
 * Shows the delivery code info screen as a Compose view and turns model state into navigation.
 * After the view is created, it reads a delivery id and two flags from its arguments and publishes
 * an init intent to the injected model. The companion's getArguments builds a Bundle with those
 * same keys. Each rendered state first passes through the base class, then any delivered nav
 * action either pops the back stack or opens the contact screen with the same arguments. A
 * screen-view analytics event is logged on every resume.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.intent.DeliveryCodeInfoIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model.DeliveryCodeInfoModel
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model.DeliveryCodeInfoState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model.DeliveryCodeInfoUiState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model.NavAction
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject
import kotlin.reflect.KClass

class DeliveryCodeInfoFragment : MviDaggerComposeFragment<DeliveryCodeInfoState, DeliveryCodeInfoIntent, DeliveryCodeInfoUiState>() {

    @Inject
    lateinit var viewModel: DeliveryCodeInfoModel

    @get:ExcludeFromJacocoGeneratedReport
    override val model: DeliveryCodeInfoModel
        get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<DeliveryCodeInfoState>
        get() = DeliveryCodeInfoState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: DeliveryCodeInfoUiState
        get() = DeliveryCodeInfoUiState()

    @Inject
    lateinit var deliveryCodeAnalyticsHelper: DeliveryCodeAnalyticsHelper

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title is set only when a context is attached, while the Compose view below uses
        // requireContext, which throws if there is none.
        context?.let { setTitle(it.getString(R.string.delivery_code_info_title)) }
        return requireContext().ThemedComposeView {
            DeliveryCodeInfoScreen(mutableUiState, this@DeliveryCodeInfoFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        deliveryCodeAnalyticsHelper.logDeliveryCodeInfoScreenView()
    }

    override fun render(state: DeliveryCodeInfoState) {
        // The base render runs first; only then does the state's navAction, when present and
        // deliver() returns a value, select one navigation.
        super.render(state)
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.DISMISS -> dismiss()
                NavAction.NAV_TO_CONTACT -> navigateToContactScreen()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to defaults instead of failing, so the init intent is
        // published even when the fragment opens without the companion's bundle.
        val deliveryId = arguments?.getString("delivery_id") ?: ""
        val isContactFree = arguments?.getBoolean("is_contact_free") ?: false
        val fromInfoClick = arguments?.getBoolean("from_info_click") ?: false
        viewModel.publish(DeliveryCodeInfoIntent.InitIntent(deliveryId, isContactFree, fromInfoClick))
    }

    private fun dismiss() {

        // findNavController throws when the fragment is not attached, so a dismiss that arrives
        // after removal is dropped.
        if (!isAdded) return
        findNavController().popBackStack()
    }

    private fun navigateToContactScreen() {
        // The contact screen receives this fragment's own arguments unchanged, including the
        // delivery id and both flags.
        safelyNavigateTo(R.id.action_delivery_code_contact, arguments)
    }

    companion object {
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(isContactFree: Boolean, fromInfoClick: Boolean, deliveryId: String): Bundle {
            val args = Bundle()
            args.putBoolean("is_contact_free", isContactFree)
            args.putBoolean("from_info_click", fromInfoClick)
            args.putString("delivery_id", deliveryId)
            return args
        }
    }
}
