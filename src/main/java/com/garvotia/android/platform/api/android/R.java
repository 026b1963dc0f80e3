package com.garvotia.android.platform.api.android;

public final class R {
  private R() { }
}
