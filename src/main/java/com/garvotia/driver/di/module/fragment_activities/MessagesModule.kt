/*
 * Generates Dagger Android injectors for MessageFragment and GeneralTemplateFragment, giving each
 * fragment its own subcomponent for member injection.
 */
package com.garvotia.driver.di.module.fragment_activities

import com.garvotia.driver.neon.announcement.general.view.GeneralTemplateFragment
import com.garvotia.driver.screens.messages.view.MessageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MessagesModule {

    @ContributesAndroidInjector
    abstract fun bindMessageFragment(): MessageFragment

    @ContributesAndroidInjector
    abstract fun bindGeneralTemplateFragment(): GeneralTemplateFragment
}
