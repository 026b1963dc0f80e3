/*
 * Activity base that gets Dagger injection before the parent's onCreate runs and exposes its
 * injector to child components. It stays in ScreenRegistry only between onResume and onPause. Back
 * navigation is left unhandled by returning false.
 */
package com.garvotia.driver.neon

import android.os.Bundle
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviActivity
import com.garvotia.services.util.ScreenRegistry
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

abstract class MviDaggerActivity<S : MviState, I : MviIntent> : MviActivity<S, I>(),
    HasAndroidInjector,
    BackNavigationInterface {

    /**
     * Must be filled by injection in onCreate before androidInjector() is called, or the lateinit
     * access throws.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onBackNavigation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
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
