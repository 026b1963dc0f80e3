/*
 * Declares the injector type for DeliveryRegionFragment, from the maps package, plus a nested
 * factory type that creates injectors for it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.maps.DeliveryRegionFragment;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDeliveriryRegionFragment {

    public interface DeliveryRegionFragmentSubcomponent extends AndroidInjector<DeliveryRegionFragment> {

        interface Factory extends AndroidInjector.Factory<DeliveryRegionFragment> {
        }
    }
}
