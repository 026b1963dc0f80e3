/*
 * Hosts the edit-phone-number screen as a Compose view inside a fragment driven by an MVI model.
 * The screen receives the fragment as its listener, and the fragment sends user input and fragment
 * results to the model as intents. On each render, the fragment handles a pending one-shot UI
 * action: going back, opening phone verification or showing a retry snackbar. The model, the
 * render handling and both result listeners share one injected EditPhoneNumberModel.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.LocalBottomNavHeight
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view.VerifyPhoneNumberFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject
import kotlin.reflect.KClass

class EditPhoneNumberFragmentV2 : MviDaggerComposeFragment<EditPhoneNumberState, EditPhoneNumberIntent, EditPhoneNumberUiState>() {

    /**
     * The model getter returns this same instance, so intents published here reach the model whose
     * state is rendered; as a lateinit it throws if read before injection.
     */
    @Inject
    lateinit var editPhoneNumberModel: EditPhoneNumberModel

    @Inject
    lateinit var snackbarController: SnackbarController

    override val model: EditPhoneNumberModel
        @ExcludeFromJacocoGeneratedReport
        get() = editPhoneNumberModel

    override val stateType: KClass<EditPhoneNumberState>
        @ExcludeFromJacocoGeneratedReport
        get() = EditPhoneNumberState::class

    override val initialUiState
        @ExcludeFromJacocoGeneratedReport
        get() = EditPhoneNumberUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return requireContext().ThemedComposeView {
            // Gives the screen subtree a fixed bottom navigation height of 80.dp.
            CompositionLocalProvider(
                LocalBottomNavHeight provides 80.dp
            ) {
                // The fragment itself is passed as the listener, so screen events reach it
                // directly.
                EditPhoneNumberScreen(
                    modifier = Modifier.fillMaxSize(),
                    uiState = mutableUiState,
                    listener = this@EditPhoneNumberFragmentV2
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Publish the matching error intent when an error result arrives
        setFragmentResultListener(requestKey = RESULT_DUPLICATE_PHONE_NUMBER_ERROR) { _, _ ->
            editPhoneNumberModel.publish(EditPhoneNumberIntent.DuplicatePhoneNumberError)
        }

        // Registered in onCreate, so a result set while this fragment is on the back stack is
        // delivered once it is started again. The result bundle is ignored; only the request key
        // decides which intent is published.
        setFragmentResultListener(requestKey = RESULT_UPDATE_ERROR) { _, _ ->
            editPhoneNumberModel.publish(EditPhoneNumberIntent.VerifyRequestError)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: EditPhoneNumberState) {
        super.render(state)
        // An action is handled only when deliver() returns non-null, and every branch calls one
        // private helper below.
        state.uiAction?.deliver()?.let { action ->
            when (action) {
                EditPhoneNumberState.UiAction.NavigateBack -> navigateBack()
                is EditPhoneNumberState.UiAction.NavigateToVerifyPhoneScreen -> navigateToVerifyPhoneScreen(
                    action.formattedNumber,
                    action.requestToken
                )

                is EditPhoneNumberState.UiAction.ShowRequestSmsCodeError -> showRequestSmsCodeForNewNumberFailure(
                    action.phoneNumber
                )
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToVerifyPhoneScreen(formattedNumber: String, requestToken: String) {
        // The verification screen's arguments come from VerifyPhoneNumberFragment.getArgs and
        // carry the formatted number and the request token together.
        safelyNavigateTo(
            navId = R.id.action_verify_phone_number,
            args = VerifyPhoneNumberFragment.getArgs(formattedNumber, requestToken)
        )
    }

    private fun showRequestSmsCodeForNewNumberFailure(phoneNumber: String) {
        // If the fragment has no activity, nothing is shown, because the snackbar builder needs
        // the activity.
        activity?.let {
            val snackbarParams = SnackbarParams.Builder()
                .message(getString(R.string.something_went_wrong_our_end))
                .actionMessage(getString(R.string.try_again))
                .type(SnackbarType.ERROR)
                .action {
                    // The retry intent carries the same phone number that failed, so the model can
                    // repeat the request without asking for it again.
                    editPhoneNumberModel.publish(EditPhoneNumberIntent.RequestSmsCodeTryAgainClicked(phoneNumber))
                }
                .build(it)
            snackbarController.show(snackbarParams)
        }
    }

    private companion object {
        /**
         * These keys must match the request keys used by whichever fragment sets these results;
         * otherwise the listeners in onCreate never fire.
         */
        const val RESULT_UPDATE_ERROR = "update_error"
        const val RESULT_DUPLICATE_PHONE_NUMBER_ERROR = "phone_number_in_use_error"
    }
}
