package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.order_not_ready.submit.view.OrderNotReadySubmitFormFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindOrderNotReadySubmitForm {
  private HomeModule_BindOrderNotReadySubmitForm() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderNotReadySubmitFormFragmentSubcomponent.Factory builder);

  public interface OrderNotReadySubmitFormFragmentSubcomponent extends AndroidInjector<OrderNotReadySubmitFormFragment> {
    @Override
    void inject(OrderNotReadySubmitFormFragment instance);

    interface Factory extends AndroidInjector.Factory<OrderNotReadySubmitFormFragment> {
      @Override
      AndroidInjector<OrderNotReadySubmitFormFragment> create(OrderNotReadySubmitFormFragment instance);
    }
  }
}
