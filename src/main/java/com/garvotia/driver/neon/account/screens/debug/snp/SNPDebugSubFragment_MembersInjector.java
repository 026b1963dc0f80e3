/*
 * Fills the two injected fields of an SNPDebugSubFragment from providers it stores at
 * construction. injectMembers first sets the Android injector field declared by DaggerFragment,
 * then the fragment's own delivery repository, reading a fresh value from each provider on every
 * call. The static injectDeliveryRepo sets only the repository field and can be used without
 * holding an injector instance.
 */
package com.garvotia.driver.neon.account.screens.debug.snp;

import com.garvotia.data.dao.IDeliveryRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class SNPDebugSubFragment_MembersInjector implements MembersInjector<SNPDebugSubFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  public SNPDebugSubFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  public static MembersInjector<SNPDebugSubFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    return new SNPDebugSubFragment_MembersInjector(androidInjectorProvider, deliveryRepoProvider);
  }

  @Override
  public void injectMembers(SNPDebugSubFragment instance) {
    // The inherited DaggerFragment field is set before the subclass field. Java evaluates the
    // argument first, so androidInjectorProvider.get() runs before the helper is called.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDeliveryRepo(instance, deliveryRepoProvider.get());
  }

  public static void injectDeliveryRepo(
      SNPDebugSubFragment instance, IDeliveryRepository deliveryRepo) {
    // This is a direct field write, so deliveryRepo cannot be private, and it replaces any
    // repository already assigned.
    instance.deliveryRepo = deliveryRepo;
  }
}
