/*
 * Injects a PayPresenterFragment in three steps. Its androidInjector and message repository are
 * set through the static methods of DaggerFragment_MembersInjector and
 * AbstractDaggerFragment_MembersInjector. The PayModel viewModel is then set by this class's own
 * setter. Each injectMembers call pulls one value from each of the three stored providers.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.data.callbackwrapper.contentful.IFullscreenMessageCallbackRepository;
import com.garvotia.driver.pay.version3.model.PayModel;
import com.garvotia.driver.views.AbstractDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PayPresenterFragment_MembersInjector implements MembersInjector<PayPresenterFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider;

  public final Provider<PayModel> viewModelProvider;

  public PayPresenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider,
      Provider<PayModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PayPresenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider,
      Provider<PayModel> viewModelProvider) {
    return new PayPresenterFragment_MembersInjector(androidInjectorProvider, messageRepositoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PayPresenterFragment instance) {
    // These two members are filled before viewModel, so they are already in place when viewModel
    // is set. If either provider throws, viewModel is left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractDaggerFragment_MembersInjector.injectMessageRepository(instance, messageRepositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Only viewModel is set here, because the other two members have their setters in other
   * injectors.
   */
  public static void injectViewModel(PayPresenterFragment instance, PayModel viewModel) {
    instance.viewModel = viewModel;
  }
}
