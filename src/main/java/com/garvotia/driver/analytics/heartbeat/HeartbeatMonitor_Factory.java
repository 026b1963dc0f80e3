/*
 * Supplies HeartbeatMonitor objects, which need no dependencies. create() hands out one shared
 * factory, yet get() builds a new monitor on every call.
 */
package com.garvotia.driver.analytics.heartbeat;

import dagger.internal.Factory;

public final class HeartbeatMonitor_Factory implements Factory<HeartbeatMonitor> {
  @Override
  public HeartbeatMonitor get() {
    return newInstance();
  }

  public static HeartbeatMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeartbeatMonitor newInstance() {
    return new HeartbeatMonitor();
  }

  /**
   * The JVM initializes INSTANCE once, on first access through create().
   */
  public static final class InstanceHolder {
    static final HeartbeatMonitor_Factory INSTANCE = new HeartbeatMonitor_Factory();

    private InstanceHolder() {}
  }
}
