/*
 * Drives a password entry bottom sheet: intents arrive through publish, and each handler builds a
 * new state by copying the latest cached state and passing it to dispatchStates. Initialize must
 * come first, because bindData and one service callback reach the view binding, which throws when
 * none is held; onAllViewsUnregistered clears it again. Submitting locks the form and shows
 * loading, then calls the validator service in a coroutine on the IO dispatcher. The service's
 * outcome becomes a one-time OTP payload, a one-time validated flag, or an error state.
 */
package com.garvotia.driver.views.passwordvalidationbottomsheet

import com.garvotia.driver.databinding.FragmentPasswordValidationBottomsheetBinding
import com.garvotia.driver.services.PasswordValidatorService
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PasswordValidationBottomSheetModel(private val passwordValidatorService: PasswordValidatorService) : BaseModel<PasswordValidationBottomSheetIntents, PasswordValidationBottomSheetState>(), CoroutineScope {

    /**
     * Parent of every coroutine started by launch here, combined with the IO dispatcher in
     * coroutineContext.
     */
    private var job: CompletableJob = Job()
    private var _binding: FragmentPasswordValidationBottomsheetBinding? = null

    override fun bindData(state: PasswordValidationBottomSheetState) {
        binding.state = state
    }

    override fun getInitialStates() = listOf(PasswordValidationBottomSheetState())

    override fun publish(intent: PasswordValidationBottomSheetIntents) {
        when (intent) {
            is PasswordValidationBottomSheetIntents.Initialize -> initialize(intent)
            is PasswordValidationBottomSheetIntents.TextUpdated -> onTextUpdated(intent.newText)
            is PasswordValidationBottomSheetIntents.SubmitPassword -> submitPassword(intent.password)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private fun initialize(intent: PasswordValidationBottomSheetIntents.Initialize) {
        this._binding = intent.binding
    }

    /**
     * Any edit clears the error, and the button follows whether the text is empty: "" disables it
     * and "a" enables it.
     */
    private fun onTextUpdated(newText: String) = dispatchStates(
        lastState_2.copy(
            submitButtonEnabled = newText.isNotEmpty(),
            hasError = false
        )
    )

    private fun submitPassword(password: String) {
        // Disables submit and input and shows loading before the request starts, so the form stays
        // locked while it is pending.
        dispatchStates(
            lastState_2.copy(
                submitButtonEnabled = false,
                submitButtonLoading = true,
                passwordInputEnabled = false
            )
        )
        launch {
            try {
                // Both callbacks are handed to the service; a non-null return value is shown as
                // the OTP flow, and a null return counts as validated.
                passwordValidatorService.requestPasswordValidation(
                    password,
                    {
                        // Clears the typed password and unlocks input, but leaves submit disabled
                        // until onTextUpdated sees new non-empty text.
                        binding.passwordInput.setText("")
                        dispatchStates(
                            lastState_2.copy(
                                submitButtonLoading = false,
                                passwordInputEnabled = true
                            )
                        )
                    },
                    {
                        dispatchStates(
                            lastState_2.copy(
                                validatedPassword = MviMessage.packageOneTimePayload(true)
                            )
                        )
                    }
                )?.let {
                    dispatchStates(
                        lastState_2.copy(
                            otpFlow = MviMessage.packageOneTimePayload(it)
                        )
                    )
                } ?: run {
                    dispatchStates(
                        lastState_2.copy(
                            validatedPassword = MviMessage.packageOneTimePayload(true)
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown by the service call ends the loading state and shows the
                // error.
                dispatchStates(generateErrorStateCopy())
            }
        }
    }

    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        _binding = null
    }

    /**
     * Submit stays disabled here, and the next non-empty edit re-enables it and clears hasError
     * through onTextUpdated.
     */
    fun generateErrorStateCopy() = lastState_2.copy(
        submitButtonEnabled = false,
        submitButtonLoading = false,
        passwordInputEnabled = true,
        hasError = true
    )

    /**
     * Throws NullPointerException before Initialize has run or after onAllViewsUnregistered has
     * cleared the binding.
     */
    val binding: FragmentPasswordValidationBottomsheetBinding
        get() = _binding!!

    // Last cached state, or the defaults when nothing is cached yet.
    val lastState_2: PasswordValidationBottomSheetState
        get() = getFromCache(PasswordValidationBottomSheetState::class) as PasswordValidationBottomSheetState?
            ?: PasswordValidationBottomSheetState()
}
