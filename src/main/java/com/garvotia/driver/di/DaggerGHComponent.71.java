package com.garvotia.driver.di;

import com.garvotia.driver.analytics.AccountDeletionAnalyticsHelper;
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper;
import com.garvotia.driver.analytics.NeonPersonalInfoAnalyticsHelper;
import com.garvotia.driver.analytics.accountDeletion.AccountDeletionAnalyticsEventFactory;
import com.garvotia.driver.analytics.biometrics.BiometricsAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.PersonalInfoAnalyticsEventFactory;
import com.garvotia.driver.analytics.photo.EditPhotoAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindEditPhotoFragment;
import com.garvotia.driver.di.module.AccountModule_BindPersonalInfoFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvidePersonalInfoUiUpdatesToggleFactory;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.neon.account.personalinfo.data.PersonalInfoViewModel;
import com.garvotia.driver.neon.account.personalinfo.editphoto.model.EditPhotoViewModel;
import com.garvotia.driver.neon.account.personalinfo.editphoto.model.EditPhotoViewModel_Factory;
import com.garvotia.driver.neon.account.personalinfo.editphoto.model.EditPhotoViewModel_MembersInjector;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment;
import com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore;
import com.garvotia.driver.tasks.alcohol.returnIntro.model.AlcoholReturnIntroModel;
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment;
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment_Module_ContributeInjector;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerGHComponent {
  /**
   * Creates edit photo subcomponents. Each one is given the same app component and home activity
   * subcomponent that this factory holds.
   */
  public static final class AM_BEPF_EditPhotoFragmentSubcomponentFactory implements AccountModule_BindEditPhotoFragment.EditPhotoFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessible constructor; the int argument is ignored.
    public AM_BEPF_EditPhotoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private AM_BEPF_EditPhotoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public AccountModule_BindEditPhotoFragment.EditPhotoFragmentSubcomponent create(
        EditPhotoFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AM_BEPF_EditPhotoFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Supplies the edit photo fragment's dependencies on demand. Nothing is cached, so each public
   * method returns a new object on every call.
   */
  public static final class AM_BEPF_EditPhotoFragmentSubcomponentImpl implements AccountModule_BindEditPhotoFragment.EditPhotoFragmentSubcomponent {
    private final AM_BEPF_EditPhotoFragmentSubcomponentImpl aM_BEPF_EditPhotoFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public AM_BEPF_EditPhotoFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EditPhotoFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(EditPhotoFragment editPhotoFragment) {
      // The returned instance is dropped, because injection works by setting the fragment's
      // members in place.
      injectEditPhotoFragment(editPhotoFragment);
    }

    private EditPhotoFragment injectEditPhotoFragment(EditPhotoFragment instance) {
      EditPhotoFragment_MembersInjector.injectViewModel(instance, editPhotoViewModel());
      EditPhotoFragment_MembersInjector.injectAnalyticsHelper(instance, editPhotoAnalyticsHelper());
      EditPhotoFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      EditPhotoFragment_MembersInjector.injectCameraNRHelper(instance, cameraNRHelper());
      return instance;
    }

    private EditPhotoViewModel injectEditPhotoViewModel(EditPhotoViewModel instance) {
      EditPhotoViewModel_MembersInjector.injectDriverProperties(instance, gHComponentImpl.provideDriverPropertiesProvider.get());
      return instance;
    }

    /**
     * Each call wraps the app component's telemetry helper in a new CameraNRHelper.
     */
    public CameraNRHelper cameraNRHelper() {
      return new CameraNRHelper(gHComponentImpl.deliveryTelemetryHelperProvider.get());
    }

    public EditPhotoAnalyticsEventFactory editPhotoAnalyticsEventFactory(
        ) {
      return new EditPhotoAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public EditPhotoAnalyticsHelper editPhotoAnalyticsHelper(
        ) {
      // The event factory given here is built just for this helper and is not shared with any
      // other object.
      return new EditPhotoAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), editPhotoAnalyticsEventFactory());
    }

    public EditPhotoViewModel editPhotoViewModel() {
      // The view model is built with the driver cache first and only gets its driver properties
      // afterwards, so its constructor runs before those properties are set.
      return injectEditPhotoViewModel(EditPhotoViewModel_Factory.newInstance(gHComponentImpl.driverCacheProvider.get()));
    }
  }

  /**
   * Creates personal info subcomponents. Each one is given the same app component and home
   * activity subcomponent that this factory holds.
   */
  public static final class AM_BPIF_PersonalInfoFragmentSubcomponentFactory implements AccountModule_BindPersonalInfoFragment.PersonalInfoFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // Accessible constructor; the int argument is ignored.
    public AM_BPIF_PersonalInfoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private AM_BPIF_PersonalInfoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public AccountModule_BindPersonalInfoFragment.PersonalInfoFragmentSubcomponent create(
        PersonalInfoFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AM_BPIF_PersonalInfoFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Supplies the personal info fragment's dependencies on demand. Nothing is cached, so each
   * public method returns a new object on every call, and one injection builds several analytics
   * helpers and event factories.
   */
  public static final class AM_BPIF_PersonalInfoFragmentSubcomponentImpl implements AccountModule_BindPersonalInfoFragment.PersonalInfoFragmentSubcomponent {
    private final AM_BPIF_PersonalInfoFragmentSubcomponentImpl aM_BPIF_PersonalInfoFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public AM_BPIF_PersonalInfoFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PersonalInfoFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(PersonalInfoFragment personalInfoFragment) {
      // The returned instance is dropped, because injection works by setting the fragment's
      // members in place.
      injectPersonalInfoFragment(personalInfoFragment);
    }

    private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment instance) {
      // Members are set in this order, each from a newly built object. A second inject call on the
      // same fragment gives it a new set of instances.
      PersonalInfoFragment_MembersInjector.injectViewModel(instance, personalInfoViewModel());
      PersonalInfoFragment_MembersInjector.injectNeonPersonalInfoAnalyticsHelper(instance, neonPersonalInfoAnalyticsHelper());
      PersonalInfoFragment_MembersInjector.injectCallCareHelper(instance, gHComponentImpl.callCareHelperProvider.get());
      PersonalInfoFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      PersonalInfoFragment_MembersInjector.injectDeleteAnalytics(instance, accountDeletionAnalyticsHelper());
      PersonalInfoFragment_MembersInjector.injectBiometricAuthHelper(instance, gHComponentImpl.biometricAuthHelperProvider.get());
      PersonalInfoFragment_MembersInjector.injectBiometricsAnalyticsHelper(instance, biometricsAnalyticsHelper());
      return instance;
    }

    public PersonalInfoViewModel personalInfoViewModel() {
      // Each argument is built fresh on this call, so the event factory passed here is a separate
      // object from the one inside neonPersonalInfoAnalyticsHelper(). The compliance controller
      // comes from the home activity subcomponent, which is why the factory and this impl both
      // carry it.
      return new PersonalInfoViewModel(gHComponentImpl.iDriverRepository(), personalInfoAnalyticsEventFactory(), homeActivitySubcomponentImpl.complianceController(), biometricsModeSettingsDataStore(), biometricsFeatureToggle(), gHComponentImpl.biometricAuthHelperProvider.get(), ToggleModule_ProvidePersonalInfoUiUpdatesToggleFactory.providePersonalInfoUiUpdatesToggle(gHComponentImpl.toggleModule));
    }

    public PersonalInfoAnalyticsEventFactory personalInfoAnalyticsEventFactory(
        ) {
      return new PersonalInfoAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public BiometricsModeSettingsDataStore biometricsModeSettingsDataStore() {
      // Each call builds a new data store over the app component's context.
      return new BiometricsModeSettingsDataStore(gHComponentImpl.context);
    }

    public BiometricsFeatureToggle biometricsFeatureToggle() {
      // The toggle's data store is set after construction by injectBiometricsFeatureToggle, so the
      // constructor runs without it. Go through this method rather than the bare factory to get a
      // fully set toggle.
      return injectBiometricsFeatureToggle(BiometricsFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    private BiometricsFeatureToggle injectBiometricsFeatureToggle(BiometricsFeatureToggle instance) {
      // This must run before the toggle is handed out, because the factory alone leaves the data
      // store unset.
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    public NeonPersonalInfoAnalyticsHelper neonPersonalInfoAnalyticsHelper(
        ) {
      return new NeonPersonalInfoAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), personalInfoAnalyticsEventFactory());
    }

    public BiometricsAnalyticsEventFactory biometricsAnalyticsEventFactory(
        ) {
      return new BiometricsAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public BiometricsAnalyticsHelper biometricsAnalyticsHelper(
        ) {
      return new BiometricsAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), biometricsAnalyticsEventFactory());
    }

    public AccountDeletionAnalyticsHelper accountDeletionAnalyticsHelper(
        ) {
      return new AccountDeletionAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), accountDeletionAnalyticsEventFactory());
    }

    public AccountDeletionAnalyticsEventFactory accountDeletionAnalyticsEventFactory(
        ) {
      return new AccountDeletionAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  /**
   * Tied to the alcohol delivery activity subcomponent rather than the home activity one, because
   * the intro model's analytics helper comes from it.
   */
  public static final class ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentFactory implements AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;

    // Accessible constructor; the int argument is ignored.
    public ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl, int ignored) {
      this(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl);
    }

    private ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.alcoholDeliveryActivitySubcomponentImpl = alcoholDeliveryActivitySubcomponentImpl;


    }

    @Override
    public AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent create(
        AlcoholReturnIntroFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentImpl(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl, fragment);
    }
  }

  public static final class ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentImpl implements AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;

    public ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl,
        AlcoholReturnIntroFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.alcoholDeliveryActivitySubcomponentImpl = alcoholDeliveryActivitySubcomponentImpl;


    }

    @Override
    public void inject(AlcoholReturnIntroFragment alcoholReturnIntroFragment) {
      // The returned instance is dropped, because injection works by setting the fragment's
      // members in place.
      injectAlcoholReturnIntroFragment(alcoholReturnIntroFragment);
    }

    private AlcoholReturnIntroFragment injectAlcoholReturnIntroFragment(
        AlcoholReturnIntroFragment instance) {
      AlcoholReturnIntroFragment_MembersInjector.injectAlcoholModel(instance, alcoholReturnIntroModel());
      return instance;
    }

    public AlcoholReturnIntroModel alcoholReturnIntroModel() {
      // The analytics helper comes from the activity subcomponent handed to the factory. The
      // delivery repository comes from the app component.
      return new AlcoholReturnIntroModel(gHComponentImpl.iDeliveryRepository(), alcoholDeliveryActivitySubcomponentImpl.alcoholAnalyticsHelper());
    }
  }
}
