/*
 * Provides the device identifier as a String qualified by the DEVICE_ID name.
 */
package com.garvotia.driver.di.module

import com.garvotia.driver.preferences.DeviceDataStore

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Module
class NamedStringModule {

    @Provides
    @Named(DEVICE_ID)
    fun provideDeviceId(deviceSharedPreferences: DeviceDataStore): String {
        // Blocks the calling thread until deviceIdFlow emits, then stops collecting; because the
        // binding is unscoped, this repeats on every injection.
        return runBlocking {
            deviceSharedPreferences.deviceIdFlow.first()
        }
    }

    companion object {
        const val DEVICE_ID = "device_id"
    }
}
