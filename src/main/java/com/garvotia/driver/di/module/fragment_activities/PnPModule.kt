/*
 * Contributes a Dagger Android injector so PnPTutorialViewPagerFragment can have its members
 * injected through a generated subcomponent.
 */
package com.garvotia.driver.di.module.fragment_activities

import com.garvotia.driver.pnp.tutorial.PnPTutorialViewPagerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class PnPModule {

    @ContributesAndroidInjector
    internal abstract fun bindPnPTutorialViewPagerFragment(): PnPTutorialViewPagerFragment
}
