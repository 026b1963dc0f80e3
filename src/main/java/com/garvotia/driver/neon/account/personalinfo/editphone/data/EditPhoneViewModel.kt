/*
 * Runs the change-phone-number flow as an MVI model: intents arrive through publish and come back
 * out as EditPhoneState and VerifyPhoneState values via dispatchStates. When the first view
 * registers, it loads the user id and the driver's current phone. A new number is then normalised
 * and a verification code is requested, which yields a csrfToken. Verifying the code uses that
 * token and the same normalised number, and only a successful verification leads to the phone
 * update. Network calls run on Dispatchers.IO under a replaceable job, and state is dispatched
 * from Main.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone.data

import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.models.domain.driver.request.UpdatePhoneNumberRequestModel
import com.garvotia.common.models.domain.driver.request.VerifyCodeRequestModel
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.PhoneNumberHelper
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneFragmentErrorState
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneIntents
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneStates
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneStates.EditPhoneState
import com.garvotia.driver.neon.account.personalinfo.editphone.EditPhoneStates.VerifyPhoneState
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.driver.IDriverService
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils

@ActivityScope
class EditPhoneViewModel(
    private val driverService: IDriverService,
    internal val phoneNumberHelper: PhoneNumberHelper,
    private val authService: IAuthenticationService
) : BaseModel<EditPhoneIntents, EditPhoneStates>(), CoroutineScope {

    /**
     * The getter reads job on every access, so after onAllViewsUnregistered swaps in a fresh Job,
     * later launches attach to the new job.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Set from authService in initializeEditPhoneState; every verification request sends it, so
     * that step must have run first.
     */
    private var udid: String = ""
    /**
     * Replaced by each successful code request or resend; verifySmsCode sends whichever token
     * arrived last.
     */
    private var csrfToken: String = ""
    private var job: CompletableJob = Job()
    /**
     * Holds the ten-digit form produced by toTenDigits; it stays unchanged when parsing fails.
     */
    internal var newNumber: String = ""
    /**
     * Filled only when the fetched driver has a non-empty phone; until then the default state
     * falls back to PHONE_NUMBER_FALLBACK.
     */
    private var existingPhoneNumber: String = ""

    override fun publish(intent: EditPhoneIntents) {
        when (intent) {
            is EditPhoneIntents.UpdatePhoneNumberTextEntry -> updatePhoneNumberTextEntry(intent.textEntry)
            is EditPhoneIntents.RequestSmsCodeForNewNumber -> requestSmsCodeForNewNumber(intent.newNumber)
            is EditPhoneIntents.RequestNewSmsCode -> getLastKnownVerifyPhoneState()?.let { resendSmsCode(it) } ?: showResendCodeError()
            is EditPhoneIntents.VerifySmsCode ->
                getLastKnownVerifyPhoneState()?.let { verifySmsCode(it, intent.textCode) } ?: showVerifySmsCodeError()
            // Retries with the stored ten-digit number, which goes back through toTenDigits.
            EditPhoneIntents.RequestSmsCodeTryAgainClicked -> requestSmsCodeForNewNumber(this.newNumber)
            // Unlike RequestNewSmsCode, this does nothing when no verify state can be found.
            EditPhoneIntents.SendSmsCodeTryAgainClicked -> getLastKnownVerifyPhoneState()?.let { resendSmsCode(it) }
        }
    }

    private fun getDefaultEditPhoneState(): EditPhoneState {
        val phoneNumber =
            if (existingPhoneNumber.isEmpty())
                PHONE_NUMBER_FALLBACK
            else
                existingPhoneNumber
        return EditPhoneState(hasValidNumber = false, inputNumberMessage = MviMessage.packageOneTimePayload(phoneNumber))
    }

    internal fun getLastKnownEditPhoneState(): EditPhoneState = getFromCache(EditPhoneState::class) ?: getDefaultEditPhoneState()

    /**
     * Without a cached state, one is rebuilt from newNumber, formatted if formatPhoneUS gives a
     * result; null only when no number has been accepted yet.
     */
    private fun getLastKnownVerifyPhoneState(): VerifyPhoneState? =
        getFromCache(VerifyPhoneState::class)
            ?: if (newNumber.isNotEmpty()) VerifyPhoneState(phoneNumberHelper.formatPhoneUS(newNumber) ?: newNumber) else null

    private suspend fun initializeEditPhoneState(): EditPhoneState {
        udid = authService.getUserId()
        val response: Driver? = driverService.fetch()
        return if (response != null && StringUtils.isNotEmpty(response.phone)) {
            // Must be assigned before getLastKnownEditPhoneState, so that a default state is built
            // from this number instead of the fallback.
            existingPhoneNumber = response.phone
            val state = getLastKnownEditPhoneState()
            // The formatted fetched number is used only when the state's payload yields null from
            // deliver().
            val formattedPhone = state.inputNumberMessage?.deliver() ?: phoneNumberHelper.formatPhoneUS(existingPhoneNumber) ?: existingPhoneNumber
            state.copy(hasValidNumber = false, inputNumberMessage = MviMessage.packageOneTimePayload(formattedPhone))
        } else {
            getDefaultEditPhoneState()
        }
    }

    private fun requestSmsCodeForNewNumber(newNumber: String) {
        try {
            // An IllegalArgumentException from toTenDigits counts as an invalid number: an error
            // payload is dispatched and no request is launched.
            this.newNumber = phoneNumberHelper.toTenDigits(newNumber)
        } catch (e: IllegalArgumentException) {
            val state = getLastKnownEditPhoneState().copy(
                errorState = MviMessage.packageOneTimePayload(EditPhoneFragmentErrorState.PHONE_NUMBER_INVALID)
            )
            dispatchStates(state)
            return
        }
        // The loading flag goes out on the caller's thread before the IO coroutine starts.
        dispatchStates(getLastKnownEditPhoneState().copy(makingRequest = true))
        launch {
            try {
                val response = driverService.requestVerificationCode(udid, this@EditPhoneViewModel.newNumber)
                csrfToken = response.csrfToken
                // The coroutine runs on IO, so state is dispatched after switching to Main.
                withContext(Dispatchers.Main) {
                    val editPhoneState = getLastKnownEditPhoneState().copy(
                        makingRequest = false,
                        moveToNextScreen = MviMessage.packageOneTimePayload(true)
                    )
                    val verifyPhoneState = VerifyPhoneState(
                        newNumber = phoneNumberHelper.formatPhoneUS(this@EditPhoneViewModel.newNumber) ?: this@EditPhoneViewModel.newNumber)
                    // Both states go out together, so the verify screen already has its number
                    // when moveToNextScreen fires.
                    dispatchStates(editPhoneState, verifyPhoneState)
                }
            } catch (ex: IOException) {
                withContext(Dispatchers.Main) {
                    val state = getLastKnownEditPhoneState().copy(makingRequest = false)
                    dispatchStates(state)
                }
                // Runs in its own coroutine and updates the cached EditPhoneState through
                // updateState rather than dispatching a new one.
                showRequestCodeForNewNumberError()
            }
        }
    }

    private fun resendSmsCode(lastKnownVerifyPhoneState: VerifyPhoneState) {
        dispatchStates(lastKnownVerifyPhoneState.copy(makingResendCodeRequest = true))
        launch {
            try {
                // Resends to the stored ten-digit number, not to the formatted number held in the
                // verify state.
                val response = driverService.requestVerificationCode(udid, this@EditPhoneViewModel.newNumber)
                csrfToken = response.csrfToken
                withContext(Dispatchers.Main) {
                    dispatchStates(lastKnownVerifyPhoneState.copy(makingResendCodeRequest = false))
                }
            } catch (ex: IOException) {
                withContext(Dispatchers.Main) {
                    dispatchStates(lastKnownVerifyPhoneState.copy(makingResendCodeRequest = false))
                }
                showResendCodeError()
            }
        }
    }

    private fun showRequestCodeForNewNumberError() {
        launch {
            updateState(EditPhoneState::class) {
                it.copy(
                    errorState = MviMessage.packageOneTimePayload(
                        EditPhoneFragmentErrorState.REQUEST_SMS_CODE_FOR_NEW_NUMBER_FAILURE
                    )
                )
            }
        }
    }

    private fun showResendCodeError() {
        launch {
            // The try-again action sends SendSmsCodeTryAgainClicked back through publish, which
            // calls resendSmsCode again.
            val errorState = VerifyPhoneState.ErrorState(R.string.edit_phone_sent_new_code_error, R.string.try_again, actionIntent = EditPhoneIntents.SendSmsCodeTryAgainClicked)
            updateState(VerifyPhoneState::class) {
                it.copy(errorState = MviMessage.packageOneTimePayload(errorState))
            }
        }
    }

    private fun showVerifySmsCodeError() {
        launch {
            // No action intent is set, so this error only offers dismissal.
            val errorState = VerifyPhoneState.ErrorState(R.string.edit_phone_enter_verification_code_error_general, R.string.dismiss)
            updateState(VerifyPhoneState::class) {
                it.copy(errorState = MviMessage.packageOneTimePayload(errorState))
            }
        }
    }

    /**
     * Called only from verifySmsCode's coroutine, after verifyPhoneNumber returned without
     * throwing.
     */
    private suspend fun updateDriverPhoneNumber(lastKnownVerifyPhoneState: VerifyPhoneState) {
        try {
            driverService.updatePhoneNumber(UpdatePhoneNumberRequestModel(phone = this.newNumber))
            withContext(Dispatchers.Main) {
                dispatchStates(
                    lastKnownVerifyPhoneState.copy(
                        makingVerificationRequest = false,
                        moveToNextScreen = MviMessage.packageOneTimePayload(true)
                    )
                )
            }
        } catch (ex: NetworkCallException) {
            // A response code of PHONE_NUMBER_IN_USE_CODE (409) maps to the in-use error, and any
            // other code maps to the generic request failure.
            val errorId = if (ex.responseCode() == PHONE_NUMBER_IN_USE_CODE) {
                EditPhoneFragmentErrorState.PHONE_NUMBER_IN_USE
            } else {
                EditPhoneFragmentErrorState.REQUEST_FAILURE
            }
            // Both states are dispatched together. The verify state ends loading with
            // moveToNextScreen false, and the edit state carries the formatted number plus the
            // error.
            withContext(Dispatchers.Main) {
                val editPhoneState = lastKnownVerifyPhoneState.copy(
                    makingVerificationRequest = false,
                    moveToNextScreen = MviMessage.packageOneTimePayload(false)
                )
                val verifyPhoneState = EditPhoneState(
                    inputNumberMessage = MviMessage.packageOneTimePayload(phoneNumberHelper.formatPhoneUS(this@EditPhoneViewModel.newNumber) ?: this@EditPhoneViewModel.newNumber),
                    errorState = MviMessage.packageOneTimePayload(errorId)
                )
                dispatchStates(editPhoneState, verifyPhoneState)
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                val editPhoneState = lastKnownVerifyPhoneState.copy(
                    makingVerificationRequest = false,
                    moveToNextScreen = MviMessage.packageOneTimePayload(false)
                )
                val verifyPhoneState = EditPhoneState(
                    inputNumberMessage = MviMessage.packageOneTimePayload(phoneNumberHelper.formatPhoneUS(this@EditPhoneViewModel.newNumber) ?: this@EditPhoneViewModel.newNumber),
                    errorState = MviMessage.packageOneTimePayload(EditPhoneFragmentErrorState.REQUEST_FAILURE)
                )
                dispatchStates(editPhoneState, verifyPhoneState)
            }
        }
    }

    private fun updatePhoneNumberTextEntry(textEntry: String) {
        // Each keystroke builds a new EditPhoneState rather than copying the cached one, so fields
        // not passed here take their constructor defaults.
        if (phoneNumberHelper.isPhoneNumberValid(textEntry)) dispatchStates(EditPhoneState(hasValidNumber = true))
        else dispatchStates(
            EditPhoneState(
                hasValidNumber = false,
                errorState = MviMessage.packageOneTimePayload(EditPhoneFragmentErrorState.NOT_A_PHONE_NUMBER)
            )
        )
    }

    private fun verifySmsCode(lastKnownVerifyPhoneState: VerifyPhoneState, textCode: String) {
        // An IOException clears this loading flag here, while updateDriverPhoneNumber handles
        // failures of the update call itself.
        dispatchStates(lastKnownVerifyPhoneState.copy(makingVerificationRequest = true))
        launch {
            try {
                driverService.verifyPhoneNumber(udid, this@EditPhoneViewModel.newNumber, VerifyCodeRequestModel(textCode, this@EditPhoneViewModel.csrfToken))
                updateDriverPhoneNumber(lastKnownVerifyPhoneState)
            } catch (ex: IOException) {
                withContext(Dispatchers.Main) {
                    dispatchStates(lastKnownVerifyPhoneState.copy(makingVerificationRequest = false))
                }
                showVerifySmsCodeError()
            }
        }
    }

    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        // Cancelling stops in-flight requests once no view is listening, and the fresh Job lets
        // coroutines launched after views re-register run.
        job.cancel()
        job = Job()
    }

    override fun onFirstViewRegistered() {
        launch {
            // initializeEditPhoneState runs on IO, and its result is dispatched from that same
            // context.
            dispatchStates(initializeEditPhoneState())
        }
    }

    companion object {
        /**
         * Shown in the input when the driver has no phone number on record.
         */
        const val PHONE_NUMBER_FALLBACK = "(555)555-5555"
        const val PHONE_NUMBER_IN_USE_CODE = 409
    }
}
