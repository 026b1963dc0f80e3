package com.garvotia.android.platform.keychain.android

import android.content.Context

import androidx.appcompat.widget.AppCompatDrawableManager

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import com.google.android.material.internal.CheckableGroup
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplate.OutputPrefixType
import com.google.crypto.tink.KeysetManager
import com.google.crypto.tink.Registry
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadWrapper
import com.google.crypto.tink.mac.HmacKeyManager
import com.google.crypto.tink.proto.AesSivKey
import com.google.crypto.tink.proto.AesSivKeyFormat
import com.google.mlkit.nl.translate.OpenHelperFactory
import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.keychain.Keychain
import com.garvotia.android.platform.keychain.KeychainExceptionEvent
import com.garvotia.android.platform.keychain.KeychainInitializationError
import com.garvotia.android.platform.keychain.android.keypair.KeysetWriterFactoryImpl
import com.garvotia.android.platform.keychain.core.KeychainDatabase
import com.garvotia.android.platform.keychain.core.KeychainImpl
import com.garvotia.android.platform.keychain.core.persistence.KeyVersion

import io.branch.referral.Branch

import java.security.KeyStore
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches one Keychain per database file name for the life of the process. Repeat calls return the
 * cached instance and only swap its event bus.
 */
object KeychainApi {
    private const val DEFAULT_DATABASE_FILE_NAME = "default_garvotia_platform_keychain.db"

    /**
     * Keyed by file name, so getNamed("default_garvotia_platform_keychain") resolves to the same
     * entry as getDefault.
     */
    private val instances: ConcurrentHashMap<String, Keychain> = ConcurrentHashMap()

    fun getDefault(context: Context, eventBus: EventBus? = null): Keychain {
        return instances.getOrPut(DEFAULT_DATABASE_FILE_NAME) {
            createKeychainOrDeleteAndTryAgain(context, DEFAULT_DATABASE_FILE_NAME, eventBus)
        }.also {
            // Runs on every call, so passing null replaces any bus set by an earlier caller.
            it.setEventBus(eventBus)
        }
    }

    fun getNamed(context: Context, name: String, eventBus: EventBus? = null): Keychain {
        // Outer whitespace is trimmed and ".db" appended, e.g. " orders " becomes "orders.db".
        // Names that differ only in outer spaces share one keychain.
        val formattedName = name.trim() + ".db"
        return instances.getOrPut(formattedName) { createKeychainOrDeleteAndTryAgain(context, formattedName, eventBus) }.also {
            it.setEventBus(eventBus)
        }
    }

    private const val ANDROID_KEY_STORE_NAME = "AndroidKeyStore"
    private const val ANDROID_KEYSTORE_URI_PREFIX = "android-keystore://"
    private const val MASTER_KEY_URI = ANDROID_KEYSTORE_URI_PREFIX + "com_garvotia_android_platform_keychain_master_key"

    const val DAEAD_KEYSET_NAME = "com.garvotia.android.platform.keychain.key.keyset"
    private const val AEAD_KEYSET_NAME = "com.garvotia.android.platform.keychain.value.keyset"
    const val SHARED_PREFERENCES_FILE_NAME = "garvotia_keychain_prefs"

    /**
     * The first failure is reported, stored data is wiped and creation runs once more. A second
     * failure propagates to the caller.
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
     * The master key and the preferences file are common to every name; only the named database
     * file is deleted.
     */
    private fun deleteMasterKeyAndAllData(context: Context, name: String, eventBus: EventBus?) {
        try {
            KeyStore.getInstance(ANDROID_KEY_STORE_NAME).apply {
                load(null)
                deleteEntry(MASTER_KEY_URI.removePrefix(ANDROID_KEYSTORE_URI_PREFIX))
            }
        } catch (e: Exception) {
            eventBus?.post(KeychainExceptionEvent(KeychainInitializationError(e)))
        }

        // apply() clears the in-memory copy at once and writes to disk in the background.
        context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply()
        context.deleteDatabase(name)
    }

    private fun createKeychain(context: Context, name: String): Keychain {
        // Registers the deterministic AEAD key manager and wrapper, then the AEAD primitives
        val registeredFactories = arrayOf(HmacKeyManager.PrimitiveFactory(DeterministicAead::class.java, 10))
        Registry.registerKeyManager(HmacKeyManager(AesSivKey::class.java, registeredFactories, 9), true)
        Registry.registerPrimitiveWrapper(DeterministicAeadWrapper())
        AeadConfig.register()

        // The cached keychain outlives any caller, so it holds the application context rather than
        // an Activity.
        val applicationContext = context.applicationContext

        val daeadManagerBuilder = AppCompatDrawableManager.KeysetManagerBuilder(4)
        val outputPrefixType = OutputPrefixType.TINK
        val keyFormatBuilder = AesSivKeyFormat.newBuilder()
        keyFormatBuilder.copyOnWrite()
        AesSivKeyFormat.configureFormat(keyFormatBuilder.instance as AesSivKeyFormat)
        val keyFormat = keyFormatBuilder.build() as AesSivKeyFormat

        // A key manager accepts only one factory per primitive class
        val keyManagerFactories = arrayOf(HmacKeyManager.PrimitiveFactory(DeterministicAead::class.java, 10))
        val factoriesByPrimitive = HashMap<Class<*>, HmacKeyManager.PrimitiveFactory>()
        val factory = keyManagerFactories[0]
        val primitiveClass = factory.clazz
        if (factoriesByPrimitive.containsKey(primitiveClass)) {
            throw IllegalArgumentException(
                    "KeyTypeManager constructed with duplicate factories for primitive " + primitiveClass.canonicalName
            )
        }
        factoriesByPrimitive[primitiveClass] = factory
        Collections.unmodifiableMap(factoriesByPrimitive)

        daeadManagerBuilder.TINT_COLOR_CONTROL_STATE_LIST = Branch.KeyTemplateFactory.create(
                "type.googleapis.com/google.crypto.tink.AesSivKey", keyFormat.toByteArray(), outputPrefixType
        )
        daeadManagerBuilder.withSharedPref(applicationContext, DAEAD_KEYSET_NAME)
        daeadManagerBuilder.COLORFILTER_COLOR_CONTROL_ACTIVATED = MASTER_KEY_URI
        val daeadManager = daeadManagerBuilder.build()
        // The handle is read while holding the manager's lock, so the read cannot interleave with
        // other code locking the same manager.
        val daeadKeysetHandle = synchronized(daeadManager) {
            (daeadManager.imageLoader as KeysetManager).keysetHandle
        }

        // Deterministic encryption: the same plaintext and associated data always give the same
        // ciphertext.
        val daeadPrimitive = daeadKeysetHandle.getPrimitive(DeterministicAead::class.java) as DeterministicAead

        val aeadManagerBuilder = AppCompatDrawableManager.KeysetManagerBuilder(4)
        aeadManagerBuilder.TINT_COLOR_CONTROL_STATE_LIST = HmacKeyManager.createKeyTemplate(32, outputPrefixType)
        aeadManagerBuilder.withSharedPref(applicationContext, AEAD_KEYSET_NAME)
        aeadManagerBuilder.COLORFILTER_COLOR_CONTROL_ACTIVATED = MASTER_KEY_URI
        val aeadManager = aeadManagerBuilder.build()
        val aeadKeysetHandle = synchronized(aeadManager) {
            (aeadManager.imageLoader as KeysetManager).keysetHandle
        }

        val aeadPrimitive = aeadKeysetHandle.getPrimitive(Aead::class.java) as Aead

        val schema = KeychainDatabase.Schema
        val openHelperFactory = OpenHelperFactory(8)
        val callback = AndroidSqliteDriver.Callback(schema)
        // The database file takes the given name, and KeyVersion columns go through
        // IntColumnAdapter.
        val database = KeychainDatabase(
                driver = AndroidSqliteDriver(
                        openHelperFactory.create(CheckableGroup(applicationContext, name, callback, false, false)),
                        null,
                        20
                ),
                KeyVersionAdapter = KeyVersion.Adapter(IntColumnAdapter)
        )

        return KeychainImpl(
                database = database,
                daeadPrimitive = daeadPrimitive,
                aeadPrimitive = aeadPrimitive,
                keysetWriterFactory = KeysetWriterFactoryImpl()
        )
    }
}
