/*
 * Hands out one Keychain per database file name and caches it for the life of the process. A new
 * instance gets a deterministic AES-SIV primitive and an AES-GCM primitive, passed as
 * keyDeterministicAead and valueAead. Both keysets live in one shared preferences file and are
 * wrapped by a single Android Keystore master key. Each instance also gets a SQLDelight database
 * under the given name. If building fails, the error is posted to the event bus, the stored data
 * is wiped and a second attempt is made.
 */
package com.garvotia.android.platform.keychain.android

import android.content.Context

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.keychain.Keychain
import com.garvotia.android.platform.keychain.KeychainExceptionEvent
import com.garvotia.android.platform.keychain.KeychainInitializationError
import com.garvotia.android.platform.keychain.android.keypair.KeysetWriterFactoryImpl
import com.garvotia.android.platform.keychain.core.KeychainDatabase
import com.garvotia.android.platform.keychain.core.KeychainImpl
import com.garvotia.android.platform.keychain.core.persistence.KeyVersion

import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap

object KeychainApi {
    /**
     * The ".db" suffix is part of the name, matching the form getNamed builds.
     */
    private const val DEFAULT_DATABASE_FILE_NAME = "default_garvotia_platform_keychain.db"

    /**
     * Keyed by file name, so getNamed("default_garvotia_platform_keychain") resolves to the same
     * entry as getDefault.
     */
    private val instances: ConcurrentHashMap<String, Keychain> = ConcurrentHashMap()

    /**
     * computeIfAbsent builds the keychain at most once per name. Later calls reuse it, and every
     * call, not only the first, hands its eventBus (null included) to setEventBus.
     */
    fun getDefault(context: Context, eventBus: EventBus? = null): Keychain {
        return instances.computeIfAbsent(DEFAULT_DATABASE_FILE_NAME) {
            createKeychainOrDeleteAndTryAgain(context, DEFAULT_DATABASE_FILE_NAME, eventBus)
        }.also {
            it.setEventBus(eventBus)
        }
    }

    fun getNamed(context: Context, name: String, eventBus: EventBus? = null): Keychain {
        // Surrounding whitespace is trimmed and ".db" appended, so " cards " and "cards" share the
        // file and cache entry "cards.db".
        val formattedName = name.trim() + ".db"
        return instances.computeIfAbsent(formattedName) { createKeychainOrDeleteAndTryAgain(context, formattedName, eventBus) }.also {
            it.setEventBus(eventBus)
        }
    }

    private const val ANDROID_KEY_STORE_NAME = "AndroidKeyStore"
    private const val ANDROID_KEYSTORE_URI_PREFIX = "android-keystore://"
    /**
     * The keystore alias is this URI without its scheme prefix, which deleteMasterKeyAndAllData
     * strips back off to delete the entry.
     */
    private const val MASTER_KEY_URI = ANDROID_KEYSTORE_URI_PREFIX + "com_garvotia_android_platform_keychain_master_key"

    const val DAEAD_KEYSET_NAME = "com.garvotia.android.platform.keychain.key.keyset"
    private const val AEAD_KEYSET_NAME = "com.garvotia.android.platform.keychain.value.keyset"
    const val SHARED_PREFERENCES_FILE_NAME = "garvotia_keychain_prefs"

    /**
     * The retry has no catch, so a failure after the wipe reaches the caller, and computeIfAbsent
     * then records nothing for the name.
     */
    private fun createKeychainOrDeleteAndTryAgain(
            context: Context,
            name: String,
            eventBus: EventBus?
    ): Keychain =
            try {
                createKeychain(context, name)
            } catch (e: Exception) {
                eventBus?.post(KeychainExceptionEvent(KeychainInitializationError(e)))
                deleteMasterKeyAndAllData(context, name, eventBus)
                createKeychain(context, name)
            }

    /**
     * The master key and the preferences file are common to every name, so they are wiped only
     * while no other keychain of this process uses them; the named database file is always deleted.
     */
    private fun deleteMasterKeyAndAllData(context: Context, name: String, eventBus: EventBus?) {
        // The map holds only finished keychains, and the one being built is not yet in it, so
        // empty means no keychain of this process is open.
        if (instances.isEmpty()) {
            try {
                KeyStore.getInstance(ANDROID_KEY_STORE_NAME).apply {
                    // The AndroidKeyStore provider is loaded with null because it takes no stream
                    // or password.
                    load(null)
                    deleteEntry(MASTER_KEY_URI.removePrefix(ANDROID_KEYSTORE_URI_PREFIX))
                }
            } catch (e: Exception) {
                // A keystore failure is reported but does not stop the preferences and database
                // from being cleared below.
                eventBus?.post(KeychainExceptionEvent(KeychainInitializationError(e)))
            }

            // Clearing the file removes both stored keysets; apply commits the change
            // asynchronously.
            context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply()
        }
        context.deleteDatabase(name)
    }

    private fun createKeychain(context: Context, name: String): Keychain {
        // Registers the deterministic AEAD key manager and wrapper, then the AEAD primitives
        DeterministicAeadConfig.register()
        AeadConfig.register()

        // The cached keychain keeps the application context rather than whatever context the
        // caller passed.
        val applicationContext = context.applicationContext

        // When no keyset is stored under DAEAD_KEYSET_NAME, the manager generates one from the
        // AES256_SIV template. Otherwise it reads the stored keyset and decrypts it with the
        // master key.
        val daeadManager = AndroidKeysetManager.Builder()
                .withKeyTemplate(KeyTemplates.get("AES256_SIV"))
                .withSharedPref(applicationContext, DAEAD_KEYSET_NAME, SHARED_PREFERENCES_FILE_NAME)
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
        val daeadKeysetHandle = synchronized(daeadManager) {
            daeadManager.keysetHandle
        }

        val daeadPrimitive = daeadKeysetHandle.getPrimitive(DeterministicAead::class.java) as DeterministicAead

        // This uses the same preferences file and master key as above under a separate entry, so
        // one clear in deleteMasterKeyAndAllData drops both keysets.
        val aeadManager = AndroidKeysetManager.Builder()
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withSharedPref(applicationContext, AEAD_KEYSET_NAME, SHARED_PREFERENCES_FILE_NAME)
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
        val aeadKeysetHandle = synchronized(aeadManager) {
            aeadManager.keysetHandle
        }

        val aeadPrimitive = aeadKeysetHandle.getPrimitive(Aead::class.java) as Aead

        val schema = KeychainDatabase.Schema
        val openHelperFactory = FrameworkSQLiteOpenHelperFactory()
        // The callback creates the tables from the schema when the file is new and migrates them
        // when the schema version changes.
        val callback = AndroidSqliteDriver.Callback(schema)
        val database = KeychainDatabase(
                driver = AndroidSqliteDriver(schema, applicationContext, name, openHelperFactory, callback),
                keyVersionAdapter = KeyVersion.Adapter(IntColumnAdapter)
        )

        return KeychainImpl(
                keychainDatabase = database,
                keyDeterministicAead = daeadPrimitive,
                valueAead = aeadPrimitive,
                keysetWriterFactory = KeysetWriterFactoryImpl()
        )
    }
}
