/*
 * Supplies an IClockInRestrictionRepository to the injection graph. get() passes the held GHModule
 * to the static provideClockInRestrictionRepository, which calls the module once per get() and
 * throws NullPointerException if it returns null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.accountStrikes.IClockInRestrictionRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideClockInRestrictionRepositoryFactory implements Provider<IClockInRestrictionRepository> {
  /**
   * Set once in the constructor; a null module would fail only later, when get() calls into it.
   */
  private final GHModule module;

  public GHModule_ProvideClockInRestrictionRepositoryFactory(GHModule module) {
    this.module = module;
  }

  public static GHModule_ProvideClockInRestrictionRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideClockInRestrictionRepositoryFactory(module);
  }

  public static IClockInRestrictionRepository provideClockInRestrictionRepository(GHModule module) {
    return Objects.requireNonNull(module.provideClockInRestrictionRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IClockInRestrictionRepository get() {
    return provideClockInRestrictionRepository(module);
  }
}
