package com.garvotia.android.platform.keychain.core.encryption

import com.garvotia.android.platform.foundation.events.BusEvent
import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.keychain.KeychainExceptionEvent
import com.garvotia.android.platform.keychain.core.versioning.KeyVersionPersistence
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.util.UUID

/**
 * A class solely responsible for managing interactions across multiple [EncryptedPersistence] instances. This includes implementing
 * appropriate logic to handle deprecated encryption/decryption keys and transfer encrypted data to an [EncryptedPersistence] using
 * a newer encryption/decryption key.
 */
internal class EncryptedPersistenceManager(
    encryptedPersistenceSet: Set<EncryptedPersistence>,
    private val keyVersionPersistence: KeyVersionPersistence
) {
    /**
     * Sorted ascending by version, so the last element of any version-ordered list is the newest
     * key.
     */
    private val sortedEncryptedPersistenceList: List<EncryptedPersistence> by lazy {
        encryptedPersistenceSet.sortedBy { it.version }
    }

    /**
     * Volatile because post reads it outside the synchronized methods.
     */
    @Volatile
    internal var eventBus: EventBus? = null

    // region Lifecycle

    init {
        // At least one persistence is required, and versions must be unique, because lookups match
        // a persistence by version alone.
        require(encryptedPersistenceSet.isNotEmpty()) { "encryptedPersistenceSet must not be empty" }

        val versionList = encryptedPersistenceSet.map { it.version }
        require(versionList.distinct().size == encryptedPersistenceSet.size) {
            "Each EncryptedPersistence instance must have a unique version"
        }
    }

    // endregion

    // region Internal Functions

    /** Sets the Event Bus to be used internally. */
    fun setEventBus(eventBus: EventBus?) {
        this.eventBus = eventBus
    }

    // endregion

    // region Private Functions

    /**
     * Retrieves the most up-to-date decrypted value for a given [key]. This also ensures that all instances of the value
     * current across all [EncryptedPersistence] instances are up-to-date, by updating possible older encrypted entries
     * for any value.
     */
    @Synchronized
    private fun getDecryptedValue(key: String): String? {
        val versionList = sortedEncryptedPersistenceList.map { it.version }
        // Lookup keys whose version no managed persistence handles are dropped.
        val lookupKeyVersionList = keyVersionPersistence.getLookupKeysSortedByVersion(key)
            .filter { versionList.contains(it.version) }
            .map { LookupKeyVersion(it.lookup_key, it.version, false) }

        // Without a stored lookup key there is nothing to read; getValue turns this null into
        // DecryptedValueGetException.
        if (lookupKeyVersionList.isEmpty()) {
            return null
        }

        // Get decrypted value
        val lookupKeyVersion = lookupKeyVersionList.last()
        // Only the highest-version entry is read; if it yields null, the method returns null
        // without trying older versions.
        val decryptedValue = sortedEncryptedPersistenceList
            .firstOrNull { it.version == lookupKeyVersion.version }
            ?.getDecryptedValue(lookupKeyVersion.lookupKey)
            ?: return null

        // Update older entries using highest available and newer version of decrypted value
        (lookupKeyVersionList + versionList.toMutableList().apply {
            // Versions with no lookup key get a fresh random one marked new. For example, with
            // versions 1, 2 and 3 and stored keys for 1 and 3: the value comes from 3, entries 1
            // and 3 are rewritten under their keys, and 2 gets a new key.
            removeAll(lookupKeyVersionList.map { it.version })
        }.map { LookupKeyVersion(UUID.randomUUID().toString(), it, true) }).forEach {
            try {
                sortedEncryptedPersistenceList.first { persistence -> persistence.version == it.version }.apply {
                    setEncryptedEntry(it.lookupKey, decryptedValue)
                    if (it.isNew) {
                        // The lookup key is recorded only after the entry is written, so a failed
                        // write leaves no record for that version.
                        keyVersionPersistence.createLookupKey(key, it.lookupKey, it.version)
                    }
                }
            } catch (ex: Exception) {
                // Write failures are only reported; the decrypted value is still returned.
                post(KeychainExceptionEvent(IllegalStateException("Failed to store an encrypted entry for $key with version ${it.version}", ex)))
            }
        }

        return decryptedValue
    }

    /**
     * Inserts or updates a [key] with its [value] for every version currently available for the [EncryptedPersistence]
     * instances managed by this class.
     *
     * @throws EncryptedEntryStorageException If the entry could not be stored for any version.
     **/
    @Synchronized
    private fun setEncryptedEntry(key: String, value: String) {
        var exception = 0

        val versionList = sortedEncryptedPersistenceList.map { it.version }
        val lookupKeyVersionList = keyVersionPersistence.getLookupKeysSortedByVersion(key)
            .filter { versionList.contains(it.version) }
            .map { LookupKeyVersion(it.lookup_key, it.version, false) }
        (lookupKeyVersionList + versionList.toMutableList().apply {
            // Same rule as on read: every managed version is written, and versions without a key
            // get a new one.
            removeAll(lookupKeyVersionList.map { it.version })
        }.map { LookupKeyVersion(UUID.randomUUID().toString(), it, true) }).apply {
            forEach {
                try {
                    sortedEncryptedPersistenceList.first { persistence -> persistence.version == it.version }.apply {
                        setEncryptedEntry(it.lookupKey, value)
                        if (it.isNew) {
                            keyVersionPersistence.createLookupKey(key, it.lookupKey, it.version)
                        }
                    }
                } catch (ex: Exception) {
                    post(KeychainExceptionEvent(IllegalStateException("Failed to store an encrypted entry for $key with version ${it.version}", ex)))
                    exception += 1
                }
            }
            // Size is the combined list, one item per managed version. This throws only if every
            // version failed, so a partial write still counts as success.
            if (exception == size) {
                throw EncryptedEntryStorageException(key)
            }
        }
    }

    /**
     * Sends an exception to be recorded via the Event Bus.
     */
    internal fun post(event: BusEvent) {
        eventBus?.post(event)
    }

    // endregion

    // region Public Functions

    /** Attempts to decrypt a value based on its type, [serializer], and [key]. */
    fun <T : Any> getValue(key: String, serializer: KSerializer<T>): Result<T> {
        try {
            val decryptedValue = getDecryptedValue(key) ?: return Result.failure(DecryptedValueGetException(key))
            return Result.success(Json.decodeFromString(serializer, decryptedValue))
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    /** Attempts to encrypt a [value] based on its type, [serializer], and its [key]. */
    fun <T : Any> putValue(key: String, value: T, serializer: KSerializer<T>): Result<Unit> {
        try {
            val serializedValue = Json.encodeToString(serializer, value)
            setEncryptedEntry(key, serializedValue)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    /** Attempts to remove an entry identified by [key]. */
    @Synchronized
    fun remove(key: String): Result<Unit> {
        val versionList = sortedEncryptedPersistenceList.map { it.version }
        val lookupKeyVersionList = keyVersionPersistence.getLookupKeysSortedByVersion(key)
            .filter { versionList.contains(it.version) }
        // This early return is needed because with an empty list the failure count check below
        // would compare 0 with 0 and report failure.
        if (lookupKeyVersionList.isEmpty()) {
            return Result.success(Unit)
        }

        var exception = 0
        lookupKeyVersionList.forEach {
            try {
                sortedEncryptedPersistenceList.first { persistence -> persistence.version == it.version }.apply {
                    remove(it.lookup_key)
                    // The lookup key is deleted only after its entry is removed; if removal
                    // throws, the record stays.
                    keyVersionPersistence.deleteLookupKey(it.lookup_key)
                }
            } catch (ex: Exception) {
                post(KeychainExceptionEvent(IllegalStateException("Failed to remove an encrypted entry for $key with version ${it.version}", ex)))
                exception += 1
            }
        }
        // Failure is reported only when no version could be removed.
        if (exception == lookupKeyVersionList.size) {
            return Result.failure(EncryptedEntryRemovalException(key))
        }
        return Result.success(Unit)
    }

    // endregion

    // region Data Classes

    data class LookupKeyVersion(val lookupKey: String, val version: Int, val isNew: Boolean)

    // endregion
}
