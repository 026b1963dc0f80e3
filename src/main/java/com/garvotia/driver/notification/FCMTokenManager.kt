/*
 * Keeps the Firebase messaging token in AppDataStore and compares it with a device record.
 * setToken launches the write on the IO dispatcher and returns at once, so an immediate getToken
 * may still see the old value.
 */
package com.garvotia.driver.notification

import com.garvotia.api.comsMessaging.model.MessagingDevice
import com.garvotia.driver.preferences.AppDataStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Handles reading and updating of the token.
 */
class FCMTokenManager(private val appDataStore: AppDataStore) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    suspend fun getToken(): String? = appDataStore.fcmTokenFlow.firstOrNull()

    fun setToken(token: String) {
        launch {
            appDataStore.setFcmToken(token)
        }
    }

    /**
     * When no token is stored, any non-null device token differs from null, so this returns true.
     */
    suspend fun needsDeviceTokenUpdateOnFetch(messagingDevice: MessagingDevice): Boolean {
        return messagingDevice.snsEndpoint == null ||
                messagingDevice.deviceToken == null ||
                messagingDevice.deviceToken != getToken()
    }
}
