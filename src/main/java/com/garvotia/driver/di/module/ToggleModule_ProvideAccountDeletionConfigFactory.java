/*
 * Supplies the AccountDeletion config by calling ToggleModule.provideAccountDeletionConfig, which
 * takes no arguments. The constructor and create() only keep the module. Each get() goes through
 * the static helper, which calls the module anew and rejects a null result.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.configV2.AccountDeletion;

import dagger.internal.Factory;

public final class ToggleModule_ProvideAccountDeletionConfigFactory implements Factory<AccountDeletion> {
  private final ToggleModule module;

  public ToggleModule_ProvideAccountDeletionConfigFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public AccountDeletion get() {
    return provideAccountDeletionConfig(module);
  }

  public static ToggleModule_ProvideAccountDeletionConfigFactory create(ToggleModule module) {
    return new ToggleModule_ProvideAccountDeletionConfigFactory(module);
  }

  public static AccountDeletion provideAccountDeletionConfig(ToggleModule instance) {
    AccountDeletion deletion = instance.provideAccountDeletionConfig();
    // A null config from the module throws NullPointerException here, so consumers can assume a
    // non-null value.
    Preconditions.checkNotNullFromProvides(deletion);
    return deletion;
  }
}
