/*
 * Drives a driver sign-up form: it validates each field as the user edits it, creates the account,
 * then signs the user in and moves them to email validation. The view sends intents to publish,
 * which update the cached field values and error flags and report each result through
 * dispatchStates as a SignUpState. onViewRegistered must finish loading onboardingApplicant before
 * CreateProfile can pass, because the email used for account creation and sign-in comes only from
 * that object. Network work runs in coroutines on the IO dispatcher tied to one shared job.
 */
package com.garvotia.driver.onboarding.screens.signup.model

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.garvotia.android.platform.api.AuthenticationProgression
import com.garvotia.android.platform.api.AuthenticationWaitingHandler
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.onboarding.models.request.CredentialRequest
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.onboarding.CreateAuthException
import com.garvotia.common.exceptions.onboarding.ShouldNotHappenException
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.R
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState
import com.garvotia.driver.onboarding.OnboardingDataStore
import com.garvotia.driver.onboarding.PreAccountCreationData
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.driver.onboarding.screens.signup.intent.SignUpIntents
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.onboarding.IOnboardingService
import com.garvotia.services.domain.onboarding.IOnboardingService.Companion.AccountAlreadyExistsException
import com.garvotia.services.domain.onboarding.IOnboardingService.Companion.ServerSideValidationException
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.HttpException

/**
 * Every state change goes through dispatchStates. The view's current state is read back through
 * getFromCache only when navigating.
 */
class SignUpModel(
    private val authenticationService: IAuthenticationService,
    private val onboardingService: IOnboardingService,
    private val preAccountCreationData: PreAccountCreationData,
    private val onboardingDataStore: OnboardingDataStore,
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
    authenticatorHandleState: AuthenticatorHandleState
) : BaseModel<SignUpIntents, SignUpState>(), CoroutineScope {

    /**
     * May be null; onAllViewsUnregistered uses it to cancel a pending authentication wait, and
     * authorize passes it to the sign-in call.
     */
    private val authenticatorWaitingHandler = authenticatorHandleState.handle()
    /**
     * The same job backs every coroutine launched here, because coroutineContext adds it to the IO
     * dispatcher on each read.
     */
    private var job: CompletableJob = Job()

    var cachedLegalFirstName: String? = null
        private set
    var cachedLegalLastName: String? = null
        private set
    var cachedChosenName: String? = null
        private set
    /**
     * The password fields start from any stored pre-account password, so a returning user already
     * has a matching password and confirmation. This passes the password checks in
     * checkValidCachedData without retyping.
     */
    var cachedPassword: String? = preAccountCreationData.password
        private set
    var cachedPasswordConfirmation: String? = preAccountCreationData.password
        private set

    /**
     * These flags hold the last per-field check result. containsFormErrors reads them to decide
     * whether the whole form is clean.
     */
    private var hasLegalFirstNameError = false
    private var hasLegalLastNameError = false
    private var hasChosenNameError = false
    private var hasPasswordError = false
    private var hasPasswordConfirmationError = false

    /**
     * Stays null until the fetch in onViewRegistered completes.
     */
    var onboardingApplicant: OnboardingApplicant? = null
        private set

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun publish(intent: SignUpIntents) {
        when (intent) {
            is SignUpIntents.CheckLegalFirstName -> setAndCheckLegalFirstName(intent.legalFirstName)
            is SignUpIntents.CheckLegalLastName -> setAndCheckLegalLastName(intent.legalLastName)
            is SignUpIntents.CheckChosenName -> setAndCheckChosenName(intent.chosenName)
            is SignUpIntents.CheckPassword -> setAndCheckPassword(intent.password)
            is SignUpIntents.CheckPasswordConfirmation -> setAndCheckPasswordConfirmation(intent.passwordConfirmation)
            is SignUpIntents.CreateProfile -> {
                // Account creation is attempted only after the cached data passes the final
                // checks. Otherwise the first failing check has already dispatched its error.
                if (checkValidCachedData()) {
                    createAuthAccount(intent.clientId)
                }
            }
            is SignUpIntents.CleanUp -> clearCache()
        }
    }

    override fun getInitialStates(): List<SignUpState> {
        return listOf(SignUpState(SignUpStage.NONE))
    }

    /**
     * Every exception from the sign-in call is caught here, so none reach the catch blocks in
     * createAuthAccount. HttpException is recorded and shown as an account-creation error; any
     * other exception is shown as a network error. onSuccess runs only if authorize returns
     * normally.
     */
    private suspend fun authorize(onSuccess: () -> Unit) {
        try {
            authenticationService.authorize(
                onboardingApplicant?.email!!,
                cachedPassword!!,
                authenticatorWaitingHandler
            )
            onSuccess()
        } catch (e: HttpException) {
            degradedPerformanceUtil.recordException(CreateAuthException(e))
            dispatchStates(
                SignUpState(
                    SignUpStage.ERROR_ACCOUNT_CREATION
                )
            )
        } catch (e: Exception) {
            dispatchStates(
                SignUpState(
                    SignUpStage.ACCOUNT_CREATION_NETWORK_ERROR
                )
            )
        }
    }

    /**
     * Needs the fetched applicant's legal names and email plus a stored password. It is false
     * until onViewRegistered has loaded the applicant.
     */
    fun hasSignUpValidationData(): Boolean {
        return onboardingApplicant?.legalFirstName != null && onboardingApplicant?.legalLastName != null &&
            preAccountCreationData.isPasswordSet &&
            onboardingApplicant?.email != null
    }

    val isPasswordSet get() = preAccountCreationData.isPasswordSet

    /**
     * Checks run in a fixed order and only the first failure is dispatched. The order is first
     * name, last name, password, confirmation match, then applicant email. The chosen name is
     * optional and not checked here. The non-null assertions in createAuthAccount rely on this
     * returning true.
     */
    private fun checkValidCachedData(): Boolean {
        when {
            cachedLegalFirstName.isNullOrBlank() -> {
                dispatchStates(
                    SignUpState(
                        stage = SignUpStage.EDIT,
                        error = SignUpError.LEGAL_FIRST_NAME_EMPTY_FIELD
                    )
                )
                return false
            }
            cachedLegalLastName.isNullOrBlank() -> {
                dispatchStates(
                    SignUpState(
                        stage = SignUpStage.EDIT,
                        error = SignUpError.LEGAL_LAST_NAME_EMPTY_FIELD
                    )
                )
                return false
            }
            cachedPassword.isNullOrBlank() -> {
                dispatchStates(
                    SignUpState(
                        stage = SignUpStage.EDIT,
                        error = SignUpError.PASSWORD_EMPTY_FIELD
                    )
                )
                return false
            }
            cachedPassword != cachedPasswordConfirmation -> {
                dispatchStates(
                    SignUpState(
                        stage = SignUpStage.EDIT,
                        error = SignUpError.PASSWORD_CONFIRMATION_NO_MATCH
                    )
                )
                return false
            }
            // A missing email is not something the user can fix in the form. It is recorded as an
            // unexpected state and shown as a general account-creation error, not as a field
            // error.
            onboardingApplicant?.email.isNullOrBlank() -> {
                degradedPerformanceUtil.recordException(
                    ShouldNotHappenException("In signup, while validating input Data no cached applicant data is found!")
                )
                dispatchStates(
                    SignUpState(
                        SignUpStage.ERROR_ACCOUNT_CREATION
                    )
                )
                return false
            }
            else -> return true
        }
    }

    // A field that was entered but is blank counts as an error; untouched (null) fields do not.
    private fun containsFormErrors() =
        hasChosenNameError || hasLegalFirstNameError || hasLegalLastNameError ||
            hasPasswordError || cachedLegalFirstName?.isBlank() == true || cachedLegalLastName?.isBlank() == true ||
            cachedPassword?.isBlank() == true || cachedPasswordConfirmation?.isBlank() == true ||
            cachedPasswordConfirmation?.let { it != cachedPassword } == true

    /**
     * Runs on the IO dispatcher. The sequence is create the account, save the entered names, then
     * sign in, and navigation happens only after sign-in succeeds.
     */
    private fun createAuthAccount(clientId: String) {
        launch {
            try {
                val credentialRequest = CredentialRequest(
                    firstName = cachedLegalFirstName!!,
                    lastName = cachedLegalLastName!!,
                    chosenName = cachedChosenName,
                    email = onboardingApplicant?.email!!,
                    password = cachedPassword!!,
                    clientId = clientId
                )
                onboardingService.createAuthAccount(credentialRequest).toString()
                // The password is persisted only when none was stored before, so an existing
                // stored password is not overwritten.
                storeInformation(!isPasswordSet)
                authorize { navigateToEmailValidation() }
            } catch (e: AccountAlreadyExistsException) {
                dispatchStates(
                    SignUpState(
                        SignUpStage.ERROR_ACCOUNT_CREATION_EXISTING_ACCOUNT
                    )
                )
            } catch (e: ServerSideValidationException) {
                degradedPerformanceUtil.recordException(CreateAuthException(e))
                // A server validation failure is split by its error body. A
                // compromised-credentials response gets its own stage; every other validation
                // failure gets the generic server-side validation stage.
                if (isCompromisedAccountError(e)) {
                    dispatchStates(
                        SignUpState(
                            SignUpStage.ERROR_ACCOUNT_CREDENTIALS_COMPROMISED
                        )
                    )
                } else {
                    dispatchStates(
                        SignUpState(
                            SignUpStage.ERROR_ACCOUNT_CREATION_SERVER_SIDE_VALIDATION
                        )
                    )
                }
            } catch (e: NetworkCallException) {
                degradedPerformanceUtil.recordException(CreateAuthException(e))
                dispatchStates(
                    SignUpState(
                        SignUpStage.ERROR_ACCOUNT_CREATION
                    )
                )
            } catch (e: IOException) {
                dispatchStates(
                    SignUpState(
                        SignUpStage.ACCOUNT_CREATION_NETWORK_ERROR
                    )
                )
            }
        }
    }

    /**
     * Returns true only if the error body parses as a JSON list of ErrorResponse and at least one
     * entry matches both compromised markers. A missing body, malformed JSON or any other
     * exception yields false.
     */
    private fun isCompromisedAccountError(error: ServerSideValidationException): Boolean {
        return try {
            val errorBodyJson = error.response.errorBody()?.string() ?: return false
            val errorBody = Gson().fromJson<List<ErrorResponse>>(errorBodyJson, ErrorResponse.LIST_TYPE)
            errorBody.isNotEmpty() && errorBody.any { it.isCompromised() }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Allows letters (any Unicode letter), spaces and dots. For example, "J. R." passes but
     * "Ann-Marie" fails on the hyphen. An empty sequence passes, since all is true on no
     * characters.
     */
    private fun isLetterSpace(currentWord: CharSequence) =
        currentWord.all { it.isLetter() || it == ' ' || it == '.' }

    /**
     * The first matching rule marks the password weak.
     */
    private fun isWeakPassword(passwordText: String) = when {
        passwordText.length < 8 -> true
        // The match is case-sensitive, so "Password1" is not caught here.
        passwordText.contains("password") -> true
        passwordText.startsWith("1234") -> true
        // Flags heavy repetition, where the number of repeated characters exceeds half the length
        // (integer division). For "aaaabbbb": 8 − 2 distinct = 6 > 4, so it is weak. For
        // "aabbccdd": 8 − 4 = 4, which is not > 4, so it passes.
        passwordText.length - passwordText.toHashSet().size > passwordText.length / 2 -> true
        else -> false
    }

    override fun onViewRegistered(viewClass: KClass<*>) {
        super.onViewRegistered(viewClass)
        // Loads applicant data on the IO dispatcher, then switches to Main to dispatch. The names
        // shown come from the data store, which is given the applicant's names. firstOrNull leaves
        // a name null if that flow emits nothing. The cached fields are not set here; they change
        // only through the Check intents.
        launch {
            onboardingApplicant = onboardingService.fetchOnboardingApplicantData()
            val legalFirstName = onboardingDataStore
                .getFirstName(onboardingApplicant?.legalFirstName)
                .firstOrNull()
            val legalLastName = onboardingDataStore
                .getLastName(onboardingApplicant?.legalLastName)
                .firstOrNull()
            val chosenName = onboardingApplicant?.chosenName
            withContext(Dispatchers.Main) {
                dispatchStates(
                    SignUpState(
                        stage = SignUpStage.INIT_COMPLETED,
                        applicantDetails = ApplicantDetails(
                            firstName = legalFirstName,
                            lastName = legalLastName,
                            chosenName = chosenName
                        )
                    )
                )
            }
        }
    }

    /**
     * Reuses the current cached state and adds a one-time navigation payload carrying the
     * applicant email. If no SignUpState is cached, nothing is dispatched.
     */
    private fun navigateToEmailValidation() =
        (getFromCache(SignUpState::class) as? SignUpState)?.let { signUpCachedState ->
            dispatchStates(
                signUpCachedState.copy(
                    navigateToTarget = MviMessage.packageOneTimePayload(
                        NavAction(
                            R.id.action_validate_email,
                            Bundle().apply { putString(Intent.EXTRA_EMAIL, onboardingApplicant?.email) }
                        )
                    )
                )
            )
        }

    /**
     * Cancels any authentication still waiting for user action once no view is attached.
     */
    override fun onAllViewsUnregistered() {
        authenticatorWaitingHandler?.complete(AuthenticationProgression.CANCEL)
    }

    private fun setAndCheckChosenName(value: String) {
        // An unchanged value returns early, so repeated input does not dispatch a new state.
        if (cachedChosenName == value) return
        // A blank chosen name is stored as null, which makes it optional in the credential
        // request. Blank input also passes the format check because spaces are allowed.
        cachedChosenName = value.takeIf { it.isNotBlank() }
        val errorCode = when {
            !isLetterSpace(value) -> SignUpError.CHOSEN_NAME_WRONG_FORMAT
            else -> SignUpError.CHOSEN_NAME_NO_ERROR
        }
        hasChosenNameError = errorCode != SignUpError.CHOSEN_NAME_NO_ERROR
        setErrorVisibility(errorCode)
    }

    private fun setAndCheckLegalFirstName(value: String) {
        if (cachedLegalFirstName == value) return
        cachedLegalFirstName = value
        val errorCode = when {
            value.isBlank() -> SignUpError.LEGAL_FIRST_NAME_EMPTY_FIELD
            !isLetterSpace(value) -> SignUpError.LEGAL_FIRST_NAME_WRONG_FORMAT
            else -> SignUpError.LEGAL_FIRST_NAME_NO_ERROR
        }

        hasLegalFirstNameError = errorCode != SignUpError.LEGAL_FIRST_NAME_NO_ERROR
        setErrorVisibility(errorCode)
    }

    private fun setAndCheckLegalLastName(value: String) {
        if (cachedLegalLastName == value) return
        cachedLegalLastName = value
        val errorCode = when {
            value.isBlank() -> SignUpError.LEGAL_LAST_NAME_EMPTY_FIELD
            !isLetterSpace(value) -> SignUpError.LEGAL_LAST_NAME_WRONG_FORMAT
            else -> SignUpError.LEGAL_LAST_NAME_NO_ERROR
        }

        hasLegalLastNameError = errorCode != SignUpError.LEGAL_LAST_NAME_NO_ERROR
        setErrorVisibility(errorCode)
    }

    private fun setAndCheckPassword(value: String) {
        if (cachedPassword == value) return
        cachedPassword = value

        val errorCode = when {
            value.isBlank() -> SignUpError.PASSWORD_EMPTY_FIELD
            isWeakPassword(value) -> SignUpError.PASSWORD_IS_WEAK
            else -> SignUpError.PASSWORD_NO_ERROR
        }
        hasPasswordError = errorCode != SignUpError.PASSWORD_NO_ERROR
        setErrorVisibility(errorCode)
    }

    /**
     * The match is checked against the password at the time of typing. containsFormErrors compares
     * the two directly, so a later password change is still caught there.
     */
    private fun setAndCheckPasswordConfirmation(value: String) {
        if (cachedPasswordConfirmation == value) return
        cachedPasswordConfirmation = value
        val errorCode = when {
            value.isBlank() -> SignUpError.PASSWORD_CONFIRMATION_EMPTY_FIELD
            value != cachedPassword -> SignUpError.PASSWORD_CONFIRMATION_NO_MATCH
            else -> SignUpError.PASSWORD_CONFIRMATION_NO_ERROR
        }

        hasPasswordConfirmationError = errorCode != SignUpError.PASSWORD_CONFIRMATION_NO_ERROR
        setErrorVisibility(errorCode)
    }

    /**
     * A field's NO_ERROR code becomes NONE only when no other field is in error. For example,
     * fixing the first name while the password is still weak dispatches LEGAL_FIRST_NAME_NO_ERROR,
     * so the view clears that one field while the form stays invalid.
     */
    private fun setErrorVisibility(errorType: SignUpError) = dispatchStates(
        SignUpState(
            stage = SignUpStage.EDIT,
            error = when {
                errorType in
                    listOf(
                        SignUpError.CHOSEN_NAME_NO_ERROR,
                        SignUpError.LEGAL_FIRST_NAME_NO_ERROR,
                        SignUpError.LEGAL_LAST_NAME_NO_ERROR,
                        SignUpError.PASSWORD_NO_ERROR,
                        SignUpError.PASSWORD_CONFIRMATION_NO_ERROR
                    ) && !containsFormErrors() -> SignUpError.NONE
                else -> errorType
            }
        )
    )

    /**
     * Called only after checkValidCachedData has passed, which guarantees the non-null legal
     * names.
     */
    private fun storeInformation(persistPassword: Boolean = true) {
        onboardingService.saveOnboardingApplicantData(
            legalFirstName = cachedLegalFirstName!!,
            legalLastName = cachedLegalLastName!!,
            chosenName = cachedChosenName
        )
        if (persistPassword) {
            preAccountCreationData.password = cachedPassword
        }
    }

    /**
     * Gson maps this from one entry of a server validation error list; message_key is the JSON
     * name of messageKey.
     */
    data class ErrorResponse(
        val property: String?,
        @SerializedName("message_key")
        val messageKey: String?
    ) {

        /**
         * Both fields must equal the compromised markers; a match on only one returns false.
         */
        fun isCompromised() =
            property == COMPROMISED_PROPERTY && messageKey == COMPROMISED_MESSAGE

        companion object {
            private const val COMPROMISED_PROPERTY = "compromised"
            private const val COMPROMISED_MESSAGE = "invalid-credentialcompromised"
            /**
             * An anonymous TypeToken subclass keeps the List<ErrorResponse> element type at
             * runtime, which Gson needs to build ErrorResponse entries instead of generic maps.
             */
            val LIST_TYPE: Type = object : TypeToken<List<ErrorResponse>>() {}.type
        }
    }
}
