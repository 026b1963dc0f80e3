package com.garvotia.driver.helpers.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garvotia.common.exceptions.BiometricAuthException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.driver.R
import com.garvotia.driver.helpers.biometric.cryptography.CipherTextWrapperDataStore
import com.garvotia.driver.helpers.biometric.cryptography.CryptographyHelper
import com.garvotia.driver.services.PasswordValidatorService
import java.util.concurrent.Executor
import javax.crypto.Cipher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper class for handling all biometric authentication and cryptography operations.
 *
 * Handles:
 * - Device Biometric Authentication using the JetPack library
 * - Reading/Writing of encrypted data to DataStore
 * - Android KeyStore operations via [CryptographyHelper]
 *
 */
class BiometricAuthHelper(
    private val cipherTextWrapperDataStore: CipherTextWrapperDataStore,
    private val passwordValidatorService: PasswordValidatorService,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
) : CoroutineScope {
    /**
     * Coroutines launched here run on IO, so every result that reaches the caller is switched to
     * Main first, except the ones delivered straight from the prompt callbacks.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * Built a BiometricPrompt based on the context in which the prompt is shown.
     *
     * @param onAuthResult A callback to execute when the Biometric authentication callback is triggered.
     */
    private fun buildBiometricPrompt(
        activity: FragmentActivity,
        method: Method,
        onAuthResult: (BiometricAuthResult) -> Unit
    ): BiometricPrompt = BiometricPrompt(
        activity,
        ContextCompat.getMainExecutor(activity),
        buildAuthenticationCallback(method, onAuthResult)
    )

    /**
     * Built a BiometricPrompt based on the context in which the prompt is shown.
     *
     * @param executor Executor for biometric callbacks.
     * @param onAuthResult A callback to execute when the Biometric authentication callback is triggered.
     */
    private fun buildBiometricPrompt(
        fragment: Fragment,
        executor: Executor,
        method: Method,
        onAuthResult: (BiometricAuthResult) -> Unit
    ): BiometricPrompt = BiometricPrompt(
        fragment,
        executor,
        buildAuthenticationCallback(method, onAuthResult)
    )

    /**
     * Built a BiometricPrompt based on the context in which the prompt is shown.
     *
     * @param onAuthResult A callback to execute when the Biometric authentication callback is triggered.
     */
    private fun buildBiometricPrompt(
        fragment: Fragment,
        method: Method,
        onAuthResult: (BiometricAuthResult) -> Unit
    ): BiometricPrompt = BiometricPrompt(
        fragment,
        buildAuthenticationCallback(method, onAuthResult)
    )

    /**
     * Authenticates a user with biometrics and can perform post-biometric auth actions.
     *
     * @param biometricPrompt The biometric prompt instance.
     * @param context The context in which this function is called.
     * @param onAuthResult A callback to execute when the Biometric authentication callback is triggered.
     */
    private fun authenticate(
        biometricPrompt: BiometricPrompt,
        context: Context,
        request: BiometricPromptRequest,
        onAuthResult: (BiometricAuthResult) -> Unit
    ) {
        // A missing title or description falls back to the default string resources, while a
        // missing subtitle stays null.
        val biometricPromptInfo = buildBiometricPromptInfo(
            request.title ?: context.getString(R.string.biometric_prompt_title_default),
            request.subtitle,
            request.description ?: context.getString(R.string.biometric_prompt_description_default),
            request.isConfirmationRequired,
            request.allowedAuthenticators
        )

        // Only these two methods attach a CryptoObject. The cipher is read on IO, then the prompt
        // is shown on Main.
        when (request.method) {
            Method.DECRYPT_CREDENTIALS,
            Method.PASSWORD_VALIDATION -> {
                launch {
                    getUserCredentialsDecryptionCipher()?.let { cipher: Cipher ->
                        withContext(Dispatchers.Main) {
                            // A cipher-backed prompt is shown only when weak biometrics are not
                            // allowed; otherwise the caller gets notReady even though a cipher was
                            // built.
                            if (request.isWeakBiometricAllowed()) {
                                onAuthResult(BiometricAuthResult.notReady())
                            } else {
                                biometricPrompt.authenticate(
                                    biometricPromptInfo,
                                    BiometricPrompt.CryptoObject(cipher)
                                )
                            }
                        }
                    } ?: withContext(Dispatchers.Main) {
                        // There is no stored initialization vector, or building the cipher failed,
                        // so no prompt is shown.
                        onAuthResult(BiometricAuthResult.notReady())
                    }
                }
            }

            else -> {
                // Other methods authenticate without a cipher, and success carries no credentials.
                biometricPrompt.authenticate(biometricPromptInfo)
            }
        }
    }

    /**
     * Handles Biometric authentication callbacks. This will pass back the result of the
     * biometric authentication attempt via a callback function.
     *
     * @param onAuthResult A callback function to pass the results of the biometric authentication attempt.
     */
    private fun buildAuthenticationCallback(
        method: Method,
        onAuthResult: (BiometricAuthResult) -> Unit
    ) = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            onAuthResult(BiometricAuthResult.error(errorCode))
        }

        // This runs on the prompt's executor. Decryption and validation move to IO and report back
        // on Main through notifyCallback, while the other path calls onAuthResult directly on the
        // executor thread.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            when (method) {
                Method.DECRYPT_CREDENTIALS -> launch { decryptCredentials(result) }

                Method.PASSWORD_VALIDATION -> launch { validatePassword(result) }

                else -> {
                    onAuthResult(BiometricAuthResult.success(null))
                }
            }
        }

        // The library calls this for a biometric that was read but not recognized while the prompt
        // stays open, so it can fire several times before a success or error.
        override fun onAuthenticationFailed() {
            onAuthResult(BiometricAuthResult.error(BiometricAuthResult.BIOMETRICS_NOT_RECOGNIZED_ERROR))
        }

        // Only the cipher unlocked by this authentication can decrypt. A missing cryptoObject or a
        // failed decryption ends in error 1001.
        private suspend fun decryptCredentials(result: BiometricPrompt.AuthenticationResult) {
            result.cryptoObject
                ?.cipher
                ?.let { cipher -> decryptUserCredentials(cipher) }
                ?.let { credentials ->
                    notifyCallback(BiometricAuthResult.success(credentials))
                } ?: notifyCallback(BiometricAuthResult.error(BiometricAuthResult.DECRYPT_CREDENTIALS_ERROR))
        }

        // Delivers the result on the main thread.
        private suspend fun notifyCallback(result: BiometricAuthResult) {
            withContext(Dispatchers.Main) { onAuthResult(result) }
        }

        private suspend fun validatePassword(result: BiometricPrompt.AuthenticationResult) {
            val credentials = result.cryptoObject
                ?.cipher
                ?.let { cipher -> decryptUserCredentials(cipher) }

            // Failed decryption of credentials
            if (credentials == null) {
                // Validation never runs without decrypted credentials.
                notifyCallback(BiometricAuthResult.error(BiometricAuthResult.PASSWORD_VALIDATION_ERROR))
                return
            }

            // Validate the decrypted password
            val token = try {
                // Only the password is sent. A non-null token means a one-time password step is
                // needed, and null means the password was accepted.
                passwordValidatorService.requestPasswordValidation(
                    credentials.second,
                    {},
                    {}
                )
            } catch (e: Exception) {
                notifyCallback(BiometricAuthResult.error(BiometricAuthResult.PASSWORD_VALIDATION_ERROR))
                return
            }

            // An exception thrown by the caller's own handler while delivering the result is also
            // reported as error 1000.
            try {
                if (token != null) {
                    notifyCallback(BiometricAuthResult.otpRequired(token))
                } else {
                    notifyCallback(BiometricAuthResult.success(credentials))
                }
            } catch (e: Exception) {
                notifyCallback(BiometricAuthResult.error(BiometricAuthResult.PASSWORD_VALIDATION_ERROR))
                return
            }
        }
    }

    /**
     * Builds a biometric prompt info instance.
     *
     * @param title A required title for the user's sake.
     * @param description An optional description for the user's sake.
     */
    private fun buildBiometricPromptInfo(
        title: String,
        subtitle: String?,
        description: String?,
        isConfirmationRequired: Boolean,
        allowedAuthenticators: Int
    ): BiometricPrompt.PromptInfo {
        // Ensure that negative button is only set when device credential authentication is not
        // allowed. When device credential is allowed negative button needs to be null.
        val negativeButtonText =
            if ((allowedAuthenticators and Authenticators.DEVICE_CREDENTIAL) == 0) "Cancel" else null
        // PromptInfo.Builder.build() throws IllegalArgumentException when the negative button text
        // and DEVICE_CREDENTIAL disagree, so the conditional text above must stay in step with
        // allowedAuthenticators.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .apply { negativeButtonText?.let { setNegativeButtonText(it) } }
            .setConfirmationRequired(isConfirmationRequired)
            .setAllowedAuthenticators(allowedAuthenticators)
            .build()
    }

    /**
     * Gets a [Cipher] instance in DECRYPT_MODE using the encryption key and initialization vector
     * specified via [CREDENTIALS_KEY] and [CipherTextWrapperDataStore].
     */
    private suspend fun getUserCredentialsDecryptionCipher(): Cipher? = try {
        // Reads the current initialization vector once. The result is null when nothing has been
        // saved, and no cipher is built.
        cipherTextWrapperDataStore.getInitializationVector().firstOrNull()?.let {
            // The alias must match the one used when encrypting. Any exception here is recorded
            // and treated as no cipher.
            CryptographyHelper.getInitializedCipherForDecryption(
                alias = CREDENTIALS_KEY,
                initializationVector = it
            )
        }
    } catch (e: Exception) {
        degradedPerformanceUtil.recordException(BiometricAuthException(e))
        null
    }

    /**
     * Gets a [Cipher] instance in ENCRYPT_MODE using the encryption key specified via
     * [CREDENTIALS_KEY].
     */
    private fun getUserCredentialsEncryptionCipher(): Cipher = CryptographyHelper
        .getInitializedCipherForEncryption(alias = CREDENTIALS_KEY)

    /**
     * Deletes encryption key in KeyStore
     */
    fun clearUserCredentials() {
        try {
            // Only the KeyStore entry is removed; the data store contents are not changed here.
            // Exceptions are recorded and not rethrown.
            CryptographyHelper.deleteEntry(CREDENTIALS_KEY)
        } catch (e: Exception) {
            degradedPerformanceUtil.recordException(BiometricAuthException(e))
        }
    }

    /**
     * Decrypts user credentials saved to [CipherTextWrapperDataStore].
     *
     * @return Pair<String, String> credentials in form <Email, Password>
     */
    suspend fun decryptUserCredentials(cipher: Cipher): Pair<String, String>? = try {
        // Takes one snapshot of the stored ciphertext. The result is null when none has been
        // saved.
        cipherTextWrapperDataStore.getCipherText().firstOrNull()?.let { cipherText ->
            CryptographyHelper.decryptData(cipherText, cipher).split(CREDENTIALS_SEPARATOR, limit = 2)
                .let { credentials ->
                    Pair(credentials[0], credentials[1])
                }
        }
    } catch (e: Exception) {
        degradedPerformanceUtil.recordException(BiometricAuthException(e))
        null
    }

    /**
     * Encrypts user credentials and saves them to internal DataStore.
     *
     * @param username The user's email address.
     * @param password The user's password, this value will never be saved in plaintext.
     */
    fun encryptAndSaveCredentials(username: String, password: String) {
        // This runs in the background, and failures are only recorded, so the caller is never told
        // whether saving succeeded.
        launch {
            try {
                val cipher = getUserCredentialsEncryptionCipher()
                val credentials = listOf(username, password)

                val cipherTextWrapper = credentials.joinToString(
                    separator = CREDENTIALS_SEPARATOR
                ).let { CryptographyHelper.encryptData(it, cipher) }

                // The ciphertext and initialization vector come from the same encryptData call.
                // Decryption needs both from the same save.
                cipherTextWrapperDataStore.setCipherText(cipherTextWrapper.ciphertext)
                cipherTextWrapperDataStore.setInitializationVector(cipherTextWrapper.initializationVector)
            } catch (e: Exception) {
                degradedPerformanceUtil.recordException(BiometricAuthException(e))
            }
        }
    }

    /**
     * Determines whether the user has cancelled the biometric authentication flow.
     *
     * @param errorCode An integer ID associated with the error.
     */
    fun isBiometricPromptCancelled(errorCode: Int?): Boolean {
        // Only these three codes count as the user backing out. Lockout, hardware and other errors
        // return false.
        return errorCode == BiometricPrompt.ERROR_CANCELED ||
            errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
    }

    /**
     * Determines if the user has biometrics enabled on their device.
     * Biometrics enabled is determined by having [BiometricManager.BIOMETRIC_SUCCESS].
     */
    fun isBiometricReady(
        context: Context,
        allowedAuthenticators: Int = DEFAULT_ALLOWED_AUTHENTICATORS_FLAGS
    ): Boolean = BiometricManager.from(context).canAuthenticate(allowedAuthenticators) ==
        BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Determines if there is biometrics auth in available device.
     * Biometrics available in the device is determined by having [BiometricManager.BIOMETRIC_SUCCESS]
     * [BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED].
     */
    fun isBiometricsAuthAvailableOnDevice(
        context: Context,
        allowedAuthenticators: Int = DEFAULT_ALLOWED_AUTHENTICATORS_FLAGS
    ): Boolean = BiometricManager.from(context).canAuthenticate(allowedAuthenticators)
        .let {
            // NONE_ENROLLED still counts as available, meaning capable hardware is present but
            // nothing is enrolled.
            it == BiometricManager.BIOMETRIC_SUCCESS || it == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }

    /**
     * Determines if there are no biometrics and device credentials is not enrolled on device.
     * Biometrics and device credentials not enrolled is determined by having
     * [BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED].
     */
    fun isBiometricsCredentialsNotEnrolled(
        context: Context,
        allowedAuthenticators: Int = DEFAULT_ALLOWED_AUTHENTICATORS_FLAGS
    ): Boolean = BiometricManager.from(context).canAuthenticate(allowedAuthenticators) ==
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

    /**
     * Checks only the KeyStore alias, not whether ciphertext was saved. Any exception counts as
     * not encrypted.
     */
    fun isUserCredentialsEncrypted(): Boolean = try {
        CryptographyHelper.hasSecretKey(CREDENTIALS_KEY)
    } catch (e: Exception) {
        degradedPerformanceUtil.recordException(BiometricAuthException(e))
        false
    }

    /**
     * Helper for interacting with the [BiometricPrompt] library.
     * Responsible for building the prompt and executing it.
     * Prompts user for biometric auth.
     */
    fun showBiometricPrompt(
        request: BiometricPromptRequest,
        onAuthenticationCallback: ((BiometricAuthResult) -> Unit)
    ) {
        // An activity takes precedence over a fragment. A request with neither, or a fragment with
        // no context, gets notReady.
        request.activity?.let { activity ->
            if (this.isBiometricReady(activity, request.allowedAuthenticators)) {
                buildBiometricPrompt(
                    activity = activity,
                    method = request.method,
                    onAuthResult = onAuthenticationCallback
                ).also {
                    authenticate(
                        biometricPrompt = it,
                        context = activity,
                        request = request,
                        onAuthResult = onAuthenticationCallback
                    )
                }
            } else {
                onAuthenticationCallback(BiometricAuthResult.notReady())
            }
        } ?: request.fragment?.let { fragment ->
            fragment.context?.let { context ->
                if (this.isBiometricReady(context, request.allowedAuthenticators)) {
                    // A supplied executor runs the callbacks. Otherwise the two-argument
                    // constructor uses the library's main-thread executor.
                    request.executor?.let { executor ->
                        buildBiometricPrompt(
                            fragment = fragment,
                            executor = executor,
                            method = request.method,
                            onAuthResult = onAuthenticationCallback
                        ).also {
                            authenticate(
                                biometricPrompt = it,
                                context = context,
                                request = request,
                                onAuthResult = onAuthenticationCallback
                            )
                        }
                    } ?: run {
                        buildBiometricPrompt(fragment, request.method, onAuthenticationCallback)
                            .also {
                                authenticate(
                                    biometricPrompt = it,
                                    context = context,
                                    request = request,
                                    onAuthResult = onAuthenticationCallback
                                )
                            }
                    }
                } else {
                    onAuthenticationCallback(BiometricAuthResult.notReady())
                }
            }
        } ?: onAuthenticationCallback(BiometricAuthResult.notReady())
    }

    companion object {
        private const val LOG_TAG = "BiometricAuthHelper"
        /**
         * The same alias is used for encryption, decryption, deletion and the presence check.
         */
        private const val CREDENTIALS_KEY = "user_credentials_key"

        /**
         * Saved credentials are the username and password joined by this value, so changing it
         * means previously stored ciphertext no longer splits back into the same pair.
         */
        const val CREDENTIALS_SEPARATOR = "password"

        // Strong biometrics or the device credential.
        const val DEFAULT_ALLOWED_AUTHENTICATORS_FLAGS = Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL

        // Strong biometrics only.
        const val OLDER_DEVICES_ALLOWED_AUTHENTICATORS_FLAGS = Authenticators.BIOMETRIC_STRONG
    }
}
