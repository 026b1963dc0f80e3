/*
 * Generates a Dagger Android subcomponent so CropPhotoFragment instances can have their members
 * injected.
 */
package com.garvotia.driver.di.module.fragment_activities

import com.garvotia.driver.neon.photo.view.CropPhotoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CropPhotoModule {

    @ContributesAndroidInjector
    abstract fun bindCropPhotoFragment(): CropPhotoFragment

}
