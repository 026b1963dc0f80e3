/*
 * Signals that a newly generated key pair could not be saved, naming the key and keeping the
 * cause.
 */
package com.garvotia.android.platform.keychain.core.keypair

class KeyPairStorageException(
    key: String,
    throwable: Throwable,
) : IllegalStateException("Unable to store KeyPair for $key", throwable)
