/*
 * Sets the androidInjector field of an MviDaggerActivity, for any state and intent type pair, from
 * a provider stored at construction. injectMembers asks that provider for a value on each call and
 * passes it to the static injectAndroidInjector. Other code can also call injectAndroidInjector
 * directly when it already holds an injector.
 */
package com.garvotia.driver.neon;

import com.garvotia.mvi.intent.MviIntent;
import com.garvotia.mvi.model.MviState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class MviDaggerActivity_MembersInjector<S extends MviState, I extends MviIntent> implements MembersInjector<MviDaggerActivity<S, I>> {
  /**
   * Read on each injectMembers call rather than at construction, so the injector is resolved only
   * when an activity is actually injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MviDaggerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <S extends MviState, I extends MviIntent> MembersInjector<MviDaggerActivity<S, I>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MviDaggerActivity_MembersInjector<S, I>(androidInjectorProvider);
  }

  public static <S extends MviState, I extends MviIntent> void injectAndroidInjector(
      MviDaggerActivity<S, I> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(MviDaggerActivity<S, I> instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
