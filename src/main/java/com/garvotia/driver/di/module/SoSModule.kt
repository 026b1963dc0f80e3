/*
 * Generates dagger.android injectors for SoSFragment and WebFragment inside the Hilt activity
 * component. Each annotated method yields its own subcomponent, which injects that fragment's
 * members.
 */
package com.garvotia.driver.di.module

import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.sos.SoSFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal abstract class SoSModule {

    @ContributesAndroidInjector
    abstract fun bindSoSFragment(): SoSFragment

    @ContributesAndroidInjector
    abstract fun bindWebFragment(): WebFragment
}
