/*
 * Tells Dagger which classes satisfy the three analytics provider interfaces, so injecting
 * AppInfoProvider, DeviceInfoProvider or GeolocationInfoProvider yields AppProvider,
 * DeviceProvider or LocationProvider.
 */
package com.garvotia.driver.di.module

import com.garvotia.analytics.providers.AppInfoProvider
import com.garvotia.analytics.providers.DeviceInfoProvider
import com.garvotia.analytics.providers.GeolocationInfoProvider
import com.garvotia.driver.analytics.providers.AppProvider
import com.garvotia.driver.analytics.providers.DeviceProvider
import com.garvotia.driver.analytics.providers.LocationProvider
import dagger.Binds
import dagger.Module

@Module
interface AnalyticsModule {

    /**
     * Each implementation must itself be constructible by Dagger.
     */
    @Binds
    fun bindAppInfoProvider(impl: AppProvider): AppInfoProvider

    @Binds
    fun bindDeviceInfoProvider(impl: DeviceProvider): DeviceInfoProvider

    @Binds
    fun bindGeoLocationInfoProvider(impl: LocationProvider): GeolocationInfoProvider
}
