package com.garvotia.android.platform.grubtelemetry;

/**
 * Telemetry module
 */
public final class R {
  private R() { }
}
