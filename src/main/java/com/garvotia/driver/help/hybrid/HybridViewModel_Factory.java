/*
 * Creates HybridViewModel instances from an account service, a driver cache and a chat controller.
 * create wraps the three providers; get resolves each of them on every call and hands the results
 * to newInstance, which calls the constructor and can also be used without providers.
 */
package com.garvotia.driver.help.hybrid;

import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.services.domain.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HybridViewModel_Factory implements Factory<HybridViewModel> {
  public final Provider<AccountService> accountServiceProvider;

  public final Provider<DriverCache> driverCacheProvider;

  public final Provider<ChatController> chatControllerProvider;

  public HybridViewModel_Factory(Provider<AccountService> accountServiceProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<ChatController> chatControllerProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.chatControllerProvider = chatControllerProvider;
  }

  @Override
  public HybridViewModel get() {
    // Arguments resolve left to right (account service, driver cache, chat controller), matching
    // the constructor's parameter order; if a provider throws, construction stops before any later
    // provider is asked.
    return newInstance(accountServiceProvider.get(), driverCacheProvider.get(), chatControllerProvider.get());
  }

  public static HybridViewModel_Factory create(Provider<AccountService> accountServiceProvider,
      Provider<DriverCache> driverCacheProvider, Provider<ChatController> chatControllerProvider) {
    return new HybridViewModel_Factory(accountServiceProvider, driverCacheProvider, chatControllerProvider);
  }

  /**
   * There is no null check here, unlike the module provide methods, because a constructor call
   * never yields null.
   */
  public static HybridViewModel newInstance(AccountService accountService, DriverCache driverCache,
      ChatController chatController) {
    return new HybridViewModel(accountService, driverCache, chatController);
  }
}
