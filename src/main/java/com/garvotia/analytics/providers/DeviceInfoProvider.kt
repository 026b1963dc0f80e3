/*
 * Supplies device and carrier values as non-null strings, plus an activity type paired with an
 * integer confidence.
 */
package com.garvotia.analytics.providers

interface DeviceInfoProvider {
    fun provideCarrier(): String
    fun provideDeviceId(): String
    fun provideDeviceManufacturer(): String
    fun provideDeviceModel(): String
    fun provideLocale(): String
    fun provideOS(): String
    fun providePlatform(): String
    fun provideActivityType(): String
    fun provideActivityConfidence(): Int
}
