/*
 * Supplies INotificationCategoriesRepository by calling provideNotificationCategoriesRepository on
 * the stored GHModule each time get() runs, and rejects a null result. The module is the only
 * input.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.accounts.INotificationCategoriesRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideNotificationCategoriesRepositoryFactory implements Provider<INotificationCategoriesRepository> {
  // The module whose method is called on every get(). The module is stored as given, and nothing
  // is checked at construction.
  private final GHModule module;

  public GHModule_ProvideNotificationCategoriesRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public INotificationCategoriesRepository get() {
    return provideNotificationCategoriesRepository(module);
  }

  public static GHModule_ProvideNotificationCategoriesRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideNotificationCategoriesRepositoryFactory(module);
  }

  public static INotificationCategoriesRepository provideNotificationCategoriesRepository(
      GHModule instance) {
    // A null return throws NullPointerException with this message. Repeated calls re-invoke the
    // module, so instance sharing depends on it.
    return Objects.requireNonNull(instance.provideNotificationCategoriesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
