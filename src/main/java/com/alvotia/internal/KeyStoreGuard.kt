package com.alvotia.internal

import android.security.keystore.KeyPermanentlyInvalidatedException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey

internal class KeyStoreGuard(
    private val provider: HandlerDispatcher,
    private val keyStoreHolder: KeyStoreManager,
    clock: ClockTime,
    private val settings: FeatureFlags3,
    private val consentStore: LocationStatusProvider
) : SessionController, SdkController {
    private var state: ControllerState = DefaultSingleton.INSTANCE
    private var enabled: Boolean = isConsentGranted()

    override fun getStore(): ControllerState = state

    override fun onStart() {
        StateSync.syncState(this)
    }

    override fun getConfig(): HandlerDispatcher = provider

    override fun isConsentGranted(): Boolean {
        if (consentStore.select() == ServiceKey.INSTANCE) {
            return false
        }
        return settings.isEnabled(storageKey)
    }

    override fun isEnabled(): Boolean = enabled

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun setListener(onSuccess: Callback2) {
        state = StoppedState.INSTANCE
        onSuccess()
    }

    override fun onResult(result: JsonStringLists) {
        StateSync.requestRefresh(this)
    }

    override fun start() {
        state = ProviderSingleton.INSTANCE
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2) && enabled) {
            AsyncRunner.tryPost(this) {
                generateAndStoreKey()
            }
        }
    }

    override fun onDestroy() {
        state = NoOpHolder.INSTANCE
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2) && enabled) {
            if (loadSecretKey() == null) {
                KeyStoreManager.createAesKey(keyStoreHolder, keystoreAlias)
            }
        }
    }

    override fun onDestroy2() {
    }

    fun getKeyAsync(deliverer: ResultDeliverer) {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
            if (!AsyncRunner.tryPost(this) {
                    generateAndStoreKey {
                        deliverer.handleResult(it)
                    }
                }) {
                deliverer.handleResult(Result.failure(CollectionFailureException(storageKey)))
            }
        } else {
            deliverer.handleResult(Result.success(null))
        }
    }

    override fun clearKeys() {
        AsyncRunner.tryPost(this) {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
                generateAndStoreKey()
            }
        }
    }

    private fun loadSecretKey(): SecretKey? {
        try {
            keyStoreHolder.keyStore?.load(null)
        } catch (e: Throwable) {
        }
        return try {
            keyStoreHolder.keyStore?.getKey(keystoreAlias, null) as? SecretKey
        } catch (e: Throwable) {
            null
        }
    }

    private fun generateAndStoreKey(onResult: ((Result<RawResponse?>) -> Unit)? = null) {
        try {
            if (loadSecretKey() == null) {
                KeyStoreManager.createAesKey(keyStoreHolder, keystoreAlias)
            }
            Cipher.getInstance("AES/CBC/PKCS7Padding").init(Cipher.ENCRYPT_MODE, loadSecretKey())
            recordFailure(false)
            onResult?.invoke(Result.success(SdkGlobals.primary.getJson(TimedValueJsonParser, storageKey)))
        } catch (e: Throwable) {
            if (e is KeyPermanentlyInvalidatedException) {
                recordFailure(true)
                KeyStoreManager.createAesKey(keyStoreHolder, keystoreAlias)
                onResult?.invoke(Result.success(SdkGlobals.primary.getJson(TimedValueJsonParser, storageKey)))
            } else {
                onResult?.invoke(Result.failure(e))
            }
        }
    }

    private fun recordFailure(alreadyInvalidated: Boolean) {
        if (alreadyInvalidated) {
            val currentTime = System.currentTimeMillis()
            val existing = SdkGlobals.primary.getJson(TimedValueJsonParser, storageKey)
            val attempts = (existing?.id ?: 0) + 1
            val info = RawResponse(attempts, currentTime)
            SdkGlobals.primary.putSerialized(storageKey, info, JsonMapper2)
        } else {
            if (SdkGlobals.primary.getJson(TimedValueJsonParser, storageKey) == null) {
                val currentTime = System.currentTimeMillis()
                SdkGlobals.primary.putSerialized(storageKey, RawResponse(0, currentTime), JsonMapper2)
            }
        }
    }

    companion object {
        private val storageKey: String by LazyRegistry.storageKeyLazy
        private val keystoreAlias: String by LazyRegistry.keystoreAliasLazy

        fun generateKey(guard: KeyStoreGuard) {
            guard.generateAndStoreKey()
        }

        fun generateKeyWith(guard: KeyStoreGuard, onResult: ((Result<RawResponse?>) -> Unit)?) {
            guard.generateAndStoreKey(onResult)
        }

        fun generateIfSdkSupported(guard: KeyStoreGuard) {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
                guard.generateAndStoreKey(null)
            }
        }
    }
}
