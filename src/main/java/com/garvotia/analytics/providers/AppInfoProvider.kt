/*
 * Supplies app-level values; only the courier id may be null.
 */
package com.garvotia.analytics.providers

interface AppInfoProvider {
    fun provideAppVersion(): String
    fun provideEnvironment(): String
    fun provideClientTimeZone(): String
    fun provideCourierId(): String?
}
