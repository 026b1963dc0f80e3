/*
 * Describes one biometric prompt request: its texts, its host, a Method, whether confirmation is
 * required, and an authenticator bitmask. The constructor is private, so instances come only from
 * Builder. Builder's setters return the builder for chaining, and its two build overloads decide
 * whether the host is an activity or a fragment. The authenticator default is read from the OS
 * level when it is used.
 */
package com.garvotia.driver.helpers.biometric

import android.os.Build
import androidx.biometric.BiometricManager.Authenticators
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor

class BiometricPromptRequest private constructor(
    var title: String? = null,
    var subtitle: String? = null,
    var description: String? = null,
    var activity: FragmentActivity? = null,
    var fragment: Fragment? = null,
    var executor: Executor? = null,
    var method: Method = Method.NONE,
    var isConfirmationRequired: Boolean = true,
    var allowedAuthenticators: Int = defaultAuthenticators
) {
    companion object {
        /**
         * A getter, so it is worked out again on each read. Below Android 11 (R) the mask is
         * BIOMETRIC_STRONG alone, and from R on DEVICE_CREDENTIAL is added.
         */
        val defaultAuthenticators: Int
            get() {
                return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    Authenticators.BIOMETRIC_STRONG
                } else {
                    Authenticators.DEVICE_CREDENTIAL or Authenticators.BIOMETRIC_STRONG
                }
            }
    }

    fun isWeakBiometricAllowed(): Boolean {
        // True only when every BIOMETRIC_WEAK bit is set. In androidx the STRONG bits are a subset
        // of the WEAK bits, so either default mask (STRONG, or STRONG plus DEVICE_CREDENTIAL)
        // returns false.
        return (allowedAuthenticators and Authenticators.BIOMETRIC_WEAK) == Authenticators.BIOMETRIC_WEAK
    }

    override fun toString(): String {
        // Shows only the text, confirmation and authenticator fields and leaves out the host,
        // executor and method. Its label matches the one Builder prints.
        return "RequestBuilder( title=$title, subtitle=$subtitle, description=$description, isConfirmationRequired=$isConfirmationRequired, allowedAuthenticators=$allowedAuthenticators )"
    }

    /**
     * activity, fragment and executor have no setters here, and the build overloads ignore these
     * builder fields, taking the host as an argument instead.
     */
    data class Builder(
        var title: String? = null,
        var subtitle: String? = null,
        var description: String? = null,
        var activity: FragmentActivity? = null,
        var fragment: Fragment? = null,
        var executor: Executor? = null,
        var method: Method = Method.NONE,
        var isConfirmationRequired: Boolean = true,
        var allowedAuthenticators: Int = BiometricPromptRequest.defaultAuthenticators
    ) {

        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun description(description: String) = apply { this.description = description }
        fun method(method: Method) = apply { this.method = method }

        fun isConfirmationRequired(isConfirmationRequired: Boolean) =
            apply { this.isConfirmationRequired = isConfirmationRequired }

        fun allowedAuthenticators(allowedAuthenticators: Int) =
            apply { this.allowedAuthenticators = allowedAuthenticators }

        /**
         * Sets only activity, so fragment and executor stay null on the result.
         */
        fun build(activity: FragmentActivity) =
            BiometricPromptRequest(
                title = title,
                subtitle = subtitle,
                description = description,
                activity = activity,
                method = method,
                isConfirmationRequired = isConfirmationRequired,
                allowedAuthenticators = allowedAuthenticators
            )

        /**
         * Sets fragment and the given executor, which defaults to null, and leaves activity null.
         */
        fun build(fragment: Fragment, executor: Executor? = null) =
            BiometricPromptRequest(
                title = title,
                subtitle = subtitle,
                description = description,
                fragment = fragment,
                executor = executor,
                method = method,
                isConfirmationRequired = isConfirmationRequired,
                allowedAuthenticators = allowedAuthenticators
            )

        override fun toString(): String {
            return "RequestBuilder( title=$title, subtitle=$subtitle, description=$description, isConfirmationRequired=$isConfirmationRequired, allowedAuthenticators=$allowedAuthenticators )"
        }
    }
}
