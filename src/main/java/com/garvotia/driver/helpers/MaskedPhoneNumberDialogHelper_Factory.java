/*
 * Dagger factory for MaskedPhoneNumberDialogHelper. The providers are only stored at construction;
 * each get call pulls the current DriverProperties and TasksAnalyticsHelper from them and passes
 * both to newInstance.
 */
package com.garvotia.driver.helpers;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaskedPhoneNumberDialogHelper_Factory implements Factory<MaskedPhoneNumberDialogHelper> {
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  public MaskedPhoneNumberDialogHelper_Factory(Provider<DriverProperties> driverPropertiesProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
  }

  @Override
  public MaskedPhoneNumberDialogHelper get() {
    // newInstance calls the constructor, so every get returns a new helper. The dialog fields are
    // therefore not shared between instances.
    return newInstance(driverPropertiesProvider.get(), tasksAnalyticsHelperProvider.get());
  }

  public static MaskedPhoneNumberDialogHelper_Factory create(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    return new MaskedPhoneNumberDialogHelper_Factory(driverPropertiesProvider, tasksAnalyticsHelperProvider);
  }

  public static MaskedPhoneNumberDialogHelper newInstance(DriverProperties driverProperties,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    // Lets callers that already hold the two dependencies build the helper without any providers.
    return new MaskedPhoneNumberDialogHelper(driverProperties, tasksAnalyticsHelper);
  }
}
