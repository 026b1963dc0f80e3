package com.garvotia.driver

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * Robolectric's ConnectivityManager, for every run (robolectric.properties), reporting the device's network as a
 * device does: a callback registered for a network hears at once that the active one is up (connected to the internet,
 * validated). WorkManager runs work that needs a network only once such a callback has heard it.
 */
@Implements(ConnectivityManager::class)
class ShadowReportedNetwork : ShadowConnectivityManager() {

    @Implementation
    override fun registerNetworkCallback(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
        super.registerNetworkCallback(request, callback)
        reportUp()
    }

    @Implementation
    override fun registerNetworkCallback(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        super.registerNetworkCallback(request, callback, handler)
        reportUp()
    }

    @Implementation
    override fun registerDefaultNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        super.registerDefaultNetworkCallback(callback)
        reportUp()
    }

    private fun reportUp() {
        val network = activeNetwork ?: return
        val up = NetworkCapabilities(getNetworkCapabilities(network))
        listOf(
            NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN
        ).forEach { shadowOf(up).addCapability(it) }
        setNetworkCapabilities(network, up)
    }
}
