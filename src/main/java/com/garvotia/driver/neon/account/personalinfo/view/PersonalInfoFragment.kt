/*
 * Shows the driver's personal info as a list and handles the actions started from it. The view
 * model's states come in through render, which toggles the loading overlay, fills the adapter and
 * reacts to one-off requests to verify identity or open the second personal info screen. Before
 * the bank info editor opens, the driver passes a biometric prompt, a password sheet or an OTP
 * flow, unless a toggle turns verification off. The delete account path shows a confirmation
 * dialog, then opens a hybrid activity and goes to logout only when that activity asks for it.
 */
package com.garvotia.driver.neon.account.personalinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AccountDeletionAnalyticsHelper
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper
import com.garvotia.driver.analytics.NeonPersonalInfoAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPersonalInfoBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.driver.helpers.biometric.BiometricAuthResult
import com.garvotia.driver.helpers.biometric.BiometricPromptRequest
import com.garvotia.driver.helpers.biometric.Method
import com.garvotia.driver.hybrid.HybridGenericActivityContract
import com.garvotia.driver.hybrid.model.HybridActivityResult
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.personalinfo.Operation
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoStates.PersonalInfoState
import com.garvotia.driver.neon.account.personalinfo.data.PersonalInfoViewModel
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet
import com.garvotia.toggles.Configs
import com.garvotia.toggles.Toggles
import javax.inject.Inject
import kotlin.reflect.KClass

class PersonalInfoFragment :
    MviDaggerFragment<PersonalInfoState, PersonalInfoIntents>(),
    NavigationListener,
    PersonalInfoAdapter.PersonalInfoListener,
    BackArrowListener,
    CookbookSimpleDialog.DialogListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws, because of the non-null assertion.
     */
    private var _binding: FragmentPersonalInfoBinding? = null
    val binding: FragmentPersonalInfoBinding get() = _binding!!
    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var viewModel: PersonalInfoViewModel

    @Inject
    lateinit var neonPersonalInfoAnalyticsHelper: NeonPersonalInfoAnalyticsHelper

    @Inject
    lateinit var biometricAuthHelper: BiometricAuthHelper

    @Inject
    lateinit var biometricsAnalyticsHelper: BiometricsAnalyticsHelper

    @Inject
    lateinit var deleteAnalytics: AccountDeletionAnalyticsHelper

    @Inject
    lateinit var callCareHelper: CallCareHelper

    private var passwordValidationBottomSheet: PasswordValidationBottomSheet? = null

    /**
     * Registered when the fragment is constructed, as AndroidX requires, so it can receive the
     * result of the account deletion page; any result other than LOGOUT_REQUESTED leaves the
     * driver on this screen.
     */
    private val deleteAccountResultLauncher = registerForActivityResult(
        HybridGenericActivityContract()
    ) { activityResult ->
        if (activityResult == HybridActivityResult.LOGOUT_REQUESTED) {
            findNavController().safelyNavigateTo(R.id.navigation_logout)
        }
    }

    /**
     * Tells the base class which state type this screen renders.
     */
    override val stateType: KClass<PersonalInfoState>
        get() = PersonalInfoState::class

    override val model: PersonalInfoViewModel
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here, because the fragment framework adds it
        // itself.
        _binding = FragmentPersonalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning from the back stack logs the screen view
        // again.
        neonPersonalInfoAnalyticsHelper.logScreenView()

        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after they are destroyed.
        _binding = null
    }

    private fun setupList() {
        // The fragment is passed for two parameters, as it implements both the adapter's listener
        // and NavigationListener, so the clicks and onNav come back here.
        binding.list.adapter = PersonalInfoAdapter(this, this, appDataStore)
        binding.list.layoutManager = LinearLayoutManager(context)
    }

    override fun render(state: PersonalInfoState) {
        // The overlay is visible for as long as state.loading is true.
        setDimAndSpin(state.loading)

        (binding.list.adapter as PersonalInfoAdapter).setData(state.data)

        // deliver() gives the operation to act on, and the prompt is shown only when it is
        // non-null.
        state.showBiometricPrompt?.deliver()?.let { operationType ->
            handleShowBiometricValidation(operationType)
        }

        state.showPasswordConfirmation?.deliver()?.let { operationType ->
            handleShowPasswordValidation(operationType)
        }

        state.showPersonalInfoV2?.deliver()?.let {
            navigateToPersonalInfoV2()
        }
    }

    /**
     * The prompt has three outcomes: success opens the target screen, a prompt that is not ready
     * falls back to the password sheet, and any other failure is handled by its error code.
     */
    private fun handleShowBiometricValidation(operationType: Operation) {
        biometricsAnalyticsHelper.logEditBankAccountShowBiometricPrompt()
        val request = BiometricPromptRequest.Builder()
            .method(Method.PASSWORD_VALIDATION)
            .build(this)
        biometricAuthHelper.showBiometricPrompt(request) { result ->
            if (result.isAuthSuccessful) {
                biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationSucceeded()
                // Operation.EDIT_BANK_ACCOUNT is the only branch, so a new operation needs a new
                // branch in this block, in the OTP listener and in the password sheet callback.
                when (operationType) {
                    Operation.EDIT_BANK_ACCOUNT -> {
                        navigateToEditBankInfo()
                    }
                }
            } else if (result.notReady == true) {
                biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationFailed("not ready")
                handleShowPasswordValidation(operationType)
            } else {
                // 1000: password validation failed, 1003: an OTP verification is required
                when (result.errorCode) {
                    // A failed password check only shows a toast; the driver stays on this screen
                    // and can try again.
                    BiometricAuthResult.PASSWORD_VALIDATION_ERROR -> {
                        biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationFailed("password validation error")
                        Toast.makeText(
                            context,
                            context?.getText(R.string.biometrics_identity_verification_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    BiometricAuthResult.INSUFFICIENT_TRUST_ERROR -> {
                        // This branch requires the result to carry an OTP flow, and the assertion
                        // throws if it does not.
                        val otpFlow = result.otpFlow!!
                        // The listener reads the shared OTPLoginFragment.status when the flow is
                        // dismissed; only Successful goes on, and Uninitialized or Cancelled do
                        // nothing.
                        otpFlow.setDismissListener {
                            when (OTPLoginFragment.status) {
                                OTPLoginFragment.Status.Uninitialized -> {}
                                OTPLoginFragment.Status.Cancelled -> {}
                                OTPLoginFragment.Status.Successful -> {
                                    biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationSucceeded()
                                    when (operationType) {
                                        Operation.EDIT_BANK_ACCOUNT -> {
                                            navigateToEditBankInfo()
                                        }
                                    }
                                }
                            }
                        }
                        // The listener is set before show, so that it is in place when the flow is
                        // dismissed.
                        otpFlow.show(childFragmentManager, "otp")
                    }
                }
            }
        }
    }

    private fun handleShowPasswordValidation(operationType: Operation) {
        // Keeps the sheet in a field; its callback opens the screen for the given operation once
        // the password is accepted.
        passwordValidationBottomSheet = PasswordValidationBottomSheet.newInstance({
            when (operationType) {
                Operation.EDIT_BANK_ACCOUNT -> {
                    navigateToEditBankInfo()
                }
            }
        })
        passwordValidationBottomSheet?.show(childFragmentManager, null)
    }

    private fun navigateToEditBankInfo() {
        findNavController().safelyNavigateTo(R.id.action_edit_bank_info)
    }

    private fun navigateToPersonalInfoV2() {
        findNavController().safelyNavigateTo(R.id.action_to_personal_info_v2)
    }

    private fun setDimAndSpin(spinning: Boolean) {
        binding.spinAndDim.visibility = if (spinning) View.VISIBLE else View.GONE
    }

    /**
     * An action may carry an external intent and an internal destination together, and both are
     * then opened, the activity first.
     */
    override fun onNav(action: Action) {
        action.extenalNav?.let {
            activity?.startActivity(it)
        }
        action.internalNavId?.toInt()?.let {
            // Ids that are zero or below are skipped; for example an internalNavId that converts
            // to 0 does no navigation, while a positive id navigates.
            if (it > 0) {
                findNavController().safelyNavigateTo(it)
            }
        }

        // The click is logged only when the action carries an analytics map, whether or not any
        // navigation took place.
        action.analyticEventMap?.let {
            neonPersonalInfoAnalyticsHelper.logListItemClick(it)
        }
    }

    override fun onBankInfoClick() {
        neonPersonalInfoAnalyticsHelper.logEditBankInfoClicked()
        // With the toggle on, the editor opens straight away and no prompt, sheet or OTP flow is
        // shown.
        if (Toggles.DisablePasswordValidationToggle.isFeatureOn()) {
            navigateToEditBankInfo()
        } else {
            // With the toggle off, the view model is asked to verify identity for this operation.
            viewModel.publish(PersonalInfoIntents.VerifyIdentity(Operation.EDIT_BANK_ACCOUNT))
        }
    }

    override fun onDeleteAccountClick() {
        showDeleteAccountDialog()
    }

    private fun showDeleteAccountDialog() {
        // The cast throws if the host activity is not a GHActivity.
        val activity = activity as GHActivity
        val fragmentManager = childFragmentManager
        if (fragmentManager != null) {
            // log analytics
            deleteAnalytics.logDialogShown()

            // create dialog
            CookbookSimpleDialog.Builder(activity)
                .setTitle(R.string.delete_account_dialog_title_compliant)
                .setMessage(R.string.delete_account_dialog_body_compliant)
                .setNegativeButton(R.string.cancel)
                .setPositiveButton(R.string.delete_account_dialog_confirm)
                .setCancelable(false)
                .create()
                .showSafe(fragmentManager, DELETE_TAG)
        }
    }

    /**
     * Dialog callbacks are told apart by tag; only the delete dialog is handled here.
     */
    override fun onNegativeClicked(dialogAdditionalData: Bundle?, tag: String?) {
        when (tag) {
            DELETE_TAG -> {
                deleteAnalytics.logDeleteCanceled()
            }
        }
    }

    /**
     * Confirming deletion logs the event and then starts the hybrid activity, whose result goes to
     * deleteAccountResultLauncher.
     */
    override fun onPositiveClicked(dialogAdditionalData: Bundle?, tag: String?) {
        when (tag) {
            DELETE_TAG -> {
                deleteAnalytics.logDeleteConfimation()
                // deleting account means opening another URL that directs the driver to a webpage
                context?.let {
                    val deleteAccountUrl = Configs.AccountDeletionConfig.getDeleteAccountFullUrl(it.resources)
                    deleteAccountResultLauncher.launch(
                        HybridLaunchData(
                            fullPathUrl = deleteAccountUrl
                        )
                    )
                }
            }
        }
    }

    override fun onTaxInfoClick() {
        neonPersonalInfoAnalyticsHelper.logTaxInfoScreenView()
    }

    override fun onBackArrowSelected(): Boolean {
        neonPersonalInfoAnalyticsHelper.logBackNavigationClicked()
        return false
    }

    /**
     * Logs the click and returns the base class's answer, unlike onBackArrowSelected, which always
     * returns false.
     */
    override fun onBackNavigation(): Boolean {
        neonPersonalInfoAnalyticsHelper.logBackNavigationClicked()
        return super.onBackNavigation()
    }

    companion object {
        /**
         * Tag under which the delete dialog is shown and by which onNegativeClicked and
         * onPositiveClicked recognise it.
         */
        private const val DELETE_TAG = "delete"
    }
}
