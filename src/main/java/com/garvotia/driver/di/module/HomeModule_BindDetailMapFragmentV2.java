/*
 * Declares the DetailMapFragmentV2 injector, its factory, and an abstract method exposing that
 * factory as the raw AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.maps.detailMapV2.DetailMapFragmentV2;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindDetailMapFragmentV2 {
  private HomeModule_BindDetailMapFragmentV2() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DetailMapFragmentV2Subcomponent.Factory builder);

  /**
   * Typed to DetailMapFragmentV2, so inject accepts that fragment class or its subclasses.
   */
  public interface DetailMapFragmentV2Subcomponent extends AndroidInjector<DetailMapFragmentV2> {
    @Override
    void inject(DetailMapFragmentV2 instance);

    interface Factory extends AndroidInjector.Factory<DetailMapFragmentV2> {
      @Override
      AndroidInjector<DetailMapFragmentV2> create(DetailMapFragmentV2 instance);
    }
  }
}
