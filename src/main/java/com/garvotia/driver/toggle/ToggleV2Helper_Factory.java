/*
 * Builds ToggleV2Helper objects from an in-memory toggle data store, a DeviceAttestation and an
 * attestation analytics helper. The first two are fetched eagerly on each get call. The third is
 * wrapped with DoubleCheck.lazy, so the helper fetches it only when it first asks for it.
 */
package com.garvotia.driver.toggle;

import com.garvotia.data.stores.InMemoryStoreToggleDataStore;
import com.garvotia.driver.toggle.featureV2.DeviceAttestation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToggleV2Helper_Factory implements Factory<ToggleV2Helper> {
  private final Provider<InMemoryStoreToggleDataStore> dataStoreProvider;

  private final Provider<DeviceAttestation> attestationToggleProvider;

  private final Provider attestationAnalyticsHelperProvider;

  public ToggleV2Helper_Factory(Provider<InMemoryStoreToggleDataStore> dataStoreProvider,
      Provider<DeviceAttestation> attestationToggleProvider,
      Provider attestationAnalyticsHelperProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.attestationToggleProvider = attestationToggleProvider;
    this.attestationAnalyticsHelperProvider = attestationAnalyticsHelperProvider;
  }

  @Override
  public ToggleV2Helper get() {
    // DoubleCheck.lazy returns a new Lazy on each call, so each ToggleV2Helper caches its own
    // analytics helper value. The provider is asked on that helper's first Lazy.get, and the
    // result is reused after that.
    return newInstance(dataStoreProvider.get(), attestationToggleProvider.get(), DoubleCheck.lazy(attestationAnalyticsHelperProvider));
  }

  public static ToggleV2Helper_Factory create(
      Provider<InMemoryStoreToggleDataStore> dataStoreProvider,
      Provider<DeviceAttestation> attestationToggleProvider,
      Provider attestationAnalyticsHelperProvider) {
    return new ToggleV2Helper_Factory(dataStoreProvider, attestationToggleProvider, attestationAnalyticsHelperProvider);
  }

  public static ToggleV2Helper newInstance(InMemoryStoreToggleDataStore dataStore,
      DeviceAttestation attestationToggle, Lazy attestationAnalyticsHelper) {
    return new ToggleV2Helper(dataStore, attestationToggle, attestationAnalyticsHelper);
  }
}
