/*
 * Fills the resources and driver properties fields of an existing UnavailableItemsViewModel. The
 * two providers are stored at construction, and each injectMembers call resolves both and assigns
 * them in that order through the static setters, which can also be called on their own. Unlike the
 * fragment injectors here, no Android injector is set.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.driver.model.DriverProperties;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnavailableItemsViewModel_MembersInjector implements MembersInjector<UnavailableItemsViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  public UnavailableItemsViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  public static MembersInjector<UnavailableItemsViewModel> create(
      Provider<Resources> resourcesProvider, Provider<DriverProperties> driverPropertiesProvider) {
    return new UnavailableItemsViewModel_MembersInjector(resourcesProvider, driverPropertiesProvider);
  }

  @Override
  public void injectMembers(UnavailableItemsViewModel instance) {
    // Each call resolves the Resources provider again, so the view model receives whatever that
    // provider returns at injection time.
    injectResources(instance, resourcesProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
  }

  public static void injectResources(UnavailableItemsViewModel instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectDriverProperties(UnavailableItemsViewModel instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }
}
