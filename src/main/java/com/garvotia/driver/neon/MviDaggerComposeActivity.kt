/*
 * Compose activity base with the same lifecycle pattern. Injection precedes the parent's onCreate,
 * the injector is exposed to child components, and the screen is held in ScreenRegistry from
 * onResume until onPause. Back navigation returns false, leaving it unhandled.
 */
package com.garvotia.driver.neon

import android.os.Bundle
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviComposeActivity
import com.garvotia.services.util.ScreenRegistry
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

abstract class MviDaggerComposeActivity<S : MviState, I : MviIntent, U : ComposeUiState> : MviComposeActivity<S, I, U>(),
    HasAndroidInjector,
    BackNavigationInterface {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onBackNavigation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first means injected fields are already set when the parent's onCreate reads
        // them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        ScreenRegistry.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        ScreenRegistry.register(this)
    }
}
