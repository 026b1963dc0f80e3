/*
 * Supplies fully populated NetworkSimulatorFactory instances through the javax.inject Provider
 * interface. It holds one Provider per response generator. get() creates a bare factory through
 * newInstance, then fills each generator field through the static setters of
 * NetworkSimulatorFactory_MembersInjector, pulling a value from every provider on each call.
 * create is a static wrapper around the constructor taking the same seven providers in the same
 * order.
 */
package com.garvotia.driver.network.simulator;

import com.garvotia.driver.driver.network.simulator.CourierScoreResponseGenerator;
import com.garvotia.driver.driver.network.simulator.DriverLookupResponseGenerator;
import com.garvotia.driver.scheduling.network.simulator.BlockListResponseGenerator;
import com.garvotia.driver.tasks.network.simulator.PatchResponseGenerator;
import com.garvotia.driver.tasks.network.simulator.TaskResponseGenerator;
import com.garvotia.driver.tasks.network.simulator.TripResponseGenerator;
import com.garvotia.driver.toggle.simulator.TogglesResponseGenerator;

import javax.inject.Provider;

public final class NetworkSimulatorFactory_Factory implements Provider<NetworkSimulatorFactory> {
  /**
   * Providers are stored unresolved, so every get() resolves them again. Whether that yields new
   * generators or shared ones depends on how each provider is bound.
   */
  private final Provider<TripResponseGenerator> tripResponseGeneratorProvider;

  private final Provider<TaskResponseGenerator> taskResponseGeneratorProvider;

  private final Provider<BlockListResponseGenerator> blockListResponseGeneratorProvider;

  private final Provider<CourierScoreResponseGenerator> courierScoreResponseGeneratorProvider;

  private final Provider<PatchResponseGenerator> patchResponseGeneratorProvider;

  private final Provider<TogglesResponseGenerator> togglesResponseGeneratorProvider;

  private final Provider<DriverLookupResponseGenerator>
      driverLookupResponseGeneratorProvider;

  /**
   * Arguments are positional. Swapping two is caught at compile time only because each Provider
   * has a different type argument.
   */
  public NetworkSimulatorFactory_Factory(
      Provider<TripResponseGenerator> tripResponseGeneratorProvider,
      Provider<TaskResponseGenerator> taskResponseGeneratorProvider,
      Provider<BlockListResponseGenerator> blockListResponseGeneratorProvider,
      Provider<CourierScoreResponseGenerator> courierScoreResponseGeneratorProvider,
      Provider<PatchResponseGenerator> patchResponseGeneratorProvider,
      Provider<TogglesResponseGenerator> togglesResponseGeneratorProvider,
      Provider<DriverLookupResponseGenerator> driverLookupResponseGeneratorProvider) {
    this.tripResponseGeneratorProvider = tripResponseGeneratorProvider;
    this.taskResponseGeneratorProvider = taskResponseGeneratorProvider;
    this.blockListResponseGeneratorProvider = blockListResponseGeneratorProvider;
    this.courierScoreResponseGeneratorProvider = courierScoreResponseGeneratorProvider;
    this.patchResponseGeneratorProvider = patchResponseGeneratorProvider;
    this.togglesResponseGeneratorProvider = togglesResponseGeneratorProvider;
    this.driverLookupResponseGeneratorProvider = driverLookupResponseGeneratorProvider;
  }

  @Override
  public NetworkSimulatorFactory get() {
    // Construction comes first and injection second, so the returned factory never has null
    // generators unless a provider supplies null. Providers are queried in field order, trip first
    // and driver lookup last.
    NetworkSimulatorFactory instance = newInstance();
    NetworkSimulatorFactory_MembersInjector.injectTripResponseGenerator(instance, tripResponseGeneratorProvider.get());
    NetworkSimulatorFactory_MembersInjector.injectTaskResponseGenerator(instance, taskResponseGeneratorProvider.get());
    NetworkSimulatorFactory_MembersInjector.injectBlockListResponseGenerator(instance, blockListResponseGeneratorProvider.get());
    NetworkSimulatorFactory_MembersInjector.injectCourierScoreResponseGenerator(instance, courierScoreResponseGeneratorProvider.get());
    NetworkSimulatorFactory_MembersInjector.injectPatchResponseGenerator(instance, patchResponseGeneratorProvider.get());
    NetworkSimulatorFactory_MembersInjector.injectTogglesResponseGenerator(instance, togglesResponseGeneratorProvider.get());
    NetworkSimulatorFactory_MembersInjector.injectDriverLookupResponseGenerator(instance, driverLookupResponseGeneratorProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static NetworkSimulatorFactory_Factory create(
      Provider<TripResponseGenerator> tripResponseGeneratorProvider,
      Provider<TaskResponseGenerator> taskResponseGeneratorProvider,
      Provider<BlockListResponseGenerator> blockListResponseGeneratorProvider,
      Provider<CourierScoreResponseGenerator> courierScoreResponseGeneratorProvider,
      Provider<PatchResponseGenerator> patchResponseGeneratorProvider,
      Provider<TogglesResponseGenerator> togglesResponseGeneratorProvider,
      Provider<DriverLookupResponseGenerator> driverLookupResponseGeneratorProvider) {
    return new NetworkSimulatorFactory_Factory(tripResponseGeneratorProvider, taskResponseGeneratorProvider, blockListResponseGeneratorProvider, courierScoreResponseGeneratorProvider, patchResponseGeneratorProvider, togglesResponseGeneratorProvider, driverLookupResponseGeneratorProvider);
  }

  /**
   * Creates the factory with its no-argument constructor and no injection. A caller using this
   * alone gets null generators until something injects them.
   */
  public static NetworkSimulatorFactory newInstance() {
    return new NetworkSimulatorFactory();
  }
}
