/*
 * Hosts the Compose personal-info screen and connects it to an injected model: the screen's
 * intents go straight to the model, and each state the model emits comes back through render.
 * render takes a one-shot navigation action and a one-shot UI action from the state and turns them
 * into nav-graph moves, hybrid or web activity launches, dialogs, a bottom sheet and a toast.
 * Results from those surfaces are published back to the model as intents, which closes the loop.
 * These results are the delete-account activity result, delete-dialog button clicks matched by
 * tag, a successful OTP dismissal and the built biometric request.
 */
package com.garvotia.driver.neon.account.personalinfov2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.biometric.BiometricPromptRequest
import com.garvotia.driver.helpers.biometric.Method
import com.garvotia.driver.hybrid.HybridGenericActivityContract
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HybridActivityResult
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.personalinfov2.view.PersonalInfoScreen
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet
import com.garvotia.localbookbook.ThemedComposeView
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

class PersonalInfoFragment : MviDaggerComposeFragment<PersonalInfoState, PersonalInfoIntents, PersonalInfoUiState>(), CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var personalInfoModel: PersonalInfoModel

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Only a LOGOUT_REQUESTED result reaches the model; any other
     * result is ignored.
     */
    private val deleteAccountResultLauncher = registerForActivityResult(HybridGenericActivityContract()) { result ->
        if (result == HybridActivityResult.LOGOUT_REQUESTED) {
            personalInfoModel.publish(PersonalInfoIntents.OnLogoutRequested)
        }
    }

    /**
     * Lets dagger-android generate the injector that fills personalInfoModel, so the lateinit
     * field must be injected before the view is created.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): PersonalInfoFragment
    }

    override val initialUiState: PersonalInfoUiState
        get() = PersonalInfoUiState()

    override val model: PersonalInfoModel
        get() = personalInfoModel

    override val stateType: KClass<PersonalInfoState>
        get() = PersonalInfoState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return requireContext().ThemedComposeView {
            // Every intent the screen emits is forwarded unchanged to the model, so all behaviour
            // goes through the model and back through render.
            PersonalInfoScreen(modifier = Modifier.fillMaxSize(), uiState = mutableUiState, onIntent = { personalInfoModel.publish(it) })
        }
    }

    override fun render(state: PersonalInfoState) {
        super.render(state)
        // The safe-call chain means nothing happens when the state has no nav action or deliver()
        // yields null.
        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                PersonalInfoState.NavAction.EDIT_PHOTO -> this.findNavController().safelyNavigateTo(R.id.action_edit_photo)
                PersonalInfoState.NavAction.EDIT_CHOSEN_NAME -> this.findNavController().safelyNavigateTo(R.id.action_chosen_name)
                PersonalInfoState.NavAction.EDIT_PHONE_NUMBER -> this.findNavController().safelyNavigateTo(R.id.action_edit_phone)
                PersonalInfoState.NavAction.EDIT_HOME_ADDRESS -> this.findNavController().safelyNavigateTo(R.id.action_edit_address)
                // Bank info goes through navigateToEditBankInfo, the same path the password bottom
                // sheet uses on success.
                PersonalInfoState.NavAction.EDIT_BANK_INFO -> navigateToEditBankInfo()
                PersonalInfoState.NavAction.EDIT_BANK_AND_CARD_INFO -> this.findNavController().safelyNavigateTo(R.id.action_bank_and_card_info)
                // Tax information opens a separate hybrid web activity instead of a nav-graph
                // destination.
                PersonalInfoState.NavAction.TAX_INFORMATION -> launchTaxInformation()
                PersonalInfoState.NavAction.PROOF_OF_HEALTH_INSURANCE -> this.findNavController().safelyNavigateTo(R.id.action_open_proof_of_health_insurance)
                PersonalInfoState.NavAction.LOGOUT -> this.findNavController().safelyNavigateTo(R.id.navigation_logout)
            }
        }
        state.uiAction?.deliver()?.let { uiAction ->
            when (uiAction) {
                PersonalInfoState.UiAction.ShowBiometricPrompt -> showBiometricPrompt()
                PersonalInfoState.UiAction.ShowPasswordValidation -> showPasswordValidation()
                is PersonalInfoState.UiAction.LaunchOtpLoginFlow -> showOtpLoginFlow(uiAction.loginFragment)
                PersonalInfoState.UiAction.ShowPasswordValidationError -> showPasswordValidationError()
                PersonalInfoState.UiAction.ShowDeleteAccountDialog -> showDeleteAccountDialog()
                is PersonalInfoState.UiAction.LaunchDeleteAccountFlow -> launchDeleteAccountFlow(uiAction.deleteAccountFlowUrl)
            }
        }
    }

    private fun launchDeleteAccountFlow(flowUrl: String) {
        deleteAccountResultLauncher.launch(HybridLaunchData(fullPathUrl = flowUrl))
    }

    private fun launchTaxInformation() {
        // When the fragment has no activity, no URL is built and nothing is launched.
        activity?.let { context ->
            val host = context.getString(R.string.url_driver_portal)
            val path = context.getString(R.string.url_hybrid_tax_information)
            // The platform query is appended directly after the path, so host H and path P give
            // "HP?platformtype=android".
            val fullTaxWebUrl =
                "$host$path?platformtype=android"
            val intent = HybridWebActivity.getLaunchIntent(
                context,
                HybridLaunchData(fullPathUrl = fullTaxWebUrl)
            )
            context.startActivity(intent)
        }
    }

    fun navigateToEditBankInfo() {
        this.findNavController().safelyNavigateTo(R.id.action_edit_bank_info)
    }

    private fun showBiometricPrompt() {
        // No prompt is shown here. The request is built with this fragment as its host and
        // published to the model, which decides how it runs.
        val request = BiometricPromptRequest.Builder()
            .method(Method.PASSWORD_VALIDATION)
            .build(this)
        personalInfoModel.publish(PersonalInfoIntents.OnBiometricPromptRequest(request))
    }

    private fun showDeleteAccountDialog() {
        val context = activity
        val manager = childFragmentManager

        // The model is told the dialog is shown only when both the activity and the manager are
        // available, and it is told just before the dialog is displayed.
        if (context != null && manager != null) {
            personalInfoModel.publish(PersonalInfoIntents.OnDeleteAccountDialogShown)
            val dialog = CookbookSimpleDialog.Builder(context)
                .setTitle(R.string.delete_account_dialog_title_compliant)
                .setMessage(R.string.delete_account_dialog_body_compliant)
                .setNegativeButton(R.string.cancel)
                .setPositiveButton(R.string.delete_account_dialog_confirm)
                .setCancelable(false)
                .create()
            // This tag is what the dialog callbacks match on to recognise the delete-account
            // dialog.
            dialog.showSafe(manager, TAG_DELETE_ACCOUNT)
        }
    }

    private fun showOtpLoginFlow(loginFragment: OTPLoginFragment) {
        // On dismissal the status is read from OTPLoginFragment's shared status, not from this
        // instance. Only Successful is reported to the model; any other status leaves the model
        // untouched.
        loginFragment.setDismissListener {
            val status = OTPLoginFragment.status
            when(status) {
                OTPLoginFragment.Status.Successful -> {
                    personalInfoModel.publish(PersonalInfoIntents.OnOtpLoginFlowSuccess)
                }
                else -> {
                    // do nothing
                }
            }
        }
        loginFragment.show(this.childFragmentManager, TAG_OTP_LOGIN_FLOW)
    }

    private fun showPasswordValidation() {
        PasswordValidationBottomSheet
            .newInstance(onSuccess = { this.navigateToEditBankInfo()} )
            .show(this.childFragmentManager, null)
    }

    private fun showPasswordValidationError() {
        Toast.makeText(this.context, this.context?.getText(R.string.biometrics_identity_verification_error), Toast.LENGTH_SHORT).show()
    }

    override fun onNegativeClicked(data: Bundle?, dialogTag: String?) {
        // Any other tag, including null, is ignored, so callbacks from other dialogs on this
        // listener have no effect.
        when (dialogTag) {
            TAG_DELETE_ACCOUNT -> personalInfoModel.publish(PersonalInfoIntents.OnDeleteAccountNegativeButtonClicked)
        }
    }

    override fun onPositiveClicked(data: Bundle?, dialogTag: String?) {
        when (dialogTag) {
            TAG_DELETE_ACCOUNT -> personalInfoModel.publish(PersonalInfoIntents.OnDeleteAccountPositiveButtonClicked)
        }
    }

    companion object {
        /**
         * The tags are shared between the show calls and the button callbacks, so changing one
         * here changes both sides.
         */
        private const val TAG_DELETE_ACCOUNT = "delete"
        private const val TAG_OTP_LOGIN_FLOW = "otp"
    }
}
