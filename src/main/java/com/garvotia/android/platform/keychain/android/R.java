package com.garvotia.android.platform.keychain.android;

/**
 * Keychain android Module
 */
public final class R {
  private R() { }
}
