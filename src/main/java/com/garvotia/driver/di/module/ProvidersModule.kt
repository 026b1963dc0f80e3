/*
 * Lets dagger.android build an injector that fills DriverDataProvider's @Inject members when it
 * asks for injection.
 */
package com.garvotia.driver.di.module

import com.garvotia.data.provider.DriverDataProvider
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProvidersModule {

    @ContributesAndroidInjector
    abstract fun contributesDriverDataProvider(): DriverDataProvider
}
