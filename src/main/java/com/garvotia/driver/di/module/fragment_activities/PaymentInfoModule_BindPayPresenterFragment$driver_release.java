/*
 * Lets dagger.android inject PayPresenterFragment through its own subcomponent. The module
 * installs the subcomponent and binds its factory into the class-keyed injector map, where the
 * dispatching injector finds it when the fragment asks to be injected.
 */
package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.PayPresenterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentInfoModule_BindPayPresenterFragment$driver_release.PayPresenterFragmentSubcomponent.class)
public abstract class PaymentInfoModule_BindPayPresenterFragment$driver_release {
  @Binds
  @IntoMap
  @ClassKey(PayPresenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayPresenterFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PayPresenterFragmentSubcomponent extends AndroidInjector<PayPresenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayPresenterFragment> {}
  }
}
