/*
 * Builds MaskedPhoneNumberManager objects through the manager's three-argument constructor. The
 * factory holds providers for the tasks service, the driver properties and the default config.
 * Each get call resolves all three and passes them to newInstance, which calls the constructor
 * directly. create only wraps the providers, and newInstance can be used alone when the three
 * values are already at hand.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.toggle.config.MaskedPhoneNumberDefaultConfig;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class MaskedPhoneNumberManager_Factory implements Factory<MaskedPhoneNumberManager> {
  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<MaskedPhoneNumberDefaultConfig> maskedPhoneNumberDefaultConfigProvider;

  public MaskedPhoneNumberManager_Factory(Provider<ITasksService> tasksServiceProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<MaskedPhoneNumberDefaultConfig> maskedPhoneNumberDefaultConfigProvider) {
    this.tasksServiceProvider = tasksServiceProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.maskedPhoneNumberDefaultConfigProvider = maskedPhoneNumberDefaultConfigProvider;
  }

  @Override
  public MaskedPhoneNumberManager get() {
    // The providers are resolved again on every call and a new manager is built each time; any
    // sharing of one manager has to come from whatever wraps this factory.
    return newInstance(tasksServiceProvider.get(), driverPropertiesProvider.get(), maskedPhoneNumberDefaultConfigProvider.get());
  }

  public static MaskedPhoneNumberManager_Factory create(
      Provider<ITasksService> tasksServiceProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<MaskedPhoneNumberDefaultConfig> maskedPhoneNumberDefaultConfigProvider) {
    return new MaskedPhoneNumberManager_Factory(tasksServiceProvider, driverPropertiesProvider, maskedPhoneNumberDefaultConfigProvider);
  }

  /**
   * The arguments keep the constructor's order of tasks service, driver properties and default
   * config, so a change to that constructor has to be mirrored here.
   */
  public static MaskedPhoneNumberManager newInstance(ITasksService tasksService,
      DriverProperties driverProperties,
      MaskedPhoneNumberDefaultConfig maskedPhoneNumberDefaultConfig) {
    return new MaskedPhoneNumberManager(tasksService, driverProperties, maskedPhoneNumberDefaultConfig);
  }
}
