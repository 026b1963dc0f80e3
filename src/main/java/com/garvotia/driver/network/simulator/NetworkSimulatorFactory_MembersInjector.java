/*
 * Fills the seven response generator fields of an already constructed NetworkSimulatorFactory.
 * injectMembers resolves each stored Provider and hands the value to a matching static setter.
 * NetworkSimulatorFactory_Factory calls those same setters directly, so both paths write the
 * fields the same way. The setters assign the factory's fields directly from this class, so those
 * fields cannot become private without breaking it.
 */
package com.garvotia.driver.network.simulator;

import com.garvotia.driver.driver.network.simulator.CourierScoreResponseGenerator;
import com.garvotia.driver.driver.network.simulator.DriverLookupResponseGenerator;
import com.garvotia.driver.scheduling.network.simulator.BlockListResponseGenerator;
import com.garvotia.driver.tasks.network.simulator.PatchResponseGenerator;
import com.garvotia.driver.tasks.network.simulator.TaskResponseGenerator;
import com.garvotia.driver.tasks.network.simulator.TripResponseGenerator;
import com.garvotia.driver.toggle.simulator.TogglesResponseGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkSimulatorFactory_MembersInjector implements MembersInjector<NetworkSimulatorFactory> {
  /**
   * One provider per injected field. They are read only inside injectMembers; the static setters
   * take ready values and never touch them.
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
   * Takes providers in the same order as NetworkSimulatorFactory_Factory's constructor: trip,
   * task, block list, courier score, patch, toggles, driver lookup.
   */
  public NetworkSimulatorFactory_MembersInjector(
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
  public void injectMembers(NetworkSimulatorFactory instance) {
    injectTripResponseGenerator(instance, tripResponseGeneratorProvider.get());
    injectTaskResponseGenerator(instance, taskResponseGeneratorProvider.get());
    injectBlockListResponseGenerator(instance, blockListResponseGeneratorProvider.get());
    injectCourierScoreResponseGenerator(instance, courierScoreResponseGeneratorProvider.get());
    injectPatchResponseGenerator(instance, patchResponseGeneratorProvider.get());
    injectTogglesResponseGenerator(instance, togglesResponseGeneratorProvider.get());
    injectDriverLookupResponseGenerator(instance, driverLookupResponseGeneratorProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the argument order matches the
   * constructor.
   */
  public static MembersInjector<NetworkSimulatorFactory> create(
      Provider<TripResponseGenerator> tripResponseGeneratorProvider,
      Provider<TaskResponseGenerator> taskResponseGeneratorProvider,
      Provider<BlockListResponseGenerator> blockListResponseGeneratorProvider,
      Provider<CourierScoreResponseGenerator> courierScoreResponseGeneratorProvider,
      Provider<PatchResponseGenerator> patchResponseGeneratorProvider,
      Provider<TogglesResponseGenerator> togglesResponseGeneratorProvider,
      Provider<DriverLookupResponseGenerator> driverLookupResponseGeneratorProvider) {
    return new NetworkSimulatorFactory_MembersInjector(tripResponseGeneratorProvider, taskResponseGeneratorProvider, blockListResponseGeneratorProvider, courierScoreResponseGeneratorProvider, patchResponseGeneratorProvider, togglesResponseGeneratorProvider, driverLookupResponseGeneratorProvider);
  }

  /**
   * The setters are listed alphabetically by field, not in injection order. Each overwrites its
   * field unconditionally, null included. This one feeds schedule fetch, add-block and drop-block
   * simulations.
   */
  public static void injectBlockListResponseGenerator(NetworkSimulatorFactory instance,
      BlockListResponseGenerator blockListResponseGenerator) {
    instance.blockListResponseGenerator = blockListResponseGenerator;
  }

  /**
   * Feeds courier score simulations only.
   */
  public static void injectCourierScoreResponseGenerator(NetworkSimulatorFactory instance,
      CourierScoreResponseGenerator courierScoreResponseGenerator) {
    instance.courierScoreResponseGenerator = courierScoreResponseGenerator;
  }

  /**
   * Feeds driver lookup simulations only.
   */
  public static void injectDriverLookupResponseGenerator(NetworkSimulatorFactory instance,
      DriverLookupResponseGenerator driverLookupResponseGenerator) {
    instance.driverLookupResponseGenerator = driverLookupResponseGenerator;
  }

  /**
   * Feeds every simulator built for offer, status, reassign, clock and driver patch requests.
   */
  public static void injectPatchResponseGenerator(NetworkSimulatorFactory instance,
      PatchResponseGenerator patchResponseGenerator) {
    instance.patchResponseGenerator = patchResponseGenerator;
  }

  /**
   * Feeds active task simulations only.
   */
  public static void injectTaskResponseGenerator(NetworkSimulatorFactory instance,
      TaskResponseGenerator taskResponseGenerator) {
    instance.taskResponseGenerator = taskResponseGenerator;
  }

  /**
   * Feeds both the default and regular toggle request types.
   */
  public static void injectTogglesResponseGenerator(NetworkSimulatorFactory instance,
      TogglesResponseGenerator togglesResponseGenerator) {
    instance.togglesResponseGenerator = togglesResponseGenerator;
  }

  /**
   * Feeds trip fetch simulations only.
   */
  public static void injectTripResponseGenerator(NetworkSimulatorFactory instance,
      TripResponseGenerator tripResponseGenerator) {
    instance.tripResponseGenerator = tripResponseGenerator;
  }
}
