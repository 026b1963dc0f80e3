/*
 * Declares an injector for PhotoActivity with a nested factory type; no scope annotation is
 * applied to either.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.photo.PhotoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindPhotoActivity {

    public interface PhotoActivitySubcomponent extends AndroidInjector<PhotoActivity> {

        interface Factory extends AndroidInjector.Factory<PhotoActivity> {}

    }
}
