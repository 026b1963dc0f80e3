/*
 * Pairs the key for authenticated sessions with the key for the anonymous session.
 */
package com.garvotia.android.platform.api.configuration

data class SessionKeychainConfiguration(
    val authenticatedSessionsKey: String,
    val anonymousSessionKey: String
)
