/*
 * Supplies a location fix: coordinates and altitude as Double, bearing, speed and both accuracies
 * as Float.
 */
package com.garvotia.analytics.providers

interface GeolocationInfoProvider {
    fun provideAltitude(): Double
    fun provideBearing(): Float
    fun provideSpeed(): Float
    fun provideLatitude(): Double
    fun provideLongitude(): Double
    fun provideAccuracy(): Float
    fun provideVerticalAccuracy(): Float
}
