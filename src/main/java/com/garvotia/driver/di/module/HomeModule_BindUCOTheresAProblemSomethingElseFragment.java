package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOTheresAProblemSomethingElseFragment {
  private HomeModule_BindUCOTheresAProblemSomethingElseFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOTheresAProblemSomethingElseFragmentSubcomponent.Factory builder);

  public interface UCOTheresAProblemSomethingElseFragmentSubcomponent extends AndroidInjector<UCOTheresAProblemSomethingElseFragment> {
    @Override
    void inject(UCOTheresAProblemSomethingElseFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOTheresAProblemSomethingElseFragment> {
      @Override
      AndroidInjector<UCOTheresAProblemSomethingElseFragment> create(UCOTheresAProblemSomethingElseFragment instance);
    }
  }
}
