/*
 * Fills the androidInjector field of an MviDaggerComposeActivity for any combination of state,
 * intent and Compose UI state types. The provider is stored at construction, either directly or
 * through the static create method. injectMembers asks it for a value on every call and writes
 * that value through injectAndroidInjector.
 */
package com.garvotia.driver.neon;

import com.garvotia.mvi.intent.MviIntent;
import com.garvotia.mvi.model.ComposeUiState;
import com.garvotia.mvi.model.MviState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class MviDaggerComposeActivity_MembersInjector<S extends MviState, I extends MviIntent, U extends ComposeUiState> implements MembersInjector<MviDaggerComposeActivity<S, I, U>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MviDaggerComposeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <S extends MviState, I extends MviIntent, U extends ComposeUiState> MembersInjector<MviDaggerComposeActivity<S, I, U>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MviDaggerComposeActivity_MembersInjector<S, I, U>(androidInjectorProvider);
  }

  /**
   * A plain field write with no null check, so whatever is passed in is stored as is; the direct
   * assignment requires the field to be visible from this package.
   */
  public static <S extends MviState, I extends MviIntent, U extends ComposeUiState> void injectAndroidInjector(
      MviDaggerComposeActivity<S, I, U> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(MviDaggerComposeActivity<S, I, U> instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
