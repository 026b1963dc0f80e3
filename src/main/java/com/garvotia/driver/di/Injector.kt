/*
 * Keeps one Dagger component for the whole app and performs field injection for view models and
 * the uploader, which are created outside Dagger. initialize must run first: it sets up JodaTime,
 * then builds the component from the application context. Reading component or calling inject
 * earlier throws UninitializedPropertyAccessException, and isInitialized lets callers check first.
 */
package com.garvotia.driver.di

import com.garvotia.driver.GHDriver
import com.garvotia.driver.scheduled_jobs.FileUploader
import com.garvotia.driver.scheduling.BlockViewModel
import com.garvotia.driver.tasks.PlaceOrderViewModel
import com.garvotia.driver.tasks.UnavailableItemsViewModel
import net.danlew.android.joda.JodaTimeAndroid

object Injector {

    private lateinit var appComponent: GHComponent

    val component: GHComponent
        @JvmStatic get() = appComponent

    @JvmStatic
    fun initialize(app: GHDriver) {
        JodaTimeAndroid.init(app)
        // Calling initialize again replaces the graph.
        appComponent = DaggerGHComponent.factory().create(app.applicationContext) as GHComponent
    }

    @JvmStatic
    val isInitialized: Boolean
        get() = ::appComponent.isInitialized

    @JvmStatic
    fun inject(blockViewModel: BlockViewModel) = appComponent.inject(blockViewModel)
    @JvmStatic
    fun inject(fileUploader: FileUploader) = appComponent.inject(fileUploader)
    @JvmStatic
    fun inject(unavailableItemsViewModel: UnavailableItemsViewModel) = appComponent.inject(unavailableItemsViewModel)
    @JvmStatic
    fun inject(placeOrderViewModel: PlaceOrderViewModel) = appComponent.inject(placeOrderViewModel)
}
