/*
 * Supplies the Braze and Crashlytics SDK entry points as singletons, so other classes can take
 * them as constructor dependencies.
 */
package com.garvotia.driver.di.module

import android.content.Context
import com.braze.Braze
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.common.extensions.provideIfNotRobolectric
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provider for third-party components.
 */
@Module
@InstallIn(SingletonComponent::class)
class ThirdPartyModule {
    @Singleton
    @Provides
    fun provideBraze(context: Context): Braze {
        return Braze.getInstance(context)
    }

    // Crashlytics is not available under Robolectric.
    @Singleton
    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics? {
        // The return type is nullable, so every injection site must accept FirebaseCrashlytics?
        // and handle null. Because of the singleton scope, this check runs once.
        return provideIfNotRobolectric(null) { FirebaseCrashlytics.getInstance() }
    }
}
