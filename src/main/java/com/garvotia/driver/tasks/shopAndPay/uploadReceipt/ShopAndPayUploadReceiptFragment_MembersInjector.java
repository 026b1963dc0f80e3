/*
 * Injects six dependencies into a ShopAndPayUploadReceiptFragment: the maximum-receipts upload
 * config, its upload model, the task navigation controller, a banner controller and two analytics
 * helpers. The six providers are captured once at construction. Each injectMembers call resolves
 * them in declaration order and assigns the results to the fragment's fields through the static
 * inject methods. Those methods write the fields by direct access from this package, so renaming a
 * field on the fragment or making it private breaks them.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAndPayUploadReceiptFragment_MembersInjector implements MembersInjector<ShopAndPayUploadReceiptFragment> {
  private final Provider<ShopAndPayMaxReceiptsUploadConfig> configProvider;

  private final Provider<ShopAndPayUploadReceiptModel> uploadReceiptModelProvider;

  private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<BannerController> bannerControllerProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  /**
   * Keeps the providers unresolved. No dependency is obtained until a fragment is injected.
   */
  public ShopAndPayUploadReceiptFragment_MembersInjector(
      Provider<ShopAndPayMaxReceiptsUploadConfig> configProvider,
      Provider<ShopAndPayUploadReceiptModel> uploadReceiptModelProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    this.configProvider = configProvider;
    this.uploadReceiptModelProvider = uploadReceiptModelProvider;
    this.taskNavigationControllerV2Provider = taskNavigationControllerV2Provider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
  }

  public static MembersInjector<ShopAndPayUploadReceiptFragment> create(
      Provider<ShopAndPayMaxReceiptsUploadConfig> configProvider,
      Provider<ShopAndPayUploadReceiptModel> uploadReceiptModelProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    return new ShopAndPayUploadReceiptFragment_MembersInjector(configProvider, uploadReceiptModelProvider, taskNavigationControllerV2Provider, snpAnalyticsHelperProvider, bannerControllerProvider, tasksAnalyticsHelperProvider);
  }

  /**
   * The config is assigned first and the tasks analytics helper last. A provider that throws
   * leaves every field after it unset. For example, a failure in the banner provider leaves
   * bannerController and tasksAnalyticsHelper unassigned, while the first four fields are already
   * filled.
   */
  @Override
  public void injectMembers(ShopAndPayUploadReceiptFragment instance) {
    injectConfig(instance, configProvider.get());
    injectUploadReceiptModel(instance, uploadReceiptModelProvider.get());
    injectTaskNavigationControllerV2(instance, taskNavigationControllerV2Provider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
  }

  /**
   * Each static inject method overwrites one field, so calling one after injectMembers replaces
   * the value injectMembers placed there.
   */
  public static void injectConfig(ShopAndPayUploadReceiptFragment instance,
      ShopAndPayMaxReceiptsUploadConfig config) {
    instance.config = config;
  }

  public static void injectUploadReceiptModel(ShopAndPayUploadReceiptFragment instance,
      ShopAndPayUploadReceiptModel uploadReceiptModel) {
    instance.uploadReceiptModel = uploadReceiptModel;
  }

  public static void injectTaskNavigationControllerV2(ShopAndPayUploadReceiptFragment instance,
      TaskNavigationControllerV2 taskNavigationControllerV2) {
    instance.taskNavigationControllerV2 = taskNavigationControllerV2;
  }

  public static void injectSnpAnalyticsHelper(ShopAndPayUploadReceiptFragment instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }

  public static void injectBannerController(ShopAndPayUploadReceiptFragment instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  /**
   * This is the last write of injectMembers. Once it returns, all six fields hold the values taken
   * from their providers during that call.
   */
  public static void injectTasksAnalyticsHelper(ShopAndPayUploadReceiptFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }
}
