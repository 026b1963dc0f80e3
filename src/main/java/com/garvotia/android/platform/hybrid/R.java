package com.garvotia.android.platform.hybrid;

/**
 * Hybrid module
 */
public final class R {
  private R() { }

  public static final class id {

    public static final int hybrid_fragment_layout = 2131363057;

    private id() { }
  }

  public static final class layout {

    public static final int hybrid_fragment = 2131558662;

    private layout() { }
  }
}
