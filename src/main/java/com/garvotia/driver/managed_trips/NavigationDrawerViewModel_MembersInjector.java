/*
 * Fills the four feature-toggle fields of a NavigationDrawerViewModel for Dagger. A component
 * builds it through create with one Provider per toggle. injectMembers then asks each provider for
 * a value and hands it to the matching static inject method, which writes straight to the view
 * model's field. The static methods can also be called on their own to set a single field.
 */
package com.garvotia.driver.managed_trips;

import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle;
import com.garvotia.driver.toggle.feature.PaySummaryDisableFeatureToggle;
import com.garvotia.driver.toggle.feature.ProgramLevelDisableFeatureToggle;
import com.garvotia.driver.toggle.feature.SchedulingDisableFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerViewModel_MembersInjector implements MembersInjector<NavigationDrawerViewModel> {
  /**
   * One provider per injected field. They are kept rather than resolved at construction, so each
   * injectMembers call gets its values at the time it runs.
   */
  private final Provider<ProgramLevelDisableFeatureToggle> programLevelDisableFeatureToggleProvider;

  private final Provider<SchedulingDisableFeatureToggle> schedulingDisableFeatureToggleProvider;

  private final Provider<PaySummaryDisableFeatureToggle> paySummaryDisableFeatureToggleProvider;

  private final Provider<DipPhase2ExperimentToggle> dipPhase2ExperimentToggleProvider;

  public NavigationDrawerViewModel_MembersInjector(
      Provider<ProgramLevelDisableFeatureToggle> programLevelDisableFeatureToggleProvider,
      Provider<SchedulingDisableFeatureToggle> schedulingDisableFeatureToggleProvider,
      Provider<PaySummaryDisableFeatureToggle> paySummaryDisableFeatureToggleProvider,
      Provider<DipPhase2ExperimentToggle> dipPhase2ExperimentToggleProvider) {
    this.programLevelDisableFeatureToggleProvider = programLevelDisableFeatureToggleProvider;
    this.schedulingDisableFeatureToggleProvider = schedulingDisableFeatureToggleProvider;
    this.paySummaryDisableFeatureToggleProvider = paySummaryDisableFeatureToggleProvider;
    this.dipPhase2ExperimentToggleProvider = dipPhase2ExperimentToggleProvider;
  }

  /**
   * Factory for generated component code. It does only what the constructor does and keeps the
   * four providers in the same order.
   */
  public static MembersInjector<NavigationDrawerViewModel> create(
      Provider<ProgramLevelDisableFeatureToggle> programLevelDisableFeatureToggleProvider,
      Provider<SchedulingDisableFeatureToggle> schedulingDisableFeatureToggleProvider,
      Provider<PaySummaryDisableFeatureToggle> paySummaryDisableFeatureToggleProvider,
      Provider<DipPhase2ExperimentToggle> dipPhase2ExperimentToggleProvider) {
    return new NavigationDrawerViewModel_MembersInjector(
        programLevelDisableFeatureToggleProvider,
        schedulingDisableFeatureToggleProvider,
        paySummaryDisableFeatureToggleProvider,
        dipPhase2ExperimentToggleProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerViewModel instance) {
    // get runs on each injection, so whether two view models share a toggle instance depends on
    // how that toggle is bound and scoped, not on this class. The four assignments don't depend on
    // each other, so their order has no effect.
    injectProgramLevelDisableFeatureToggle(instance, programLevelDisableFeatureToggleProvider.get());
    injectSchedulingDisableFeatureToggle(instance, schedulingDisableFeatureToggleProvider.get());
    injectPaySummaryDisableFeatureToggle(instance, paySummaryDisableFeatureToggleProvider.get());
    injectDipPhase2ExperimentToggle(instance, dipPhase2ExperimentToggleProvider.get());
  }

  public static void injectProgramLevelDisableFeatureToggle(
      NavigationDrawerViewModel instance,
      ProgramLevelDisableFeatureToggle programLevelDisableFeatureToggle) {
    // Plain field assignment. The target field therefore can't be private, and a null argument is
    // stored as it is.
    instance.programLevelDisableFeatureToggle = programLevelDisableFeatureToggle;
  }

  public static void injectSchedulingDisableFeatureToggle(
      NavigationDrawerViewModel instance, SchedulingDisableFeatureToggle schedulingDisableFeatureToggle) {
    instance.schedulingDisableFeatureToggle = schedulingDisableFeatureToggle;
  }

  public static void injectPaySummaryDisableFeatureToggle(
      NavigationDrawerViewModel instance,
      PaySummaryDisableFeatureToggle paySummaryDisableFeatureToggle) {
    instance.paySummaryDisableFeatureToggle = paySummaryDisableFeatureToggle;
  }

  public static void injectDipPhase2ExperimentToggle(
      NavigationDrawerViewModel instance, DipPhase2ExperimentToggle dipPhase2ExperimentToggle) {
    instance.dipPhase2ExperimentToggle = dipPhase2ExperimentToggle;
  }
}
