/*
 * Fills the injectable fields of a NavigationDrawerFragment from thirteen providers captured at
 * construction. injectMembers first sets the android injector through the DaggerFragment injector,
 * then pulls one value from each remaining provider and hands it to the matching static inject
 * method, which writes it straight into the fragment's field. The static methods can also be
 * called alone to set a single field. Because they assign fields directly, each target field must
 * be visible from this package rather than private.
 */
package com.garvotia.driver.managed_trips;

import com.garvotia.data.repos.contentful.IFullscreenMessagesRepository;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.helpers.LogoutHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.DriverIncentiveProgramToggle;
import com.garvotia.driver.toggle.feature.EnableMessageCenterToggle;
import com.garvotia.driver.toggle.feature.NeonFeatureToggle;
import com.garvotia.driver.toggle.feature.ProgramLevelDisableFeatureToggle;
import com.garvotia.driver.toggle.feature.SchedulingDisableFeatureToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
    /**
     * Fields hold providers rather than values, so nothing is resolved until injectMembers runs,
     * and each run calls get() on every provider again.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<EnableMessageCenterToggle> contentfulToggleProvider;
    private final Provider<AppDataStore> appDataStoreProvider;
    private final Provider<DriverIncentiveProgramToggle> dipToggleProvider;
    private final Provider<LogoutHelper> logoutHelperProvider;
    private final Provider<IFullscreenMessagesRepository> messageRepositoryProvider;
    private final Provider<NeonFeatureToggle> neonFeatureToggleProvider;
    private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;
    private final Provider<ProgramLevelDisableFeatureToggle> programLevelDisableFeatureToggleProvider;
    private final Provider<NavigationDrawerViewModel> mViewModelProvider;
    private final Provider<RequestController> mRequestControllerProvider;
    private final Provider<SchedulingDisableFeatureToggle> schedulingDisableFeatureToggleProvider;
    private final Provider<NavigationAnalyticsHelper> trackerProvider;

    /**
     * Parameter order follows the injection order in injectMembers, not the field order; every
     * provider has a distinct type argument, so passing two of them in swapped positions fails to
     * compile.
     */
    public NavigationDrawerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RequestController> mRequestControllerProvider, Provider<NavigationAnalyticsHelper> trackerProvider, Provider<NavigationDrawerViewModel> mViewModelProvider, Provider<NeonFeatureToggle> neonFeatureToggleProvider, Provider<EnableMessageCenterToggle> contentfulToggleProvider, Provider<AppDataStore> appDataStoreProvider, Provider<SchedulingDisableFeatureToggle> schedulingDisableFeatureToggleProvider, Provider<ProgramLevelDisableFeatureToggle> programLevelDisableFeatureToggleProvider, Provider<DriverIncentiveProgramToggle> dipToggleProvider, Provider<LogoutHelper> logoutHelperProvider, Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider, Provider<IFullscreenMessagesRepository> messageRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mRequestControllerProvider = mRequestControllerProvider;
        this.trackerProvider = trackerProvider;
        this.mViewModelProvider = mViewModelProvider;
        this.neonFeatureToggleProvider = neonFeatureToggleProvider;
        this.contentfulToggleProvider = contentfulToggleProvider;
        this.appDataStoreProvider = appDataStoreProvider;
        this.schedulingDisableFeatureToggleProvider = schedulingDisableFeatureToggleProvider;
        this.programLevelDisableFeatureToggleProvider = programLevelDisableFeatureToggleProvider;
        this.dipToggleProvider = dipToggleProvider;
        this.logoutHelperProvider = logoutHelperProvider;
        this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    /**
     * Forwards its numbered providers to the constructor in the same positions, so provider2
     * becomes the request controller provider and provider13 the message repository provider; the
     * result is typed only as the MembersInjector interface.
     */
    public static MembersInjector<NavigationDrawerFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<RequestController> provider2, Provider<NavigationAnalyticsHelper> provider3, Provider<NavigationDrawerViewModel> provider4, Provider<NeonFeatureToggle> provider5, Provider<EnableMessageCenterToggle> provider6, Provider<AppDataStore> provider7, Provider<SchedulingDisableFeatureToggle> provider8, Provider<ProgramLevelDisableFeatureToggle> provider9, Provider<DriverIncentiveProgramToggle> provider10, Provider<LogoutHelper> provider11, Provider<NotificationsAnalyticsHelper> provider12, Provider<IFullscreenMessagesRepository> provider13) {
        return new NavigationDrawerFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Each static inject method writes one value into one fragment field with no check, so a null
     * value leaves that field null and any earlier value is overwritten.
     */
    public static void injectAppDataStore(NavigationDrawerFragment navigationDrawerFragment, AppDataStore appDataStore) {
        navigationDrawerFragment.appDataStore = appDataStore;
    }

    /**
     * The contentfulToggle field is filled with an EnableMessageCenterToggle, so the field name
     * and its type differ when tracing uses of it.
     */
    public static void injectContentfulToggle(NavigationDrawerFragment navigationDrawerFragment, EnableMessageCenterToggle enableMessageCenterToggle) {
        navigationDrawerFragment.contentfulToggle = enableMessageCenterToggle;
    }

    /**
     * The dipToggle field receives a DriverIncentiveProgramToggle, supplied by the tenth
     * constructor provider.
     */
    public static void injectDipToggle(NavigationDrawerFragment navigationDrawerFragment, DriverIncentiveProgramToggle driverIncentiveProgramToggle) {
        navigationDrawerFragment.dipToggle = driverIncentiveProgramToggle;
    }

    public static void injectLogoutHelper(NavigationDrawerFragment navigationDrawerFragment, LogoutHelper logoutHelper) {
        navigationDrawerFragment.logoutHelper = logoutHelper;
    }

    public static void injectMRequestController(NavigationDrawerFragment navigationDrawerFragment, RequestController requestController) {
        navigationDrawerFragment.mRequestController = requestController;
    }

    public static void injectMViewModel(NavigationDrawerFragment navigationDrawerFragment, NavigationDrawerViewModel navigationDrawerViewModel) {
        navigationDrawerFragment.mViewModel = navigationDrawerViewModel;
    }

    public static void injectMessageRepository(NavigationDrawerFragment navigationDrawerFragment, IFullscreenMessagesRepository iFullscreenMessagesRepository) {
        navigationDrawerFragment.messageRepository = iFullscreenMessagesRepository;
    }

    public static void injectNeonFeatureToggle(NavigationDrawerFragment navigationDrawerFragment, NeonFeatureToggle neonFeatureToggle) {
        navigationDrawerFragment.neonFeatureToggle = neonFeatureToggle;
    }

    public static void injectNotificationsAnalyticsHelper(NavigationDrawerFragment navigationDrawerFragment, NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
        navigationDrawerFragment.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
    }

    public static void injectProgramLevelDisableFeatureToggle(NavigationDrawerFragment navigationDrawerFragment, ProgramLevelDisableFeatureToggle programLevelDisableFeatureToggle) {
        navigationDrawerFragment.programLevelDisableFeatureToggle = programLevelDisableFeatureToggle;
    }

    public static void injectSchedulingDisableFeatureToggle(NavigationDrawerFragment navigationDrawerFragment, SchedulingDisableFeatureToggle schedulingDisableFeatureToggle) {
        navigationDrawerFragment.schedulingDisableFeatureToggle = schedulingDisableFeatureToggle;
    }

    /**
     * The field named tracker receives the NavigationAnalyticsHelper, which the constructor takes
     * as its third provider.
     */
    public static void injectTracker(NavigationDrawerFragment navigationDrawerFragment, NavigationAnalyticsHelper navigationAnalyticsHelper) {
        navigationDrawerFragment.tracker = navigationAnalyticsHelper;
    }

    /**
     * Performs thirteen assignments: after the android injector, the other twelve follow the
     * constructor's parameter order. If any provider's get() throws, fields earlier in the
     * sequence keep their new values while later ones stay as they were.
     */
    public void injectMembers(NavigationDrawerFragment navigationDrawerFragment) {
        // androidInjector belongs to DaggerFragment and is set through its injector, always first.
        DaggerFragment_MembersInjector.injectAndroidInjector(navigationDrawerFragment, this.androidInjectorProvider.get());
        injectMRequestController(navigationDrawerFragment, this.mRequestControllerProvider.get());
        injectTracker(navigationDrawerFragment, this.trackerProvider.get());
        // When this provider is bound to NavigationDrawerViewModel_Factory, each call yields a
        // newly built view model whose toggles are already set.
        injectMViewModel(navigationDrawerFragment, this.mViewModelProvider.get());
        injectNeonFeatureToggle(navigationDrawerFragment, this.neonFeatureToggleProvider.get());
        injectContentfulToggle(navigationDrawerFragment, this.contentfulToggleProvider.get());
        injectAppDataStore(navigationDrawerFragment, this.appDataStoreProvider.get());
        injectSchedulingDisableFeatureToggle(navigationDrawerFragment, this.schedulingDisableFeatureToggleProvider.get());
        injectProgramLevelDisableFeatureToggle(navigationDrawerFragment, this.programLevelDisableFeatureToggleProvider.get());
        injectDipToggle(navigationDrawerFragment, this.dipToggleProvider.get());
        injectLogoutHelper(navigationDrawerFragment, this.logoutHelperProvider.get());
        injectNotificationsAnalyticsHelper(navigationDrawerFragment, this.notificationsAnalyticsHelperProvider.get());
        injectMessageRepository(navigationDrawerFragment, this.messageRepositoryProvider.get());
    }
}
