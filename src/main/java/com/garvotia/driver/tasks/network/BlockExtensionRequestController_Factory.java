/*
 * Dagger factory for BlockExtensionRequestController. It keeps a Provider of RequestController,
 * and on each get it asks that Provider for a value and passes it to newInstance, which calls the
 * constructor. Unlike the dependency-free factories, create builds a new factory on every call.
 * newInstance can also be called directly with an existing RequestController.
 */
package com.garvotia.driver.tasks.network;

import com.garvotia.driver.network.RequestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockExtensionRequestController_Factory implements Factory<BlockExtensionRequestController> {
  public final Provider<RequestController> requestControllerProvider;

  public BlockExtensionRequestController_Factory(
      Provider<RequestController> requestControllerProvider) {
    this.requestControllerProvider = requestControllerProvider;
  }

  @Override
  public BlockExtensionRequestController get() {
    return newInstance(requestControllerProvider.get());
  }

  public static BlockExtensionRequestController_Factory create(
      Provider<RequestController> requestControllerProvider) {
    return new BlockExtensionRequestController_Factory(requestControllerProvider);
  }

  public static BlockExtensionRequestController newInstance(RequestController requestController) {
    return new BlockExtensionRequestController(requestController);
  }
}
