/*
 * Builds SNPQRCodeInterstitialModel objects from five dependencies: an SNPAnalyticsHelper, a
 * driver repository, a driver service, a course service and a GroceryEducationConfig. The factory
 * holds one provider per dependency and touches none of them until get. get resolves all five and
 * forwards them to newInstance, the single spot that calls the model's constructor. Because
 * resolution happens on each get call, creating the factory does no work beyond storing
 * references.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.toggle.config.GroceryEducationConfig;
import com.garvotia.services.domain.course.ICourseService;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPQRCodeInterstitialModel_Factory implements Factory<SNPQRCodeInterstitialModel> {
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<ICourseService> courseServiceProvider;

  /**
   * Supplies the grocery education config passed as the model's last constructor argument.
   */
  private final Provider<GroceryEducationConfig> groceryEducationConfigProvider;

  public SNPQRCodeInterstitialModel_Factory(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<ICourseService> courseServiceProvider,
      Provider<GroceryEducationConfig> groceryEducationConfigProvider) {
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.groceryEducationConfigProvider = groceryEducationConfigProvider;
  }

  @Override
  public SNPQRCodeInterstitialModel get() {
    // All five providers are read in declaration order on every call. If any of them throws, no
    // model is built and the later providers are not read.
    return newInstance(snpAnalyticsHelperProvider.get(), driverRepositoryProvider.get(), driverServiceProvider.get(), courseServiceProvider.get(), groceryEducationConfigProvider.get());
  }

  public static SNPQRCodeInterstitialModel_Factory create(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<ICourseService> courseServiceProvider,
      Provider<GroceryEducationConfig> groceryEducationConfigProvider) {
    return new SNPQRCodeInterstitialModel_Factory(snpAnalyticsHelperProvider, driverRepositoryProvider, driverServiceProvider, courseServiceProvider, groceryEducationConfigProvider);
  }

  /**
   * Usable without providers, for example to hand the model dependencies that were prepared
   * directly.
   */
  public static SNPQRCodeInterstitialModel newInstance(
      SNPAnalyticsHelper snpAnalyticsHelper,
      IDriverRepository driverRepository,
      IDriverService driverService,
      ICourseService courseService,
      GroceryEducationConfig groceryEducationConfig) {
    return new SNPQRCodeInterstitialModel(snpAnalyticsHelper, driverRepository, driverService, courseService, groceryEducationConfig);
  }
}
