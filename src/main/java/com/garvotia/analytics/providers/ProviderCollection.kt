/*
 * Bundles the three providers passed together to IReporter.send.
 */
package com.garvotia.analytics.providers

class ProviderCollection(
    val appInfoProvider: AppInfoProvider,
    val deviceInfoProvider: DeviceInfoProvider,
    val geolocationInfoProvider: GeolocationInfoProvider) {
    /**
     * Mutable; stays "N/A" until a caller assigns it.
     */
    var screenName: String = "N/A"
}
