/*
 * Fills the injected fields of a ProblemConfirmationFragment. injectMembers first hands the
 * DispatchingAndroidInjector to DaggerFragment_MembersInjector. It then calls get() on the three
 * remaining providers and assigns each result through a static helper. The fragment declares those
 * fields public with @Inject, so the helpers write them directly. An injector instance holds only
 * its providers and can inject any number of fragments.
 */
package com.garvotia.driver.tasks;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.tasks.network.TripRequestController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProblemConfirmationFragment_MembersInjector implements MembersInjector<ProblemConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TripRequestController> mTripsControllerProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * All four parameters have different Provider types, so passing them in a swapped order fails to
   * compile.
   */
  public ProblemConfirmationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TripRequestController> mTripsControllerProvider, Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mTripsControllerProvider = mTripsControllerProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<ProblemConfirmationFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TripRequestController> mTripsControllerProvider, Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new ProblemConfirmationFragment_MembersInjector(androidInjectorProvider, mTripsControllerProvider, tasksAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ProblemConfirmationFragment instance) {
    // ProblemConfirmationFragment extends GHDaggerFragment, which has to be a DaggerFragment
    // subtype for this call to compile.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMTripsController(instance, mTripsControllerProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
  }

  /**
   * The helper is named after the field mTripsController, prefix included; renaming the field
   * means renaming this helper and its call too.
   */
  public static void injectMTripsController(ProblemConfirmationFragment instance,
      TripRequestController mTripsController) {
    instance.mTripsController = mTripsController;
  }

  public static void injectTasksAnalyticsHelper(ProblemConfirmationFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectTheresAProblemAnalyticsHelper(ProblemConfirmationFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }
}
