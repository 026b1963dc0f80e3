/*
 * Supplies LogcatLogger instances, which need no dependencies, so one factory object is shared.
 */
package com.garvotia.common.exceptions.logging;

import dagger.internal.Factory;

public final class LogcatLogger_Factory implements Factory<LogcatLogger> {
  @Override
  public LogcatLogger get() {
    return newInstance();
  }

  public static LogcatLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogcatLogger newInstance() {
    return new LogcatLogger();
  }

  /**
   * This class is loaded only when create() first runs, so under JVM class-initialisation rules
   * the shared factory is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final LogcatLogger_Factory INSTANCE = new LogcatLogger_Factory();

    private InstanceHolder() {
    }
  }
}
