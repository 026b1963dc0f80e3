/*
 * Builds AppReviewModel instances for Dagger from three providers: a rating toggle, a data store
 * and a review manager helper. The constructor and create only store the providers, so nothing is
 * resolved until get runs. get then resolves each provider and hands the results to newInstance,
 * which calls the model's constructor.
 */
package com.garvotia.driver.neon.account.screens.appreview;

import com.garvotia.driver.pay.version3.utils.ReviewManagerUtil;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.AppRatingToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppReviewModel_Factory implements Factory<AppReviewModel> {
  private final Provider<AppRatingToggle> appRatingToggleProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<ReviewManagerUtil> reviewManagerUtilProvider;

  public AppReviewModel_Factory(Provider<AppRatingToggle> appRatingToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ReviewManagerUtil> reviewManagerUtilProvider) {
    this.appRatingToggleProvider = appRatingToggleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.reviewManagerUtilProvider = reviewManagerUtilProvider;
  }

  @Override
  public AppReviewModel get() {
    // Providers are read in the order of the constructor's parameters (toggle, store, util), and
    // every call builds a new model.
    return newInstance(appRatingToggleProvider.get(), appDataStoreProvider.get(), reviewManagerUtilProvider.get());
  }

  public static AppReviewModel_Factory create(Provider<AppRatingToggle> appRatingToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ReviewManagerUtil> reviewManagerUtilProvider) {
    return new AppReviewModel_Factory(appRatingToggleProvider, appDataStoreProvider, reviewManagerUtilProvider);
  }

  /**
   * Lets code build the model from values it already has, without going through any provider.
   */
  public static AppReviewModel newInstance(AppRatingToggle appRatingToggle,
      AppDataStore appDataStore, ReviewManagerUtil reviewManagerUtil) {
    return new AppReviewModel(appRatingToggle, appDataStore, reviewManagerUtil);
  }
}
