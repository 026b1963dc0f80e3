/*
 * Hosts the phone-verification screen, a Compose view that draws from the base class's
 * mutableUiState while the injected model handles the intents. On view creation it sends the phone
 * number and request token from its arguments as the first intent. After that, each state passed
 * to render may carry a one-time navigation action. That action either shows an error snackbar,
 * returns an error result to the previous screen and pops back, or shows a success snackbar and
 * moves to personal info. The screen-view and back-navigation analytics are logged from the
 * lifecycle and back callbacks.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.intent.VerifyPhoneNumberIntent
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model.NavAction
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model.VerifyPhoneNumberModel
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model.VerifyPhoneNumberState
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model.VerifyPhoneNumberUiState
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * The three type arguments fix the state type, the intent type and the UI-state type that the
 * model and the base class exchange.
 */
class VerifyPhoneNumberFragment: MviDaggerComposeFragment<VerifyPhoneNumberState, VerifyPhoneNumberIntent, VerifyPhoneNumberUiState>(), BackArrowListener {
    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<VerifyPhoneNumberState>
        get() = VerifyPhoneNumberState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: VerifyPhoneNumberUiState
        get() = VerifyPhoneNumberUiState()

    // region DI
    @Inject
    lateinit var viewModel: VerifyPhoneNumberModel
    @Inject
    lateinit var snackbarController: SnackbarController
    @Inject
    lateinit var neonEditPhoneAnalyticsHelper: NeonEditPhoneAnalyticsHelper
    @get:ExcludeFromJacocoGeneratedReport
    override val model: VerifyPhoneNumberModel
        get() = viewModel
    //endregion

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: VerifyPhoneNumberState) {
        super.render(state)
        // The action is read through deliver(), and a null result ends render at this point. The
        // intent is that a state rendered again does not repeat a snackbar or navigation that has
        // already run.
        val action = state.navAction?.deliver() ?: return
        when (action) {
            NavAction.SHOW_RESEND_ERROR -> showResendError()
            NavAction.SHOW_VERIFY_ERROR -> showVerifyError()
            NavAction.SHOW_PHONE_NUMBER_IN_USE_ERROR -> {
                // The outcome travels only in the result key, so the bundle is empty. Any listener
                // registered for this key on the parent fragment manager receives it before this
                // screen pops off the back stack.
                parentFragmentManager.setFragmentResult(PHONE_NUMBER_IN_USE_ERROR, bundleOf())
                findNavController().popBackStack()
            }
            NavAction.SHOW_UPDATE_ERROR -> {
                parentFragmentManager.setFragmentResult(UPDATE_ERROR, bundleOf())
                findNavController().popBackStack()
            }
            // The snackbar is posted before navigating, so it is requested while this fragment
            // still has its activity.
            NavAction.SHOW_SUCCESS -> {
                showSuccess()
                navigateToPersonInfo()
            }
        }
    }

    private fun navigateToPersonInfo() {
        safelyNavigateTo(R.id.action_to_personal_info_v2)
    }

    private fun showSuccess() {
        // If the fragment is detached and has no activity, the method returns and nothing is
        // shown.
        val activity = activity ?: return
        SnackbarParams.Builder()
            .message(getString(R.string.edit_phone_success_snackbar))
            .actionMessage(getString(R.string.got_it))
            .build(activity)
            .let { snackbarController.show(it) }
    }

    private fun showResendError() {
        val activity = activity ?: return
        SnackbarParams.Builder()
            .message(getString(R.string.edit_phone_sent_new_code_error))
            .actionMessage(getString(R.string.try_again))
            .action { viewModel.publish(VerifyPhoneNumberIntent.ResendClickedIntent) }
            .type(SnackbarType.ERROR)
            .build(activity)
            .let { snackbarController.show(it) }
    }

    private fun showVerifyError() {
        val activity = activity ?: return
        SnackbarParams.Builder()
            .message(getString(R.string.edit_phone_enter_verification_code_error_general))
            .actionMessage(getString(R.string.dismiss))
            .type(SnackbarType.ERROR)
            .build(activity)
            .let { snackbarController.show(it) }
    }

    // region View Implementation
    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().ThemedComposeView {
            // `this` is the fragment, passed in so the screen can reach it. The screen reads its
            // UI state from the base class's mutableUiState.
            VerifyPhoneNumberScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing phone number or token becomes an empty string rather than null. The InitIntent
        // is published again each time the view is recreated.
        viewModel.publish(
            VerifyPhoneNumberIntent.InitIntent(
                arguments?.getString(PHONE_NUMBER) ?: "",
                arguments?.getString(REQUEST_TOKEN) ?: ""
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        neonEditPhoneAnalyticsHelper.logConfirmNumberScreenView()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBackNavigation(): Boolean {
        neonEditPhoneAnalyticsHelper.logConfirmNumberNavigateBack()
        return super.onBackNavigation()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBackArrowSelected(): Boolean {
        neonEditPhoneAnalyticsHelper.logConfirmNumberNavigateBack()
        return false
    }

    // endregion

    companion object {
        /**
         * These two keys must match the ones getArgs writes, because onViewCreated reads the
         * arguments back with them.
         */
        const val PHONE_NUMBER = "phone_number"
        const val REQUEST_TOKEN = "request_token"
        /**
         * These two are fragment-result keys, not argument keys; render sets one of them just
         * before popping back.
         */
        const val UPDATE_ERROR = "update_error"
        const val PHONE_NUMBER_IN_USE_ERROR = "phone_number_in_use_error"

        /**
         * Builds the arguments bundle that onViewCreated reads, for example getArgs("5551234",
         * "tok") gives phone_number=5551234 and request_token=tok.
         */
        fun getArgs(phoneNumber: String, requestToken: String): Bundle =
            bundleOf(PHONE_NUMBER to phoneNumber, REQUEST_TOKEN to requestToken)
    }
}
