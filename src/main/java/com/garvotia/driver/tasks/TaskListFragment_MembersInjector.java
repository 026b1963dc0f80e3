/*
 * Fills every dependency field of a TaskListFragment from a fixed set of providers. The
 * constructor or create stores one Provider per dependency. injectMembers then calls each
 * provider's get() once and passes the result to a matching static setter that writes the fragment
 * field directly. The dispatching Android injector goes first, through the library's
 * DaggerFragment helper, and the other 23 dependencies follow in field declaration order.
 * Providers are queried only inside injectMembers, so nothing is resolved when the injector is
 * built, and each injection asks every provider again.
 */
package com.garvotia.driver.tasks;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.data.callbackwrapper.delivery.IDeliveryCallbackRepository;
import com.garvotia.data.repos.covid.ICovidBannerDisplayRepository;
import com.garvotia.driver.analytics.CoronaVirusAnalyticsHelper;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.tasks.network.AvailabilityNavigationController;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.toggle.config.EmergencyBannerConfig;
import com.garvotia.driver.toggle.feature.EmergencyLevelOneToggle;
import com.garvotia.driver.toggle.feature.EmergencyLevelThreeToggle;
import com.garvotia.driver.toggle.feature.EmergencyLevelTwoToggle;
import com.garvotia.driver.toggle.feature.PayRateInfoFeatureToggle;
import com.garvotia.driver.views.Toaster;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the 24 final providers, so one instance can inject any number of
 * fragments; callers reach it through the MembersInjector<TaskListFragment> type that create
 * returns.
 */
public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
  /**
   * Kept apart from the other providers because its value is written by
   * DaggerFragment_MembersInjector into the injector field of the fragment's DaggerFragment base,
   * not by a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each of the following providers pairs with one static inject method below and one
   * TaskListFragment field of the same stem name. Adding a dependency means adding a field here, a
   * parameter to both the constructor and create, a line in injectMembers and a setter.
   */
  private final Provider<TaskListViewModel> mViewModelProvider;

  private final Provider<DriverProperties> mDriverPropertiesProvider;

  private final Provider<DriverCache> mDriverCacheProvider;

  private final Provider<TripCache> mTripCacheProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<TaskNavigationController> taskNavigationControllerProvider;

  private final Provider<AvailabilityBannerViewModel> mAvailabilityBannerViewModelProvider;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  private final Provider<TaskListAdapter> mTaskListAdapterProvider;

  private final Provider<AvailabilityNavigationController> availabilityNavigationControllerProvider;

  private final Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider;

  private final Provider<CoronaVirusAnalyticsHelper> coronaVirusAnalyticsHelperProvider;

  private final Provider<EmergencyBannerConfig> emergencyBannerConfigProvider;

  /**
   * The three emergency level toggles come from three separately typed providers, so each one is
   * fetched and stored in its own field.
   */
  private final Provider<EmergencyLevelOneToggle> emergencyLevelOneToggleProvider;

  private final Provider<EmergencyLevelTwoToggle> emergencyLevelTwoToggleProvider;

  private final Provider<EmergencyLevelThreeToggle> emergencyLevelThreeToggleProvider;

  private final Provider<ICovidBannerDisplayRepository> covidBannerDisplayRepositoryProvider;

  private final Provider<IDeliveryCallbackRepository> deliveryRepoProvider;

  private final Provider<PayRateInfoFeatureToggle> payRateInfoFeatureToggleProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector constructs no
   * dependency, and a provider that would fail is not noticed until injectMembers runs. Arguments
   * are not checked, so a null provider is stored and fails only at its get() call.
   */
  public TaskListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaskListViewModel> mViewModelProvider,
      Provider<DriverProperties> mDriverPropertiesProvider,
      Provider<DriverCache> mDriverCacheProvider, Provider<TripCache> mTripCacheProvider,
      Provider<Toaster> mToasterProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<AvailabilityBannerViewModel> mAvailabilityBannerViewModelProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<TaskListAdapter> mTaskListAdapterProvider,
      Provider<AvailabilityNavigationController> availabilityNavigationControllerProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<CoronaVirusAnalyticsHelper> coronaVirusAnalyticsHelperProvider,
      Provider<EmergencyBannerConfig> emergencyBannerConfigProvider,
      Provider<EmergencyLevelOneToggle> emergencyLevelOneToggleProvider,
      Provider<EmergencyLevelTwoToggle> emergencyLevelTwoToggleProvider,
      Provider<EmergencyLevelThreeToggle> emergencyLevelThreeToggleProvider,
      Provider<ICovidBannerDisplayRepository> covidBannerDisplayRepositoryProvider,
      Provider<IDeliveryCallbackRepository> deliveryRepoProvider,
      Provider<PayRateInfoFeatureToggle> payRateInfoFeatureToggleProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider) {
    // The assignments follow field declaration order, which injectMembers also uses, so a provider
    // that is stored but never fetched stands out when the two lists are read side by side.
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mDriverPropertiesProvider = mDriverPropertiesProvider;
    this.mDriverCacheProvider = mDriverCacheProvider;
    this.mTripCacheProvider = mTripCacheProvider;
    this.mToasterProvider = mToasterProvider;
    this.taskNavigationControllerProvider = taskNavigationControllerProvider;
    this.mAvailabilityBannerViewModelProvider = mAvailabilityBannerViewModelProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
    this.mTaskListAdapterProvider = mTaskListAdapterProvider;
    this.availabilityNavigationControllerProvider = availabilityNavigationControllerProvider;
    this.mapsAnalyticsHelperProvider = mapsAnalyticsHelperProvider;
    this.coronaVirusAnalyticsHelperProvider = coronaVirusAnalyticsHelperProvider;
    this.emergencyBannerConfigProvider = emergencyBannerConfigProvider;
    this.emergencyLevelOneToggleProvider = emergencyLevelOneToggleProvider;
    this.emergencyLevelTwoToggleProvider = emergencyLevelTwoToggleProvider;
    this.emergencyLevelThreeToggleProvider = emergencyLevelThreeToggleProvider;
    this.covidBannerDisplayRepositoryProvider = covidBannerDisplayRepositoryProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.payRateInfoFeatureToggleProvider = payRateInfoFeatureToggleProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.tasksV2AnalyticsHelperProvider = tasksV2AnalyticsHelperProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor. All 24 parameter types
   * are distinct, so passing providers in the wrong order fails to compile rather than silently
   * mixing up dependencies.
   */
  public static MembersInjector<TaskListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaskListViewModel> mViewModelProvider,
      Provider<DriverProperties> mDriverPropertiesProvider,
      Provider<DriverCache> mDriverCacheProvider, Provider<TripCache> mTripCacheProvider,
      Provider<Toaster> mToasterProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<AvailabilityBannerViewModel> mAvailabilityBannerViewModelProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<TaskListAdapter> mTaskListAdapterProvider,
      Provider<AvailabilityNavigationController> availabilityNavigationControllerProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<CoronaVirusAnalyticsHelper> coronaVirusAnalyticsHelperProvider,
      Provider<EmergencyBannerConfig> emergencyBannerConfigProvider,
      Provider<EmergencyLevelOneToggle> emergencyLevelOneToggleProvider,
      Provider<EmergencyLevelTwoToggle> emergencyLevelTwoToggleProvider,
      Provider<EmergencyLevelThreeToggle> emergencyLevelThreeToggleProvider,
      Provider<ICovidBannerDisplayRepository> covidBannerDisplayRepositoryProvider,
      Provider<IDeliveryCallbackRepository> deliveryRepoProvider,
      Provider<PayRateInfoFeatureToggle> payRateInfoFeatureToggleProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider) {
    return new TaskListFragment_MembersInjector(androidInjectorProvider, mViewModelProvider, mDriverPropertiesProvider, mDriverCacheProvider, mTripCacheProvider, mToasterProvider, taskNavigationControllerProvider, mAvailabilityBannerViewModelProvider, maskedPhoneNumberManagerProvider, mTaskListAdapterProvider, availabilityNavigationControllerProvider, mapsAnalyticsHelperProvider, coronaVirusAnalyticsHelperProvider, emergencyBannerConfigProvider, emergencyLevelOneToggleProvider, emergencyLevelTwoToggleProvider, emergencyLevelThreeToggleProvider, covidBannerDisplayRepositoryProvider, deliveryRepoProvider, payRateInfoFeatureToggleProvider, paymentRateDataStoreProvider, payAnalyticsHelperProvider, tasksAnalyticsHelperProvider, tasksV2AnalyticsHelperProvider);
  }

  /**
   * Meant to run once per fragment instance. Calling it again on the same fragment fetches from
   * every provider again and overwrites all 24 fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(TaskListFragment instance) {
    // With a null instance, the NullPointerException comes only after this provider's get() has
    // already run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each line fetches one value and stores it at once. If a get() throws, the fields handled
    // before it stay assigned, and those after it keep whatever value they held before.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMDriverProperties(instance, mDriverPropertiesProvider.get());
    injectMDriverCache(instance, mDriverCacheProvider.get());
    injectMTripCache(instance, mTripCacheProvider.get());
    injectMToaster(instance, mToasterProvider.get());
    injectTaskNavigationController(instance, taskNavigationControllerProvider.get());
    injectMAvailabilityBannerViewModel(instance, mAvailabilityBannerViewModelProvider.get());
    injectMaskedPhoneNumberManager(instance, maskedPhoneNumberManagerProvider.get());
    injectMTaskListAdapter(instance, mTaskListAdapterProvider.get());
    injectAvailabilityNavigationController(instance, availabilityNavigationControllerProvider.get());
    injectMapsAnalyticsHelper(instance, mapsAnalyticsHelperProvider.get());
    injectCoronaVirusAnalyticsHelper(instance, coronaVirusAnalyticsHelperProvider.get());
    injectEmergencyBannerConfig(instance, emergencyBannerConfigProvider.get());
    injectEmergencyLevelOneToggle(instance, emergencyLevelOneToggleProvider.get());
    injectEmergencyLevelTwoToggle(instance, emergencyLevelTwoToggleProvider.get());
    injectEmergencyLevelThreeToggle(instance, emergencyLevelThreeToggleProvider.get());
    injectCovidBannerDisplayRepository(instance, covidBannerDisplayRepositoryProvider.get());
    injectDeliveryRepo(instance, deliveryRepoProvider.get());
    injectPayRateInfoFeatureToggle(instance, payRateInfoFeatureToggleProvider.get());
    injectPaymentRateDataStore(instance, paymentRateDataStoreProvider.get());
    injectPayAnalyticsHelper(instance, payAnalyticsHelperProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectTasksV2AnalyticsHelper(instance, tasksV2AnalyticsHelperProvider.get());
  }

  /**
   * The setters are public and static so that code holding a fragment and a value can set a single
   * field without an injector instance. The value is stored as given with no null check, so
   * passing null clears the field.
   */
  public static void injectMViewModel(TaskListFragment instance, TaskListViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * Like every setter here, this writes the fragment field directly, which compiles only because
   * the field is not private and TaskListFragment is in this same package.
   */
  public static void injectMDriverProperties(TaskListFragment instance,
      DriverProperties mDriverProperties) {
    instance.mDriverProperties = mDriverProperties;
  }

  public static void injectMDriverCache(TaskListFragment instance, DriverCache mDriverCache) {
    instance.mDriverCache = mDriverCache;
  }

  public static void injectMTripCache(TaskListFragment instance, TripCache mTripCache) {
    instance.mTripCache = mTripCache;
  }

  public static void injectMToaster(TaskListFragment instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectTaskNavigationController(TaskListFragment instance,
      TaskNavigationController taskNavigationController) {
    instance.taskNavigationController = taskNavigationController;
  }

  public static void injectMAvailabilityBannerViewModel(TaskListFragment instance,
      AvailabilityBannerViewModel mAvailabilityBannerViewModel) {
    instance.mAvailabilityBannerViewModel = mAvailabilityBannerViewModel;
  }

  public static void injectMaskedPhoneNumberManager(TaskListFragment instance,
      MaskedPhoneNumberManager maskedPhoneNumberManager) {
    instance.maskedPhoneNumberManager = maskedPhoneNumberManager;
  }

  public static void injectMTaskListAdapter(TaskListFragment instance,
      TaskListAdapter mTaskListAdapter) {
    instance.mTaskListAdapter = mTaskListAdapter;
  }

  public static void injectAvailabilityNavigationController(TaskListFragment instance,
      AvailabilityNavigationController availabilityNavigationController) {
    instance.availabilityNavigationController = availabilityNavigationController;
  }

  public static void injectMapsAnalyticsHelper(TaskListFragment instance,
      MapsAnalyticsHelper mapsAnalyticsHelper) {
    instance.mapsAnalyticsHelper = mapsAnalyticsHelper;
  }

  public static void injectCoronaVirusAnalyticsHelper(TaskListFragment instance,
      CoronaVirusAnalyticsHelper coronaVirusAnalyticsHelper) {
    instance.coronaVirusAnalyticsHelper = coronaVirusAnalyticsHelper;
  }

  public static void injectEmergencyBannerConfig(TaskListFragment instance,
      EmergencyBannerConfig emergencyBannerConfig) {
    instance.emergencyBannerConfig = emergencyBannerConfig;
  }

  public static void injectEmergencyLevelOneToggle(TaskListFragment instance,
      EmergencyLevelOneToggle emergencyLevelOneToggle) {
    instance.emergencyLevelOneToggle = emergencyLevelOneToggle;
  }

  public static void injectEmergencyLevelTwoToggle(TaskListFragment instance,
      EmergencyLevelTwoToggle emergencyLevelTwoToggle) {
    instance.emergencyLevelTwoToggle = emergencyLevelTwoToggle;
  }

  public static void injectEmergencyLevelThreeToggle(TaskListFragment instance,
      EmergencyLevelThreeToggle emergencyLevelThreeToggle) {
    instance.emergencyLevelThreeToggle = emergencyLevelThreeToggle;
  }

  public static void injectCovidBannerDisplayRepository(TaskListFragment instance,
      ICovidBannerDisplayRepository covidBannerDisplayRepository) {
    instance.covidBannerDisplayRepository = covidBannerDisplayRepository;
  }

  public static void injectDeliveryRepo(TaskListFragment instance,
      IDeliveryCallbackRepository deliveryRepo) {
    instance.deliveryRepo = deliveryRepo;
  }

  public static void injectPayRateInfoFeatureToggle(TaskListFragment instance,
      PayRateInfoFeatureToggle payRateInfoFeatureToggle) {
    instance.payRateInfoFeatureToggle = payRateInfoFeatureToggle;
  }

  public static void injectPaymentRateDataStore(TaskListFragment instance,
      PaymentRateDataStore paymentRateDataStore) {
    instance.paymentRateDataStore = paymentRateDataStore;
  }

  public static void injectPayAnalyticsHelper(TaskListFragment instance,
      PayAnalyticsHelper payAnalyticsHelper) {
    instance.payAnalyticsHelper = payAnalyticsHelper;
  }

  public static void injectTasksAnalyticsHelper(TaskListFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  /**
   * Last step of injectMembers; once it returns, every field this class covers has been assigned.
   */
  public static void injectTasksV2AnalyticsHelper(TaskListFragment instance,
      TasksV2AnalyticsHelper tasksV2AnalyticsHelper) {
    instance.tasksV2AnalyticsHelper = tasksV2AnalyticsHelper;
  }
}
