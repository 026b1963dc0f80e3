package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.order_not_ready.delay_form.view.OrderNotReadyDelayFormFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindOrderNotReadyDelayForm {
  private HomeModule_BindOrderNotReadyDelayForm() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderNotReadyDelayFormFragmentSubcomponent.Factory builder);

  public interface OrderNotReadyDelayFormFragmentSubcomponent extends AndroidInjector<OrderNotReadyDelayFormFragment> {
    @Override
    void inject(OrderNotReadyDelayFormFragment instance);

    interface Factory extends AndroidInjector.Factory<OrderNotReadyDelayFormFragment> {
      @Override
      AndroidInjector<OrderNotReadyDelayFormFragment> create(OrderNotReadyDelayFormFragment instance);
    }
  }
}
