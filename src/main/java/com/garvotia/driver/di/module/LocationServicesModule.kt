/*
 * Supplies the Google Play services fused location client and settings client, each created from
 * the injected Context by the LocationServices factory methods.
 */
package com.garvotia.driver.di.module

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient

import dagger.Module
import dagger.Provides

@Module
class LocationServicesModule {
    /**
     * Unscoped, so every injection point calls the factory again.
     */
    @Provides
    fun providesFusedLocationProviderClient(appContext: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(appContext)

    @Provides
    fun providesLocationSettingsClient(appContext: Context): SettingsClient =
        LocationServices.getSettingsClient(appContext)
}
