package com.evravia.quickLogin;

public final class R {
  private R() {}

  public static final class color {
    public static final int color181B2F = 0x7f060046;

    public static final int colorA3A6AD = 0x7f060076;

    public static final int white = 0x7f0603a7;

    private color() {}
  }

  public static final class drawable {
    public static final int activity_bg = 0x7f080077;

    private drawable() {}
  }

  public static final class raw {
    public static final int keep = 0x7f130003;

    private raw() {}
  }

  public static final class style {
    public static final int Theme_ActivityTransparentStyle = 0x7f150247;

    private style() {}
  }
}
