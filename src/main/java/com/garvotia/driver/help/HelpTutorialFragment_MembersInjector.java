/*
 * Fills a HelpTutorialFragment from five providers: the Android injector of its DaggerFragment
 * base, help analytics, an SNPTutorialFeatureToggle, an EduMeHelper and a TutorialsDataStore.
 * Providers are only stored at construction; injectMembers resolves each one and hands the value
 * to a static helper that writes the fragment field directly. create is the static way to build
 * the injector from the same five providers.
 */
package com.garvotia.driver.help;

import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.helpers.EduMeHelper;
import com.garvotia.driver.preferences.TutorialsDataStore;
import com.garvotia.driver.toggle.feature.SNPTutorialFeatureToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HelpTutorialFragment_MembersInjector implements MembersInjector<HelpTutorialFragment> {
  /**
   * Feeds the DaggerFragment base, not a field declared by HelpTutorialFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider;

  private final Provider<SNPTutorialFeatureToggle> snpTutorialFeatureToggleProvider;

  private final Provider<EduMeHelper> eduMeHelperProvider;

  private final Provider<TutorialsDataStore> tutorialsDataStoreProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injection.
   */
  public HelpTutorialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<SNPTutorialFeatureToggle> snpTutorialFeatureToggleProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<TutorialsDataStore> tutorialsDataStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.helpAnalyticsHelperProvider = helpAnalyticsHelperProvider;
    this.snpTutorialFeatureToggleProvider = snpTutorialFeatureToggleProvider;
    this.eduMeHelperProvider = eduMeHelperProvider;
    this.tutorialsDataStoreProvider = tutorialsDataStoreProvider;
  }

  public static MembersInjector<HelpTutorialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<SNPTutorialFeatureToggle> snpTutorialFeatureToggleProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<TutorialsDataStore> tutorialsDataStoreProvider) {
    return new HelpTutorialFragment_MembersInjector(androidInjectorProvider, helpAnalyticsHelperProvider, snpTutorialFeatureToggleProvider, eduMeHelperProvider, tutorialsDataStoreProvider);
  }

  @Override
  public void injectMembers(HelpTutorialFragment instance) {
    // DaggerFragment's own injector sets androidInjector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Fields are set in the order the providers are declared; none of these writes reads another
    // field, so the order only has to keep the base injector first.
    injectHelpAnalyticsHelper(instance, helpAnalyticsHelperProvider.get());
    injectSnpTutorialFeatureToggle(instance, snpTutorialFeatureToggleProvider.get());
    injectEduMeHelper(instance, eduMeHelperProvider.get());
    injectTutorialsDataStore(instance, tutorialsDataStoreProvider.get());
  }

  /**
   * Direct field write: the target field must stay non-private and keep this name, or this class
   * stops compiling.
   */
  public static void injectHelpAnalyticsHelper(HelpTutorialFragment instance,
      HelpAnalyticsHelper helpAnalyticsHelper) {
    instance.helpAnalyticsHelper = helpAnalyticsHelper;
  }

  public static void injectSnpTutorialFeatureToggle(HelpTutorialFragment instance,
      SNPTutorialFeatureToggle snpTutorialFeatureToggle) {
    instance.snpTutorialFeatureToggle = snpTutorialFeatureToggle;
  }

  public static void injectEduMeHelper(HelpTutorialFragment instance, EduMeHelper eduMeHelper) {
    instance.eduMeHelper = eduMeHelper;
  }

  /**
   * Stores the given TutorialsDataStore as it is, null included.
   */
  public static void injectTutorialsDataStore(HelpTutorialFragment instance,
      TutorialsDataStore tutorialsDataStore) {
    instance.tutorialsDataStore = tutorialsDataStore;
  }
}
