/*
 * Defines the closed set of reasons an authenticated session's state can change, each a singleton
 * carrying a fixed camelCase string label. A companion function maps a third-party credential to
 * its matching authentication reason, so callers get a reason object from a credential without
 * branching themselves.
 */
package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.api.request.AmazonCredential
import com.garvotia.android.platform.api.request.FacebookCredential
import com.garvotia.android.platform.api.request.GoogleCredential
import com.garvotia.android.platform.api.request.ThirdPartyAccountCredential

/**
 * Because the class is sealed, a `when` over it must handle every object listed below; adding a
 * new reason forces each such `when` without an else branch to be updated. `reason` holds the
 * string label.
 */
sealed class AuthenticatedSessionStateChangeReason(val reason: String) {

    /**
     * As data objects, each reason has a single instance and a `toString` equal to its name.
     */
    data object AccountCreation : AuthenticatedSessionStateChangeReason("accountCreation")
    data object AmazonAuthentication : AuthenticatedSessionStateChangeReason("amazonAuthentication")
    data object CredentialUpdate : AuthenticatedSessionStateChangeReason("credentialUpdate")
    data object DeviceIdentityAuthentication : AuthenticatedSessionStateChangeReason("deviceIdentityAuthentication")
    data object ExternalSessionInjection : AuthenticatedSessionStateChangeReason("externalSessionInjection")
    data object FacebookAuthentication : AuthenticatedSessionStateChangeReason("facebookAuthentication")
    data object GoogleAuthentication : AuthenticatedSessionStateChangeReason("googleAuthentication")
    data object KeychainAuthentication : AuthenticatedSessionStateChangeReason("keychainAuthentication")
    data object LogOut : AuthenticatedSessionStateChangeReason("logOut")
    data object OneTimePasscodeAuthentication : AuthenticatedSessionStateChangeReason("oneTimePasscodeAuthentication")
    data object PasswordAuthentication : AuthenticatedSessionStateChangeReason("passwordAuthentication")
    data object PasswordReset : AuthenticatedSessionStateChangeReason("passwordReset")
    data object SessionExpiration : AuthenticatedSessionStateChangeReason("sessionExpiration")
    data object SessionRefresh : AuthenticatedSessionStateChangeReason("sessionRefresh")

    /**
     * The `when` has no else branch, so it compiles only while the three credential types cover
     * every ThirdPartyAccountCredential; a new implementation breaks the build here until a branch
     * is added. For example, passing a GoogleCredential returns GoogleAuthentication, whose
     * `reason` is "googleAuthentication".
     */
    companion object {

        /**
         * Create an [AuthenticatedSessionStateChangeReason] from one of the
         * [ThirdPartyAccountCredential] implementations
         */
        fun from(thirdPartyAccountCredential: ThirdPartyAccountCredential): AuthenticatedSessionStateChangeReason =
            when (thirdPartyAccountCredential) {
                is AmazonCredential -> AmazonAuthentication
                is FacebookCredential -> FacebookAuthentication
                is GoogleCredential -> GoogleAuthentication
            }
    }
}
