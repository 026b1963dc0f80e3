/*
 * Exception signalling failed keychain setup, keeping the underlying cause.
 */
package com.garvotia.android.platform.keychain

class KeychainInitializationError(cause: Throwable) : Exception("The keychain failed to initialize; all data has been wiped and reset", cause)
