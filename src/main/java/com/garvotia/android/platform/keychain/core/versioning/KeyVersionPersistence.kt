/*
 * Limits keyVersion operations to one registry. Each method passes the fixed registryName along
 * with its own arguments to KeyVersionQueries, so callers deal only with consumer keys and lookup
 * keys.
 */
package com.garvotia.android.platform.keychain.core.versioning

import com.garvotia.android.platform.keychain.core.KeychainDatabase
import com.garvotia.android.platform.keychain.core.persistence.KeyVersion

internal class KeyVersionPersistence(
    private val registryName: String,
    private val keychainDatabase: KeychainDatabase
) {

    fun createLookupKey(consumerKey: String, lookupKey: String, version: Int) {
        keychainDatabase.keyVersionQueries.insert(registryName, consumerKey, version, lookupKey)
    }

    /**
     * Removes every row in this registry with this lookup key, whatever its consumer key.
     */
    fun deleteLookupKey(lookupKey: String) {
        keychainDatabase.keyVersionQueries.deleteLookupKey(registryName, lookupKey)
    }

    /**
     * executeAsList runs the query once and returns the rows lowest version first. The list is
     * empty when nothing matches.
     */
    fun getLookupKeysSortedByVersion(consumerKey: String): List<KeyVersion> {
        return keychainDatabase.keyVersionQueries.selectLookupKeysAscendingByVersion(registryName, consumerKey)
            .executeAsList()
    }
}
