package com.garvotia.android.platform.grubauthenticationui;

public final class R {
  private R() { }

  public static final class bool {

    public static final int is_test = 2131034120;

    private bool() { }
  }

  public static final class id {

    public static final int fragment_container_view = 2131362929;

    public static final int hybrid_fragment_container_view = 2131363056;

    private id() { }
  }

  public static final class layout {

    public static final int activity_authentication_step_up = 2131558430;

    public static final int fragment_authentication_step_up = 2131558542;

    private layout() { }
  }
}
