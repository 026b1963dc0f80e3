/*
 * An IllegalStateException raised when every attempt to store an entry for a consumer key failed.
 */
package com.garvotia.android.platform.keychain.core.encryption

class EncryptedEntryStorageException(consumerKey: String): IllegalStateException("All attempts to store an encrypted entry for $consumerKey have failed")
