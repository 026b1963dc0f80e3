/*
 * Checks network state for a context: whether the active network uses any transport from a given
 * list, and whether the app holds the network-state permission. wifi and anyNetwork build the
 * transport lists that isNetworkAvailable matches against.
 */
package com.garvotia.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.core.content.ContextCompat

object ConnectivityManagerUtil {

    /**
     * @return true if there is Internet connection, false otherwise
     */
    fun isNetworkAvailable(applicationContext: Context, networkCapabilitiesFlags: List<Int> = anyNetwork()): Boolean {
        try {
            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // When there is no active network, the elvis branch below returns false.
            val network = connectivityManager.activeNetwork
            network?.let {
                val networkCapability = connectivityManager.getNetworkCapabilities(network)
                // True when at least one listed transport is present, while null capabilities or
                // an empty list give false. For example, a cellular-only network checked against
                // wifi() gives false.
                return networkCapabilitiesFlags.firstOrNull { networkCapability?.hasTransport(it) == true } != null
            } ?: return false
        } catch (e: Exception) {
            // Any failure, such as a SecurityException from missing permission, is reported as no
            // connection.
            return false
        }
    }

    @Suppress("DEPRECATION")
    fun hasAccessNetworkStatePermission(appContext: Context): Boolean {
        return ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_NETWORK_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun wifi(): List<Int> {
        return listOf(
                NetworkCapabilities.TRANSPORT_WIFI
        )
    }

    fun anyNetwork(): List<Int> {
        return listOf(
                NetworkCapabilities.TRANSPORT_WIFI,
                NetworkCapabilities.TRANSPORT_CELLULAR,
                NetworkCapabilities.TRANSPORT_ETHERNET
        )
    }
}
