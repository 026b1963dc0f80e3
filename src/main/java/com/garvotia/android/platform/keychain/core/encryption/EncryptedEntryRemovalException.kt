/*
 * An IllegalStateException raised when every attempt to remove a key's entries failed.
 */
package com.garvotia.android.platform.keychain.core.encryption

class EncryptedEntryRemovalException(key: String): IllegalStateException("All attempts to remove encrypted entries for $key have failed")
