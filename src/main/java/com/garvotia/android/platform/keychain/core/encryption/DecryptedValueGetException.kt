/*
 * An IllegalArgumentException raised when a key has no stored value.
 */
package com.garvotia.android.platform.keychain.core.encryption

class DecryptedValueGetException(key: String): IllegalArgumentException("No value found for $key.")
