/*
 * Dagger Factory whose get() builds a new BlockExtensionsResponseGenerator on every call. create()
 * always returns the single factory held in InstanceHolder.
 */
package com.garvotia.driver.tasks.network.simulator;

import dagger.internal.Factory;

public final class BlockExtensionsResponseGenerator_Factory  implements Factory<BlockExtensionsResponseGenerator> {

  public static BlockExtensionsResponseGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockExtensionsResponseGenerator newInstance() {
    return new BlockExtensionsResponseGenerator();
  }

  @Override
  public BlockExtensionsResponseGenerator get() {
    // Each call makes a separate generator, so response data set on one generator never appears in
    // another.
    return newInstance();
  }

  /**
   * The holder idiom creates INSTANCE only when this nested class is first used.
   */
  public static final class InstanceHolder {
    public static final BlockExtensionsResponseGenerator_Factory INSTANCE = new BlockExtensionsResponseGenerator_Factory();
  }
}
