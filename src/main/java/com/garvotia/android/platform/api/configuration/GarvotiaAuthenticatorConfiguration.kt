/*
 * Bundles the settings an authenticator is built from. Base URL, brand, client ID and scope must
 * be given, while interceptors, headers, event bus, keychain settings and metadata provider
 * default to empty or null.
 */
package com.garvotia.android.platform.api.configuration

import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.keychain.Keychain
import okhttp3.Interceptor

data class GarvotiaAuthenticatorConfiguration(
    val baseUrl: String,
    val brand: SecurityBrand,
    val clientId: ClientId,
    val authenticationScope: AuthenticationScope?,
    val okHttpInterceptors: List<Interceptor> = emptyList(),
    val eventBus: EventBus? = null,
    val keychain: Keychain? = null,
    val sessionKeychainConfiguration: SessionKeychainConfiguration? = null,
    val deviceIdentityKeychainConfiguration: DeviceIdentityKeychainConfiguration? = null,
    val oneTimePasscodeConfiguration: OneTimePasscodeConfiguration? = null,
    val defaultHeaders : Map<String, String> = emptyMap(),
    val securityMetadataProvider: SecurityMetadataProvider? = null,
    val usesExclusiveAuthenticatedSessions: Boolean = false,
) {
    /**
     * Declared in the body rather than the constructor, so it is always 1 and is left out of
     * equals, hashCode, copy and toString.
     */
    val maxUnauthorizedRequestErrors = 1
}
